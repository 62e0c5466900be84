package com.lannelin.tamara.brainteza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a player does: started from MainActivity, then each screen that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerSteps {

    /** Every player that the app has made in this test. */
    static final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void giveSoundsALength() {
        // Robolectric plays no sound: each clip is given a length so the players can run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** How many of the app's players are not yet released. */
    static long held() {
        return players.stream().filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count();
    }

    static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Asserts that the next screen that from started is the given one, and opens it. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    static void type(Activity screen, int... keys) {
        for (int key : keys) {
            tap(screen, key);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable that an image view was last given. */
    static int image(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
