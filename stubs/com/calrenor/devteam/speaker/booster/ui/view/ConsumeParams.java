// Stand-in for Google Play Billing's ConsumeParams (the store can't be reached here): a is the
// purchase token.
package com.calrenor.devteam.speaker.booster.ui.view;

public class ConsumeParams {
    /**
     * Any value is accepted here, whereas Play Billing's builder throws when no purchase token is
     * set.
     */
    public String a;
}
