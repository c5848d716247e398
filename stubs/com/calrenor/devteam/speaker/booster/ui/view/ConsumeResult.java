// Stand-in for Google Play Billing's ConsumeResult (the store can't be reached here): a is the
// result, b the consumed purchase token.
package com.calrenor.devteam.speaker.booster.ui.view;

public class ConsumeResult {
    public final BillingResult a;
    public final String b;

    public ConsumeResult(BillingResult a, String b) {
        this.a = a;
        this.b = b;
    }
}
