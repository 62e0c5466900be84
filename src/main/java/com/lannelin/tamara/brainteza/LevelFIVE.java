/*
 * Shows the level-five grid of twelve stage buttons, numbered 49 to 60, plus back and forward
 * arrows, and opens each stage only once stored progress allows it. onCreate loads the answers and
 * hints for these stages into MainActivity's static fields, binds the shared arrayBbt slots to
 * this layout's views and installs the click handlers. A tapped unlocked stage clears
 * MainActivity.mAnswer and mStage, fills them with that stage's answer and number, and then starts
 * Stages. onPostResume repaints the button images from stored progress read with
 * MainActivity.Sp.getString, and may forward straight to LevelFOUR or EndClass depending on the
 * StagesComplete key. The background player in MainActivity.music is started here, paused in
 * onPause and restarted in onResume.
 */
package com.lannelin.tamara.brainteza;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Slots 1 to 12 of arrayBbt hold the stage buttons, so slot k is stage 48 + k; slot 13 is the back
 * arrow and slot 14 the forward arrow. Index 0 is never set by this class.
 */
public class LevelFIVE extends AppCompatActivity {
    /**
     * Starting contents for the answer and stage builders created in onCreate, so both builders
     * begin empty until a stage is tapped.
     */
    String loadString = "";
    String StageString = "";
    /**
     * Click sound shared by every button handler on this screen, created in onCreate and released
     * in onDestroy; onBackPressed plays its own separate player.
     */
    MediaPlayer bbtsound;
    /**
     * Reused by all twelve stage handlers; each successful click overwrites it with a new Intent
     * for Stages.
     */
    Intent levelIntent;
    LevelAnswer getAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature has to happen before setContentView below, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before the findViewById calls that look up the ad view, the stage buttons and
        // the arrows in this layout.
        setContentView(R.layout.level_grid5);

        //AdMob
        AdView mAdView = findViewById(R.id.level5ads);
        // A default request with no extra settings; loadAd fetches the ad asynchronously, so the
        // rest of onCreate continues at once.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //Background music
        if (MainActivity.music != null) {
            // Reuses a player that already exists, so the music carries on from the existing
            // instance instead of a second copy being created.
            MainActivity.music.start();
        } else {
            // Otherwise the player is created here and stored in MainActivity's static field, so
            // onPause and onResume below act on this same instance.
            MainActivity.music = MediaPlayer.create(LevelFIVE.this, R.raw.music);
            MainActivity.music.start();
        }


        //Shared preference
        MainActivity.ed.putString("LevelSelect", "5");
        // Stores LevelSelect = 5 through MainActivity.ed, marking level five as the one last
        // opened.
        MainActivity.ed.apply();


        //Level 5 set up
        MainActivity.lvl5x1 = "O"; //49
        // The answers have to be assigned before any click handler or onPostResume runs, because
        // both compare stored keys against these fields. Changing one answer also changes what
        // unlocks the following stage: for example, stage 51 opens only when key level5-3 equals
        // lvl5x2.
        MainActivity.lvl5x2 = "22"; //50
        MainActivity.lvl5x3 = "44"; //51
        MainActivity.lvl5x4 = "3"; //52
        MainActivity.lvl5x5 = "S"; //53
        MainActivity.lvl5x6 = "16"; //54
        MainActivity.lvl5x7 = "1"; //55
        MainActivity.lvl5x8 = "2"; //56
        MainActivity.lvl5x9 = "8"; //57
        MainActivity.lvl5x10 = "2"; //58
        MainActivity.lvl5x11 = "3"; //59
        MainActivity.lvl5x12 = "M"; //60


        //hints
        MainActivity.ht5x1 = "Know your alphabet";
        // Hint texts for the twelve stages, numbered like the answer fields; this class only
        // stores them on MainActivity and never displays them.
        MainActivity.ht5x2 = "Letter position sum";
        MainActivity.ht5x3 = "Subtract two numbers";
        MainActivity.ht5x4 = "Addition in pattern";
        MainActivity.ht5x5 = "Sum up the opposite sides";
        MainActivity.ht5x6 = "Add to get Interval";
        MainActivity.ht5x7 = "Check for Simularities";
        MainActivity.ht5x8 = "Subtract from opposite sides";
        MainActivity.ht5x9 = "Pattern plus addition";
        MainActivity.ht5x10 = "Sum each box";
        MainActivity.ht5x11 = "Every group as the same result";
        MainActivity.ht5x12 = "Alphabet position";
        //Connect Buttons to Imageviews
        MainActivity.mAnswer = new StringBuilder(loadString);
        // Fresh empty builders are created on every onCreate, replacing any left by another
        // screen; each stage handler then clears and refills them.
        MainActivity.mStage = new StringBuilder(StageString);

        // Rebinds the shared button slots to this layout's views. Slot 1 gets view l49 and each
        // later slot the next id, which keeps the rule stage = 48 + slot.
        MainActivity.arrayBbt[1] = findViewById(R.id.l49);
        MainActivity.arrayBbt[2] = findViewById(R.id.l50);
        MainActivity.arrayBbt[3] = findViewById(R.id.l51);
        MainActivity.arrayBbt[4] = findViewById(R.id.l52);
        MainActivity.arrayBbt[5] = findViewById(R.id.l53);
        MainActivity.arrayBbt[6] = findViewById(R.id.l54);
        MainActivity.arrayBbt[7] = findViewById(R.id.l55);
        MainActivity.arrayBbt[8] = findViewById(R.id.l56);

        MainActivity.arrayBbt[9] = findViewById(R.id.l57);
        MainActivity.arrayBbt[10] = findViewById(R.id.l58);
        MainActivity.arrayBbt[11] = findViewById(R.id.l59);
        MainActivity.arrayBbt[12] = findViewById(R.id.l60);


        // The arrow views; onPostResume makes slot 14 visible only when the key endlevel is 2.
        MainActivity.arrayBbt[13] = findViewById(R.id.back);
        MainActivity.arrayBbt[14] = findViewById(R.id.forward);

        // One player serves all button clicks on this screen; it is released only in onDestroy.
        bbtsound = MediaPlayer.create(LevelFIVE.this, R.raw.button_sound);

        /** Click to Level 1**/

        MainActivity.arrayBbt[1].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 49 is the first stage of this level, so it is gated by LastLevel4 being 2
                // rather than by a previous stage's answer. If the check fails, the click does
                // nothing: no sound and no navigation.
                if (MainActivity.Sp.getString("LastLevel4", "").equals("2")) {

                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);
                    // Both builders are emptied before appending so they hold only this stage's
                    // values; after this click mAnswer is O and mStage is 49.
                    MainActivity.mStage.setLength(0);

                    //Append with Answer and stage number
                    MainActivity.mAnswer.append(MainActivity.lvl5x1);
                    // The stage number written here must stay in step with the answer field
                    // appended just above, following the rule number = 48 + slot.
                    MainActivity.mStage.append("49");

                    /** Open the stage **/
                    startActivity(levelIntent);


                    // Called right after startActivity so the slide animation applies to the move
                    // into Stages.
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }

        });

        /** Click on level 2 **/
        MainActivity.arrayBbt[2].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlock test for stage 50: the stored key level5-2 must equal the previous
                // stage's answer, lvl5x1. Until it does, tapping this button has no effect.
                if (MainActivity.Sp.getString("level5-2", "").equals(MainActivity.lvl5x1)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x2);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("50");


                    /** Open the stage **/
                    startActivity(levelIntent);

                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    /** Button sound **/
                    bbtsound.start();

                }
            }

        });

        /** Click on level 3 **/
        MainActivity.arrayBbt[3].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern: stage 51 needs key level5-3 to equal lvl5x2, the string 22, and
                // then loads answer lvl5x3 with stage number 51.
                if (MainActivity.Sp.getString("level5-3", "").equals(MainActivity.lvl5x2)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x3);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("51");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }

        });


        /** Click on level 4 **/
        MainActivity.arrayBbt[4].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 52 needs key level5-4 equal to lvl5x3; a match puts 3 in mAnswer and 52 in
                // mStage.
                if (MainActivity.Sp.getString("level5-4", "").equals(MainActivity.lvl5x3)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x4);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("52");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }

        });

        /** Click on level 5 **/
        MainActivity.arrayBbt[5].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 53's answer, lvl5x5, is a letter, so mAnswer can hold text as well as
                // digits. The unlock check uses exact string equality, so case and surrounding
                // spaces must match.
                if (MainActivity.Sp.getString("level5-5", "").equals(MainActivity.lvl5x4)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x5);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("53");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }

        });

        /** Click on level 6 **/
        MainActivity.arrayBbt[6].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 54 opens once level5-6 matches the letter answer of stage 53.
                if (MainActivity.Sp.getString("level5-6", "").equals(MainActivity.lvl5x5)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x6);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("54");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }

        });

        /** Click on level 7 **/
        MainActivity.arrayBbt[7].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 55 needs level5-7 equal to lvl5x6 (16); a match loads answer 1 with stage
                // number 55.
                if (MainActivity.Sp.getString("level5-7", "").equals(MainActivity.lvl5x6)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x7);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("55");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();

                }
            }

        });

        /** Click on level 8 **/
        MainActivity.arrayBbt[8].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 56 follows the same rule, with key level5-8 compared against lvl5x7.
                if (MainActivity.Sp.getString("level5-8", "").equals(MainActivity.lvl5x7)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x8);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("56");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }


        });
        /** Click on level 9 **/
        MainActivity.arrayBbt[9].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 57 needs level5-9 equal to lvl5x8.
                if (MainActivity.Sp.getString("level5-9", "").equals(MainActivity.lvl5x8)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x9);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("57");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }


        });
        /** Click on level 10 **/
        MainActivity.arrayBbt[10].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 58 needs level5-10 equal to lvl5x9; lvl5x8 and lvl5x10 are both 2, so
                // different stages can share an answer string without affecting each other's keys.
                if (MainActivity.Sp.getString("level5-10", "").equals(MainActivity.lvl5x9)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x10);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("58");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }


        });
        /** Click on level 11 **/
        MainActivity.arrayBbt[11].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stage 59 needs level5-11 equal to lvl5x10.
                if (MainActivity.Sp.getString("level5-11", "").equals(MainActivity.lvl5x10)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x11);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("59");

                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }


        });
        /** Click on level 12 **/
        MainActivity.arrayBbt[12].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The last stage, 60, opens when level5-12 matches lvl5x11. Its own completion is
                // read from the separate key checklast5 in onPostResume, since no later stage key
                // exists.
                if (MainActivity.Sp.getString("level5-12", "").equals(MainActivity.lvl5x11)) {


                    /** Make Intent for the stage screen **/
                    levelIntent = new Intent(LevelFIVE.this, Stages.class);

                    //Reset stringBuilder
                    MainActivity.mAnswer.setLength(0);

                    //Append with Answer for this stage
                    MainActivity.mAnswer.append(MainActivity.lvl5x12);
                    //Reset stringBuilder
                    MainActivity.mStage.setLength(0);

                    //Append with stage number
                    MainActivity.mStage.append("60");


                    /** Open the stage **/
                    startActivity(levelIntent);


                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    /** Button sound **/
                    bbtsound.start();


                }
            }


        });


        /** Click on Back-Arrow to previous level **/
        MainActivity.arrayBbt[13].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Writes StagesComplete = 4 through MainActivity.ed, then reads the same key back
                // through Sp; navigation happens only if that read returns 4.
                MainActivity.ed.putString("StagesComplete", "4");
                MainActivity.ed.apply();
                if (MainActivity.Sp.getString("StagesComplete", "").equals("4")) {
                    // Going back opens LevelFOUR as a new activity and finishes this one, instead
                    // of returning through the back stack.
                    Intent StageIntent = new Intent(LevelFIVE.this, LevelFOUR.class);
                    startActivity(StageIntent);

                    // The right-slide animation is the reverse of the left slide used for forward
                    // moves.
                    overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
                    bbtsound.start();
                    /** finish current Activity **/
                    finish();
                }

            }

        });

        /** Click to end screen **/
        MainActivity.arrayBbt[14].setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same sequence with value 6, which leads to EndClass.
                MainActivity.ed.putString("StagesComplete", "6");
                MainActivity.ed.apply();
                if (MainActivity.Sp.getString("StagesComplete", "").equals("6")) {
                    Intent StageIntent = new Intent(LevelFIVE.this, EndClass.class);
                    startActivity(StageIntent);

                    // Uses the forward-direction slide, matching the stage buttons.
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                    /** finish current Activity **/
                    finish();
                }

            }

        });
    }

    @Override
    protected void onPostResume() {
        // Runs every time the activity resumes, including on return from Stages, so solving a
        // stage is reflected on the buttons without recreating the screen.
        super.onPostResume();

        // The checks run in order, and later ones overwrite earlier images. Slot 1 first gets the
        // unlocked image b49, then the completed b49jpgc if level5-2 matches. Buttons whose
        // condition fails keep their current image.
        if (MainActivity.Sp.getString("LastLevel4", "").equals("2")) {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b49);
        }
        // Opening stage k+1 requires stage k to have been solved, so one condition both marks
        // stage k complete and shows stage k+1 as open.
        if (MainActivity.Sp.getString("level5-2", "").equals(MainActivity.lvl5x1)) {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b49jpgc);//Set image level 1 complete
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b50);
        }
        if (MainActivity.Sp.getString("level5-3", "").equals(MainActivity.lvl5x2)) {
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b50jpgc);//Set image level 2 complete
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b51);
        }
        if (MainActivity.Sp.getString("level5-4", "").equals(MainActivity.lvl5x3)) {
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b51jpgc);//Set image level 3 complete
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b52);
        }
        if (MainActivity.Sp.getString("level5-5", "").equals(MainActivity.lvl5x4)) {
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b52jpgc);//Set image level 4 complete
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b53);
        }
        if (MainActivity.Sp.getString("level5-6", "").equals(MainActivity.lvl5x5)) {
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b53jpgc);//Set image level 5 complete
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b54);
        }
        if (MainActivity.Sp.getString("level5-7", "").equals(MainActivity.lvl5x6)) {
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b54jpgc);//Set image level 6 complete
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b55);
        }
        if (MainActivity.Sp.getString("level5-8", "").equals(MainActivity.lvl5x7)) {
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b55jpgc);//Set image level 7 complete
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b56);
        }
        if (MainActivity.Sp.getString("level5-9", "").equals(MainActivity.lvl5x8)) {
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b56jpgc);//Set image level 8 complete
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b57);
        }
        if (MainActivity.Sp.getString("level5-10", "").equals(MainActivity.lvl5x9)) {
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b57jpgc);//Set image level 9 complete
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b58);
        }
        if (MainActivity.Sp.getString("level5-11", "").equals(MainActivity.lvl5x10)) {
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b58jpgc);//Set image level 10 complete
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b59);
        }
        if (MainActivity.Sp.getString("level5-12", "").equals(MainActivity.lvl5x11)) {
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b59jpgc);//Set image level 11 complete
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b60);
        }
        // Stage 60 has no following stage, so its completed image depends on checklast5 being 2.
        if (MainActivity.Sp.getString("checklast5", "").equals("2")) {
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b60jpgc);//Set image level 12 complete
        }
        // If StagesComplete is 4 when this screen resumes, it leaves at once for LevelFOUR. As
        // long as the stored value stays 4, every resume of this screen redirects this way.
        if (MainActivity.Sp.getString("StagesComplete", "").equals("4")) {
            Intent StageIntent = new Intent(LevelFIVE.this, LevelFOUR.class);
            startActivity(StageIntent);
            finish();
        }
        // Value 6 redirects to EndClass in the same way; neither redirect sets a transition
        // animation or plays the click sound.
        if (MainActivity.Sp.getString("StagesComplete", "").equals("6")) {
            Intent StageIntent = new Intent(LevelFIVE.this, EndClass.class);
            startActivity(StageIntent);
            finish();
        }
        // The forward arrow is only made visible here and never hidden, so until endlevel is 2 its
        // visibility is whatever the layout gives it.
        if (MainActivity.Sp.getString("endlevel", "").equals("2")) {
            MainActivity.arrayBbt[14].setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the sound and animation below are still set up
        // afterwards.
        super.onBackPressed();
        // A local player that shadows the field. Because onDestroy releases the field's player,
        // this one releases itself when playback completes.
        final MediaPlayer bbtsound = MediaPlayer.create(LevelFIVE.this, R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        //Play sound and start Animation on Close
        bbtsound.start();
        // Uses the same right slide as the back arrow, so both ways of going back look alike.
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the shared music only if it is playing, so leaving this screen stops the sound
        // until onResume starts it again.
        if (MainActivity.music.isPlaying()) {

            MainActivity.music.pause();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a missing player before restarting; on first launch onCreate has already
        // started it, and calling start on a playing player leaves it playing.
        if (MainActivity.music != null) {

            MainActivity.music.start();


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click-sound player created in onCreate; the back-press sound uses its own
        // player and is not affected.
        bbtsound.release();
    }
}
