/*
 * Saves puzzle progress and swaps the on-screen input pads. SaveProgress reads the current stage
 * number from mStage as text. For most of the sixty stage values, it writes the answer of that
 * level under the key of the level after it, and writes a lock entry for the level itself. At
 * every twelfth stage it instead marks a whole group of levels as finished. The other methods run
 * the shared transactions ftIq and ftControl from Stages: they put IQFrag and a NumFrag or
 * AlphaFrag pad (open or locked) into their containers, then hide the other pad's frame.
 */
package com.lannelin.tamara.brainteza;

import android.view.View;

import static com.lannelin.tamara.brainteza.MainActivity.*;
import static com.lannelin.tamara.brainteza.Stages.AlphaFrag;
import static com.lannelin.tamara.brainteza.Stages.AlphaLocked;
import static com.lannelin.tamara.brainteza.Stages.IQFrag;
import static com.lannelin.tamara.brainteza.Stages.LockFrag;
import static com.lannelin.tamara.brainteza.Stages.NumFrag;
import static com.lannelin.tamara.brainteza.Stages.ftControl;
import static com.lannelin.tamara.brainteza.Stages.ftIq;

/**
 * Holds no state of its own besides getAnswer. Every editor, answer string, frame and stage value
 * it touches is a static member imported from MainActivity or Stages, so those must be set up
 * before any method here runs.
 */
public class StoreAnswer {

    /**
     * Replaced with a new instance on every SaveProgress call.
     */
    LevelAnswer getAnswer;

    /**
     * At most one branch matches, because all sixty compared strings differ; a stage text outside
     * "1" to "60" writes nothing at all. mStage must be non-null, since toString is called on it
     * in every test. Each branch applies ed and EditLocklevel separately, right after putting its
     * values, so the answer entry and the lock entry are written by two distinct apply calls.
     */
    public void SaveProgress() {

        //Stores the answer and lock state for the level the player is currently on

        getAnswer = new LevelAnswer();
        // Runs before any branch reads the lvl answer strings below, so whatever GetLevelAnswer
        // prepares is in place when the matching branch copies one of them into storage.
        getAnswer.GetLevelAnswer();  //get the current answer for the current level

        // In the first group, answers are stored under plain "level" keys numbered one above the
        // stage. For example, stage 3 writes lvl1x3 under "level4" and the lock entry "level1-3"
        // with value "3".
        if ("1".equals(mStage.toString())) {
            ed.putString("level2", lvl1x1);  //store the answer of level 1.1
            ed.apply();
            // The lock value is the level's position within its group, as text. In the first group
            // this equals the stage number itself.
            EditLocklevel.putString("level1-1", "1"); // record level 1.1 in the lock levels
            EditLocklevel.apply();
        }
        if ("2".equals(mStage.toString())) {
            ed.putString("level3", lvl1x2); //store the answer of level 1.2
            ed.apply();
            EditLocklevel.putString("level1-2", "2"); // record level 1.2 in the lock levels
            EditLocklevel.apply();
        }
        if ("3".equals(mStage.toString())) {
            ed.putString("level4", lvl1x3);
            ed.apply();
            EditLocklevel.putString("level1-3", "3");
            EditLocklevel.apply();
        }
        if ("4".equals(mStage.toString())) {
            ed.putString("level5", lvl1x4);
            ed.apply();
            EditLocklevel.putString("level1-4", "4");
            EditLocklevel.apply();
        }
        if ("5".equals(mStage.toString())) {
            ed.putString("level6", lvl1x5);
            ed.apply();
            EditLocklevel.putString("level1-5", "5");
            EditLocklevel.apply();
        }
        if ("6".equals(mStage.toString())) {
            ed.putString("level7", lvl1x6);
            ed.apply();
            EditLocklevel.putString("level1-6", "6");
            EditLocklevel.apply();
        }
        if ("7".equals(mStage.toString())) {
            ed.putString("level8", lvl1x7);
            ed.apply();
            EditLocklevel.putString("level1-7", "7");
            EditLocklevel.apply();
        }
        if ("8".equals(mStage.toString())) {
            ed.putString("level9", lvl1x8);
            ed.apply();
            EditLocklevel.putString("level1-8", "8");
            EditLocklevel.apply();
        }
        // This branch follows the same answer-then-lock order as its neighbours, with lvl1x9 as
        // the stored answer and "level1-9" as the lock key.
        if ("9".equals(mStage.toString())) {
            ed.putString("level0", lvl1x9);
            ed.apply();
            EditLocklevel.putString("level1-9", "9");
            EditLocklevel.apply();
        }
        if ("10".equals(mStage.toString())) {
            ed.putString("level11", lvl1x10);
            ed.apply();
            EditLocklevel.putString("level1-10", "10");
            EditLocklevel.apply();
        }
        if ("11".equals(mStage.toString())) {
            ed.putString("level12", lvl1x11);
            ed.apply();
            EditLocklevel.putString("level1-11", "11");
            EditLocklevel.apply();
        }
        // Every twelfth stage (12, 24, 36, 48 and 60) stores no answer and no lock entry. It sets
        // StagesComplete to the stage divided by 12 plus one, so stage 12 gives "2". It also sets
        // that group's LastLevel and checklast keys to "2". Only ed is applied in these branches.
        if ("12".equals(mStage.toString())) {
            ed.putString("LastLevel1", "2"); //check if player has unlock page 1 last level...it means STAGE 1 is finished
            ed.putString("checklast1", "2"); //Duplicate Check Last
            ed.putString("StagesComplete", "2");//Player has completed all levels in STAGE 1
            ed.apply();
        }
        // From stage 13 on, the position inside a group is the stage minus 12 for each finished
        // group. For example, stage 27 is 27 - 24 = 3 in group 3, so it writes lvl3x3 under
        // "level3-4" and sets lock "level3-3" to "3". The answer key is always the next level's
        // name in the form level<group>-<position+1>.
        if ("13".equals(mStage.toString())) {
            ed.putString("level2-2", lvl2x1);
            ed.apply();
            // The lock value restarts at "1" for each new group, because it is the position within
            // the group, not the stage number.
            EditLocklevel.putString("level2-1", "1");
            EditLocklevel.apply();
        }
        if ("14".equals(mStage.toString())) {
            ed.putString("level2-3", lvl2x2);
            ed.apply();
            EditLocklevel.putString("level2-2", "2");
            EditLocklevel.apply();
        }
        if ("15".equals(mStage.toString())) {
            ed.putString("level2-4", lvl2x3);
            ed.apply();
            EditLocklevel.putString("level2-3", "3");
            EditLocklevel.apply();
        }
        if ("16".equals(mStage.toString())) {
            ed.putString("level2-5", lvl2x4);
            ed.apply();
            EditLocklevel.putString("level2-4", "4");
            EditLocklevel.apply();
        }
        if ("17".equals(mStage.toString())) {
            ed.putString("level2-6", lvl2x5);
            ed.apply();
            EditLocklevel.putString("level2-5", "5");
            EditLocklevel.apply();
        }
        if ("18".equals(mStage.toString())) {
            ed.putString("level2-7", lvl2x6);
            ed.apply();
            EditLocklevel.putString("level2-6", "6");
            EditLocklevel.apply();
        }
        if ("19".equals(mStage.toString())) {
            ed.putString("level2-8", lvl2x7);
            ed.apply();
            EditLocklevel.putString("level2-7", "7");
            EditLocklevel.apply();
        }
        if ("20".equals(mStage.toString())) {
            ed.putString("level2-9", lvl2x8);
            ed.apply();
            EditLocklevel.putString("level2-8", "8");
            EditLocklevel.apply();
        }
        if ("21".equals(mStage.toString())) {
            ed.putString("level2-10", lvl2x9);
            ed.apply();
            EditLocklevel.putString("level2-9", "9");
            EditLocklevel.apply();
        }
        if ("22".equals(mStage.toString())) {
            ed.putString("level2-11", lvl2x10);
            ed.apply();
            EditLocklevel.putString("level2-10", "10");
            EditLocklevel.apply();
        }
        if ("23".equals(mStage.toString())) {
            ed.putString("level2-12", lvl2x11);
            ed.apply();
            EditLocklevel.putString("level2-11", "11");
            EditLocklevel.apply();
        }
        // Stage 24 closes the second group: 24 / 12 + 1 = 3 goes into StagesComplete, and
        // LastLevel2 and checklast2 are both set to "2".
        if ("24".equals(mStage.toString())) {
            ed.putString("StagesComplete", "3");//Player has completed all levels in STAGE 2
            ed.putString("LastLevel2", "2"); //check if player has unlock page 2 last level...it means STAGE 2 is finished
            ed.putString("checklast2", "2"); //Duplicate Check Last
            ed.apply();
        }
        // Third group, stages 25 to 35: stage 25 is position 1, so lvl3x1 is stored under
        // "level3-2" and lock "level3-1" is set to "1".
        if ("25".equals(mStage.toString())) {
            ed.putString("level3-2", lvl3x1);
            ed.apply();
            EditLocklevel.putString("level3-1", "1");
            EditLocklevel.apply();
        }
        if ("26".equals(mStage.toString())) {
            ed.putString("level3-3", lvl3x2);
            ed.apply();
            EditLocklevel.putString("level3-2", "2");
            EditLocklevel.apply();
        }
        if ("27".equals(mStage.toString())) {
            ed.putString("level3-4", lvl3x3);
            ed.apply();
            EditLocklevel.putString("level3-3", "3");
            EditLocklevel.apply();
        }
        if ("28".equals(mStage.toString())) {
            ed.putString("level3-5", lvl3x4);
            ed.apply();
            EditLocklevel.putString("level3-4", "4");
            EditLocklevel.apply();
        }
        if ("29".equals(mStage.toString())) {
            ed.putString("level3-6", lvl3x5);
            ed.apply();
            EditLocklevel.putString("level3-5", "5");
            EditLocklevel.apply();
        }
        if ("30".equals(mStage.toString())) {
            ed.putString("level3-7", lvl3x6);
            ed.apply();
            EditLocklevel.putString("level3-6", "6");
            EditLocklevel.apply();
        }
        if ("31".equals(mStage.toString())) {
            ed.putString("level3-8", lvl3x7);
            ed.apply();
            EditLocklevel.putString("level3-7", "7");
            EditLocklevel.apply();
        }
        if ("32".equals(mStage.toString())) {
            ed.putString("level3-9", lvl3x8);
            ed.apply();
            EditLocklevel.putString("level3-8", "8");
            EditLocklevel.apply();
        }
        if ("33".equals(mStage.toString())) {
            ed.putString("level3-10", lvl3x9);
            ed.apply();
            EditLocklevel.putString("level3-9", "9");
            EditLocklevel.apply();
        }
        if ("34".equals(mStage.toString())) {
            ed.putString("level3-11", lvl3x10);
            ed.apply();
            EditLocklevel.putString("level3-10", "10");
            EditLocklevel.apply();
        }
        if ("35".equals(mStage.toString())) {
            ed.putString("level3-12", lvl3x11);
            ed.apply();
            EditLocklevel.putString("level3-11", "11");
            EditLocklevel.apply();
        }
        // Stage 36 closes the third group: 36 / 12 + 1 = 4 is stored as StagesComplete.
        if ("36".equals(mStage.toString())) {
            ed.putString("StagesComplete", "4");//Player has completed all levels in STAGE 3
            ed.putString("LastLevel3", "2"); //check if player has unlock page 3 last level...it means STAGE 3 is finished
            ed.putString("checklast3", "2"); //Duplicate Check Last
            ed.apply();
        }
        // Fourth group, stages 37 to 47, with positions found as stage minus 36. For example,
        // stage 40 is position 4, so it writes lvl4x4 under "level4-5".
        if ("37".equals(mStage.toString())) {
            ed.putString("level4-2", lvl4x1);
            ed.apply();
            EditLocklevel.putString("level4-1", "1");
            EditLocklevel.apply();
        }
        if ("38".equals(mStage.toString())) {
            ed.putString("level4-3", lvl4x2);
            ed.apply();
            EditLocklevel.putString("level4-2", "2");
            EditLocklevel.apply();
        }
        if ("39".equals(mStage.toString())) {
            ed.putString("level4-4", lvl4x3);
            ed.apply();
            EditLocklevel.putString("level4-3", "3");
            EditLocklevel.apply();
        }
        if ("40".equals(mStage.toString())) {
            ed.putString("level4-5", lvl4x4);
            ed.apply();
            EditLocklevel.putString("level4-4", "4");
            EditLocklevel.apply();
        }
        if ("41".equals(mStage.toString())) {
            ed.putString("level4-6", lvl4x5);
            ed.apply();
            EditLocklevel.putString("level4-5", "5");
            EditLocklevel.apply();
        }
        if ("42".equals(mStage.toString())) {
            ed.putString("level4-7", lvl4x6);
            ed.apply();
            EditLocklevel.putString("level4-6", "6");
            EditLocklevel.apply();
        }
        if ("43".equals(mStage.toString())) {
            ed.putString("level4-8", lvl4x7);
            ed.apply();
            EditLocklevel.putString("level4-7", "7");
            EditLocklevel.apply();
        }
        if ("44".equals(mStage.toString())) {
            ed.putString("level4-9", lvl4x8);
            ed.apply();
            EditLocklevel.putString("level4-8", "8");
            EditLocklevel.apply();
        }
        if ("45".equals(mStage.toString())) {
            ed.putString("level4-10", lvl4x9);
            ed.apply();
            EditLocklevel.putString("level4-9", "9");
            EditLocklevel.apply();
        }
        if ("46".equals(mStage.toString())) {
            ed.putString("level4-11", lvl4x10);
            ed.apply();
            EditLocklevel.putString("level4-10", "10");
            EditLocklevel.apply();
        }
        if ("47".equals(mStage.toString())) {
            ed.putString("level4-12", lvl4x11);
            ed.apply();
            EditLocklevel.putString("level4-11", "11");
            EditLocklevel.apply();
        }
        // Stage 48 closes the fourth group: 48 / 12 + 1 = 5 is stored as StagesComplete, along
        // with LastLevel4 and checklast4.
        if ("48".equals(mStage.toString())) {
            ed.putString("StagesComplete", "5");//Player has completed all levels in STAGE 4
            ed.putString("LastLevel4", "2"); //check if player has unlock page 4 last level...it means STAGE 4 is finished
            ed.putString("checklast4", "2"); //Duplicate Check Last
            ed.apply();
        }
        // Fifth group, stages 49 to 59, with positions found as stage minus 48. For example, stage
        // 59 is position 11, so it writes lvl5x11 under "level5-12" and lock "level5-11" = "11".
        if ("49".equals(mStage.toString())) {
            ed.putString("level5-2", lvl5x1);
            ed.apply();
            EditLocklevel.putString("level5-1", "1");
            EditLocklevel.apply();
        }
        if ("50".equals(mStage.toString())) {
            ed.putString("level5-3", lvl5x2);
            ed.apply();
            EditLocklevel.putString("level5-2", "2");
            EditLocklevel.apply();
        }
        if ("51".equals(mStage.toString())) {
            ed.putString("level5-4", lvl5x3);
            ed.apply();
            EditLocklevel.putString("level5-3", "3");
            EditLocklevel.apply();
        }
        if ("52".equals(mStage.toString())) {
            ed.putString("level5-5", lvl5x4);
            ed.apply();
            EditLocklevel.putString("level5-4", "4");
            EditLocklevel.apply();
        }
        if ("53".equals(mStage.toString())) {
            ed.putString("level5-6", lvl5x5);
            ed.apply();
            EditLocklevel.putString("level5-5", "5");
            EditLocklevel.apply();
        }
        if ("54".equals(mStage.toString())) {
            ed.putString("level5-7", lvl5x6);
            ed.apply();
            EditLocklevel.putString("level5-6", "6");
            EditLocklevel.apply();
        }
        if ("55".equals(mStage.toString())) {
            ed.putString("level5-8", lvl5x7);
            ed.apply();
            EditLocklevel.putString("level5-7", "7");
            EditLocklevel.apply();
        }
        if ("56".equals(mStage.toString())) {
            ed.putString("level5-9", lvl5x8);
            ed.apply();
            EditLocklevel.putString("level5-8", "8");
            EditLocklevel.apply();
        }
        if ("57".equals(mStage.toString())) {
            ed.putString("level5-10", lvl5x9);
            ed.apply();
            EditLocklevel.putString("level5-9", "9");
            EditLocklevel.apply();
        }
        if ("58".equals(mStage.toString())) {
            ed.putString("level5-11", lvl5x10);
            ed.apply();
            EditLocklevel.putString("level5-10", "10");
            EditLocklevel.apply();
        }
        if ("59".equals(mStage.toString())) {
            ed.putString("level5-12", lvl5x11);
            ed.apply();
            EditLocklevel.putString("level5-11", "11");
            EditLocklevel.apply();
        }
        // Stage 60 closes the fifth group, giving StagesComplete "6". It is the only branch that
        // also sets endlevel, and all four keys are written by the single apply below.
        if ("60".equals(mStage.toString())) {
            ed.putString("StagesComplete", "6");//Player has completed all levels in STAGE 5
            ed.putString("LastLevel5", "2"); //check if player has unlock page 5 last level...it means STAGE 5 is finished
            ed.putString("checklast5", "2"); //Duplicate Check Last
            ed.putString("endlevel", "2"); //Player has completed all levels ---GAME OVER

            ed.apply();
        }

    }
    public void LockedNumFragmentLEVEL1() {}

    /**
     * Puts IQFrag into iq_fragment and NumFrag into number_fragment, then hides AlphaFrame. It
     * does not itself make the number frame visible, so that frame shows only if nothing else has
     * hidden it.
     */
    public void NumFragment() {
//Call NumFragment to display Numeric pad to keyboard
        ftIq.replace(R.id.iq_fragment, IQFrag);
        ftIq.commit();
        // ftControl is the transaction for the pad containers, while ftIq handles only
        // iq_fragment. Each is committed right after its single replace.
        ftControl.replace(R.id.number_fragment, NumFrag);
        ftControl.commit();
        // Hiding AlphaFrame keeps the alpha pad out of view while the numeric pad is in use.
        // NumFragment never shows AlphaFrame again, and neither does any other method in this
        // class.
        AlphaFrame.setVisibility(View.GONE);

    }
    /**
     * Unlike NumFragment, this leaves iq_fragment as it is and commits only ftControl. Whatever
     * IQFrag state was there before stays on screen with the lock.
     */
    public void LockedNumFragment() {
// show a lock that states the level is locked :/
        ftControl.replace(R.id.number_fragment, LockFrag);
        ftControl.commit();
        AlphaFrame.setVisibility(View.GONE);

    }

    /**
     * Alpha counterpart of NumFragment: it reinstates IQFrag and puts AlphaFrag into
     * alpha_fragment. Both transactions are committed once each, in the order ftIq then ftControl.
     */
    public void AlphaControl() {

        ftIq.replace(R.id.iq_fragment, IQFrag);
        ftIq.commit();
        ftControl.replace(R.id.alpha_fragment, AlphaFrag);
        ftControl.commit();
        // Numframe is hidden here, just as AlphaFrame is in the numeric methods. None of the
        // methods in this class restores either frame's visibility.
        Numframe.setVisibility(View.GONE);
    }

    /**
     * Same steps as AlphaControl, except AlphaLocked goes into alpha_fragment. Unlike
     * LockedNumFragment, it also commits ftIq, so IQFrag is replaced even when the alpha pad is
     * locked.
     */
    public void LockedAlphaFragment() {

        ftIq.replace(R.id.iq_fragment, IQFrag);
        ftIq.commit();
        ftControl.replace(R.id.alpha_fragment, AlphaLocked);
        ftControl.commit();
        // Like AlphaControl, it leaves the number frame hidden, so only the locked alpha pad
        // remains visible beside IQFrag.
        Numframe.setVisibility(View.GONE);
    }




}
