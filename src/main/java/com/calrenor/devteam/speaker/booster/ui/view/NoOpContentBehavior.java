package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class NoOpContentBehavior implements OnReceiveContentViewBehavior {
    public static final NoOpContentBehavior INSTANCE = new NoOpContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}
