/*
 * Runs the main menu: it sets up a fullscreen layout, a banner ad, background music and the app's
 * preference stores. It then sends the play button to a level screen and the coins button to the
 * reward-ad screen. The preference files, their editors, the music player and several widgets are
 * kept in static fields, so other screens, such as the reward screen, read and write the same coin
 * count and reuse the same player. Play reads the saved StagesComplete value to choose which level
 * activity to open. The music toggle and the resume, pause and destroy callbacks together manage
 * the one looping player.
 */
package com.lannelin.tamara.brainteza;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    ImageView playbtt, coinsbtt;
    /**
     * Built once when the class loads and reused for every banner load.
     */
    static AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Static so other activities can reach them; they stay null until this activity's onCreate
     * assigns them.
     */
    static SharedPreferences Sp, Hint, Locklevel, SolutionCheck;
    static SharedPreferences.Editor ed, HintPut, EditLocklevel, EditSolution;
    static MediaPlayer music;
    Intent levelIntent;
    String startCoins;
    static FrameLayout Numframe, AlphaFrame;
    static ToggleButton musicToggle;
    static ImageView[] arrayBbt = new ImageView[15];
    static StringBuilder mStage, mAnswer;

    static String lvl3x1, lvl3x2, lvl3x3, lvl3x4, lvl3x5, lvl3x6, lvl4x1, lvl4x2, lvl4x3, lvl4x4, lvl5x1, lvl5x2, lvl5x3, lvl5x4, lvl6x1, lvl6x2, lvl6x3, lvl6x4, lvl7x1, lvl7x2, lvl7x3, lvl7x4,
            lvl8x1, lvl8x2, lvl8x3, lvl8x4, lvl8x5, lvl8x6, lvl8x7, lvl8x8;
    LevelONE levelONE = new LevelONE();
    LevelAnswer getAnswer;

    static String ht1x1, ht1x2, ht1x3, ht1x4, ht1x5, ht1x6, ht1x7, ht1x8, ht1x9, ht1x10, ht1x11, ht1x12,
            ht2x1, ht2x2, ht2x3, ht2x4, ht2x5, ht2x6, ht2x7, ht2x8, ht2x9, ht2x10, ht2x11, ht2x12, ht3x1, ht3x2,
            ht3x3, ht3x4, ht3x5, ht3x6, ht3x7, ht3x8, ht3x9, ht3x10, ht3x11, ht3x12, ht4x1, ht4x2, ht4x3,
            ht4x4, ht4x5, ht4x6, ht4x7, ht4x8, ht4x9, ht4x10, ht4x11, ht4x12, ht5x1, ht5x2, ht5x3, ht5x4,
            ht5x5, ht5x6, ht5x7, ht5x8, ht5x9, ht5x10, ht5x11, ht5x12, ht6x1, ht6x2, ht6x3, ht6x4, ht6x5,
            ht6x6, ht6x7, ht6x8, ht6x9, ht6x10, ht6x11, ht6x12, ht7x1, ht7x2, ht7x3, ht7x4, ht7x5, ht7x6,
            ht7x7, ht7x8, ht7x9, ht7x10, ht7x11, ht7x12,ht8x1, ht8x2, ht8x3, ht8x4, ht8x5, ht8x6,
            ht8x7, ht8x8, ht8x9, ht8x10, ht8x11, ht8x12;

    static SharedPreferences levelSelect;
    static SharedPreferences.Editor leveledit;

    static String lvl1x1, lvl1x2, lvl1x3, lvl1x4, lvl1x5, lvl1x6, lvl1x7, lvl1x8, lvl1x9, lvl1x10, lvl1x11,lvl1x12, lvl2x1, lvl2x2, lvl2x3, lvl2x4,
            lvl2x5, lvl2x6, lvl2x7, lvl2x8, lvl2x9, lvl2x10, lvl2x11, lvl2x12, lvl3x7, lvl3x8, lvl3x9, lvl3x10, lvl3x11, lvl3x12, lvl4x5, lvl4x6,
            lvl4x7, lvl4x8, lvl4x9, lvl4x10, lvl4x11, lvl4x12, lvl5x5, lvl5x6, lvl5x7, lvl5x8, lvl5x9, lvl5x10, lvl5x11, lvl5x12,
            lvl6x5, lvl6x6, lvl6x7, lvl6x8, lvl6x9, lvl6x10, lvl6x11, lvl6x12, lvl7x5, lvl7x6, lvl7x7, lvl7x8, lvl7x9, lvl7x10, lvl7x11, lvl7x12,
            lvl8x9, lvl8x10, lvl8x11, lvl8x12;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        music = MediaPlayer.create(MainActivity.this, R.raw.music);
        getAnswer = new LevelAnswer();
        lvl1x1 = "13";
        lvl1x2 = "2";



        AdView mAdView = findViewById(R.id.adViewmain);
        mAdView.loadAd(adRequest);
        playbtt = findViewById(R.id.startgame);
        coinsbtt = findViewById(R.id.coinsHint);

        musicToggle = findViewById(R.id.sound);

        // AutoLevel preferences and their editor, opened once here and kept for later writes.
        levelSelect = getSharedPreferences("AutoLevel", Context.MODE_PRIVATE);
        leveledit = levelSelect.edit();

        // Storage holds progress and settings flags, MONEY holds the coin count under mHint, and
        // LOCKLEVEL is kept alongside; each editor is opened once and reused for later apply
        // calls.
        Sp = getSharedPreferences("Storage", Context.MODE_PRIVATE);
        ed = Sp.edit();
        Hint = getSharedPreferences("MONEY", Context.MODE_PRIVATE);
        HintPut = Hint.edit();
        Locklevel = getSharedPreferences("LOCKLEVEL", Context.MODE_PRIVATE);
        EditLocklevel = Locklevel.edit();

        SolutionCheck = getSharedPreferences("UniversalHint", Context.MODE_PRIVATE);
        EditSolution = SolutionCheck.edit();

        // An empty or missing FirstStartUp value sets the MONEY coin count to 5, replacing any
        // count already stored.
        if (Sp.getString("FirstStartUp", "").equals("")){
            HintPut.putInt("mHint", 5);
            HintPut.apply();
        }

        // Stores a default Music flag of "1" when none is saved.
        if(Sp.getString("Music", "").equals("")){
            ed.putString("Music", "1");
            ed.apply();
        }




        playbtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A separate player for each tap releases itself when its clip ends, so quick taps
                // can overlap sounds.
                MediaPlayer bbtsound = MediaPlayer.create(MainActivity.this, R.raw.button_sound);
                bbtsound.setOnCompletionListener(MediaPlayer::release);
                bbtsound.start();

                // Each check stands alone and the values differ, so at most one branch runs. An
                // empty value opens the first level, values 2 to 6 open the matching branch, and
                // any other value, including 1, opens nothing.
                if (Sp.getString("StagesComplete", "").equals("")) {
                    levelIntent = new Intent(MainActivity.this, LevelONE.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
                if (Sp.getString("StagesComplete", "").equals("2")) {
                    levelIntent = new Intent(MainActivity.this, LevelTWO.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
                if (Sp.getString("StagesComplete", "").equals("3")) {
                    levelIntent = new Intent(MainActivity.this, LevelTHREE.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
                if (Sp.getString("StagesComplete", "").equals("4")) {
                    levelIntent = new Intent(MainActivity.this, LevelFOUR.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
                if (Sp.getString("StagesComplete", "").equals("5")) {
                    levelIntent = new Intent(MainActivity.this, LevelFIVE.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
                if (Sp.getString("StagesComplete", "").equals("6")) {
                    // A saved 6 is stepped back to 5 before the fifth level opens, so later taps
                    // take the 5 branch.
                    ed.putString("StagesComplete","5");
                    ed.apply();
                    levelIntent = new Intent(MainActivity.this, LevelFIVE.class);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
                }
            }

        });

        coinsbtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaPlayer bbtsound = MediaPlayer.create(MainActivity.this, R.raw.button_sound);
                bbtsound.setOnCompletionListener(MediaPlayer::release);
                bbtsound.start();
                // Opens the coin reward screen, with the slide animation running opposite to the
                // play button's.
                levelIntent = new Intent(MainActivity.this, RewardedInterstitialActivity.class);
                startActivity(levelIntent);
                overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
            }
        });

        // Two seconds after creation the toggle is switched on, which starts the music through the
        // listener below if the toggle was off. The listener is already registered by then because
        // postDelayed defers this code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                musicToggle.setChecked(true);
            }
        }, 2000);

        musicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked){
                    // Each check releases the current player and creates a new one. Unchecking
                    // resets the current one instead of pausing it.
                    music.release();
                    music = MediaPlayer.create(MainActivity.this, R.raw.music);
                    music.start();
                    // Looping is set after start, and the track then repeats until the toggle is
                    // turned off.
                    music.setLooping(true);

                }else {
                    music.reset();

                }
            }
        });

        getAnswer.GetLevelAnswer();




    }



  /**
   * Set by the first back press and cleared two seconds later; a second press within that window
   * exits.
   */
  boolean doubleBackToExitPressedOnce = false;

  @Override
  public void onBackPressed() {
    if (doubleBackToExitPressedOnce) {
      super.onBackPressed();
      return;
    }

    this.doubleBackToExitPressedOnce = true;
    Toast.makeText(this, "Tap Back Twice To Exit", Toast.LENGTH_SHORT).show();

    // When the two seconds pass the flag clears, so a single press only shows the warning again.
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        doubleBackToExitPressedOnce=false;
      }
    }, 2000);
  }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // On return, the player restarts only if the toggle is on and the player isn't already
        // running, for example after onPause paused it.
        if(musicToggle.isChecked() && !music.isPlaying()){
            music.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the shared player when the menu is destroyed; other screens reach the same object
        // through this static field.
        music.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A player that the toggle has reset can't be paused, so only a playing one is.
        if (music.isPlaying()) {
            music.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


    }


    /**
     * Opens the privacy policy page with a view intent; the View parameter lets a layout onClick
     * attribute call it.
     */
    public void PrivacyPolicy(View view){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/brain-teaser-iq")));
        }

        catch (ActivityNotFoundException anof){
            // The chooser opens even when no app can show the link, and says so itself.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/brain-teaser-iq")), null));
        }

    }



}
