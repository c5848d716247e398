package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_PatternLibrary;

/** A tap on a pattern: the light is drawn with that pattern. */
public final class PatternClickListener implements BaseRvAdapter.OnItemClickListener<Integer> {
    public final VHolder_PatternLibrary holder;

    public PatternClickListener(VHolder_PatternLibrary holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position, Integer iconResId) {
        if (holder.isActive) {
            holder.isActive = false;
            Analytics.logEvent("edge_lighting_click", "pattern");
        }
        Analytics.logEvent("edge_pattern_select", String.valueOf(position + 1));
        ConnectionSource presenter = (ConnectionSource) ((EdgeLightingEditActivity) holder.context).presenter;
        presenter.onCodeSent(BorderStyles.INSTANCE.getStyleName(iconResId));
        // clears the chosen group: the preview shows the chosen colours with this pattern
        presenter.onCancel();
    }
}
