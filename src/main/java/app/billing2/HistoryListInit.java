/*
 * Zero-argument Kotlin lambda used as the lazy initializer that creates the empty mutable list
 * behind PurchaseRepository's history.
 */
package app.billing2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class HistoryListInit extends Lambda implements Function0 {
    public static final HistoryListInit INSTANCE = new HistoryListInit();

    public HistoryListInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
