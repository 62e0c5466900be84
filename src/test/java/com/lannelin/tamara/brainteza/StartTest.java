package com.lannelin.tamara.brainteza;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
}
