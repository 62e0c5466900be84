/*
 * Runs the stage screen: onCreate sets up a full-screen layout, an ad banner and two buttons that
 * open other screens, then reads the stage from MainActivity.mStage and picks a StoreAnswer method
 * and a picture for it. For each of stages 1 to 60, the stage's stored string in
 * MainActivity.Locklevel decides which of two StoreAnswer methods runs. The coin count in
 * MainActivity.Hint is read twice: once into the static ValidateCoins during onCreate, and again
 * into the on-screen text after every resume. One MediaPlayer is created in onCreate, played on
 * back press and released in onDestroy, so those calls must come in that order.
 */
package com.lannelin.tamara.brainteza;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The class keeps no stage state of its own beyond onCreate; the stage number, the lock strings
 * and the coin count all come from fields held by MainActivity.
 */
public class Stages extends AppCompatActivity {

    /**
     * These are static, so they are shared by every instance of this activity and outlive it. Each
     * onCreate replaces all five with new instances, so a reference taken before a recreation
     * points at the old objects.
     */
    static Fragment NumFrag, LockFrag, IQFrag, AlphaFrag, AlphaLocked;
    /**
     * Four transactions are begun in onCreate, each from this activity's fragment manager, and
     * held statically, like the fragments.
     */
    static FragmentTransaction ftControl, ftIq, LockControl, ftAlpha;
    /**
     * Created in onCreate, started in onBackPressed and released in onDestroy. Calling start after
     * release is an illegal state for MediaPlayer, so no playback may be added after onDestroy.
     */
    MediaPlayer bbtsound;
    /**
     * Static, and set to the imgPlace view in onCreate before any stage block runs
     * setImageResource on it. It keeps pointing at that view after the activity is destroyed,
     * until the next onCreate replaces it.
     */
    static ImageView img;
    /**
     * Built during field initialization, before onCreate runs. Every stage block calls exactly one
     * of its methods on this one instance.
     */
    StoreAnswer StoreFragment = new StoreAnswer();
    /**
     * Holds the coin count as text; it is rebuilt from MainActivity.Hint on each onPostResume.
     */
    String DisplayString;
    /**
     * The two buttons that open the reward screen and the solution screen. They are wired in
     * onCreate.
     */
    ImageView getcoin,gethint;
    /**
     * Looked up again in every onPostResume rather than cached in onCreate.
     */
    TextView displaycoins;
    /**
     * A snapshot of "mHint" taken once in onCreate with default 0. It is not refreshed when the
     * activity resumes, so it can fall behind the count that onPostResume shows.
     */
    static int ValidateCoins;


    /**
     * Order matters here: window features first, then the layout, then view lookups, then the
     * stage selection that uses img.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws an
        // AndroidRuntimeException if features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout already being set; before it, the
        // lookups would return null.
        setContentView(R.layout.activity_stages);
        // Writes this activity's two holder views into MainActivity's static fields. Each
        // recreation overwrites them with the new views.
        MainActivity.Numframe = findViewById(R.id.NUMHolder);
        MainActivity.AlphaFrame = findViewById(R.id.ALPHAHolder);

        // Fresh fragment instances are made on every onCreate, including after a configuration
        // change such as rotation.
        IQFrag = new IQFragment();
        NumFrag = new ControllFragment();
        LockFrag = new LockedFragment();
        AlphaFrag = new ALPHAcontrol();
        AlphaLocked = new ALPHAcontrolLocked();
        // Four separate transactions are begun. Each is an independent object, so operations added
        // to one are not part of the others.
        ftControl = getFragmentManager().beginTransaction();
        ftIq = getFragmentManager().beginTransaction();
        LockControl = getFragmentManager().beginTransaction();
        ftAlpha = getFragmentManager().beginTransaction();
        //btn button sound
        bbtsound = MediaPlayer.create(this, R.raw.button_sound);
        //current coin count
        ValidateCoins = MainActivity.Hint.getInt("mHint",0);

        // This must be found before the stage blocks below, because each of them calls
        // setImageResource on it.
        img = findViewById(R.id.imgPlace);
        //Stages ads
        AdView mAdView = findViewById(R.id.adViewStagesr);
        // A default request with no extra targeting; loadAd fetches and shows the banner without
        // blocking onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both views must exist in activity_stages, or setOnClickListener below fails with a
        // NullPointerException.
        getcoin = findViewById(R.id.getcoin);
        gethint = findViewById(R.id.gethint);
        //Go to reward activity

        getcoin.setOnClickListener(new View.OnClickListener() {
            // Starts the reward screen on top of this one. This activity stays on the back stack,
            // so returning to it runs onPostResume, which redraws the coin count.
            public void onClick (View rewardrefill) {
                Intent gocoins = new Intent(Stages.this, RewardedInterstitialActivity.class);
                startActivity(gocoins);
            }
        });

        //Go to solution screen
        gethint.setOnClickListener(new View.OnClickListener() {
            // Opens the solution screen the same way. The coin text is refreshed on return through
            // onPostResume.
            public void onClick (View rewardsolution) {
                Intent intent = new Intent(Stages.this, Solution_Screen.class);
                startActivity(intent);
            }
        });

        /*  LEVEL 1 */
        if ("1".equals(MainActivity.mStage.toString())) {
            // Every stage block follows one rule. Stage N reads the key "levelL-K", where L = (N -
            // 1) / 12 + 1 and K = (N - 1) % 12 + 1, and calls LockedNumFragment only when the
            // stored string equals K. For stage 26 that gives L = 3 and K = 2, so it checks "level3-2" against
            // "2". A new stage needs both the key and the expected value kept in step, or it
            // always takes the NumFragment path. mStage must be non-null here, because toString is
            // called on it in every check.
            if (MainActivity.Locklevel.getString("level1-1", "").equals("1")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();
            }
            // The picture is set after either branch, so locked and unlocked stages show the same
            // image. Each stage names its drawable directly, so a new stage needs its own resource
            // line.
            img.setImageResource(R.drawable.m1);
        }
        // These checks are separate ifs, not an else-if chain, so every one of them runs. Matching
        // is an exact string compare: an mStage of "01", "0" or "61" matches none, and then no
        // StoreAnswer method is called and img keeps its layout image.
        if ("2".equals(MainActivity.mStage.toString())) {
          // The default "" means a key that was never written takes the NumFragment branch. Only
          // the exact stored value "2" leads to the locked branch.
          if (MainActivity.Locklevel.getString("level1-2", "").equals("2")) {
              StoreFragment.LockedNumFragment();

          } else {
              StoreFragment.NumFragment();
            }
              img.setImageResource(R.drawable.m2);
        }

        if ("3".equals(MainActivity.mStage.toString())) {
           if (MainActivity.Locklevel.getString("level1-3", "").equals("3")) {
               StoreFragment.LockedNumFragment();

            } else {
               StoreFragment.NumFragment();
            }
              img.setImageResource(R.drawable.m3);
        }

        if ("4".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-4", "").equals("4")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m4);
        }

        if ("5".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-5", "").equals("5")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m5);
        }

        if ("6".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-6", "").equals("6")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m6);
        }

        if ("7".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-7", "").equals("7")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m7);
        }

        if ("8".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-8", "").equals("8")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m8);
        }

        if ("9".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-9", "").equals("9")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m9);
        }

        if ("10".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-10", "").equals("10")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m10);
        }

        if ("11".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-11", "").equals("11")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m11);
        }

        if ("12".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level1-12", "").equals("12")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m12c);
        }
        /*  LEVEL 2 */

        if ("13".equals(MainActivity.mStage.toString())) {
            // In level 2 the expected value starts again at "1" rather than following the stage
            // number. So stage 13 checks "level2-1" against "1", and checking it against "13"
            // would never match.
            if (MainActivity.Locklevel.getString("level2-1", "").equals("1")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l101);
        }

        if ("14".equals(MainActivity.mStage.toString())) {
            // For stage 14: (14 - 1) / 12 + 1 = 2 and (14 - 1) % 12 + 1 = 2, giving key "level2-2"
            // and value "2".
            if (MainActivity.Locklevel.getString("level2-2", "").equals("2")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l102);
        }

        if ("15".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-3", "").equals("3")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l103);
        }

        if ("16".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-4", "").equals("4")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l104);
        }

        if ("17".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-5", "").equals("5")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l105);
        }

        if ("18".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-6", "").equals("6")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l106);

        }

        if ("19".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-7", "").equals("7")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l107);

        }
        if ("20".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-8", "").equals("8")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l108);
        }
        if ("21".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-9", "").equals("9")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l109);
        }

        if ("22".equals(MainActivity.mStage.toString())) {
            // Two-digit values compare as whole strings, so "level2-10" must hold "10"; a stored
            // "1" does not match.
            if (MainActivity.Locklevel.getString("level2-10", "").equals("10")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l1010);
        }

        if ("23".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-11", "").equals("11")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l1011);
        }

        if ("24".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level2-12", "").equals("12")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.l1012);

        }

        /*  LEVEL 3 */

        if ("25".equals(MainActivity.mStage.toString())) {
            // Level 3 follows the same per-level restart: stage 25 gives (25 - 1) / 12 + 1 = 3 and
            // (25 - 1) % 12 + 1 = 1, so it checks "level3-1" against "1".
            if (MainActivity.Locklevel.getString("level3-1", "").equals("1")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m25);
        }

        if ("26".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-2", "").equals("2")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m26);
        }

        if ("27".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-3", "").equals("3")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m27);

        }


        if ("28".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-4", "").equals("4")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();

            }
            img.setImageResource(R.drawable.m28);

        }

        if ("29".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-5", "").equals("5")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();

            }
            img.setImageResource(R.drawable.m29);

        }

        if ("30".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-6", "").equals("6")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m30);
        }

        if ("31".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-7", "").equals("7")) {
                StoreFragment.LockedNumFragment();

            } else {
               StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m31);

        }
        if ("32".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-8", "").equals("8")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m32);
        }

        if ("33".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-9", "").equals("9")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m33);
        }

        if ("34".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-10", "").equals("10")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m34);

        }

        if ("35".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level3-11", "").equals("11")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m35);

        }

        if ("36".equals(MainActivity.mStage.toString())) {
            // The last stage of a level checks value "12", the top of the 1 to 12 range each level
            // uses.
            if (MainActivity.Locklevel.getString("level3-12", "").equals("12")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m36);

        }
        /*  LEVEL 4 */

        if ("37".equals(MainActivity.mStage.toString())) {
            // Stage 37 gives level (37 - 1) / 12 + 1 = 4 and position (37 - 1) % 12 + 1 = 1, so it
            // checks "level4-1" against "1".
            if (MainActivity.Locklevel.getString("level4-1", "").equals("1")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m37);
        }

        if ("38".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-2", "").equals("2")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m38);

        }

        if ("39".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-3", "").equals("3")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }


            img.setImageResource(R.drawable.m39);

        }
        if ("40".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-4", "").equals("4")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }

            img.setImageResource(R.drawable.m40);

        }
        if ("41".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-5", "").equals("5")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m41);

        }
        if ("42".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-6", "").equals("6")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m42);

        }
        if ("43".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-7", "").equals("7")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m43);

        }
        if ("44".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-8", "").equals("8")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m44);

        }

        if ("45".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-9", "").equals("9")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m45);

        }
        if ("46".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-10", "").equals("10")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
             img.setImageResource(R.drawable.m46);

        }
        if ("47".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level4-11", "").equals("11")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m47);

        }
        if ("48".equals(MainActivity.mStage.toString())) {
            // Stage 48 ends level 4 with "level4-12" and "12". The next block begins level 5.
            if (MainActivity.Locklevel.getString("level4-12", "").equals("12")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m48);

        }
     /* LEVEL 5*/

        if ("49".equals(MainActivity.mStage.toString())) {
            // Stages 49, 53 and 60 use the LockedAlphaFragment and AlphaControl pair instead of
            // LockedNumFragment and NumFragment. The rest of level 5 stays on the numeric pair. The key and value
            // rule is the same.
            if (MainActivity.Locklevel.getString("level5-1", "").equals("1")) {
                StoreFragment.LockedAlphaFragment();

            } else {
                StoreFragment.AlphaControl();
            }
            img.setImageResource(R.drawable.m49);

        }

        // Stage 50 goes back to the numeric pair right after stage 49. The choice of pair is made
        // per stage, not per level, so moving a stage between pairs means editing both calls in
        // its block.
        if ("50".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-2", "").equals("2")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();
            }

            img.setImageResource(R.drawable.m50);

        }
        if ("51".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-3", "").equals("3")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m51);

        }
        if ("52".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-4", "").equals("4")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m52);

        }
        if ("53".equals(MainActivity.mStage.toString())) {
            // Stage 53 is position (53 - 1) % 12 + 1 = 5 in level 5, so the alpha pair here checks
            // "level5-5" against "5".
            if (MainActivity.Locklevel.getString("level5-5", "").equals("5")) {
                StoreFragment.LockedAlphaFragment();

            } else {
                StoreFragment.AlphaControl();
            }
            img.setImageResource(R.drawable.m53);

        }
        if ("54".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-6", "").equals("6")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m54);

        }
        if ("55".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-7", "").equals("7")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m55);

        }
        if ("56".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-8", "").equals("8")) {
                StoreFragment.LockedNumFragment();
            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m56);

        }

        if ("57".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-9", "").equals("9")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m57);

        }
        if ("58".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-10", "").equals("10")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m58);

        }
        if ("59".equals(MainActivity.mStage.toString())) {
            if (MainActivity.Locklevel.getString("level5-11", "").equals("11")) {
                StoreFragment.LockedNumFragment();

            } else {
                StoreFragment.NumFragment();
            }
            img.setImageResource(R.drawable.m59);

        }
        if ("60".equals(MainActivity.mStage.toString())) {
            // Stage 60 is the last stage handled. Any higher stage reaches the end of onCreate
            // with no StoreAnswer method called and no stage image set.
            if (MainActivity.Locklevel.getString("level5-12", "").equals("12")) {
                StoreFragment.LockedAlphaFragment();

            } else {
                StoreFragment.AlphaControl();
            }
            img.setImageResource(R.drawable.m60);

        }

    }

    /**
     * super.onBackPressed finishes the activity first. overridePendingTransition then replaces the
     * default exit animation, since it must follow the finish call directly to take effect.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The click sound starts while the activity is finishing. The player itself is released
        // later, in onDestroy.
        bbtsound.start();
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);

    }
    /**
     * Runs after every resume, including the first start and each return from the reward or
     * solution screen. So the shown count picks up any change made to "mHint" while those screens
     * were open.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        displaycoins  = findViewById(R.id.coinView);
        // A missing "mHint" entry shows as "0", the same default onCreate uses for ValidateCoins.
        DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
        displaycoins.setText(DisplayString);
    }

    /**
     * The last place bbtsound is touched. No other method here may use it after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release frees the player's native resources; leaving it out would keep them held after
        // the activity is gone.
        bbtsound.release();
    }
}
