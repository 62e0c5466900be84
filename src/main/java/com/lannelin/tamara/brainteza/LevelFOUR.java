/*
 * Shows the fourth grid of twelve puzzle stages, numbered 37 to 48. It writes their answer strings
 * and hints into static fields on MainActivity, and opens a stage only when stored progress shows
 * the stage before it was solved. An unlocked stage button loads that stage's answer and number
 * into the shared MainActivity.mAnswer and mStage builders and starts Stages. onPostResume
 * repaints every button from the same stored keys each time the screen returns. The back and
 * forward buttons write StagesComplete and move to LevelTHREE or LevelFIVE, and onPostResume also
 * reads that key and leaves for the matching screen whenever it holds "3" or "5".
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
 * Activity for the level-four grid. All progress is read through MainActivity.Sp and written
 * through MainActivity.ed, so this class itself holds only an intent, the click sound and two
 * empty seed strings.
 */
public class LevelFOUR extends AppCompatActivity {
        /**
         * Reassigned by every stage click and used at once by startActivity, so only the most
         * recent intent is kept.
         */
        Intent levelIntent;
        LevelAnswer getAnswer;
        /**
         * Click sound created once in onCreate and shared by every button listener; onDestroy
         * releases it.
         */
        MediaPlayer bbtsound;
        /**
         * Both start empty, so the builders made from them in onCreate hold nothing until a stage
         * button writes into them.
         */
        String loadString="",StageString="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title removal and fullscreen flags come before setContentView, because the platform
        // rejects a window feature requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_grid4);
        // The banner view lives in level_grid4, so this lookup only works after setContentView. A
        // request with default settings is then loaded into it.
        AdView mAdView = findViewById(R.id.level4ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Reuses a player already stored in MainActivity.music and creates one only when that
        // field is null, so moving between screens does not start a second copy of the music.
        if(MainActivity.music!=null){
            MainActivity.music.start();}
        else{
            MainActivity.music=MediaPlayer.create(LevelFOUR.this,R.raw.music);
            MainActivity.music.start();
        }
        // Stores "6" under LevelSelect every time this screen is created. apply() writes to disk
        // in the background, so nothing here waits for it.
        MainActivity.ed.putString("LevelSelect","6");
        MainActivity.ed.apply();
        // Expected answers for stages 37 to 48 in order, compared as strings, so "8" and "08"
        // would not match. Each answer is also the value the next button's unlock check looks for;
        // for example, lvl4x2 "37" is what opens button 3.
        MainActivity.lvl4x1 = "8";
        MainActivity.lvl4x2 = "37";
        MainActivity.lvl4x3 = "18";
        MainActivity.lvl4x4 = "40";
        MainActivity.lvl4x5 = "13";
        MainActivity.lvl4x6 = "4";
        MainActivity.lvl4x7 = "97";
        MainActivity.lvl4x8 = "25";
        MainActivity.lvl4x9 = "8";
        MainActivity.lvl4x10 = "6";
        MainActivity.lvl4x11 = "8";
        MainActivity.lvl4x12 = "410";
        //==Hint====//
        MainActivity.ht4x1 = "Divide it in 4 square and add up each Square";
        MainActivity.ht4x2 = "Add 42mins to each watch of the next time";
        MainActivity.ht4x3 = "Multiplication is the operation";
        MainActivity.ht4x4 = "Count the squares";
        MainActivity.ht4x5 = "number of triangles";
        MainActivity.ht4x6 = "Diagonal Multiplication, Answer in Diagonal ";

        MainActivity.ht4x7 = "Only one is Prime";
        MainActivity.ht4x8 = "Find the value for each image";
        MainActivity.ht4x9= "Shade of background are the shade of some holes";
        MainActivity.ht4x10= "Multiply by a lesser number";
        MainActivity.ht4x11= "Follow the pattern";
        MainActivity.ht4x12 = "Subtraction and Addition is the operation";

        // Fresh, empty builders replace any left over from an earlier screen.
        MainActivity.mAnswer=new StringBuilder(loadString);
        MainActivity.mStage=new StringBuilder(StageString);

        // Slots 1 to 12 hold the stage buttons in stage order, and slots 13 and 14 hold back and
        // forward; slot 0 is not set here. Because arrayBbt is static, these entries point at this
        // screen's views until another assignment replaces them.
        MainActivity.arrayBbt[1]=findViewById(R.id.l37);
        MainActivity.arrayBbt[2]=findViewById(R.id.l38);
        MainActivity.arrayBbt[3]=findViewById(R.id.l39);
        MainActivity.arrayBbt[4]=findViewById(R.id.l40);
        MainActivity.arrayBbt[5]=findViewById(R.id.l41);
        MainActivity.arrayBbt[6]=findViewById(R.id.l42);
        MainActivity.arrayBbt[7]=findViewById(R.id.l43);
        MainActivity.arrayBbt[8]=findViewById(R.id.l44);
        MainActivity.arrayBbt[9]=findViewById(R.id.l45);
        MainActivity.arrayBbt[10]=findViewById(R.id.l46);
        MainActivity.arrayBbt[11]=findViewById(R.id.l47);
        MainActivity.arrayBbt[12]=findViewById(R.id.l48);
        MainActivity.arrayBbt[13]=findViewById(R.id.back);
        MainActivity.arrayBbt[14]= findViewById(R.id.forward);

        bbtsound = MediaPlayer.create(LevelFOUR.this, R.raw.button_sound);
        // Stage 37 is gated by the earlier grid, not by this one: it opens only when LastLevel3
        // holds "2". A tap on a locked button does nothing, with no sound or other feedback.
        MainActivity.arrayBbt[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.Sp.getString("LastLevel3", "").equals("2")) {
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    // Clearing before appending matters because both builders are shared and still
                    // hold the values from the last stage opened.
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x1);
                    MainActivity.mStage.append("37");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    // startActivity returns at once, so the click plays while the new screen
                    // slides in.
                    bbtsound.start();

                }
            }
        });
        // Unlock chain: button n opens only when the value saved under level4-n equals the answer
        // of stage n-1. For example, button 2 needs level4-2 to equal lvl4x1 "8", and then hands
        // over answer "37" and stage "38".
        MainActivity.arrayBbt[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-2","").equals(MainActivity.lvl4x1)){

                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x2);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("38");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter,R.anim.left_exit);
                    bbtsound.start();
                }

            }
        });
        // Same pattern one step further: level4-3 must equal "37" (lvl4x2), and then answer "18"
        // and stage "39" are handed over.
        MainActivity.arrayBbt[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-3","").equals(MainActivity.lvl4x2)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x3);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("39");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }

            }

        });
        MainActivity.arrayBbt[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-4","").equals(MainActivity.lvl4x3)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x4);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("40");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }

            }

        });
        MainActivity.arrayBbt[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-5","").equals(MainActivity.lvl4x4)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x5);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("41");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }

            }
        });
        MainActivity.arrayBbt[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-6","").equals(MainActivity.lvl4x5)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x6);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("42");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-7","").equals(MainActivity.lvl4x6)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x7);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("43");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-8","").equals(MainActivity.lvl4x7)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x8);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("44");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-9","").equals(MainActivity.lvl4x8)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x9);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("45");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString("level4-10","").equals(MainActivity.lvl4x9)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x10);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("46");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-11","").equals(MainActivity.lvl4x10)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x11);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("47");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });
        // Last stage of this grid: level4-12 must equal lvl4x11 "8". Whether stage 48 itself is
        // solved is tracked by checklast4 in onPostResume, not by a level4 key.
        MainActivity.arrayBbt[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.Sp.getString("level4-12","").equals(MainActivity.lvl4x11)){
                    levelIntent = new Intent(LevelFOUR.this, Stages.class);
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl4x12);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("48");
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                }
            }
        });

        // Writes "3" and reads it straight back. apply() updates the in-memory preferences before
        // returning, so when Sp reads the file that ed edits, the check passes and the screen
        // moves to LevelTHREE. While that value stays stored, onPostResume of this screen also
        // redirects to LevelTHREE.
        MainActivity.arrayBbt[13].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.ed.putString("StagesComplete", "3");
                MainActivity.ed.apply();
                if (MainActivity.Sp.getString("StagesComplete", "").equals("3")) {
                    Intent StageIntent = new Intent(LevelFOUR.this, LevelTHREE.class);
                    startActivity(StageIntent);
                    overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
                    bbtsound.start();
                    // Finishing removes this screen from the back stack, so Back from LevelTHREE
                    // does not return to this instance.
                    LevelFOUR.this.finish();
                }
            }
        });
        // Mirror of the back button, using "5", LevelFIVE and the forward slide animations.
        MainActivity.arrayBbt[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.ed.putString("StagesComplete", "5");
                MainActivity.ed.apply();
                if (MainActivity.Sp.getString("StagesComplete", "").equals("5")) {
                    Intent StageIntent = new Intent(LevelFOUR.this, LevelFIVE.class);
                    startActivity(StageIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.start();
                    LevelFOUR.this.finish();
                }
            }
        });
    }


    /**
     * Repaints the grid from stored progress each time the screen comes back. The checks run in
     * stage order and later ones overwrite earlier ones. When level4-3 matches, button 2 first
     * gets b38 from the level4-2 check and then b38jpgc here, so reversing the order would leave
     * b38 showing.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        Intent StageIntent;
        // Button 1's open image depends only on LastLevel3.
        if(MainActivity.Sp.getString("LastLevel3","").equals("2")) {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b37);
        }
        if(MainActivity.Sp.getString("level4-2","").equals(MainActivity.lvl4x1)) {
            MainActivity.arrayBbt[1].setImageResource(R.drawable.b37jpgc);
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b38);
        }
        if(MainActivity.Sp.getString("level4-3","").equals(MainActivity.lvl4x2)) {
            MainActivity.arrayBbt[2].setImageResource(R.drawable.b38jpgc);
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b39);
        }
        if(MainActivity.Sp.getString("level4-4","").equals(MainActivity.lvl4x3)) {
            MainActivity.arrayBbt[3].setImageResource(R.drawable.b39jpgc);
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b40);
        }
        if(MainActivity.Sp.getString("level4-5","").equals(MainActivity.lvl4x4)) {
            MainActivity.arrayBbt[4].setImageResource(R.drawable.b40jpgc);
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b41);
        }
        if(MainActivity.Sp.getString("level4-6","").equals(MainActivity.lvl4x5)) {
            MainActivity.arrayBbt[5].setImageResource(R.drawable.b41jpgc);
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b42);
        }
        if(MainActivity.Sp.getString("level4-7","").equals(MainActivity.lvl4x6)) {
            MainActivity.arrayBbt[6].setImageResource(R.drawable.b42jpgc);
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b43);
        }
        if(MainActivity.Sp.getString("level4-8","").equals(MainActivity.lvl4x7)) {
            MainActivity.arrayBbt[7].setImageResource(R.drawable.b43jpgc);
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b44);
        }
        if(MainActivity.Sp.getString("level4-9","").equals(MainActivity.lvl4x8)) {
            MainActivity.arrayBbt[8].setImageResource(R.drawable.b44jpgc);
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b45);
        }
        if(MainActivity.Sp.getString("level4-10","").equals(MainActivity.lvl4x9)) {
            MainActivity.arrayBbt[9].setImageResource(R.drawable.b45jpgc);
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b46);
        }
        if(MainActivity.Sp.getString("level4-11","").equals(MainActivity.lvl4x10)) {
            MainActivity.arrayBbt[10].setImageResource(R.drawable.b46jpgc);
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b47);
        }
        if(MainActivity.Sp.getString("level4-12","").equals(MainActivity.lvl4x11)) {
            MainActivity.arrayBbt[11].setImageResource(R.drawable.b47jpgc);
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b48);
        }
        // Stage 48 has no following button to gate, so its finished image depends on the separate
        // checklast4 key holding "2".
        if(MainActivity.Sp.getString("checklast4","").equals("2")){
            MainActivity.arrayBbt[12].setImageResource(R.drawable.b48jpgc);
        }
        // Runs on every resume, including the first one after onCreate, so opening this screen
        // while StagesComplete holds "5" or "3" leaves at once for LevelFIVE or LevelTHREE. Both
        // tests read the same key, so at most one of them fires.
        if (MainActivity.Sp.getString("StagesComplete", "").equals("5")) {
            StageIntent = new Intent(LevelFOUR.this, LevelFIVE.class);
            startActivity(StageIntent);
            finish();
        }
        if (MainActivity.Sp.getString("StagesComplete", "").equals("3")) {
             StageIntent = new Intent(LevelFOUR.this, LevelTHREE.class);
            startActivity(StageIntent);
            finish();
        }

    }
    /**
     * super.onBackPressed() finishes the screen first, and the transition set afterwards still
     * applies to that exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A local player, separate from the field, plays the click and frees itself through the
        // completion listener, so it needs no cleanup in onDestroy.
        MediaPlayer bbtsound = MediaPlayer.create(LevelFOUR.this, R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        bbtsound.start();
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
    }
    /**
     * music is not checked for null here; this relies on onCreate having created it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing rather than stopping keeps the playback position, so the start() in onResume
        // continues the track.
        if(MainActivity.music.isPlaying()){
            MainActivity.music.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, right after onCreate has started the music, start() on a player
        // that is already playing has no effect. After a pause it resumes from where onPause left
        // off.
        if(MainActivity.music!=null){
            MainActivity.music.start();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click player created in onCreate. The shared music player is not released
        // here.
        bbtsound.release();
    }
}
