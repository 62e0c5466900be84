/*
 * Shows the second level's grid of twelve stage buttons and unlocks each one only when saved
 * progress says the stage before it was solved. onCreate stores the answers and hints in static
 * fields of MainActivity, binds the buttons into MainActivity.arrayBbt, and gives each button a
 * handler. That handler loads the stage's answer and number into the shared builders mAnswer and
 * mStage, then opens Stages. onPostResume reads the same SharedPreferences keys to pick each
 * button's image, and it may redirect to LevelONE or LevelTHREE depending on StagesComplete. The
 * back and forward buttons write StagesComplete and switch levels, while the lifecycle methods
 * pause, restart and release the audio players.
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
 * All state read by other screens lives in static fields of MainActivity, so this activity mainly
 * fills those fields and reacts to the preferences MainActivity.Sp holds.
 */
public class LevelTWO extends AppCompatActivity {

    /**
     * Click-sound player. The same instance is restarted on each stage click, replaced by a new
     * one in the back and forward handlers, and released in onDestroy.
     */
    MediaPlayer bbtsound;

    /**
     * Reused by every stage handler; each click overwrites it with a fresh Intent for Stages.
     */
    Intent levelIntent;

    /**
     * Empty seeds for the shared builders, so mAnswer and mStage start with no text each time this
     * screen is created.
     */
    String loadString = "", StageString = "";

    LevelAnswer getAnswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, because the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_grid2);

        AdView mAdV = findViewById(R.id.adleveltwo);
        AdRequest adReques = new AdRequest.Builder().build();
        mAdV.loadAd(adReques);

        if(MainActivity.music != null)
        {
            MainActivity.music.start();
        }
        else
        {
            // The music player is shared through MainActivity, so it is only created when no
            // earlier screen made one; otherwise the existing player is resumed.
            MainActivity.music = MediaPlayer.create(this, R.raw.music);
            MainActivity.music.start();
        }
        // Records "2" under LevelSelect. apply updates the in-memory preferences at once and
        // writes to disk in the background.
        MainActivity.ed.putString("LevelSelect", "2");
        MainActivity.ed.apply();

        // Answers for the twelve stages of this level
        MainActivity.lvl2x1="4";
        MainActivity.lvl2x2="3";
        MainActivity.lvl2x3="2";
        MainActivity.lvl2x4="3";
        MainActivity.lvl2x5="2";
        MainActivity.lvl2x6="2";
        MainActivity.lvl2x7="3";
        MainActivity.lvl2x8="1";
        MainActivity.lvl2x9="7";
        MainActivity.lvl2x10="1";
        MainActivity.lvl2x11="6";
        MainActivity.lvl2x12="118";

        // Hints are kept in static fields next to the answers, and hint n belongs to the same
        // stage as answer lvl2x n.
        MainActivity.ht2x1="All the figures are reversed, as in the picture above. All the figures do not change their color";
        MainActivity.ht2x2="Which is correctly folded";
        MainActivity.ht2x3="In the figure there is a matching image except for one";
        MainActivity.ht2x4="Which is correctly folded";
        MainActivity.ht2x5="Figures moving in opposite cell. Figures change size or color, or angle. In each of the four cells of its own rules.";
        // Worked through: x = 8x - 14 gives 7x = 14, so x = 2, which matches lvl2x6.
        MainActivity.ht2x6="x = y - 14; y = 8x. Therefore: x = 8x - 14.";
        MainActivity.ht2x7="Figures left squares are added to the figures of the central squares. In the squares to the right - the result of addition. When the coincidence of parts drawings, they are removed.";
        MainActivity.ht2x8="horizontal semicircles one picture painted in the same color; picture with vertical semicircles are colored differently.";
        MainActivity.ht2x9="In the figure there is a matching image except for one";
        MainActivity.ht2x10="The figure in the top line is stretched vertically. The figure in the middle row is stretched horizontally. The figure on the bottom line stretched from the inside.";
        MainActivity.ht2x11="Left to right in the figures removes one layer.";
        // Each term is (a + b) - (a - b) + k = 2b + k, where b is the earlier term. So 8, 12, 17,
        // 26, then 2*17+3 = 37, 2*26+4 = 56, 2*37+5 = 79, 2*56+6 = 118, which matches lvl2x12.
        MainActivity.ht2x12="First, there are two numbers: 8, 12. Next comes a sequence: (12 + 8) - (12 - 8) + 1 = 17; (17 + 12) - (17 - 12) + 2 = 26; ...";




        // Fresh builders replace whatever an earlier level left behind; the stage handlers below
        // only clear and refill them.
        MainActivity.mAnswer=new StringBuilder(loadString);
        MainActivity.mStage = new StringBuilder(StageString);


        // Index i holds the button for stage 12 + i, so l13 to l24 cover stages 13 to 24; index 0
        // is not set here.
        MainActivity.arrayBbt[1] = findViewById(R.id.l13);
        MainActivity.arrayBbt[2] = findViewById(R.id.l14);
        MainActivity.arrayBbt[3] = findViewById(R.id.l15);
        MainActivity.arrayBbt[4] = findViewById(R.id.l16);
        MainActivity.arrayBbt[5] = findViewById(R.id.l17);
        MainActivity.arrayBbt[6] = findViewById(R.id.l18);
        MainActivity.arrayBbt[7] = findViewById(R.id.l19);
        MainActivity.arrayBbt[8] = findViewById(R.id.l20);
        MainActivity.arrayBbt[9] = findViewById(R.id.l21);
        MainActivity.arrayBbt[10] = findViewById(R.id.l22);
        MainActivity.arrayBbt[11] = findViewById(R.id.l23);
        MainActivity.arrayBbt[12] = findViewById(R.id.l24);



        // Indexes 13 and 14 hold the navigation buttons, so the grid occupies exactly indexes 1 to
        // 12.
        MainActivity.arrayBbt[13] =findViewById(R.id.back);
        MainActivity.arrayBbt[14] =findViewById(R.id.forward);



        bbtsound = MediaPlayer.create(this, R.raw.button_sound);



        MainActivity.arrayBbt[1].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The first stage depends only on LastLevel1 being "2", not on any answer from
                // this level.
                if(MainActivity.Sp.getString ("LastLevel1","").equals("2"))

                        {

                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    // Both builders are cleared before appending because they are shared statics.
                    // Without setLength(0), opening stage 13 and then stage 14 would leave "43" as
                    // the answer. They must be filled before startActivity, since Stages reads
                    // them when it is created.
                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x1);
                    MainActivity.mStage.append("13");
                  startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    // The sound starts after the new screen is requested; this activity is not
                    // finished, so the player stays alive for the next click.
                    bbtsound.start();

                }
            }
        });
        MainActivity.arrayBbt[2].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Stage n opens only when the value saved under "level2-n" equals the answer of
                // stage n-1. For example, button 2 works once "level2-2" holds "4", the value of
                // lvl2x1.
                if(MainActivity.Sp.getString ("level2-2","").equals(MainActivity.lvl2x1))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x2);
                    MainActivity.mStage.setLength(0);
                    // The stage number is stored as text; buttons 1 to 12 write "13" to "24",
                    // keeping the 12 + i mapping.
                    MainActivity.mStage.append("14");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[3].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-3","").equals(MainActivity.lvl2x2))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x3);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("15");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[4].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-4","").equals(MainActivity.lvl2x3))

                {

                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x4);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("16");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[5].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-5","").equals(MainActivity.lvl2x4))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x5);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("17");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[6].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-6","").equals(MainActivity.lvl2x5))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x6);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("18");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[7].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-7","").equals(MainActivity.lvl2x6))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x7);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("19");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[8].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-8","").equals(MainActivity.lvl2x7))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x8);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("20");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[9].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-9","").equals(MainActivity.lvl2x8))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x9);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("21");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[10].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-10","").equals(MainActivity.lvl2x9))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x10);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("22");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[11].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-11","").equals(MainActivity.lvl2x10))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x11);
                    MainActivity.mStage.setLength(0);
                    // Same pattern as the earlier buttons: the saved entry keyed by this stage
                    // must equal the answer of stage 22 before stage 23 opens.
                    MainActivity.mStage.append("23");


                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });
        MainActivity.arrayBbt[12].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(MainActivity.Sp.getString ("level2-12","").equals(MainActivity.lvl2x11))

                {
                    levelIntent = new Intent(LevelTWO.this, Stages.class);

                    MainActivity.mAnswer.setLength(0);
                    MainActivity.mAnswer.append(MainActivity.lvl2x12);
                    MainActivity.mStage.setLength(0);
                    MainActivity.mStage.append("24");

                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);

                    bbtsound.start();
                }
            }
        });




        //КНОПОЧКА НАЗАД
        MainActivity.arrayBbt[13].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // apply updates the in-memory preferences immediately, so the getString that
                // follows sees the empty value and the condition holds right after the write.
                MainActivity.ed.putString("StagesComplete", "");
                MainActivity.ed.apply();             //Обезательно для записи

                if (MainActivity.Sp.getString("StagesComplete", "").equals("")) {

                    Intent StageIntent = new Intent(LevelTWO.this, LevelONE.class);
                    startActivity(StageIntent);

                    overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
                    // A released player cannot start again, so a new player is made for the
                    // click sound.
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(LevelTWO.this, R.raw.button_sound);
                    bbtsound.start();

                    // finish removes this screen from the back stack, so leaving LevelONE does not
                    // return here.
                    finish();
                }
            }
        });
        MainActivity.arrayBbt[14].setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Writing "3" here is the same value onPostResume checks to redirect to
                // LevelTHREE.
                MainActivity.ed.putString("StagesComplete", "3");
                MainActivity.ed.apply();             //Обезательно для записи

                if (MainActivity.Sp.getString("StagesComplete", "").equals("3")) {

                    Intent StageIntent = new Intent(LevelTWO.this, LevelTHREE.class);
                    startActivity(StageIntent);

                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(LevelTWO.this, R.raw.button_sound);
                    bbtsound.start();
                    // Finishing here keeps only the newly started level on top, in the same way as
                    // the back handler.
                    finish();

                }
            }
        });


    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Each image choice only touches one or two buttons, so a button keeps its layout image
        // until a matching progress check changes it.
        if(MainActivity.Sp.getString("LastLevel1", "").equals("2")) { MainActivity.arrayBbt[1].setImageResource(R.drawable.b13);}


        // Each check marks stage n-1 as done (the jpgc image) and shows stage n as open. Because
        // the next check overwrites the previous open image with a done image, these lines must
        // stay in ascending order for the final images to reflect progress.
        if(MainActivity.Sp.getString("level2-2", "").equals(MainActivity.lvl2x1)) { MainActivity.arrayBbt[1].setImageResource(R.drawable.b13jpgc); MainActivity.arrayBbt[2].setImageResource(R.drawable.b14);}
        if(MainActivity.Sp.getString("level2-3", "").equals(MainActivity.lvl2x2)) { MainActivity.arrayBbt[2].setImageResource(R.drawable.b14jpgc); MainActivity.arrayBbt[3].setImageResource(R.drawable.b15);}
        if(MainActivity.Sp.getString("level2-4", "").equals(MainActivity.lvl2x3)) { MainActivity.arrayBbt[4].setImageResource(R.drawable.b16);MainActivity.arrayBbt[3].setImageResource(R.drawable.b15jpgc);}
        if(MainActivity.Sp.getString("level2-5", "").equals(MainActivity.lvl2x4)) { MainActivity.arrayBbt[4].setImageResource(R.drawable.b16jpgc); MainActivity.arrayBbt[5].setImageResource(R.drawable.b17);}
        if(MainActivity.Sp.getString("level2-6", "").equals(MainActivity.lvl2x5)) { MainActivity.arrayBbt[5].setImageResource(R.drawable.b17jpgc); MainActivity.arrayBbt[6].setImageResource(R.drawable.b18);}
        if(MainActivity.Sp.getString("level2-7", "").equals(MainActivity.lvl2x6)) { MainActivity.arrayBbt[6].setImageResource(R.drawable.b18jpgc); MainActivity.arrayBbt[7].setImageResource(R.drawable.b19);}
        if(MainActivity.Sp.getString("level2-8", "").equals(MainActivity.lvl2x7)) { MainActivity.arrayBbt[7].setImageResource(R.drawable.b19jpgc); MainActivity.arrayBbt[8].setImageResource(R.drawable.b20);}
        if(MainActivity.Sp.getString("level2-9", "").equals(MainActivity.lvl2x8)) { MainActivity.arrayBbt[8].setImageResource(R.drawable.b20jpgc); MainActivity.arrayBbt[9].setImageResource(R.drawable.b21);}
        if(MainActivity.Sp.getString("level2-10", "").equals(MainActivity.lvl2x9)) { MainActivity.arrayBbt[9].setImageResource(R.drawable.b21jpgc); MainActivity.arrayBbt[10].setImageResource(R.drawable.b22);}
        if(MainActivity.Sp.getString("level2-11", "").equals(MainActivity.lvl2x10)) { MainActivity.arrayBbt[10].setImageResource(R.drawable.b22jpgc); MainActivity.arrayBbt[11].setImageResource(R.drawable.b23);}
        if(MainActivity.Sp.getString("level2-12", "").equals(MainActivity.lvl2x11)) { MainActivity.arrayBbt[11].setImageResource(R.drawable.b23jpgc); MainActivity.arrayBbt[12].setImageResource(R.drawable.b24);}


        // The last stage has no following button whose check could mark it done, so a separate
        // key, checklast2, decides its completed image.
        if(MainActivity.Sp.getString("checklast2", "").equals("2")) { MainActivity.arrayBbt[12].setImageResource(R.drawable.b24jpgc);}




        //Для навигации вправо и влево по уровням
        if (MainActivity.Sp.getString("StagesComplete", "").equals("3")) {

            // On every resume, StagesComplete equal to "3" sends the player on to LevelTHREE and
            // ends this screen.
            Intent StageIntent = new Intent(this, LevelTHREE.class);
            startActivity(StageIntent);

            finish();
        }

        // An empty StagesComplete sends the player back to LevelONE. Only a value other than "3"
        // or empty keeps this screen open after onPostResume.
        if (MainActivity.Sp.getString("StagesComplete", "").equals("")) {

            Intent StageIntent = new Intent(this, LevelONE.class);
            startActivity(StageIntent);

            finish();
        }


    }





    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the sound and transition below still run
        // because finishing is not immediate.
        super.onBackPressed();
        // A local player, separate from the field, plays the back sound. It releases itself on
        // completion, so no reference needs to be kept after this screen closes.
        MediaPlayer bbtsound= MediaPlayer.create(this, R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        bbtsound.start();
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);

    }

    @Override
    protected void onPause() {
        super.onPause();   // Always call the superclass method first

            // Pausing the shared music stops it while the app is in the background; onResume
            // starts the same player again.
            if(MainActivity.music.isPlaying()) {
                MainActivity.music.pause();

            }

    }

    @Override
    protected void onResume() {
        super.onResume();  // Always call the superclass method first

        // The null check lets this screen resume even if the shared player is missing, in which
        // case no music is started.
        if(MainActivity.music != null)
        {
            MainActivity.music.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player the field holds at this point, including one recreated by the
        // back or forward handler.
        bbtsound.release();
    }
}
