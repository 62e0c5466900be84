/*
 * Shows a numeric keypad for a locked puzzle: input can be typed and cleared but is never
 * submitted. onCreateView inflates the keypad layout and starts a fresh, empty shared builder. It
 * then wires each digit button to append its digit and copy the whole builder into the input view,
 * and wires the clear button to empty it. The OK button only reports that the puzzle was already
 * answered, so nothing typed here is checked or stored.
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

public class LockedFragment extends Fragment {

    TextView inputs;
    TextView coinV, NoType;
    /**
     * Static, so every instance of the fragment shares one button reference, and each onCreateView
     * replaces it with the newest view's OK button.
     */
    static Button okbtt;
    /**
     * Static builder that holds the typed digits. Every onCreateView replaces it with a new empty
     * one, so an older view's listeners append to the newest builder.
     */
    static StringBuilder sBuilder;
    static String check;
    StoreAnswer storeAnswer = new StoreAnswer();
    int adds;
    MediaPlayer answerSound;
    String DisplayString, mainString;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.controll_fragment, container, false);
        inputs = view.findViewById(R.id.inputView);
        mainString = "";
        // mainString is empty here, so each new view starts with no digits typed.
        sBuilder = new StringBuilder(mainString);
        Button num1btt = view.findViewById(R.id.num1Button);
        Button num2btt = view.findViewById(R.id.num2Button);
        Button num3btt = view.findViewById(R.id.num3Button);
        Button num4btt = view.findViewById(R.id.num4Button);
        Button num5btt = view.findViewById(R.id.num5Button);
        Button num6btt = view.findViewById(R.id.num6Button);
        Button num7btt = view.findViewById(R.id.num7Button);
        Button num8btt = view.findViewById(R.id.num8Button);
        Button num9btt = view.findViewById(R.id.num9Button);
        Button num0btt = view.findViewById(R.id.num0Button);
        Button clrbtt = view.findViewById(R.id.clrButton);
        okbtt = view.findViewById(R.id.okButton);

        // These two search the host activity's view tree rather than the inflated fragment view,
        // so they come back null if the activity layout has no view with that id.
        coinV = getActivity().findViewById(R.id.coinView);
        NoType = getActivity().findViewById(R.id.inputView);


        num1btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits are only appended and nothing here caps the length; pressing 1, then 2,
                // then 3 shows 123.
                sBuilder.append("1");
                // Each press sends the builder to the view again, so the display always matches
                // its current contents.
                inputs.setText(sBuilder);
            }
        });
        num2btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("2");
                inputs.setText(sBuilder);
            }
        });
        num3btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("3");
                inputs.setText(sBuilder);
            }
        });
        num4btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("4");
                inputs.setText(sBuilder);
            }
        });
        num5btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("5");
                inputs.setText(sBuilder);
            }
        });
        num6btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("6");
                inputs.setText(sBuilder);
            }
        });
        num7btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("7");
                inputs.setText(sBuilder);
            }
        });
        num8btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("8");
                inputs.setText(sBuilder);
            }
        });
        num9btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("9");
                inputs.setText(sBuilder);
            }
        });
        num0btt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sBuilder.append("0");
                inputs.setText(sBuilder);
            }
        });
        clrbtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setLength(0) empties the builder in place, so every digit listener keeps
                // appending to the same static instance.
                sBuilder.setLength(0);
                inputs.setText(sBuilder);
            }
        });
        okbtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing typed is compared or saved; every tap shows this toast whatever the
                // entry holds.
                Toast.makeText(getActivity(), "Already Answered", Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }


}
