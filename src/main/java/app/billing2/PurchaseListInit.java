package app.billing2;

import com.calrenor.devteam.speaker.booster.ui.view.Function0;
import com.calrenor.devteam.speaker.booster.ui.view.Lambda;

import java.util.ArrayList;

public final class PurchaseListInit extends Lambda implements Function0 {
    public static final PurchaseListInit INSTANCE = new PurchaseListInit();

    public PurchaseListInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
