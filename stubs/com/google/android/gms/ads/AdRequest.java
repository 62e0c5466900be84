package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's request, as the network is not rebuilt here: it carries no
 * targeting and only lets the app's ad views and rewarded video ask for an ad.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
