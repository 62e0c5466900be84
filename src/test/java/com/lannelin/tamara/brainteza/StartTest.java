/*
 * Checks the main menu's first start and its background music. MainActivity keeps the music toggle
 * and player in static fields, which the tests read directly. The music turns on after a delay, so
 * each test runs the main looper for two seconds first.
 */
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
        // The toggle starts off and is switched on by posted work within two seconds.
        assertFalse(MainActivity.musicToggle.isChecked());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainActivity.musicToggle.isChecked());
        assertTrue(MainActivity.music.isPlaying());

        tap(menu, R.id.startgame);
        open(menu, LevelONE.class);
    }

    @Test
    public void theMusicToggleKeepsOnePlayerAndLeavingWithMusicOffRaisesNoError() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity.musicToggle.setChecked(false);
        MainActivity.musicToggle.setChecked(true);
        assertTrue(MainActivity.music.isPlaying());
        // Switching the toggle off and on again leaves one unreleased player, so the old player is
        // released.
        assertEquals("an old music player was kept", 1, held());

        MainActivity.musicToggle.setChecked(false);
        // A call in the wrong state then errors, as on a device.
        shadowOf(MainActivity.music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        menu.pause();
        // Pausing the menu with the music off must not leave the player in ERROR.
        assertNotEquals(ShadowMediaPlayer.State.ERROR, shadowOf(MainActivity.music).getState());
    }
}
