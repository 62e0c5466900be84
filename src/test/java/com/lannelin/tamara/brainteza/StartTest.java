package com.lannelin.tamara.brainteza;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends PlayerSteps {

    @Test
    public void firstStartGivesFiveCoinsTurnsMusicOnAndPlayOpensLevelOne() {
        MainActivity menu = startApp();
        assertEquals(5, prefs("MONEY").getInt("mHint", 0));
        assertFalse(MainActivity.mute.isChecked());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainActivity.mute.isChecked());
        assertTrue(MainActivity.mp3.isPlaying());

        tap(menu, R.id.startgame);
        open(menu, LevelONE.class);
    }

    @Test
    public void theMusicToggleKeepsOnePlayerAndLeavingWithMusicOffRaisesNoError() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity.mute.setChecked(false);
        MainActivity.mute.setChecked(true);
        assertTrue(MainActivity.mp3.isPlaying());
        assertEquals("an old music player was kept", 1, held());

        MainActivity.mute.setChecked(false);
        // A call in the wrong state then errors, as on a device.
        shadowOf(MainActivity.mp3).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        menu.pause();
        assertNotEquals(ShadowMediaPlayer.State.ERROR, shadowOf(MainActivity.mp3).getState());
    }
}
