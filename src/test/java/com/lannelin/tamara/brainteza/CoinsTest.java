/*
 * Checks how the game charges and pays coins. A stage of level one is reached through PlayTest's
 * play and coins helpers. Its hint button leads to Solution_Screen, which charges for a hint or a
 * solution. Its coin button, or the menu's, leads to RewardedInterstitialActivity, whose rewarded
 * video reports its load a second after it is asked for. Every balance is read back from the MONEY
 * preferences under mHint.
 */
package com.lannelin.tamara.brainteza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.lannelin.tamara.brainteza.PlayTest.coins;
import static com.lannelin.tamara.brainteza.PlayTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoinsTest extends PlayerSteps {

    /** Opens a stage of level one from its grid, with the given coins. */
    static ActivityController<Stages> stage(int button, int coins, String... storage) {
        // Storage pairs are written before Play is tapped, so the grid opens with them; for
        // example, "level2", "13" unlocks stage two.
        ActivityController<LevelONE> grid = play(LevelONE.class, storage);
        // The count is set once the app has started and before the stage opens, so the stage reads
        // this balance rather than the five coins a first start stores.
        coins(coins);
        tap(grid.get(), button);
        return open(grid.get(), Stages.class);
    }

    /**
     * The stage is taken by value, so a test can still drive the controller that stage returned.
     */
    static Solution_Screen hints(Stages stage) {
        tap(stage, R.id.gethint);
        return open(stage, Solution_Screen.class).get();
    }

    @Test
    public void hintAndSolutionShowAndAreChargedOnlyTheFirstTime() {
        // The hint costs 4 (20 to 16) and the solution costs 7 (16 to 9). A second tap on either
        // shows it again but charges nothing.
        Solution_Screen screen = hints(stage(R.id.l1, 20).get());
        tap(screen, R.id.showHint);
        assertEquals("Its a Sequential problem find the interval", text(screen, R.id.solutionDview));
        tap(screen, R.id.showHint);
        assertEquals(16, prefs("MONEY").getInt("mHint", 0));

        tap(screen, R.id.showSolution);
        assertEquals("13", text(screen, R.id.solutionDview));
        tap(screen, R.id.showSolution);
        assertEquals(9, prefs("MONEY").getInt("mHint", 0));
        // With coins to spare, no tap here starts the coins screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theSolutionOfStageTwoShowsItsAnswer() {
        // Storing "13" under level2 unlocks stage two. Stage two's solution is "2".
        Solution_Screen screen = hints(stage(R.id.l2, 20, "level2", "13").get());
        tap(screen, R.id.showSolution);
        assertEquals("2", text(screen, R.id.solutionDview));
    }

    @Test
    public void withTooFewCoinsNothingIsShownOrChargedAndTheCoinsScreenOpens() {
        // Seven coins are refused for the 7-coin solution: nothing is shown, nothing is charged,
        // and the coins screen is started instead.
        Solution_Screen screen = hints(stage(R.id.l1, 7).get());
        tap(screen, R.id.showSolution);
        assertEquals("", text(screen, R.id.solutionDview));
        assertEquals(7, prefs("MONEY").getInt("mHint", 0));
        open(screen, RewardedInterstitialActivity.class);

        tap(screen, R.id.showHint);
        // The hint is still granted, 7 to 3. The second tap takes nothing more, yet between them
        // the two taps start the coins screen once more.
        assertEquals(3, prefs("MONEY").getInt("mHint", 0));
        tap(screen, R.id.showHint);
        assertEquals(3, prefs("MONEY").getInt("mHint", 0));
        open(screen, RewardedInterstitialActivity.class);
    }

    @Test
    public void theRewardedVideoAddsItsCoinsOnceLoaded() {
        ActivityController<Stages> stage = stage(R.id.l1, 5);
        tap(stage.get(), R.id.getcoin);
        ActivityController<RewardedInterstitialActivity> coinsScreen = open(stage.get(), RewardedInterstitialActivity.class);
        RewardedInterstitialActivity screen = coinsScreen.get();
        assertEquals("$5 Coins", text(screen, R.id.coinscr));
        // Before the video has loaded, the show button is disabled, and tapping it leaves the
        // balance at 5.
        assertFalse(screen.findViewById(R.id.showbutton).isEnabled());
        tap(screen, R.id.showbutton);
        assertEquals(5, prefs("MONEY").getInt("mHint", 0));

        // One second matches the video's load delay. After it, the button is enabled and the
        // spinner is gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.showbutton).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.progress1).getVisibility());
        tap(screen, R.id.showbutton);
        // The video grants 10 coins: 5 + 10 = 15.
        assertEquals(15, prefs("MONEY").getInt("mHint", 0));
        // The label is read only after a pause and a resume of the coins screen.
        coinsScreen.pause().resume();
        assertEquals("$15 Coins", text(screen, R.id.coinscr));

        // Closing the coins screen and resuming the stage shows that the stage's counter reads the
        // new balance.
        coinsScreen.pause().stop().destroy();
        stage.pause().resume();
        assertEquals("15", text(stage.get(), R.id.coinView));
    }

    @Test
    public void whenTheVideoFailsToLoadTheButtonShowsNoVideo() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the video's load is reported as failed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity menu = startApp();
        tap(menu, R.id.coinsHint);
        RewardedInterstitialActivity screen = open(menu, RewardedInterstitialActivity.class).get();

        // After the failed load, the button shows the novideo drawable and stays disabled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = screen.findViewById(R.id.showbutton);
        assertEquals(R.drawable.novideo, shadowOf(button.getBackground()).getCreatedFromResId());
        assertFalse(button.isEnabled());
    }
}
