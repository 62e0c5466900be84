/*
 * Numeric keypad fragment that builds a typed answer, compares it with MainActivity.mAnswer and
 * adjusts a hint count kept in shared preferences under "mHint". Digit buttons append to the
 * shared static sBuilder and show it in inputs, and CLR empties it. OK reads the stored count into
 * Stages.ValidateCoins before deciding what to do. With a positive count, a match saves progress,
 * opens CorrectScreen, adds 2 and finishes the host activity, while a miss clears the input and
 * subtracts 1; with a count of zero a DialogBox is shown instead.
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
 * Number keypad for entering and checking an answer.
 */
public class ControllFragment extends Fragment {
    /**
     * The answer is checked through MainActivity.mAnswer below. This field is only used for the
     * SaveProgress call on a correct answer.
     */
    StoreAnswer storeAnswer = new StoreAnswer();
    /**
     * coinV is looked up in the host activity's layout rather than this fragment's view, so the
     * host must contain R.id.coinView.
     */
    TextView inputs,coinV;
    String mainString;
    /**
     * check and sBuilder are static, so every instance of this fragment shares them; onCreateView
     * replaces sBuilder with a new empty builder each time the view is built.
     */
    static String check;
    static StringBuilder sBuilder;
    /**
     * bbtsound is the click sound reused by every button and may be swapped for a new instance;
     * answerSound is created on each OK press and releases itself on completion.
     */
    MediaPlayer bbtsound,answerSound;
    String DisplayString;
    int adds;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.controll_fragment,container,false);

        inputs = v.findViewById(R.id.inputView);
        mainString = "";
       // Created once per view; the click handlers may replace it, and onDestroyView releases
       // whichever instance is current.
       bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);



        // Starting from the empty mainString means the keypad opens with no digits typed, even if
        // a previous instance left text in the static builder.
        sBuilder = new StringBuilder(mainString);


        Button num1btt = v.findViewById(R.id.num1Button);
        Button num2btt = v.findViewById(R.id.num2Button);
        Button num3btt = v.findViewById(R.id.num3Button);
        Button num4btt = v.findViewById(R.id.num4Button);
        Button num5btt = v.findViewById(R.id.num5Button);
        Button num6btt = v.findViewById(R.id.num6Button);
        Button num7btt = v.findViewById(R.id.num7Button);
        Button num8btt = v.findViewById(R.id.num8Button);
        Button num9btt = v.findViewById(R.id.num9Button);
        Button num0btt = v.findViewById(R.id.num0Button);
        Button clrbtt = v.findViewById(R.id.clrButton);
        Button okbtt = v.findViewById(R.id.okButton);
        coinV = getActivity().findViewById(R.id.coinView);


        // Each digit handler follows the same steps: append its digit, redraw inputs, then play
        // the click.
        num1btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("1");

                inputs.setText(sBuilder);

                // start() has no effect on a player that is already playing, so a busy player is
                // released and replaced, and each press plays the sound from its beginning.
                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });


        num2btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("2");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });
        num3btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("3");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });

        num4btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("4");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });

        num5btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("5");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });

        num6btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("6");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });
        num7btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("7");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });
        num8btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("8");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });
        num9btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("9");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });
        num0btt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                sBuilder.append("0");

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

            }
        });


        clrbtt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                // setLength(0) empties the builder in place, so every handler keeps writing into
                // the same static object.
                sBuilder.setLength(0);

                inputs.setText(sBuilder);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();


            }
        });

        okbtt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                MainActivity.mAnswer.toString();
                // The answer is compared as text, so leading zeros matter: "07" does not match an
                // answer whose text is "7".
                check = sBuilder.toString();
                // The count is read once here, before any change; all three branches below test
                // this snapshot, not the updated preference.
                Stages.ValidateCoins = MainActivity.Hint.getInt("mHint",0);

                if (bbtsound.isPlaying()) {
                    bbtsound.release();
                    bbtsound = MediaPlayer.create(getActivity(), R.raw.button_sound);
                }
                bbtsound.start();

//-------------------------------if method for trialing the answer ----------------------------------

                        if (Stages.ValidateCoins>= 1 && check.equals(MainActivity.mAnswer.toString())) {

                            storeAnswer.SaveProgress();

                            // CorrectScreen is started first and the host activity is finished at
                            // the end of this branch, so the host is not resumed when
                            // CorrectScreen closes.
                            Intent close = new Intent(getActivity(), CorrectScreen.class);
                            startActivity(close);
                            answerSound = MediaPlayer.create(getActivity(), R.raw.correct_answer);
                            if (answerSound != null) {
                                // onDestroyView releases only bbtsound, so the answer sound
                                // releases itself when playback ends.
                                answerSound.setOnCompletionListener(MediaPlayer::release);
                                answerSound.start();
                            }
                            //Adding Hints after completion

                            adds =  MainActivity.Hint.getInt("mHint",0) + 2;
                            // Example: a stored count of 3 becomes 5 after a correct answer.
                            MainActivity.HintPut.putInt("mHint", adds);
                            // apply() writes to disk asynchronously but updates the in-memory
                            // preferences at once, so the getInt just below already sees the new
                            // value.
                            MainActivity.HintPut.apply();


                            DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
                            coinV.setText(DisplayString);

                            getActivity().finish();
                        }
                        if (Stages.ValidateCoins >= 1 && !check.equals(MainActivity.mAnswer.toString())) {


                            answerSound = MediaPlayer.create(getActivity(), R.raw.wrong_answer);
                            if (answerSound != null) { /*make sure file is not null*/
                                answerSound.setOnCompletionListener(MediaPlayer::release);
                                answerSound.start();
                            }
                            // Clearing the builder lets the player retype without pressing CLR.
                            sBuilder.setLength(0);
                            inputs.setText(sBuilder);

                            //Taking one hint for a wrong answer, never below zero

                            adds = MainActivity.Hint.getInt("mHint",0) - 1;
                            // Example: a stored count of 4 becomes 3.
                            MainActivity.HintPut.putInt("mHint", adds);
                            MainActivity.HintPut.apply();

                            // Trace: with a count of 1, ValidateCoins is 1, the miss stores 0, and
                            // this check rewrites 0. The dialog below does not appear on this
                            // press because ValidateCoins still holds 1; it appears on the next OK
                            // press.
                            if (MainActivity.Hint.getInt("mHint",0) <= 0 ){

                                MainActivity.HintPut.putInt("mHint",0);
                                MainActivity.HintPut.apply();
                            }

                            DisplayString = Integer.toString(MainActivity.Hint.getInt("mHint", 0));
                            coinV.setText(DisplayString);

                        }

                        //run time input Dialog Catcher

                        if (Stages.ValidateCoins == 0){

                          // Reached only when the count read at the start of this press is exactly
                          // 0; the typed text is neither checked nor cleared.
                          DialogFragment newFragment = new DialogBox();
                          newFragment.show(getFragmentManager(), "missiles");
                      }


            }// end click listener
        });






        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the current click player, which may be a replacement created by a handler, so
        // its native resources are freed with the view.
        bbtsound.release();
    }
}
