/*
 * Full-screen activity that loads a native ad on creation and closes itself with a slide animation
 * when NextLevel is invoked.
 */
package com.lannelin.tamara.brainteza;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class CorrectScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title and fullscreen flags are set before setContentView, because requestWindowFeature
        // must be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.correct_screen);
        NativeExpressAdView mAdView = findViewById(R.id.correctadsss);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void NextLevel(View view){

        // A new player is made on each call and releases itself on completion, so the sound can
        // keep playing after finish() closes this activity.
        MediaPlayer bbtsound = MediaPlayer.create(this, R.raw.button_sound);
        bbtsound.setOnCompletionListener(MediaPlayer::release);
        bbtsound.start();
        finish();
        overridePendingTransition(R.anim.left_enter,R.anim.left_exit);

    }





}
