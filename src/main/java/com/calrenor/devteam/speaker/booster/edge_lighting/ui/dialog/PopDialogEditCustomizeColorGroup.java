/*
 * Popup menu offering edit and delete actions for one color group. The caller assigns
 * selectedGroup and the two listeners before the popup is clicked. A click on either action hands
 * the group to the matching listener, and the popup then closes whatever was tapped.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class PopDialogEditCustomizeColorGroup extends BasePopDialog<Activity> {

    /**
     * Group forwarded to whichever listener matches the tapped action; a null value turns both
     * actions into a plain close.
     */
    public ColorGroup selectedGroup;

    public PopDialogEditCustomizeColorGroup(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        return (int) activity.getResources().getDimension(R.dimen.width_dialogECCG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_editcustomizecolorgroup;
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dialogECCG_TV_delete:
                // Nothing is reported unless both the listener and the group are set; the popup
                // still closes below.
                if (deleteListener != null && selectedGroup != null)
                    deleteListener.onResult(selectedGroup);
                break;
            case R.id.dialogECCG_TV_edit:
                if (editListener != null && selectedGroup != null)
                    editListener.onResult(selectedGroup);
                break;
        }
        dismissPopup();
    }

    public ResultCallback2<ColorGroup> editListener;

    public ResultCallback2<ColorGroup> deleteListener;
}
