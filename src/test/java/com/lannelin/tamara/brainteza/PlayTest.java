/*
 * Plays through the menu, level grids and stages, and checks what each step writes to the Storage,
 * LOCKLEVEL and MONEY preferences. The play helper stores progress pairs, then taps Play and opens
 * the grid it leads to. Stage taps and pad keys then open Stages, CorrectScreen, the coins screen
 * or EndClass, each checked through PlayerSteps.open, which takes the next started activity in
 * order. A grid reads stored progress again when it is paused and resumed, so tests write
 * preferences and then cycle the grid.
 */
package com.lannelin.tamara.brainteza;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayTest extends PlayerSteps {

    /** Starts the app on a stored game and opens the level grid that Play leads to. */
    static <T extends Activity> ActivityController<T> play(Class<T> level, String... storage) {
        MainActivity menu = startApp();
        // Storage holds key then value, so it needs an even length. With an odd length, storage[i
        // + 1] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < storage.length; i += 2) {
            prefs("Storage").edit().putString(storage[i], storage[i + 1]).apply();
        }
        tap(menu, R.id.startgame);
        // This asserts that Play led to the given level, so a test's stored progress must name
        // that level.
        return open(menu, level);
    }

    static void coins(int count) {
        prefs("MONEY").edit().putInt("mHint", count).apply();
    }

    @Test
    public void playOpensTheLevelThatStagesCompleteNames() {
        MainActivity menu = startApp();
        prefs("Storage").edit().putString("StagesComplete", "3").apply();
        tap(menu, R.id.startgame);
        // StagesComplete "3" opens level three.
        assertEquals(LevelTHREE.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        prefs("Storage").edit().putString("StagesComplete", "6").apply();
        tap(menu, R.id.startgame);
        // "6" is above the last level, so Play opens level five once and rewrites StagesComplete
        // to "5".
        assertEquals(LevelFIVE.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertNull("level five opened twice", shadowOf(menu).getNextStartedActivity());
        assertEquals("5", prefs("Storage").getString("StagesComplete", ""));
    }

    @Test
    public void gridOpensUnlockedStagesOnlyAndShowsStoredProgress() {
        ActivityController<LevelONE> grid = play(LevelONE.class);
        LevelONE level = grid.get();
        tap(level, R.id.l2);
        // At first only stage one is open. Tapping the locked stage two starts nothing.
        assertNull("a locked stage opened", shadowOf(level).getNextStartedActivity());

        tap(level, R.id.l1);
        open(level, Stages.class);
        // The stage's number and its expected answer are passed through MainActivity's static
        // fields.
        assertEquals("1", MainActivity.mStage.toString());
        assertEquals("13", MainActivity.mAnswer.toString());

        // Storing stage one's answer under level2 unlocks stage two. The grid shows the change
        // only after a pause and a resume, which swaps the images of l1 and l2.
        prefs("Storage").edit().putString("level2", "13").apply();
        grid.pause().resume();
        assertEquals(R.drawable.b1jpgc, image(level, R.id.l1));
        assertEquals(R.drawable.b2, image(level, R.id.l2));
        tap(level, R.id.l2);
        open(level, Stages.class);
        assertEquals("2", MainActivity.mStage.toString());
    }

    @Test
    public void arrowsMoveBetweenLevelsAndACompleteLevelForwards() {
        LevelONE one = play(LevelONE.class).get();
        tap(one, R.id.forward);
        LevelTWO two = open(one, LevelTWO.class).get();
        // An arrow replaces the current level: level one finishes as level two opens.
        assertTrue(one.isFinishing());
        tap(two, R.id.l13);
        // Level two's first stage stays locked while level one is not complete.
        assertNull("level two's first stage opened before level one was done", shadowOf(two).getNextStartedActivity());

        tap(two, R.id.back);
        ActivityController<LevelONE> again = open(two, LevelONE.class);
        prefs("Storage").edit().putString("StagesComplete", "2").apply();
        // Once StagesComplete names level two, resuming level one starts level two at once and
        // finishes itself.
        again.pause().resume();
        open(again.get(), LevelTWO.class);
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void numberPadChecksTheAnswerAndPaysCoins() {
        ActivityController<LevelONE> grid = play(LevelONE.class);
        tap(grid.get(), R.id.l1);
        Stages stage = open(grid.get(), Stages.class).get();
        assertEquals(R.drawable.m1, image(stage, R.id.imgPlace));
        // A new game shows 5 coins.
        assertEquals("5", text(stage, R.id.coinView));

        long held = held();
        // Clear empties the input, so the keys 4, clear, 1, 3 give "13".
        type(stage, R.id.num4Button, R.id.clrButton, R.id.num1Button, R.id.num3Button);
        assertEquals("13", text(stage, R.id.inputView));
        // Each key sound replaces the last one. The count of unreleased players stays the same, so
        // each replaced player is released.
        assertEquals("a click player that fast taps replaced was kept", held, held());
        tap(stage, R.id.okButton);
        // A right answer stores the answer under the next stage's key (level2), which unlocks that
        // stage. It marks level1-1 as answered in LOCKLEVEL and pays 2 coins (5 to 7).
        assertEquals("13", prefs("Storage").getString("level2", ""));
        assertEquals("1", prefs("LOCKLEVEL").getString("level1-1", ""));
        assertEquals(7, prefs("MONEY").getInt("mHint", 0));
        CorrectScreen correct = open(stage, CorrectScreen.class).get();
        assertTrue(stage.isFinishing());

        tap(correct, R.id.next);
        assertTrue(correct.isFinishing());
        // After Next closes CorrectScreen, the resumed grid lets stage two open.
        grid.pause().resume();
        tap(grid.get(), R.id.l2);
        open(grid.get(), Stages.class);
    }

    @Test
    public void aWrongAnswerTakesACoinAndWithNoneLeftTheDialogLeadsToCoins() {
        ActivityController<LevelONE> grid = play(LevelONE.class);
        tap(grid.get(), R.id.l1);
        Stages stage = open(grid.get(), Stages.class).get();
        coins(1);
        // With 1 coin, a wrong answer costs that coin (1 to 0), clears the input and updates the
        // counter.
        type(stage, R.id.num7Button, R.id.okButton);
        assertEquals(0, prefs("MONEY").getInt("mHint", -1));
        assertEquals("", text(stage, R.id.inputView));
        assertEquals("0", text(stage, R.id.coinView));

        // At 0 coins, even the right answer 13 is not accepted: nothing is paid and level2 stays
        // empty. A dialog is raised instead; idling the looper lets it show.
        type(stage, R.id.num1Button, R.id.num3Button, R.id.okButton);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, prefs("MONEY").getInt("mHint", -1));
        assertEquals("", prefs("Storage").getString("level2", ""));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The dialog's positive button starts the coins screen and finishes the stage.
        open(stage, RewardedInterstitialActivity.class);
        assertTrue(stage.isFinishing());
    }

    @Test
    public void letterPadChecksTheAnswerOfALetterStage() {
        // StagesComplete "5" and LastLevel4 "2" unlock level five. Its first stage, l49, is
        // answered with letters.
        ActivityController<LevelFIVE> grid = play(LevelFIVE.class, "StagesComplete", "5", "LastLevel4", "2");
        tap(grid.get(), R.id.l49);
        Stages stage = open(grid.get(), Stages.class).get();
        // On a letter stage, the number pad is hidden.
        assertEquals(View.GONE, stage.findViewById(R.id.NUMHolder).getVisibility());

        long held = held();
        type(stage, R.id.qqq, R.id.alphaclear, R.id.ooo);
        assertEquals("O", text(stage, R.id.inputViewAlpha));
        assertEquals("a click player that fast taps replaced was kept", held, held());
        tap(stage, R.id.alphaenter);
        // Level five uses keys of the form level5-N: the answer "O" goes to level5-2, and level5-1
        // is marked as answered.
        assertEquals("O", prefs("Storage").getString("level5-2", ""));
        assertEquals("1", prefs("LOCKLEVEL").getString("level5-1", ""));
        assertEquals(7, prefs("MONEY").getInt("mHint", 0));
        open(stage, CorrectScreen.class);
    }

    /**
     * An answered stage only shows a toast. The balance stays at the starting 5 and no screen
     * opens.
     */
    static void assertOnlyAlreadyAnswered(Stages stage) {
        assertEquals("Already Answered", ShadowToast.getTextOfLatestToast());
        assertEquals(5, prefs("MONEY").getInt("mHint", 0));
        assertNull(shadowOf(stage).getNextStartedActivity());
    }

    @Test
    public void anAnsweredNumberStageOnlySaysAlreadyAnswered() {
        ActivityController<LevelONE> grid = play(LevelONE.class);
        // Marking level1-1 in LOCKLEVEL before the stage opens makes it count as answered.
        prefs("LOCKLEVEL").edit().putString("level1-1", "1").apply();
        tap(grid.get(), R.id.l1);
        Stages stage = open(grid.get(), Stages.class).get();

        type(stage, R.id.num1Button, R.id.num3Button);
        assertEquals("13", text(stage, R.id.inputView));
        tap(stage, R.id.okButton);
        assertOnlyAlreadyAnswered(stage);
    }

    @Test
    public void anAnsweredLetterStageOnlySaysAlreadyAnswered() {
        ActivityController<LevelFIVE> grid = play(LevelFIVE.class, "StagesComplete", "5", "LastLevel4", "2");
        prefs("LOCKLEVEL").edit().putString("level5-1", "1").apply();
        tap(grid.get(), R.id.l49);
        Stages stage = open(grid.get(), Stages.class).get();

        long held = held();
        type(stage, R.id.alphaclear, R.id.ooo);
        assertEquals("O", text(stage, R.id.inputViewAlpha));
        assertEquals("a click player that fast taps replaced was kept", held, held());
        tap(stage, R.id.alphaenter);
        assertOnlyAlreadyAnswered(stage);
    }

    @Test
    public void theLastStageOfALevelCompletesItAndUnlocksTheNextLevel() {
        // Storing "31" under level12 unlocks the grid's last stage.
        ActivityController<LevelONE> grid = play(LevelONE.class, "level12", "31");
        tap(grid.get(), R.id.l12);
        Stages stage = open(grid.get(), Stages.class).get();
        type(stage, R.id.num3Button, R.id.num5Button, R.id.okButton);
        // Answering the last stage (35) writes "2" to StagesComplete, LastLevel1 and checklast1.
        // Level two is now the current level.
        assertEquals("2", prefs("Storage").getString("StagesComplete", ""));
        assertEquals("2", prefs("Storage").getString("LastLevel1", ""));
        assertEquals("2", prefs("Storage").getString("checklast1", ""));

        grid.pause().resume();
        // On resume, the grid moves on to level two, where stage 13 is now open.
        LevelTWO two = open(grid.get(), LevelTWO.class).get();
        assertEquals(R.drawable.b13, image(two, R.id.l13));
        tap(two, R.id.l13);
        open(two, Stages.class);
        assertEquals("13", MainActivity.mStage.toString());
    }

    @Test
    public void stageSixtyEndsTheGameAndTheEndScreenLeadsBackToLevelFive() {
        // "3" under level5-12 unlocks stage sixty.
        ActivityController<LevelFIVE> grid =
                play(LevelFIVE.class, "StagesComplete", "5", "LastLevel4", "2", "level5-12", "3");
        // On the last level, the forward arrow stays hidden until the game is finished.
        assertEquals(View.INVISIBLE, grid.get().findViewById(R.id.forward).getVisibility());
        tap(grid.get(), R.id.l60);
        Stages stage = open(grid.get(), Stages.class).get();
        type(stage, R.id.mmm, R.id.alphaenter);
        // The final answer "M" writes "2" to endlevel and checklast5.
        assertEquals("2", prefs("Storage").getString("endlevel", ""));
        assertEquals("2", prefs("Storage").getString("checklast5", ""));

        grid.pause().resume();
        // On resume, the finished level five opens the end screen.
        EndClass end = open(grid.get(), EndClass.class).get();
        tap(end, R.id.back);
        // Going back from the end screen sets StagesComplete to "5" and opens level five. There
        // the forward arrow now shows and leads to the end screen again.
        assertEquals("5", prefs("Storage").getString("StagesComplete", ""));
        LevelFIVE five = open(end, LevelFIVE.class).get();
        assertEquals(View.VISIBLE, five.findViewById(R.id.forward).getVisibility());
        assertEquals(R.drawable.b60jpgc, image(five, R.id.l60));

        tap(five, R.id.forward);
        open(five, EndClass.class);
    }
}
