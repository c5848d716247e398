// Stand-in for Google Play Billing's BillingResult (the store can't be reached here): a response
// code (0 OK, 1 user cancelled) and a message. The code names the pair both ways.
package com.calrenor.devteam.speaker.booster.ui.view;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.a = responseCode;
        this.b = debugMessage;
    }
}
