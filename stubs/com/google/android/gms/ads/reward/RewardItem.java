package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad network's reward: the type and amount that an ad unit grants.
 */
public class RewardItem {

    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
