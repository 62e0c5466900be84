/*
 * Shows level one's grid of twelve stage buttons, plus back and forward buttons, and unlocks each
 * stage only after the previous stage's answer has been stored in preferences. onCreate writes the
 * stage answers and hints into static fields of MainActivity, gives it fresh mAnswer and mStage
 * builders, stores the button views in MainActivity.arrayBbt and wires their click handlers. A
 * stage click clears both builders, fills them with that stage's answer and number, then opens
 * Stages. onResume picks each button's image from the values read through MainActivity.Sp and
 * moves on to LevelTWO once "StagesComplete" holds "2".
 */
package com.lannelin.tamara.brainteza;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Only the click sound, the last stage intent and the LevelAnswer instance live on this activity;
 * answers, hints, buttons, builders and music are static fields on MainActivity, so they outlive
 * this screen.
 */
public class LevelONE extends AppCompatActivity {
    /**
     * Reassigned on every unlocked stage click, so it only ever holds the intent for the most
     * recent stage.
     */
    Intent levelIntent;
    /**
     * Click sound created in onCreate, then released and recreated by the back and forward
     * handlers, and finally released in onDestroy.
     */
    MediaPlayer bbtsound;
    LevelAnswer getAnswer;

    /**
     * Empty starting text for the two shared builders, so mAnswer and mStage begin empty each time
     * onCreate runs.
     */
    String loadString = "";
    String StageString = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_grid);




        //<-------- ads ----------->
        AdView mAdView = findViewById(R.id.level1ads);
        // A default request with no targeting; the AdView with id level1ads has to exist in
        // level_grid or findViewById returns null and loadAd fails.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // <------- music ---------->

        if (MainActivity.music != null) {
            // Reuses the shared player, so music started on another screen keeps going instead of
            // a second player overlapping it.
            MainActivity.music.start();
        } else {
            // Creates the shared player only when no screen has made one yet; later screens then
            // take the branch above.
            MainActivity.music=MediaPlayer.create(LevelONE.this,
                    R.raw.music);

            MainActivity.music.start();
        }


        // <------- answers ------------->
        MainActivity.lvl1x1 = "13";
        // Answers are reassigned on every onCreate and later compared with String.equals, so a
        // stored value must match exactly; for example "08" would not unlock a stage whose answer
        // is "8".
        MainActivity.lvl1x2 = "2";
        MainActivity.lvl1x3 = "9";
        MainActivity.lvl1x4 = "27";
        MainActivity.lvl1x5 = "42";
        MainActivity.lvl1x6 = "8";
        MainActivity.lvl1x7 = "23";
        MainActivity.lvl1x8 = "2";
        MainActivity.lvl1x9 = "8";
        MainActivity.lvl1x10 = "14";
        MainActivity.lvl1x11 = "31";
        MainActivity.lvl1x12 = "35";

        // Hints line up with the answers by index, so ht1xN goes with lvl1xN; ht1x7 and ht1x12
        // have the same text.
        MainActivity.ht1x1 = "Its a Sequential problem find the interval";
        MainActivity.ht1x2 = "A chemical Formula for a element";
        MainActivity.ht1x3 = "Add each bar to get interval";
        MainActivity.ht1x4 = "Math Operation";
        MainActivity.ht1x5 = "Two numbers are a distraction";
        MainActivity.ht1x6 = "Use the order of operation";
        MainActivity.ht1x7 = "Minus one from another to find the interval";
        MainActivity.ht1x8 = "Denominator similarities";
        MainActivity.ht1x9 = "Count sides";
        MainActivity.ht1x10 = "Look deep for the inner squares";
        MainActivity.ht1x11 = "Figure out value of ABCD first";
        MainActivity.ht1x12 = "Minus one from another to find the interval";



        //<------- sound -------->
        bbtsound = MediaPlayer.create(LevelONE.this, R.raw.button_sound);

        //<------- first start up flag -------->

            MainActivity.ed.putString("FirstStartUp", "true");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so "FirstStartUp" reads back as "true" straight away.
            MainActivity.ed.apply();


            // <------- Call method that fills in the level answers -------->


            getAnswer = new LevelAnswer();
            // Runs after every lvl1x and ht1x field above has its level-one value.
            getAnswer.GetLevelAnswer();



            //<------- level lock -------->

            MainActivity.ed.putString("LevelSelect", "1");
            // Stores "1" under "LevelSelect" every time this screen is created, overwriting any
            // earlier value.
            MainActivity.ed.apply();





        // <------- answers ------------>
        MainActivity.mAnswer = new StringBuilder(loadString);
        // New builders replace the old ones on each create; each click handler still clears them
        // before appending, so stale text from another level never leaks into a stage.
        MainActivity.mStage = new StringBuilder(StageString);




// Arrays

        MainActivity.arrayBbt[1] = findViewById(R.id.l1);
        // Index 0 is left unused so that index N matches stage N; indexes 13 and 14 hold back and
        // forward, so arrayBbt needs at least 15 slots or these assignments throw.
        MainActivity.arrayBbt[2] = findViewById(R.id.l2);
        MainActivity.arrayBbt[3] = findViewById(R.id.l3);
        MainActivity.arrayBbt[4] = findViewById(R.id.l4);
        MainActivity.arrayBbt[5] = findViewById(R.id.l5);
        MainActivity.arrayBbt[6] = findViewById(R.id.l6);
        MainActivity.arrayBbt[7] = findViewById(R.id.l7);
        MainActivity.arrayBbt[8] = findViewById(R.id.l8);
        MainActivity.arrayBbt[9] = findViewById(R.id.l9);
        MainActivity.arrayBbt[10] = findViewById(R.id.l10);
        MainActivity.arrayBbt[11] = findViewById(R.id.l11);
        MainActivity.arrayBbt[12] = findViewById(R.id.l12);

        MainActivity.arrayBbt[13] = findViewById(R.id.back);
        MainActivity.arrayBbt[14] = findViewById(R.id.forward);


        //<--- BUTTONS --->

        MainActivity.arrayBbt[1].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // Stage 1 has no lock check, so it always opens.
                levelIntent = new Intent(LevelONE.this, Stages.class);



                    // Both builders are cleared before appending, so after this click they hold
                    // exactly "13" and "1" rather than text added to an earlier stage's values.
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mStage.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x1);
                    MainActivity.mStage.append("1");

                    // The activity starts first and the click sound plays while the slide
                    // animation runs.
                    startActivity(levelIntent);
                    // overridePendingTransition applies to the transition just requested, so it
                    // has to follow startActivity.
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();


            }
        });

        MainActivity.arrayBbt[2].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // Button N opens only when the value stored under "levelN" equals the answer of
                // stage N-1. For example, button 2 needs "level2" to hold "13", the value of lvl1x1,
                // so solving stage 1 unlocks stage 2.
                if (MainActivity.Sp.getString("level2", "").equals(MainActivity.lvl1x1)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    // The same order as stage 1 with the steps swapped: both builders are cleared
                    // before their append, so each holds only this stage's value when Stages
                    // opens.
                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x2);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("2");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }

            }
        });

        MainActivity.arrayBbt[3].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // Same rule as stage 2, one step on: button 3 opens only when "level3" holds "2",
                // the value of lvl1x2.
                if (MainActivity.Sp.getString("level3", "").equals(MainActivity.lvl1x2)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x3);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("3");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }
            }
        });

        MainActivity.arrayBbt[4].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // For example, stage 4 opens once "level4" holds "9", and then mAnswer becomes
                // "27" and mStage becomes "4".
                if (MainActivity.Sp.getString("level4", "").equals(MainActivity.lvl1x3)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x4);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("4");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });

        MainActivity.arrayBbt[5].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level5", "").equals(MainActivity.lvl1x4)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x5);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("5");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }

            }
        });

        MainActivity.arrayBbt[6].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level6", "").equals(MainActivity.lvl1x5)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x6);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("6");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });

        MainActivity.arrayBbt[7].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level7", "").equals(MainActivity.lvl1x6)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x7);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("7");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });

        MainActivity.arrayBbt[8].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level8", "").equals(MainActivity.lvl1x7)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x8);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("8");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }

            }
        });


        MainActivity.arrayBbt[9].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level9", "").equals(MainActivity.lvl1x8)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x9);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("9");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }

            }
        });


        MainActivity.arrayBbt[10].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level0", "").equals(MainActivity.lvl1x9)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x10);

                    MainActivity.mStage.setLength(0);

                    // Stage numbers go into mStage as text, so stage 10 gives the two-character
                    // string "10".
                    MainActivity.mStage.append("10");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });


        MainActivity.arrayBbt[11].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                if (MainActivity.Sp.getString("level11", "").equals(MainActivity.lvl1x10)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x11);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("11");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });

        MainActivity.arrayBbt[12].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // The last stage on this screen; it opens once "level12" holds "31", the value of
                // lvl1x11, and loads "35" as its answer.
                if (MainActivity.Sp.getString("level12", "").equals(MainActivity.lvl1x11)) {

                    levelIntent = new Intent(LevelONE.this, Stages.class);


                    MainActivity.mAnswer.setLength(0);

                    MainActivity.mAnswer.append(MainActivity.lvl1x12);

                    MainActivity.mStage.setLength(0);

                    MainActivity.mStage.append("12");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();

                }


            }
        });




        MainActivity.arrayBbt[13].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // finish only marks the activity to close; the rest of this handler still runs, so
                // the new click sound below still starts.
                finish();
                // Back home


                bbtsound.release();

                // A released MediaPlayer cannot be started again, so a new one is created; it is
                // the one onDestroy releases.
                bbtsound = MediaPlayer.create(LevelONE.this, R.raw.button_sound);

                bbtsound.start();

            }
        });

        MainActivity.arrayBbt[14].setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // The value is written and then read back; because apply updates the in-memory map
                // at once, the check below finds "2" at once.
                MainActivity.ed.putString("StagesComplete", "2");
                MainActivity.ed.apply();

                if (MainActivity.Sp.getString("StagesComplete", "").equals("2")) {

                final Intent StageIntent = new Intent(LevelONE.this, LevelTWO.class);

                // Opens the second level with the same slide animation used for stages.
                startActivity(StageIntent);
                overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.release();

                    bbtsound = MediaPlayer.create(LevelONE.this, R.raw.button_sound);

                    bbtsound.start();
                // Closing this screen means that going back from LevelTWO does not return here.
                finish();
                }

            }
        });



    }
    @Override
    protected void onResume() {
        // Images are recomputed on every resume, so coming back from Stages after a correct answer
        // shows the new progress without recreating the activity.
        super.onResume();


        //<------- Level Lock Progression -------->
        if (MainActivity.Sp.getString("level2", "").equals(MainActivity.lvl1x1)) {
            // A solved stage gets its "jpgc" image and the next stage gets its unlocked image; for
            // example, once "level2" holds "13", button 1 shows b1jpgc and button 2 shows b2.
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b1jpgc);
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b2);
        }
        if (MainActivity.Sp.getString("level3", "").equals(MainActivity.lvl1x2)) {
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b2jpgc);
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b3);
        }
        if (MainActivity.Sp.getString("level4", "").equals(MainActivity.lvl1x3)) {
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b3jpgc);
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b4);
        }
        if (MainActivity.Sp.getString("level5", "").equals(MainActivity.lvl1x4)) {
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b4jpgc);
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b5);
        }
        if (MainActivity.Sp.getString("level6", "").equals(MainActivity.lvl1x5)) {
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b5jpgc);
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b6);
        }
        if (MainActivity.Sp.getString("level7", "").equals(MainActivity.lvl1x6)) {
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b6jpgc);
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b7);
        }
        if (MainActivity.Sp.getString("level8", "").equals(MainActivity.lvl1x7)) {
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b7jpgc);
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b8);
        }
        if (MainActivity.Sp.getString("level9", "").equals(MainActivity.lvl1x8)) {
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b8jpgc);
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b9);
        }
        if (MainActivity.Sp.getString("level0", "").equals(MainActivity.lvl1x9)) {
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b9jpgc);
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b10);
        }
        if (MainActivity.Sp.getString("level11", "").equals(MainActivity.lvl1x10)) {
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b10jpgc);
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b11);
        }
        if (MainActivity.Sp.getString("level12", "").equals(MainActivity.lvl1x11)) {
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b11jpgc);
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b12);
        }

        // Stage 12 has no following "levelN" key to mark it solved, so a separate "checklast1"
        // value of "2" switches it to its completed image.
        if (MainActivity.Sp.getString("checklast1", "").equals("2")) {

            MainActivity.arrayBbt[12].setImageResource(R.drawable.b12jpgc);

        }


        // Once "StagesComplete" is "2", every resume sends the user to LevelTWO and finishes this
        // screen, so it never stays open after that point.
        if (MainActivity.Sp.getString("StagesComplete", "").equals("2")) {

            final Intent StageIntent = new Intent(LevelONE.this, LevelTWO.class);

            startActivity(StageIntent);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // The default behaviour finishes the activity; the sound and animation below still run
        // during the exit.
        super.onBackPressed();

        // A local player that hides the field; it releases itself when playback ends, because
        // nothing else keeps a reference to it once the activity is gone.
        MediaPlayer bbtsound = MediaPlayer.create(LevelONE.this, R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        bbtsound.start();
        // The right-side animations reverse the left slide used when going forward.
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing rather than stopping keeps the playback position, so onPostResume carries on
        // from the same point.
        if (MainActivity.music.isPlaying()) {
            MainActivity.music.pause();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Guards against the shared player having been cleared elsewhere before this screen comes
        // back.
        if (MainActivity.music != null) {
            MainActivity.music.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player that the field holds at destroy time, which is the most recent one
        // created by onCreate or by the back and forward handlers.
        bbtsound.release();
    }
}
