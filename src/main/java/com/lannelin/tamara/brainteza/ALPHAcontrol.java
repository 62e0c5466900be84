/*
 * Implements a letter keyboard for typing and checking a puzzle answer. Each of the 26 letter
 * buttons appends its letter to the shared builder and shows the text in the input view, while
 * CLEAR empties it. ENTER compares the typed text with MainActivity.mAnswer and reads the coin
 * count stored under "mHint" in MainActivity.Hint. Depending on that count and the match, it
 * rewards and leaves the screen, charges a coin and resets the input, or opens a dialog. Every
 * button plays the click sound through bbtsound, which onDestroyView releases.
 */
package com.lannelin.tamara.brainteza;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Uses the android.app Fragment and DialogFragment classes, so the host activity must use the
 * matching android.app fragment manager.
 */
public class ALPHAcontrol extends Fragment {


    /**
     * Created once per fragment instance and used only to record progress after a correct answer.
     */
    StoreAnswer storeAnswer = new StoreAnswer();
    /**
     * bbtsound is reused for every key click, while answerSound gets a new player for each result
     * sound, and that player releases itself when playback completes.
     */
    MediaPlayer bbtsound, answerSound;
    /**
     * inputs is in this fragment's layout, while coinV is the coin counter found in the host
     * activity's layout.
     */
    TextView inputs, coinV;
    String mainString;
    /**
     * The text typed at the moment ENTER was pressed. It is static, so it is shared by every
     * instance of this class.
     */
    static String check;
    /**
     * Scratch value holding the new coin count before it is written under "mHint".
     */
    int adds;
    /**
     * Static and shared across instances, but each onCreateView replaces it with a new empty
     * builder, so the most recently created view owns the typed text.
     */
    static StringBuilder sBuilder;
    String DisplayString;


    /**
     * Builds the keyboard view and wires every button. All listeners close over the fields above
     * rather than locals, so they always see the current builder and player.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.alpha_controll, container, false);

        inputs = view.findViewById(R.id.inputViewAlpha);
        // Starting from an empty string means each newly created view begins with no typed input.
        mainString = "";
        bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
        sBuilder = new StringBuilder(mainString);

        Button QQQ = view.findViewById(R.id.qqq);
        Button WWW = view.findViewById(R.id.www);
        Button EEE = view.findViewById(R.id.eee);
        Button RRR = view.findViewById(R.id.rrr);
        Button TTT = view.findViewById(R.id.ttt);
        Button YYY = view.findViewById(R.id.yyy);
        Button UUU = view.findViewById(R.id.uuu);
        Button III = view.findViewById(R.id.iii);
        Button OOO = view.findViewById(R.id.ooo);
        Button PPP = view.findViewById(R.id.ppp);
        Button AAA = view.findViewById(R.id.aaa);
        Button SSS = view.findViewById(R.id.sss);
        Button DDD = view.findViewById(R.id.ddd);
        Button FFF = view.findViewById(R.id.fff);
        Button GGG = view.findViewById(R.id.ggg);
        Button HHH = view.findViewById(R.id.hhh);
        Button JJJ = view.findViewById(R.id.jjj);
        Button KKK = view.findViewById(R.id.kkk);
        Button LLL = view.findViewById(R.id.lll);
        Button ZZZ = view.findViewById(R.id.zzz);
        Button XXX = view.findViewById(R.id.xxx);
        Button CCC = view.findViewById(R.id.ccc);
        Button VVV = view.findViewById(R.id.vvv);
        Button BBB = view.findViewById(R.id.bbb);
        Button NNN = view.findViewById(R.id.nnn);
        Button MMM = view.findViewById(R.id.mmm);
        Button CLEAR = view.findViewById(R.id.alphaclear);
        Button ENTER = view.findViewById(R.id.alphaenter);

        // Looked up through the activity rather than this view because the counter sits outside
        // the fragment's layout. It is updated after each answer so the displayed total matches
        // the stored one.
        coinV = getActivity().findViewById(R.id.coinView);
        // Every letter listener follows the same pattern: append one uppercase letter, refresh the
        // input view, then play the click. The text has no length limit, and the letters are
        // written in keyboard order, Q W E R T Y and so on.
        QQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("Q");
                inputs.setText(sBuilder);
                // If the click sound is still playing, the player is released and replaced so
                // that a fast second tap starts the sound from the beginning. A released player
                // cannot be used again.
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        WWW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("W");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        EEE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("E");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        RRR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("R");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        TTT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("T");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        YYY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("Y");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        UUU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("U");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        III.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("I");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        OOO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("O");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        PPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("P");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        AAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("A");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        SSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("S");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        DDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("D");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        FFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("F");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        GGG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("G");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        HHH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("H");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        JJJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("J");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        KKK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("K");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        LLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("L");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        ZZZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("Z");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        XXX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("X");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        CCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("C");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        VVV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("V");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        BBB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("B");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        NNN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("N");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        MMM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sBuilder.append("M");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        // Clears the input without creating a new builder, so the static sBuilder reference stays
        // the same object that the letter listeners and ENTER use.
        CLEAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setLength(0) drops every character but keeps the builder's capacity. For
                // example, after typing "CAT", the length goes from 3 to 0.
                sBuilder.setLength(0);
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });
        // Checks the typed text against the answer. The decision uses the coin count read once at
        // the start, so a change made in one branch does not move control into another branch.
        ENTER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.mAnswer.toString();
                // Snapshots the typed text so the comparisons below use the value entered at this
                // press.
                check = sBuilder.toString();
                // Only this snapshot decides which branch runs. With 0 coins, the dialog branch
                // runs whatever was typed. With a negative stored value, none of the three
                // branches match and only the click plays.
                Stages.ValidateCoins = MainActivity.Hint.getInt("mHint", 0);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
                // A correct answer earns two coins, a wrong one costs one
                if (Stages.ValidateCoins >= 1 && check.equals(MainActivity.mAnswer.toString())) {
                    // Progress is recorded before the next screen is started and before this
                    // activity is finished.
                    storeAnswer.SaveProgress();
                    Intent screen = new Intent(getActivity(), CorrectScreen.class);
                    startActivity(screen);

                    // MediaPlayer.create returns null when the player cannot be made. In that case
                    // the null check skips the sound, and the coin update still happens.
                    answerSound = MediaPlayer.create(getActivity(), R.raw.correct_answer);
                    if (answerSound != null) {
                        // Releasing on completion frees each result player without keeping a
                        // reference, so a new one can safely replace answerSound on the next
                        // press.
                        answerSound.setOnCompletionListener(MediaPlayer::release);
                        answerSound.start();

                    }

                    // The new total is read fresh from storage rather than from the snapshot. For
                    // example, a stored count of 3 becomes 5.
                    adds = MainActivity.Hint.getInt("mHint", 0) + 2;
                    MainActivity.HintPut.putInt("mHint", adds);
                    MainActivity.HintPut.apply();
                    DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
                    coinV.setText(DisplayString);
                    // Finishing the host activity removes it from the back stack, so backing out
                    // of CorrectScreen does not return to this puzzle.
                    getActivity().finish();
                }

                // The match test is the exact negation of the one above, so for a given press at
                // most one of these two branches runs.
                if (Stages.ValidateCoins >= 1 && !check.equals(MainActivity.mAnswer.toString())) {
                    answerSound = MediaPlayer.create(getActivity(), R.raw.wrong_answer);
                    if (answerSound != null) {
                        answerSound.setOnCompletionListener(MediaPlayer::release);
                        answerSound.start();
                    }
                    // A wrong answer wipes the typed text so the next attempt starts empty.
                    sBuilder.setLength(0);
                    inputs.setText(sBuilder);
                    // For example, a stored count of 3 becomes 2, and a stored count of 1 becomes
                    // 0.
                    adds = MainActivity.Hint.getInt("mHint", 0) - 1;
                    MainActivity.HintPut.putInt("mHint", adds);
                    MainActivity.HintPut.apply();
                    // Rewrites the stored count as 0 whenever the value after the decrement reads
                    // zero or less, so the counter never shows a negative number.
                    if (MainActivity.Hint.getInt("mHint", 0) <= 0) {
                        MainActivity.HintPut.putInt("mHint", 0);
                        MainActivity.HintPut.apply();
                    }
                    // The displayed value is read back from storage after the clamp, so it matches
                    // what was written.
                    DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
                    coinV.setText(DisplayString);

                }
                // With no coins, the typed text is left untouched and a DialogBox is shown instead
                // of checking the answer.
                if (Stages.ValidateCoins == 0) {
                    DialogFragment newFragment = new DialogBox();

                    newFragment.show(getFragmentManager(), "missiles");
                }
            }
        });
        return view;
    }

    /**
     * Releases the click player when the view goes away, because a new one is created in the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only bbtsound is released here. Any result sound still playing is released by its own
        // completion listener.
        bbtsound.release();
    }
}
