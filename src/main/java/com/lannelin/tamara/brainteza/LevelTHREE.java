/*
 * Shows the third grid of puzzle stages 25 to 36, unlocks each stage from answers saved in shared
 * preferences, and passes the chosen stage's answer and number to the Stages screen through static
 * StringBuilders on MainActivity. onCreate fills MainActivity's static answer and hint strings for
 * these stages, stores the twelve stage buttons and the back and forward buttons in
 * MainActivity.arrayBbt, and wires their clicks. onPostResume repaints the buttons from saved
 * progress each time the screen returns, and moves on to LevelTWO or LevelFOUR when the
 * StagesComplete preference says so. The background music is a static player in MainActivity.music
 * that this activity pauses and restarts with its lifecycle, while the click sound belongs to this
 * instance.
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

public class LevelTHREE extends AppCompatActivity{
    /**
     * Empty starting text for MainActivity.mAnswer and mStage, so each visit to this grid begins
     * with no answer and no stage chosen.
     */
    String loadString = "";
    String StageString ="";
    /**
     * Reused by every stage click; each click builds a new Intent to Stages before starting it.
     */
    Intent levelIntent;
    /**
     * Click sound created in onCreate and played by all fourteen button handlers; it is released
     * in onDestroy.
     */
    MediaPlayer bbtsound;
    LevelAnswer getAnswer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
        setContentView(R.layout.level_grid3);

        //ADS TO START
        AdView mAdView = findViewById(R.id.level3ads);
        // Requests an ad for the banner in the layout as soon as the screen is built.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MainActivity.music is shared across screens, so a new player is created here only when
        // no earlier screen made one; otherwise the existing player is started again.
        if(MainActivity.music != null) //if music file present or not
        {
            MainActivity.music.start();
        }
        else
        {
            MainActivity.music = MediaPlayer.create(LevelTHREE.this,R.raw.music);
            MainActivity.music.start();
        }
        // Records under LevelSelect that the third grid is the one last opened.
        MainActivity.ed.putString("LevelSelect","3");
        MainActivity.ed.apply();

        // Expected answers for stages 25 to 36, kept as strings because they are compared with
        // string preferences. Each answer also acts as the unlock value for the next stage: once
        // the preference level3-2 holds "6" (lvl3x1), stage 26 opens.
        MainActivity.lvl3x1 = "6";
        MainActivity.lvl3x2 = "11";
        MainActivity.lvl3x3 = "18";
        MainActivity.lvl3x4 = "25";
        MainActivity.lvl3x5 = "2";
        MainActivity.lvl3x6 = "2";
        MainActivity.lvl3x7 = "45";
        MainActivity.lvl3x8 = "39";
        MainActivity.lvl3x9 = "33";
        MainActivity.lvl3x10 = "15";
        MainActivity.lvl3x11 = "12";
        MainActivity.lvl3x12 = "3";

        // Hint texts that line up by index with the answers above; the screen that shows them
        // reads these static fields.
        MainActivity.ht3x1 = "Count the lines";
        MainActivity.ht3x2 = "Sum of each Triangle in the same";
        MainActivity.ht3x3 = "------------------------";
        MainActivity.ht3x4 = "------------------------";
        MainActivity.ht3x5 = "------------------------";
        MainActivity.ht3x6 = "Each digit shows the number of surrounding figures";
        MainActivity.ht3x7 = "(3:00 + 75mins = 4:15)  (4:15 + 150mins = 6:45)";
        MainActivity.ht3x8 = "-----------------------";
        MainActivity.ht3x9 = "----------------------";
        MainActivity.ht3x10 = "the largest number in the column is the result";
        MainActivity.ht3x11 = "Position of the alphabet";
        MainActivity.ht3x12 = "Multiplication and subtraction are the operations";

        // New, empty builders replace anything an earlier grid left in them, before any click
        // appends to them.
        MainActivity.mAnswer = new StringBuilder(loadString);
        MainActivity.mStage = new StringBuilder(StageString);

        // Slots 1 to 12 hold the stage buttons in stage order. The click handlers and onPostResume
        // reach the buttons only through these indices, so slot N must match layout id l(24+N).
        // Slot 0 is not set here.
        MainActivity.arrayBbt[1] = findViewById(R.id.l25);
        MainActivity.arrayBbt[2] = findViewById(R.id.l26);
        MainActivity.arrayBbt[3] = findViewById(R.id.l27);
        MainActivity.arrayBbt[4] = findViewById(R.id.l28);
        MainActivity.arrayBbt[5] = findViewById(R.id.l29);
        MainActivity.arrayBbt[6] = findViewById(R.id.l30);
        MainActivity.arrayBbt[7] = findViewById(R.id.l31);
        MainActivity.arrayBbt[8] = findViewById(R.id.l32);
        MainActivity.arrayBbt[9] = findViewById(R.id.l33);
        MainActivity.arrayBbt[10] = findViewById(R.id.l34);
        MainActivity.arrayBbt[11] = findViewById(R.id.l35);
        MainActivity.arrayBbt[12] = findViewById(R.id.l36);

        // Slots 13 and 14 hold the back and forward arrows.
        MainActivity.arrayBbt[13] = findViewById(R.id.back);
        MainActivity.arrayBbt[14] = findViewById(R.id.forward);

        bbtsound = MediaPlayer.create(LevelTHREE.this,R.raw.button_sound);

        MainActivity.arrayBbt[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stage 25 has no earlier stage in this grid, so it opens only when LastLevel2 is
                // "2". A click on a locked stage does nothing, not even the click sound.
                if(MainActivity.Sp.getString("LastLevel2","").equals("2"))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    // Both builders are cleared before the append, so Stages reads exactly one
                    // answer and one stage number; here those are "6" and "25".
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x1);
                    MainActivity.mStage.append("25");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From stage 26 on, a stage opens when its own key level3-N holds the previous
                // stage's answer. Each stage uses a different key, so equal answers such as lvl3x5
                // and lvl3x6 (both "2") do not unlock each other's stages.
                if(MainActivity.Sp.getString("level3-2","").equals(MainActivity.lvl3x1))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x2);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("26");
                    // The builders are filled before startActivity, so the answer and stage number
                    // are already set when Stages starts.
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-3","").equals(MainActivity.lvl3x2))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x3);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("27");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();

                }
            }
        });

        MainActivity.arrayBbt[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-4","").equals(MainActivity.lvl3x3))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x4);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("28");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-5","").equals(MainActivity.lvl3x4))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x5);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("29");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stage 30 opens when level3-6 equals lvl3x5, which is "2".
                if(MainActivity.Sp.getString("level3-6","").equals(MainActivity.lvl3x5))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x6);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("30");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-7","").equals(MainActivity.lvl3x6))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x7);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("31");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-8","").equals(MainActivity.lvl3x7))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x8);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("32");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-9","").equals(MainActivity.lvl3x8))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x9);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("33");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-10","").equals(MainActivity.lvl3x9))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x10);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("34");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level3-11","").equals(MainActivity.lvl3x10))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x11);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("35");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Last stage of the grid: level3-12 must hold lvl3x11 ("12") to open stage 36,
                // which then sends answer "3" and stage "36".
                if(MainActivity.Sp.getString("level3-12","").equals(MainActivity.lvl3x11))
                {
                    levelIntent = new Intent(LevelTHREE.this,Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl3x12);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("36");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        MainActivity.arrayBbt[13].setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) { //1 step back
                MainActivity.ed.putString("StagesComplete", "2");
                MainActivity.ed.apply();
                if(MainActivity.Sp.getString("StagesComplete","").equals("2"))
                {
                    Intent StageIntent = new Intent(LevelTHREE.this,LevelTWO.class);
                    startActivity(StageIntent);
                    overridePendingTransition(R.anim.right_enter,R.anim.right_exit);
                    bbtsound.start();
                    // finish() removes this grid, so pressing Back in LevelTWO does not return to
                    // this instance.
                    finish();
                }
            }
        });

        MainActivity.arrayBbt[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same write-then-read as the back arrow, but "4" leads to LevelFOUR with the
                // leftward transition.
                MainActivity.ed.putString("StagesComplete", "4");
                MainActivity.ed.apply();
                if(MainActivity.Sp.getString("StagesComplete","").equals("4"))
                {
                    Intent StageIntent = new Intent(LevelTHREE.this,LevelFOUR.class);
                    startActivity(StageIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                    finish();
                }
            }
        });

    }



    /**
     * Runs each time the screen comes back, for example on return from Stages, and repaints the
     * buttons from saved progress. The checks run in stage order and later ones overwrite earlier
     * images. When stage 26's key matches, button 1 first gets b25 and then b25jpgc, so each
     * button ends on the most advanced image its progress allows.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The open image of button 1 depends only on the second grid being finished, which
        // LastLevel2 being "2" shows.
        if(MainActivity.Sp.getString("LastLevel2","").equals("2"))
        {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b25);
        }

        // A match here means stage 25 was solved, so its button switches to the jpgc image and the
        // button for stage 26 switches to its open image.
        if(MainActivity.Sp.getString("level3-2","").equals(MainActivity.lvl3x1))
        {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b25jpgc);
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b26);
        }

        if(MainActivity.Sp.getString("level3-3","").equals(MainActivity.lvl3x2))
        {
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b26jpgc);
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b27);
        }

        if(MainActivity.Sp.getString("level3-4","").equals(MainActivity.lvl3x3))
        {
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b27jpgc);
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b28);
        }

        if(MainActivity.Sp.getString("level3-5","").equals(MainActivity.lvl3x4))
        {
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b28jpgc);
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b29);
        }

        if(MainActivity.Sp.getString("level3-6","").equals(MainActivity.lvl3x5))
        {
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b29jpgc);
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b30);
        }

        if(MainActivity.Sp.getString("level3-7","").equals(MainActivity.lvl3x6))
        {
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b30jpgc);
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b31);
        }

        if(MainActivity.Sp.getString("level3-8","").equals(MainActivity.lvl3x7))
        {
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b31jpgc);
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b32);
        }

        if(MainActivity.Sp.getString("level3-9","").equals(MainActivity.lvl3x8))
        {
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b32jpgc);
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b33);
        }

        if(MainActivity.Sp.getString("level3-10","").equals(MainActivity.lvl3x9))
        {
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b33jpgc);
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b34);
        }

        if(MainActivity.Sp.getString("level3-11","").equals(MainActivity.lvl3x10))
        {
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b34jpgc);
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b35);
        }

        if(MainActivity.Sp.getString("level3-12","").equals(MainActivity.lvl3x11))
        {
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b35jpgc);
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b36);
        }

        // Stage 36 has no later key in this grid to compare against, so its solved image depends
        // on the separate checklast3 flag.
        if(MainActivity.Sp.getString("checklast3","").equals("2"))
        {
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b36jpgc);

        }
        // StagesComplete holds only one value, so at most one of these two hand-offs runs. Either
        // one starts the neighbouring grid and finishes this one, and this also happens when the
        // value is already "4" or "2" the first time this screen resumes.
        if(MainActivity.Sp.getString("StagesComplete","").equals("4"))
        {
            Intent StageIntent = new Intent(LevelTHREE.this,LevelFOUR.class);
            startActivity(StageIntent);
            finish();
        }

        if(MainActivity.Sp.getString("StagesComplete","").equals("2"))
        {
            Intent StageIntent = new Intent(LevelTHREE.this,LevelTWO.class);
            startActivity(StageIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() starts finishing the activity before the sound plays.
        super.onBackPressed();
        // A separate player is made here and releases itself when the sound ends; onDestroy
        // releases only the field player, not this one.
        MediaPlayer bbtsound = MediaPlayer.create(LevelTHREE.this,R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        bbtsound.start();
        // Replaces the default exit animation with the rightward one that the back arrow also
        // uses.
        overridePendingTransition(R.anim.right_enter,R.anim.right_exit);

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared music while this screen is hidden; onResume starts it again.
        if(MainActivity.music.isPlaying())
            MainActivity.music.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate runs before the first onResume and sets the shared player, so this check mainly
        // restarts the music after each pause.
        if(MainActivity.music!=null)
            MainActivity.music.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click sound made in onCreate; the shared music player is left running for
        // other screens.
        bbtsound.release();
    }
}
