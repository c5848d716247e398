/*
 * Constant holders that mirror the R ids of the promote icon layout and its icon, title and ad
 * views.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.R;

/**
 * Resource ids that PromoteIconView looks up.
 */
public final class ResourceIds {

    public static final class LayoutIds {
        public static final int view_promote_icon = R.layout.view_promote_icon;
    }

    public static final class ViewIds {
        public static final int ivIcon = R.id.iv_icon;
        public static final int tvTitle = R.id.tv_title;
        public static final int ivAd = R.id.iv_ad;
    }
}
