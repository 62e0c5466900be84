/*
 * Runs the coin screen, where a rewarded video ad can be watched for coins. onCreate gets the ad
 * instance, registers this activity as its listener and starts a load. Once the ad loads, the
 * progress bar is hidden and the show button is enabled, and a tap shows the ad. The earned amount
 * is added to the coin count in MainActivity's static MONEY preferences, which onPostResume reads
 * back for display. The menu's static music player is started here, paused while the ad plays and
 * resumed after the coin sound finishes.
 */
package com.lannelin.tamara.brainteza;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedInterstitialActivity extends Activity implements RewardedVideoAdListener {

    private RewardedVideoAd mAd;
    private Button show_button;
    ProgressBar progress;

    MediaPlayer bbtsound, coinplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rewarded_interstitial);

        bbtsound = MediaPlayer.create(RewardedInterstitialActivity.this, R.raw.button_sound);
        coinplay = MediaPlayer.create(RewardedInterstitialActivity.this, R.raw.gaincoins);

        progress = findViewById(R.id.progress1);



        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // Reuses the menu's static player when it exists, otherwise creates one and stores it back
        // into MainActivity.music.
        if(MainActivity.music != null){
            MainActivity.music.start();
        }else {
            MainActivity.music = MediaPlayer.create(RewardedInterstitialActivity.this, R.raw.music);
            MainActivity.music.start();
        }

        show_button = findViewById(R.id.showbutton);
        show_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap sound plays whether or not an ad is ready; show is called only once
                // loading has finished.
                bbtsound.start();
                if (mAd.isLoaded()) {
                    mAd.show();
                }

            }
        });


    }

    private void loadRewardedVideoAd() {
        mAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "onRewarded! currency: " + reward.getType() + "  amount: " +
                reward.getAmount(), Toast.LENGTH_SHORT).show();

        // Adds the reward to the stored count: 5 coins plus a reward of 10 stores 15. This reads
        // MainActivity's static preferences, so the menu must have created them first.
        int adds = MainActivity.Hint.getInt("mHint", 0);

        adds = adds + reward.getAmount();

        MainActivity.HintPut.putInt("mHint", adds);
        // apply updates the in-memory preferences at once, so onPostResume shows the new count as
        // soon as the ad closes.
        MainActivity.HintPut.apply();


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The coin sound plays on every close, whether or not a reward was granted, and the menu
        // music resumes only after that sound completes.
        coinplay.start();
        coinplay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                MainActivity.music.start();
            }
        });

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
        // After a failed load the button shows the no-video image; tapping it still checks
        // isLoaded, so no ad is shown.
        show_button.setBackgroundResource(R.drawable.novideo);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        progress.setVisibility(View.GONE);
        show_button.setEnabled(true);

    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Pauses the shared menu music while the ad is on screen.
        MainActivity.music.pause();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        TextView displaycoin = findViewById(R.id.coinscr);
        // Reads the count on every resume so it includes rewards added during the ad; 15 coins
        // shows as "$15 Coins".
        String DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
        displaycoin.setText("$" + DisplayString + " Coins");

    }

    @Override
    public void onResume() {
        mAd.resume(this);
        if(mAd != null && MainActivity.music != null){
            MainActivity.music.start();
        }
        super.onResume();

    }

    @Override
    public void onPause() {
        mAd.pause(this);
        // Only a playing player is paused here, so the shared music stops while this screen is in
        // the background.
        if(MainActivity.music.isPlaying()){
            MainActivity.music.pause();
        }
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Destroys the ad instance and frees both of this screen's sound players; the shared menu
        // music is left for MainActivity.
        mAd.destroy(this);
        bbtsound.release();
        coinplay.release();
        super.onDestroy();
    }
}
