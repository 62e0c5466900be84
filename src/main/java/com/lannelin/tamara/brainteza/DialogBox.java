/*
 * Alert dialog whose single button opens RewardedInterstitialActivity and finishes the activity
 * hosting the dialog.
 */
package com.lannelin.tamara.brainteza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class DialogBox extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("              Sorry Watch Video To get more Tries")
                .setPositiveButton("Get Free Coins Now!!!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // The new activity is started before the host is finished, so the host is
                        // not left on the back stack behind it.
                        Intent coinsIntent = new Intent(getActivity(), RewardedInterstitialActivity.class);
                        startActivity(coinsIntent);
                        getActivity().finish();


                    }
                });



        return builder.create();
    }
}
