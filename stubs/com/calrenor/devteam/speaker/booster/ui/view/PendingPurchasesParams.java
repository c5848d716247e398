// Stand-in for Google Play Billing's PendingPurchasesParams (the store can't be reached here).
package com.calrenor.devteam.speaker.booster.ui.view;

public class PendingPurchasesParams {
}
