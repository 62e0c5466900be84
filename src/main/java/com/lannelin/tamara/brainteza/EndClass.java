/*
 * Full-screen end screen whose back image records stage progress as "5" in shared preferences and
 * opens LevelFIVE. The system back key only plays the click and animates out, without writing
 * progress or starting LevelFIVE. One click player is created in onCreate and released in
 * onDestroy.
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

public class EndClass extends AppCompatActivity {

    ImageView Backbutton;
    MediaPlayer bbtsound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_end_class);
        Backbutton = findViewById(R.id.back);
        bbtsound = MediaPlayer.create(this, R.raw.button_sound);

        Backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Progress is stored as the string "5", not an int, under "StagesComplete", and
                // apply() queues the write asynchronously.
                MainActivity.ed.putString("StagesComplete", "5");
                MainActivity.ed.apply();

                Intent StageIntent = new Intent(EndClass.this, LevelFIVE.class);
                startActivity(StageIntent);
                overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
                bbtsound.start();
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() has already begun finishing this activity; the
        // transition override applies to that exit.
        bbtsound.start();
        overridePendingTransition(R.anim.right_enter, R.anim.right_exit);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bbtsound.release();
    }
}
