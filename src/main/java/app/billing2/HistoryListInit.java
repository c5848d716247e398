package app.billing2;

import com.calrenor.devteam.speaker.booster.ui.view.Function0;
import com.calrenor.devteam.speaker.booster.ui.view.Lambda;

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
