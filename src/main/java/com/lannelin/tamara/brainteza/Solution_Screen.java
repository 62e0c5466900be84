/*
 * Shows a hint or a solution text for the current stage and charges a stored balance the first
 * time each one is bought. onCreate builds a full-screen layout, loads a banner ad, reads the
 * balance mHint into the field sum, and attaches a tap handler to each of two images. Each handler
 * switches on mStage as a string from "1" to "60", picks a text field from MainActivity's statics
 * (brought in by the static import), and either shows it or opens RewardedInterstitialActivity
 * when the balance is too low. A hint costs 4 and needs more than 3, and a solution costs 7 and
 * needs more than 7. Each purchase is recorded once per stage under a HintSubN or SolSubN flag
 * read through SolutionCheck and written through EditSolution, while the balance is read through
 * Hint and written through HintPut.
 */
package com.lannelin.tamara.brainteza;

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

import static com.lannelin.tamara.brainteza.MainActivity.*;

/**
 * Activity whose two tap handlers share the field sum with each other; every other piece of state
 * they touch (balance store, flag store, current stage, text fields) lives in MainActivity statics
 * reached through the static import.
 */
public class Solution_Screen extends AppCompatActivity {
    /**
     * Single output view for both handlers: a hint tap and a solution tap each overwrite whatever
     * text the other left, so only the most recently shown text is visible.
     */
    TextView hintTxt;
    /**
     * Tapping this image runs the hint branch, priced at 4 with a threshold of more than 3.
     */
    ImageView hint;
    /**
     * Tapping this image runs the solution branch, priced at 7 with a threshold of more than 7.
     */
    ImageView solution;
    /**
     * Cached copy of the stored balance mHint, loaded once in onCreate and afterwards changed only
     * by the purchase branches below; each of those writes the same new value back to storage, so
     * field and store match after a purchase. Both thresholds are tested against this field, not
     * against storage.
     */
    int sum;
    LevelAnswer getAnswer;
    //Views and other variables used by this activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first so the activity is initialised before any window feature or
        // content is set up.
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE drops the title bar, and FLAG_FULLSCREEN on the next line hides the
        // status bar, so the layout fills the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout whose ids (solutionads, solutionDview, showHint, showSolution) are
        // looked up below; every findViewById call depends on this having run first, otherwise
        // each lookup would return null.
        setContentView(R.layout.solution_screen);
        //Setting the screen to be full screen must ALWAYS be before setContentView()
        //If it is after, it will crash the app
        AdView mAdView;
        // The banner is held only in this local; nothing else in the activity keeps a reference to
        // it after onCreate.
        mAdView =  findViewById(R.id.solutionads);
        // A default request with no extra options; loadAd fetches the ad in the background, so the
        // rest of onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Loading the ad into the banner on the screen
        hintTxt = findViewById(R.id.solutionDview);
        //Defining the solutionDview
        hint = findViewById(R.id.showHint);
        // Looked up here but wired only after the hint listener; the order of the two
        // setOnClickListener calls does not matter because neither handler runs until a tap
        // arrives.
        solution = findViewById(R.id.showSolution);
        //Defining the hint-solution button
        sum = Hint.getInt("mHint",0);
        // Hint handler: each tap plays a click, looks up the current stage, and either shows that
        // stage's hint text or opens the reward screen. Worked example with sum 10 on stage "5":
        // 10 > 3, so ht1x5 is shown; if HintSub5 is still unset, the purchase sound plays and the
        // balance drops to 6 in both the field and storage.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh purchase player is created on every tap, before the stage is known,
                // because the purchase branch inside the switch may start it; taps that do not buy
                // release it right after the switch.
                final MediaPlayer hintsounds = MediaPlayer.create(Solution_Screen.this, R.raw.hintsound);
                // Release on completion frees the player once its sound ends, so a player that was
                // started needs no further handling here.
                hintsounds.setOnCompletionListener(MediaPlayer::release);
                // The click sound is a separate player from the purchase sound, so both can play
                // on a buying tap: the click starts here and the purchase sound starts inside the
                // branch.
                MediaPlayer buttonSound = MediaPlayer.create(Solution_Screen.this, R.raw.button_sound);
                buttonSound.setOnCompletionListener(MediaPlayer::release);
                // Played on every tap, including taps that match no stage and taps that end by
                // opening the reward screen.
                buttonSound.start();
                // mStage is compared as text, and only "1" through "60" have cases; any other
                // value matches nothing, so the text is left unchanged and nothing is charged.
                // Each case picks a field named ht followed by a group and an index. For stage N,
                // the group is (N-1)/12+1 and the index is (N-1)%12+1 under integer division.
                switch (mStage.toString())
                {
                    // Stage "1": (1-1)/12+1 = 1 and (1-1)%12+1 = 1, so the text is ht1x1 and the
                    // bought flag is HintSub1; the steps commented in this case are repeated by
                    // every later case with its own names.
                    case "1":
                        // The test is strictly greater than 3, so the smallest balance that can
                        // buy is 4, the price, and buying then leaves exactly 0. The same test
                        // also gates showing a hint already paid for: with a balance of 3 or less,
                        // even a bought hint opens the reward screen instead.
                        if (sum > 3){
                            // The text is set before the paid check, so it appears on every
                            // qualifying tap, not only the first; the charge below applies only
                            // once per stage.
                            hintTxt.setText(ht1x1);
                            // Reads the per-stage flag with "" as the default, so a key never
                            // written counts as not yet bought, and once any other value is stored
                            // this branch is skipped and the tap is free. Hint flags use keys
                            // HintSub1 to HintSub60, separate from the SolSub keys of the solution
                            // handler, so buying a hint does not unlock the solution.
                            if ("".equals(SolutionCheck.getString("HintSub1","")))
                            {
                                // Starting this player is what marks the tap as a purchase for the
                                // isPlaying check after the switch, which then leaves the release
                                // to the completion listener.
                                hintsounds.start();
                                // Marks stage 1's hint as bought with the value "1"; the check
                                // above tests only whether the stored value equals "", so any
                                // other value would also count as bought.
                                EditSolution.putString("HintSub1","1");
                                // The flag edit is applied right away, so a second tap on the same
                                // stage finds it set and is not charged again.
                                EditSolution.apply();
                                // The new balance is computed from the stored mHint rather than
                                // from the field, then copied into sum. For example, a stored 9
                                // gives 9 - 4 = 5, and afterwards both the field and storage hold
                                // 5.
                                sum = Hint.getInt("mHint",0) - 4;
                                // Writes the reduced balance under mHint, the key onCreate reads,
                                // so the next time this activity is created it starts from the
                                // reduced value.
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            // Reached whenever the balance is 3 or less, whether or not this
                            // stage's hint was already bought; no text is set and nothing is
                            // charged. Example: a balance of 3 on stage "1" opens
                            // RewardedInterstitialActivity and leaves hintTxt as it was.
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        // Without the break, control would fall into case "2", overwrite the text
                        // with ht1x2 and possibly charge for HintSub2 as well.
                        break;
                    // Stage "2": group (2-1)/12+1 = 1 and index (2-1)%12+1 = 2 give ht1x2, with
                    // flag HintSub2. A balance of 5 here passes, shows the text and, on first
                    // purchase, drops to 1.
                    case "2":
                        if (sum > 3){
                            hintTxt.setText(ht1x2);
                            if ("".equals(SolutionCheck.getString("HintSub2","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub2","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "3" maps to ht1x3 (group 1, index 3) and HintSub3; a later tap with a
                    // balance of 1, even after the flag is set, shows nothing new and opens the
                    // reward screen.
                    case "3":
                        if (sum > 3){
                            hintTxt.setText(ht1x3);
                            if ("".equals(SolutionCheck.getString("HintSub3","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub3","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "4": 3/12+1 = 1 and 3%12+1 = 4 give ht1x4 with HintSub4. Two first
                    // purchases on different stages, starting from a balance of 8, cost 4 + 4 and
                    // leave 0.
                    case "4":
                        if (sum > 3){
                            hintTxt.setText(ht1x4);
                            if ("".equals(SolutionCheck.getString("HintSub4","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub4","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "5" selects ht1x5 and HintSub5; the group stays 1 because 4/12 is 0
                    // under integer division.
                    case "5":
                        if (sum > 3){
                            hintTxt.setText(ht1x5);
                            if ("".equals(SolutionCheck.getString("HintSub5","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub5","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "6": index (6-1)%12+1 = 6, so ht1x6; the flag key is HintSub6, written
                    // as "1" on the first purchase.
                    case "6":
                        if (sum > 3){
                            hintTxt.setText(ht1x6);
                            if ("".equals(SolutionCheck.getString("HintSub6","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub6","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "7" gives ht1x7 and HintSub7. With a balance of exactly 4, the first
                    // tap shows the hint and leaves 0, and a second tap then opens the reward
                    // screen even though the hint was bought.
                    case "7":
                        if (sum > 3){
                            hintTxt.setText(ht1x7);
                            if ("".equals(SolutionCheck.getString("HintSub7","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub7","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "8": 7/12 = 0 and 7%12 = 7, plus one each, give group 1 and index 8,
                    // so ht1x8 with flag HintSub8.
                    case "8":
                        if (sum > 3){
                            hintTxt.setText(ht1x8);
                            if ("".equals(SolutionCheck.getString("HintSub8","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub8","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "9" shows ht1x9 and is charged once under HintSub9; repeat taps while
                    // more than 3 remains show it again for free.
                    case "9":
                        if (sum > 3){
                            hintTxt.setText(ht1x9);
                            if ("".equals(SolutionCheck.getString("HintSub9","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub9","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "10": the label is matched as a whole string, so "10" never matches
                    // case "1"; the text is ht1x10 and the flag is HintSub10.
                    case "10":
                        if (sum > 3){
                            hintTxt.setText(ht1x10);
                            if ("".equals(SolutionCheck.getString("HintSub10","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub10","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "11": (11-1)%12+1 = 11 gives ht1x11, still in group 1 since 10/12 = 0;
                    // flag HintSub11.
                    case "11":
                        if (sum > 3){
                            hintTxt.setText(ht1x11);
                            if ("".equals(SolutionCheck.getString("HintSub11","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub11","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "12" is the last in group 1: 11/12 = 0 gives group 1 and 11%12+1 = 12
                    // gives index 12, so ht1x12 with flag HintSub12.
                    case "12":
                        if (sum > 3){
                            hintTxt.setText(ht1x12);
                            if ("".equals(SolutionCheck.getString("HintSub12","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub12","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "13" starts group 2: 12/12+1 = 2 and 12%12+1 = 1 give ht2x1, while the
                    // flag key keeps the stage number as HintSub13.
                    case "13":
                        if (sum > 3){
                            hintTxt.setText(ht2x1);
                            if ("".equals(SolutionCheck.getString("HintSub13","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub13","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "14": group 2, index 2, so ht2x2; its flag is HintSub14, not HintSub2,
                    // so bought flags never collide across groups.
                    case "14":
                        if (sum > 3){
                            hintTxt.setText(ht2x2);
                            if ("".equals(SolutionCheck.getString("HintSub14","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub14","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "15" uses ht2x3 and HintSub15, since (15-1)%12+1 = 3 and (15-1)/12+1 =
                    // 2.
                    case "15":
                        if (sum > 3){
                            hintTxt.setText(ht2x3);
                            if ("".equals(SolutionCheck.getString("HintSub15","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub15","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "16": (16-1)/12+1 = 2 and (16-1)%12+1 = 4 give ht2x4, with flag
                    // HintSub16.
                    case "16":
                        if (sum > 3){
                            hintTxt.setText(ht2x4);
                            if ("".equals(SolutionCheck.getString("HintSub16","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub16","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "17" selects ht2x5, charged under HintSub17; a balance of 6 here
                    // becomes 2 after the first purchase, too little for another hint.
                    case "17":
                        if (sum > 3){
                            hintTxt.setText(ht2x5);
                            if ("".equals(SolutionCheck.getString("HintSub17","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub17","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "18": 17/12+1 = 2 and 17%12+1 = 6 give ht2x6, with HintSub18 as the
                    // bought flag.
                    case "18":
                        if (sum > 3){
                            hintTxt.setText(ht2x6);
                            if ("".equals(SolutionCheck.getString("HintSub18","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub18","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "19" shows ht2x7 (index 18%12+1 = 7) and records its purchase under
                    // HintSub19.
                    case "19":
                        if (sum > 3){
                            hintTxt.setText(ht2x7);
                            if ("".equals(SolutionCheck.getString("HintSub19","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub19","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "20": group 2 and index 8 give ht2x8; flag HintSub20. Starting from
                    // 12, first purchases on stages 18, 19 and 20 leave 8, 4 and then 0.
                    case "20":
                        if (sum > 3){
                            hintTxt.setText(ht2x8);
                            if ("".equals(SolutionCheck.getString("HintSub20","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub20","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "21" maps to ht2x9 via 20%12+1 = 9; the purchase flag is HintSub21.
                    case "21":
                        if (sum > 3){
                            hintTxt.setText(ht2x9);
                            if ("".equals(SolutionCheck.getString("HintSub21","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub21","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "22": 21/12+1 = 2 and 21%12+1 = 10 give ht2x10, with HintSub22.
                    case "22":
                        if (sum > 3){
                            hintTxt.setText(ht2x10);
                            if ("".equals(SolutionCheck.getString("HintSub22","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub22","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "23" selects ht2x11 and HintSub23; a tap with a balance of 2 skips
                    // both and opens the reward screen.
                    case "23":
                        if (sum > 3){
                            hintTxt.setText(ht2x11);
                            if ("".equals(SolutionCheck.getString("HintSub23","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub23","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "24" closes group 2: 23/12 = 1 gives group 2 and 23%12+1 = 12 gives
                    // ht2x12, with flag HintSub24.
                    case "24":
                        if (sum > 3){
                            hintTxt.setText(ht2x12);
                            if ("".equals(SolutionCheck.getString("HintSub24","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub24","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "25" opens group 3: 24/12+1 = 3 and 24%12+1 = 1 give ht3x1, while the
                    // flag is HintSub25.
                    case "25":
                        if (sum > 3){
                            hintTxt.setText(ht3x1);
                            if ("".equals(SolutionCheck.getString("HintSub25","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub25","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "26": ht3x2 with HintSub26, since 25/12 = 2 and 25%12 = 1, plus one
                    // each.
                    case "26":
                        if (sum > 3){
                            hintTxt.setText(ht3x2);
                            if ("".equals(SolutionCheck.getString("HintSub26","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub26","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "27": (27-1)/12+1 = 3 and (27-1)%12+1 = 3 give ht3x3, with flag
                    // HintSub27.
                    case "27":
                        if (sum > 3){
                            hintTxt.setText(ht3x3);
                            if ("".equals(SolutionCheck.getString("HintSub27","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub27","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "28" shows ht3x4 and charges once under HintSub28; with a stored 4 it
                    // leaves 0 in both the field and storage.
                    case "28":
                        if (sum > 3){
                            hintTxt.setText(ht3x4);
                            if ("".equals(SolutionCheck.getString("HintSub28","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub28","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "29": index 28%12+1 = 5, so ht3x5; flag HintSub29.
                    case "29":
                        if (sum > 3){
                            hintTxt.setText(ht3x5);
                            if ("".equals(SolutionCheck.getString("HintSub29","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub29","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "30" maps to ht3x6 (group 3, index 6) and HintSub30.
                    case "30":
                        if (sum > 3){
                            hintTxt.setText(ht3x6);
                            if ("".equals(SolutionCheck.getString("HintSub30","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub30","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "31": 30/12+1 = 3 and 30%12+1 = 7 give ht3x7, with HintSub31.
                    case "31":
                        if (sum > 3){
                            hintTxt.setText(ht3x7);
                            if ("".equals(SolutionCheck.getString("HintSub31","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub31","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "32" selects ht3x8; its bought flag is HintSub32, checked against the
                    // default "" before any charge.
                    case "32":
                        if (sum > 3){
                            hintTxt.setText(ht3x8);
                            if ("".equals(SolutionCheck.getString("HintSub32","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub32","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "33": group 3 and index 9 give ht3x9; flag HintSub33.
                    case "33":
                        if (sum > 3){
                            hintTxt.setText(ht3x9);
                            if ("".equals(SolutionCheck.getString("HintSub33","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub33","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "34": 33/12+1 = 3 and 33%12+1 = 10 give ht3x10, charged under
                    // HintSub34.
                    case "34":
                        if (sum > 3){
                            hintTxt.setText(ht3x10);
                            if ("".equals(SolutionCheck.getString("HintSub34","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub34","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "35" shows ht3x11 and uses HintSub35; with a balance of 7 the purchase
                    // leaves 3, enough neither for another hint nor for a solution.
                    case "35":
                        if (sum > 3){
                            hintTxt.setText(ht3x11);
                            if ("".equals(SolutionCheck.getString("HintSub35","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub35","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "36" closes group 3: 35/12 = 2 gives group 3 and 35%12+1 = 12 gives
                    // ht3x12, with flag HintSub36.
                    case "36":
                        if (sum > 3){
                            hintTxt.setText(ht3x12);
                            if ("".equals(SolutionCheck.getString("HintSub36","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub36","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "37" opens group 4: 36/12+1 = 4 and 36%12+1 = 1 give ht4x1, with flag
                    // HintSub37.
                    case "37":
                        if (sum > 3){
                            hintTxt.setText(ht4x1);
                            if ("".equals(SolutionCheck.getString("HintSub37","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub37","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "38": ht4x2 and HintSub38, via 37/12 = 3 and 37%12 = 1, plus one each.
                    case "38":
                        if (sum > 3){
                            hintTxt.setText(ht4x2);
                            if ("".equals(SolutionCheck.getString("HintSub38","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub38","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "39" maps to ht4x3 (index 38%12+1 = 3) and HintSub39.
                    case "39":
                        if (sum > 3){
                            hintTxt.setText(ht4x3);
                            if ("".equals(SolutionCheck.getString("HintSub39","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub39","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "40": group 4, index 4, so ht4x4; flag HintSub40.
                    case "40":
                        if (sum > 3){
                            hintTxt.setText(ht4x4);
                            if ("".equals(SolutionCheck.getString("HintSub40","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub40","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "41": 40/12+1 = 4 and 40%12+1 = 5 give ht4x5, with HintSub41.
                    case "41":
                        if (sum > 3){
                            hintTxt.setText(ht4x5);
                            if ("".equals(SolutionCheck.getString("HintSub41","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub41","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "42" selects ht4x6 and charges once under HintSub42; starting from 20,
                    // five first purchases on different stages bring the balance to 0.
                    case "42":
                        if (sum > 3){
                            hintTxt.setText(ht4x6);
                            if ("".equals(SolutionCheck.getString("HintSub42","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub42","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "43": index 42%12+1 = 7, so ht4x7; flag HintSub43.
                    case "43":
                        if (sum > 3){
                            hintTxt.setText(ht4x7);
                            if ("".equals(SolutionCheck.getString("HintSub43","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub43","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "44" maps to ht4x8, with its purchase recorded under HintSub44.
                    case "44":
                        if (sum > 3){
                            hintTxt.setText(ht4x8);
                            if ("".equals(SolutionCheck.getString("HintSub44","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub44","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "45": 44/12+1 = 4 and 44%12+1 = 9 give ht4x9, with HintSub45.
                    case "45":
                        if (sum > 3){
                            hintTxt.setText(ht4x9);
                            if ("".equals(SolutionCheck.getString("HintSub45","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub45","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "46" shows ht4x10 and uses flag HintSub46.
                    case "46":
                        if (sum > 3){
                            hintTxt.setText(ht4x10);
                            if ("".equals(SolutionCheck.getString("HintSub46","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub46","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "47": group 4, index 11, so ht4x11; flag HintSub47.
                    case "47":
                        if (sum > 3){
                            hintTxt.setText(ht4x11);
                            if ("".equals(SolutionCheck.getString("HintSub47","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub47","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "48" closes group 4: 47/12 = 3 gives group 4 and 47%12+1 = 12 gives
                    // ht4x12, with HintSub48.
                    case "48":
                        if (sum > 3){
                            hintTxt.setText(ht4x12);
                            if ("".equals(SolutionCheck.getString("HintSub48","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub48","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "49" opens group 5: 48/12+1 = 5 and 48%12+1 = 1 give ht5x1, with flag
                    // HintSub49.
                    case "49":
                        if (sum > 3){
                            hintTxt.setText(ht5x1);
                            if ("".equals(SolutionCheck.getString("HintSub49","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub49","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "50": ht5x2 and HintSub50, since 49%12+1 = 2.
                    case "50":
                        if (sum > 3){
                            hintTxt.setText(ht5x2);
                            if ("".equals(SolutionCheck.getString("HintSub50","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub50","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "51" maps to ht5x3 (group 5, index 3) and HintSub51.
                    case "51":
                        if (sum > 3){
                            hintTxt.setText(ht5x3);
                            if ("".equals(SolutionCheck.getString("HintSub51","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub51","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "52": 51/12+1 = 5 and 51%12+1 = 4 give ht5x4; flag HintSub52.
                    case "52":
                        if (sum > 3){
                            hintTxt.setText(ht5x4);
                            if ("".equals(SolutionCheck.getString("HintSub52","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub52","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "53" selects ht5x5 and charges once under HintSub53; a balance of 11
                    // here becomes 7.
                    case "53":
                        if (sum > 3){
                            hintTxt.setText(ht5x5);
                            if ("".equals(SolutionCheck.getString("HintSub53","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub53","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "54": index 53%12+1 = 6, so ht5x6, with flag HintSub54.
                    case "54":
                        if (sum > 3){
                            hintTxt.setText(ht5x6);
                            if ("".equals(SolutionCheck.getString("HintSub54","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub54","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "55" shows ht5x7 and uses HintSub55.
                    case "55":
                        if (sum > 3){
                            hintTxt.setText(ht5x7);
                            if ("".equals(SolutionCheck.getString("HintSub55","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub55","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "56": group 5, index 8, so ht5x8; flag HintSub56.
                    case "56":
                        if (sum > 3){
                            hintTxt.setText(ht5x8);
                            if ("".equals(SolutionCheck.getString("HintSub56","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub56","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "57": 56/12+1 = 5 and 56%12+1 = 9 give ht5x9, with HintSub57.
                    case "57":
                        if (sum > 3){
                            hintTxt.setText(ht5x9);
                            if ("".equals(SolutionCheck.getString("HintSub57","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub57","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "58" maps to ht5x10 and records its purchase under HintSub58.
                    case "58":
                        if (sum > 3){
                            hintTxt.setText(ht5x10);
                            if ("".equals(SolutionCheck.getString("HintSub58","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub58","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "59": index 58%12+1 = 11, so ht5x11; flag HintSub59.
                    case "59":
                        if (sum > 3){
                            hintTxt.setText(ht5x11);
                            if ("".equals(SolutionCheck.getString("HintSub59","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub59","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Highest stage with a case: (60-1)/12+1 = 5 and (60-1)%12+1 = 12 give ht5x12,
                    // with flag HintSub60; a stage of "61" or above matches nothing in this
                    // switch.
                    case "60":
                        if (sum > 3){
                            // As in every case, this text is set on any tap with a balance above
                            // 3, so for stage "60" a balance of 4 shows ht5x12 whether or not
                            // HintSub60 is already set.
                            hintTxt.setText(ht5x12);
                            if ("".equals(SolutionCheck.getString("HintSub60","")))
                            {
                                hintsounds.start();
                                EditSolution.putString("HintSub60","1");
                                EditSolution.apply();
                                // Last hint charge in the switch: a stored 4 becomes 0, after
                                // which both handlers send every tap to the reward screen until
                                // mHint is raised.
                                sum = Hint.getInt("mHint",0) - 4;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            // Stage "60" with a balance of 3 or less ends here, and the purchase
                            // player created at the top is never started.
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                }
                // A purchase sound that this tap did not start is released at once.
                if (!hintsounds.isPlaying()) {
                    // This release covers the paths where the purchase player never started: a
                    // stage outside "1" to "60", a balance of 3 or less, or a hint already bought.
                    // A player that did start is released by its completion listener instead, so
                    // each player is released on exactly one path.
                    hintsounds.release();
                }
            }
        });
        // Solution handler: same flow as the hint handler, but with text from lvl fields, flags
        // under SolSubN, a price of 7 and a test of more than 7. Example: a balance of 10 on stage
        // "2" shows lvl1x2 and, if SolSub2 is unset, leaves 3, after which neither a solution (3
        // is not above 7) nor a hint (3 is not above 3) can be shown.
        solution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase sound reuses R.raw.hintsound, the same clip as the hint handler;
                // only the name of the local differs.
                final MediaPlayer solutions = MediaPlayer.create(Solution_Screen.this, R.raw.hintsound);
                solutions.setOnCompletionListener(MediaPlayer::release);
                // A separate click player again lets the click and the purchase sound overlap on a
                // buying tap.
                MediaPlayer buttonSound = MediaPlayer.create(Solution_Screen.this, R.raw.button_sound);
                buttonSound.setOnCompletionListener(MediaPlayer::release);
                // The click plays before the stage is examined, so it sounds on every tap, matched
                // or not.
                buttonSound.start();
                // The stage maps to lvl fields just as in the hint handler: stage N selects the
                // field with group (N-1)/12+1 and index (N-1)%12+1, so "1" to "12" use lvl1x1 to
                // lvl1x12, and so on up to lvl5x12 for "60".
                switch (mStage.toString())
                {
                    // Stage "1": group 1 and index 1 give lvl1x1, with bought flag SolSub1; the
                    // lines of this case are commented once and repeated by the others with their
                    // own names.
                    case "1":
                        // Strictly greater than 7: a balance of exactly 7 does not qualify
                        // although the price is 7, so a purchase always leaves at least 1.
                        // Example: 8 passes and leaves 1, while 7 opens the reward screen.
                        if (sum > 7){
                            // As with hints, the solution text appears on every qualifying tap and
                            // replaces any hint text shown in the same view.
                            hintTxt.setText(lvl1x1);
                            // SolSub keys are independent of HintSub keys: paying 4 for stage 1's
                            // hint does not set SolSub1, so the solution still costs 7, and both
                            // together on one stage cost 11.
                            if ("".equals(SolutionCheck.getString("SolSub1","")))
                            {
                                // Starting the player here is what keeps it from being released
                                // after the switch; its completion listener frees it once the
                                // sound ends.
                                solutions.start();
                                // Stored as "1"; only the comparison with "" matters to the check
                                // above, and that check then skips every later charge for this
                                // stage's solution.
                                EditSolution.putString("SolSub1","1");
                                EditSolution.apply();
                                // The stored balance minus 7: a stored 15 gives 8, which still
                                // passes the test once more and leaves 1 after the next solution
                                // purchase.
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                // Storing the balance here keeps the hint handler in step too,
                                // since both handlers read the same field and write the same key.
                                HintPut.apply();
                            }
                        }
                        else {
                            // Also taken when this stage's solution was already bought but the
                            // balance has since dropped to 7 or less; no text is shown in that
                            // case.
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        // The break keeps stage "1" from falling into case "2" and charging for
                        // SolSub2 as well.
                        break;
                    // Stage "2": (2-1)/12+1 = 1 and (2-1)%12+1 = 2 give lvl1x2, with flag SolSub2.
                    case "2":
                        if (sum > 7){
                            hintTxt.setText(lvl1x2);
                            if ("".equals(SolutionCheck.getString("SolSub2","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub2","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "3" maps to lvl1x3 and SolSub3; a balance of 9 here becomes 2 after
                    // the first purchase.
                    case "3":
                        if (sum > 7){
                            hintTxt.setText(lvl1x3);
                            if ("".equals(SolutionCheck.getString("SolSub3","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub3","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "4": group 1, index 4, so lvl1x4; flag SolSub4.
                    case "4":
                        if (sum > 7){
                            hintTxt.setText(lvl1x4);
                            if ("".equals(SolutionCheck.getString("SolSub4","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub4","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "5" selects lvl1x5, charged once under SolSub5.
                    case "5":
                        if (sum > 7){
                            hintTxt.setText(lvl1x5);
                            if ("".equals(SolutionCheck.getString("SolSub5","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub5","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "6": 5/12 = 0 and 5%12 = 5, plus one each, give lvl1x6 with SolSub6.
                    case "6":
                        if (sum > 7){
                            hintTxt.setText(lvl1x6);
                            if ("".equals(SolutionCheck.getString("SolSub6","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub6","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "7" shows lvl1x7 and uses SolSub7; with a balance of 14 the first
                    // purchase leaves 7, which then fails the test for any further solution.
                    case "7":
                        if (sum > 7){
                            hintTxt.setText(lvl1x7);
                            if ("".equals(SolutionCheck.getString("SolSub7","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub7","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "8": index 8 in group 1, so lvl1x8; flag SolSub8.
                    case "8":
                        if (sum > 7){
                            hintTxt.setText(lvl1x8);
                            if ("".equals(SolutionCheck.getString("SolSub8","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub8","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "9" maps to lvl1x9 and SolSub9.
                    case "9":
                        if (sum > 7){
                            hintTxt.setText(lvl1x9);
                            if ("".equals(SolutionCheck.getString("SolSub9","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub9","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "10": the whole-string label "10" is distinct from "1", selecting
                    // lvl1x10 with SolSub10.
                    case "10":
                        if (sum > 7){
                            hintTxt.setText(lvl1x10);
                            if ("".equals(SolutionCheck.getString("SolSub10","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub10","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "11": 10%12+1 = 11 gives lvl1x11; flag SolSub11.
                    case "11":
                        if (sum > 7){
                            hintTxt.setText(lvl1x11);
                            if ("".equals(SolutionCheck.getString("SolSub11","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub11","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "12" is the last in group 1: 11/12 = 0 and 11%12+1 = 12 give lvl1x12,
                    // with SolSub12.
                    case "12":
                        if (sum > 7){
                            hintTxt.setText(lvl1x12);
                            if ("".equals(SolutionCheck.getString("SolSub12","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub12","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "13" starts group 2: 12/12+1 = 2 and 12%12+1 = 1 give lvl2x1, while
                    // the flag keeps the stage number as SolSub13.
                    case "13":
                        if (sum > 7){
                            hintTxt.setText(lvl2x1);
                            if ("".equals(SolutionCheck.getString("SolSub13","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub13","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "14": lvl2x2 and SolSub14.
                    case "14":
                        if (sum > 7){
                            hintTxt.setText(lvl2x2);
                            if ("".equals(SolutionCheck.getString("SolSub14","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub14","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "15": group 2, index 3, so lvl2x3; flag SolSub15.
                    case "15":
                        if (sum > 7){
                            hintTxt.setText(lvl2x3);
                            if ("".equals(SolutionCheck.getString("SolSub15","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub15","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "16" selects lvl2x4, charged under SolSub16; a balance of 16 becomes
                    // 9.
                    case "16":
                        if (sum > 7){
                            hintTxt.setText(lvl2x4);
                            if ("".equals(SolutionCheck.getString("SolSub16","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub16","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "17": 16/12+1 = 2 and 16%12+1 = 5 give lvl2x5, with SolSub17.
                    case "17":
                        if (sum > 7){
                            hintTxt.setText(lvl2x5);
                            if ("".equals(SolutionCheck.getString("SolSub17","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub17","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "18" maps to lvl2x6 and SolSub18.
                    case "18":
                        if (sum > 7){
                            hintTxt.setText(lvl2x6);
                            if ("".equals(SolutionCheck.getString("SolSub18","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub18","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "19": index 18%12+1 = 7, so lvl2x7; flag SolSub19.
                    case "19":
                        if (sum > 7){
                            hintTxt.setText(lvl2x7);
                            if ("".equals(SolutionCheck.getString("SolSub19","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub19","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "20" shows lvl2x8 and uses SolSub20.
                    case "20":
                        if (sum > 7){
                            hintTxt.setText(lvl2x8);
                            if ("".equals(SolutionCheck.getString("SolSub20","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub20","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "21": 20/12+1 = 2 and 20%12+1 = 9 give lvl2x9, with SolSub21.
                    case "21":
                        if (sum > 7){
                            hintTxt.setText(lvl2x9);
                            if ("".equals(SolutionCheck.getString("SolSub21","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub21","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "22" selects lvl2x10; a tap with a balance of 6 opens the reward
                    // screen even though a hint (more than 3) would still be allowed.
                    case "22":
                        if (sum > 7){
                            hintTxt.setText(lvl2x10);
                            if ("".equals(SolutionCheck.getString("SolSub22","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub22","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "23": lvl2x11 and SolSub23.
                    case "23":
                        if (sum > 7){
                            hintTxt.setText(lvl2x11);
                            if ("".equals(SolutionCheck.getString("SolSub23","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub23","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "24" closes group 2: 23/12 = 1 and 23%12+1 = 12 give lvl2x12, with
                    // SolSub24.
                    case "24":
                        if (sum > 7){
                            hintTxt.setText(lvl2x12);
                            if ("".equals(SolutionCheck.getString("SolSub24","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub24","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "25" opens group 3: 24/12+1 = 3 and 24%12+1 = 1 give lvl3x1, with
                    // SolSub25.
                    case "25":
                        if (sum > 7){
                            hintTxt.setText(lvl3x1);
                            if ("".equals(SolutionCheck.getString("SolSub25","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub25","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "26" maps to lvl3x2 and SolSub26.
                    case "26":
                        if (sum > 7){
                            hintTxt.setText(lvl3x2);
                            if ("".equals(SolutionCheck.getString("SolSub26","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub26","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "27": group 3, index 3, so lvl3x3; flag SolSub27.
                    case "27":
                        if (sum > 7){
                            hintTxt.setText(lvl3x3);
                            if ("".equals(SolutionCheck.getString("SolSub27","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub27","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "28" selects lvl3x4, charged once under SolSub28.
                    case "28":
                        if (sum > 7){
                            hintTxt.setText(lvl3x4);
                            if ("".equals(SolutionCheck.getString("SolSub28","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub28","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "29": 28%12+1 = 5 gives lvl3x5, with SolSub29.
                    case "29":
                        if (sum > 7){
                            hintTxt.setText(lvl3x5);
                            if ("".equals(SolutionCheck.getString("SolSub29","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub29","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "30" shows lvl3x6 and uses SolSub30; from a balance of 21, three first
                    // purchases leave 14, 7 and then, after a hint, 3.
                    case "30":
                        if (sum > 7){
                            hintTxt.setText(lvl3x6);
                            if ("".equals(SolutionCheck.getString("SolSub30","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub30","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "31": lvl3x7 and SolSub31.
                    case "31":
                        if (sum > 7){
                            hintTxt.setText(lvl3x7);
                            if ("".equals(SolutionCheck.getString("SolSub31","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub31","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "32": 31/12+1 = 3 and 31%12+1 = 8 give lvl3x8, with SolSub32.
                    case "32":
                        if (sum > 7){
                            hintTxt.setText(lvl3x8);
                            if ("".equals(SolutionCheck.getString("SolSub32","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub32","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "33" maps to lvl3x9 and SolSub33.
                    case "33":
                        if (sum > 7){
                            hintTxt.setText(lvl3x9);
                            if ("".equals(SolutionCheck.getString("SolSub33","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub33","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "34": index 10 in group 3, so lvl3x10; flag SolSub34.
                    case "34":
                        if (sum > 7){
                            hintTxt.setText(lvl3x10);
                            if ("".equals(SolutionCheck.getString("SolSub34","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub34","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "35" selects lvl3x11 and uses SolSub35.
                    case "35":
                        if (sum > 7){
                            hintTxt.setText(lvl3x11);
                            if ("".equals(SolutionCheck.getString("SolSub35","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub35","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "36" closes group 3: 35/12 = 2 and 35%12+1 = 12 give lvl3x12, with
                    // SolSub36.
                    case "36":
                        if (sum > 7){
                            hintTxt.setText(lvl3x12);
                            if ("".equals(SolutionCheck.getString("SolSub36","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub36","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "37" opens group 4: 36/12+1 = 4 and 36%12+1 = 1 give lvl4x1, with
                    // SolSub37.
                    case "37":
                        if (sum > 7){
                            hintTxt.setText(lvl4x1);
                            if ("".equals(SolutionCheck.getString("SolSub37","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub37","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "38": lvl4x2 and SolSub38.
                    case "38":
                        if (sum > 7){
                            hintTxt.setText(lvl4x2);
                            if ("".equals(SolutionCheck.getString("SolSub38","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub38","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "39" maps to lvl4x3, charged under SolSub39.
                    case "39":
                        if (sum > 7){
                            hintTxt.setText(lvl4x3);
                            if ("".equals(SolutionCheck.getString("SolSub39","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub39","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "40": group 4, index 4, so lvl4x4; flag SolSub40.
                    case "40":
                        if (sum > 7){
                            hintTxt.setText(lvl4x4);
                            if ("".equals(SolutionCheck.getString("SolSub40","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub40","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "41": 40%12+1 = 5 gives lvl4x5, with SolSub41.
                    case "41":
                        if (sum > 7){
                            hintTxt.setText(lvl4x5);
                            if ("".equals(SolutionCheck.getString("SolSub41","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub41","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "42" selects lvl4x6 and SolSub42; a stored 8 becomes 1 after the first
                    // purchase.
                    case "42":
                        if (sum > 7){
                            hintTxt.setText(lvl4x6);
                            if ("".equals(SolutionCheck.getString("SolSub42","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub42","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "43": lvl4x7 and SolSub43.
                    case "43":
                        if (sum > 7){
                            hintTxt.setText(lvl4x7);
                            if ("".equals(SolutionCheck.getString("SolSub43","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub43","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "44": 43/12+1 = 4 and 43%12+1 = 8 give lvl4x8, with SolSub44.
                    case "44":
                        if (sum > 7){
                            hintTxt.setText(lvl4x8);
                            if ("".equals(SolutionCheck.getString("SolSub44","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub44","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "45" maps to lvl4x9 and SolSub45.
                    case "45":
                        if (sum > 7){
                            hintTxt.setText(lvl4x9);
                            if ("".equals(SolutionCheck.getString("SolSub45","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub45","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "46": index 10, so lvl4x10; flag SolSub46.
                    case "46":
                        if (sum > 7){
                            hintTxt.setText(lvl4x10);
                            if ("".equals(SolutionCheck.getString("SolSub46","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub46","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "47" shows lvl4x11 and uses SolSub47.
                    case "47":
                        if (sum > 7){
                            hintTxt.setText(lvl4x11);
                            if ("".equals(SolutionCheck.getString("SolSub47","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub47","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "48" closes group 4: 47/12 = 3 and 47%12+1 = 12 give lvl4x12, with
                    // SolSub48.
                    case "48":
                        if (sum > 7){
                            hintTxt.setText(lvl4x12);
                            if ("".equals(SolutionCheck.getString("SolSub48","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub48","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "49" opens group 5: 48/12+1 = 5 and 48%12+1 = 1 give lvl5x1, with
                    // SolSub49.
                    case "49":
                        if (sum > 7){
                            hintTxt.setText(lvl5x1);
                            if ("".equals(SolutionCheck.getString("SolSub49","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub49","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "50": lvl5x2 and SolSub50.
                    case "50":
                        if (sum > 7){
                            hintTxt.setText(lvl5x2);
                            if ("".equals(SolutionCheck.getString("SolSub50","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub50","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "51" maps to lvl5x3, charged once under SolSub51.
                    case "51":
                        if (sum > 7){
                            hintTxt.setText(lvl5x3);
                            if ("".equals(SolutionCheck.getString("SolSub51","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub51","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "52": group 5, index 4, so lvl5x4; flag SolSub52.
                    case "52":
                        if (sum > 7){
                            hintTxt.setText(lvl5x4);
                            if ("".equals(SolutionCheck.getString("SolSub52","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub52","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "53": 52%12+1 = 5 gives lvl5x5, with SolSub53.
                    case "53":
                        if (sum > 7){
                            hintTxt.setText(lvl5x5);
                            if ("".equals(SolutionCheck.getString("SolSub53","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub53","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "54" selects lvl5x6 and SolSub54; a balance of 12 becomes 5 here,
                    // still enough for one hint.
                    case "54":
                        if (sum > 7){
                            hintTxt.setText(lvl5x6);
                            if ("".equals(SolutionCheck.getString("SolSub54","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub54","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "55": lvl5x7 and SolSub55.
                    case "55":
                        if (sum > 7){
                            hintTxt.setText(lvl5x7);
                            if ("".equals(SolutionCheck.getString("SolSub55","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub55","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "56": 55/12+1 = 5 and 55%12+1 = 8 give lvl5x8, with SolSub56.
                    case "56":
                        if (sum > 7){
                            hintTxt.setText(lvl5x8);
                            if ("".equals(SolutionCheck.getString("SolSub56","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub56","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "57" maps to lvl5x9 and SolSub57.
                    case "57":
                        if (sum > 7){
                            hintTxt.setText(lvl5x9);
                            if ("".equals(SolutionCheck.getString("SolSub57","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub57","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "58": index 10 in group 5, so lvl5x10; flag SolSub58.
                    case "58":
                        if (sum > 7){
                            hintTxt.setText(lvl5x10);
                            if ("".equals(SolutionCheck.getString("SolSub58","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub58","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Stage "59" shows lvl5x11 and uses SolSub59.
                    case "59":
                        if (sum > 7){
                            hintTxt.setText(lvl5x11);
                            if ("".equals(SolutionCheck.getString("SolSub59","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub59","1");
                                EditSolution.apply();
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                    // Highest solution case: (60-1)/12+1 = 5 and (60-1)%12+1 = 12 give lvl5x12,
                    // with SolSub60; any stage past "60" matches no case here either.
                    case "60":
                        if (sum > 7){
                            hintTxt.setText(lvl5x12);
                            if ("".equals(SolutionCheck.getString("SolSub60","")))
                            {
                                solutions.start();
                                EditSolution.putString("SolSub60","1");
                                EditSolution.apply();
                                // Last solution charge in the switch: a stored 8 becomes 1, below
                                // both thresholds, so every later tap on either image opens the
                                // reward screen.
                                sum = Hint.getInt("mHint",0) - 7;
                                HintPut.putInt("mHint",sum);
                                HintPut.apply();
                            }
                        }
                        else {
                            // Stage "60" with a balance of 7 or less ends here, and the purchase
                            // player is left for the release after the switch.
                            startActivity(new Intent(Solution_Screen.this, RewardedInterstitialActivity.class));
                            // Start the Intent
                        }
                        break;
                }
                // A purchase sound that this tap did not start is released at once.
                if (!solutions.isPlaying()) {
                    // Same cleanup as the hint handler. For example, a tap on stage "4" with
                    // SolSub4 already set and a balance of 9 shows lvl1x4, never starts the
                    // player, and frees it here.
                    solutions.release();
                }
            }
        });
    }

    // Button sound and custom transition when back is pressed
    @Override
    public void onBackPressed() {
        // The default back handling runs first; the sound and the transition override below run
        // after it within the same call.
        super.onBackPressed();
        final MediaPlayer backsounds;
        // The player is created with this activity as its context, and its completion listener
        // releases it once the click ends, so nothing else has to keep or free it.
        backsounds = MediaPlayer.create(Solution_Screen.this, R.raw.button_sound);
        backsounds.setOnCompletionListener(MediaPlayer::release);
        backsounds.start();
        // Called after the base back handling has started closing the activity, so the exit uses
        // right_enter and right_exit instead of the default animation.
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
    }
}
