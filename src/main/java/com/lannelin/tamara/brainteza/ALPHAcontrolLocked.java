/*
 * A locked letter keypad that only echoes what is typed. Each of the 26 letter buttons appends its
 * letter to a shared static StringBuilder and shows the result in the input TextView. CLEAR
 * empties the builder, and ENTER shows a toast saying the question is already answered, so the
 * typed text is never checked or stored here. Every button except ENTER plays a click through one
 * MediaPlayer field, which onCreateView creates and onDestroyView releases.
 */
package com.lannelin.tamara.brainteza;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * As a Fragment, its view and the click player live from onCreateView until onDestroyView, and a
 * new view gets a new player.
 */
public class ALPHAcontrolLocked extends Fragment {
    static String check;
    /**
     * mainString is the starting text for the builder. It is set to empty each time the view is
     * created, so the keypad always opens blank.
     */
    String mainString, DisplayString;
    /**
     * Being static, the builder is shared by every instance of this class, and each onCreateView
     * replaces it with a new one. The listeners read this field when they run, so they always
     * append to the newest builder.
     */
    static StringBuilder sBuilder;
    TextView inputs, coinV;
    /**
     * bbtsound is the one click player that all buttons but ENTER share. The listeners may swap it
     * for a new player, so the field must not be cached in a local variable.
     */
    MediaPlayer bbtsound, answerSound;
    int adds;

    StoreAnswer storeAnswer = new StoreAnswer();

    /**
     * Builds the keypad in a fixed order: inflate the layout, reset the input, create the player,
     * find all 28 buttons, and wire a listener to each. The builder and player must exist before
     * any listener can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.alpha_controll, container, false);
        inputs = view.findViewById(R.id.inputViewAlpha);
        mainString = "";
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly without a prepare step.
        bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);

        // A fresh builder built from the empty string starts the input at length 0.
        sBuilder = new StringBuilder(mainString);

        // Each letter button is looked up by its id in the inflated keypad layout, so these ids
        // must exist in alpha_controll.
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
        // CLEAR and ENTER come from the same layout but behave differently from the letter keys.
        Button CLEAR = view.findViewById(R.id.alphaclear);
        Button ENTER = view.findViewById(R.id.alphaenter);

        // coinV is looked up in the hosting activity's layout, not in this fragment's view.
        // getActivity() is usable here because onCreateView runs while the fragment is attached.
        coinV = getActivity().findViewById(R.id.coinView);

        // Each letter listener follows the same three steps: append its letter, redraw the whole
        // input, and play the click. For example, tapping Q, then W, then E leaves the builder
        // holding "QWE", and the TextView shows "QWE".
        QQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("Q");
                // The whole builder is passed each time, so the display always matches the full
                // input and not just the last letter.
                inputs.setText(sBuilder);
                // start() on a player that is already playing does not restart it. release()
                // frees the old player, which can't be started again. A new player is therefore
                // created first, so a quick second tap plays a fresh click from the beginning.
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // Each listener is independent of the others, so the order in which they are registered
        // has no effect on what a tap does.
        WWW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("W");
                inputs.setText(sBuilder);
                // This swap works because the listener reads bbtsound from the field each time.
                // After one button replaces the player, every other button also uses the new one,
                // and the released player is never touched again.
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        EEE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                sBuilder.append("T");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // Letters are appended in tap order with no limit on length and no check for repeats.
        // Tapping Y twice adds "YY".
        YYY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                sBuilder.append("P");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // The listener for each letter differs only in the string it appends. Changing one key's
        // letter means changing just its append call.
        AAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                sBuilder.append("L");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // As with the other letters, Z reuses the shared player instead of making one per button,
        // so only one click player exists at a time.
        ZZZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                sBuilder.append("M");
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // CLEAR empties the input but still plays the click, like the letter keys.
        CLEAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setLength(0) empties the builder in place and keeps the same object, so later
                // appends keep working on it. For example, "QWE" becomes "", and the next tap on A
                // gives "A".
                sBuilder.setLength(0);
                // Redrawing after the reset blanks the TextView. Without it, the old text would
                // stay on screen until the next letter tap.
                inputs.setText(sBuilder);
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();
            }
        });

        // ENTER does not read, compare or store the builder, and it plays no click. Whatever was
        // typed stays in the builder and on screen.
        ENTER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LENGTH_SHORT shows the message briefly. Each tap queues another toast.
                Toast.makeText(getActivity(), "Already Answered", Toast.LENGTH_SHORT).show();
            }
        });

        // The returned view becomes this fragment's UI, and the listeners above stay attached to
        // its buttons.
        return view;
    }

    /**
     * The player is freed when the view goes away, because the buttons that start it go away with
     * it. The next onCreateView creates a new player for the new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release() frees the player's resources, and the player can't be started again after
        // this. This is why onCreateView must create a new one before any listener uses bbtsound.
        bbtsound.release();
    }
}
