package com.lannelin.tamara.brainteza;

import android.app.Fragment;

/**
 * Holds the stage's place in R.id.iq_fragment beside the keypads; it shows no view of its own.
 */
public class IQFragment extends Fragment {
}
