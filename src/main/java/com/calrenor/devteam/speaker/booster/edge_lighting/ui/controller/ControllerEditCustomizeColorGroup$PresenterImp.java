/*
 * Presents the screen that edits one custom color group. The group id comes from the Activity
 * intent extra "CustomizeColorGroupId", and a negative id means a new group. The constructor and
 * loadColorGroup ask the repository for that group through callback objects built around this
 * presenter. saveColors either inserts a new group or first loads the stored one and passes the
 * new colors and style to SaveGroupListener. hasChanges compares the edited colors with
 * savedColors.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller;

import android.app.Activity;
import android.content.Context;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorGroupPresenter;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorGroupView;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ErrorCallbackAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.PresenterCallback;
import com.calrenor.devteam.speaker.booster.ui.view.PresenterSaveCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.SaveGroupListener;

import java.util.Arrays;

public class ControllerEditCustomizeColorGroup$PresenterImp extends ControllerEdgeLighting$MvpPresenterImp<CustomizeColorGroupView> implements CustomizeColorGroupPresenter {
    /**
     * Starts empty, so until it is reassigned, hasChanges treats a null or non-empty array as
     * changed and an empty array as unchanged.
     */
    public int[] savedColors = new int[0];

    public ControllerEditCustomizeColorGroup$PresenterImp(CustomizeColorGroupView view) {
        super(view);
        // Loading starts as soon as the presenter exists, so getGroupId reads the intent here; the
        // view's context must already be the Activity or the id is -1.
        repository.loadColorGroupById(getGroupId(), new PresenterCallback(this));
    }

    @Override
    public void saveColors(int[] colors,int colorStyle, ResultCallback2<ColorGroup> callback) {
        // Both save paths report through edgeLightingCallback, and errorCallback is built on that
        // same object.
        EdgeLightingCallback edgeLightingCallback =new EdgeLightingCallback(callback);
        ErrorCallbackAdapter errorCallback=new ErrorCallbackAdapter(edgeLightingCallback);
        // When the context is not an Activity, nothing is saved and neither callback is invoked.
        if (view.getContext() instanceof Activity) {
            final Activity activity = (Activity) view.getContext();
            // Same lookup as getGroupId: a missing extra gives -1, which sends the save down the
            // new-group branch.
            long groupId = activity.getIntent().getLongExtra("CustomizeColorGroupId", -1);
            if (groupId < 0){
                // A user group (colorType 0); the DAO names it when it is saved.
                ColorGroup colorGroup = new ColorGroup(0L, "", 0, EdgeLightingInstance.ColorGroupSettings.join(colors), BorderStyles.INSTANCE.getStyleName(colorStyle));
                repository.saveColorGroup(colorGroup,edgeLightingCallback,errorCallback);
            }else {
                // Existing group: the stored record is read first, and SaveGroupListener receives
                // the new colors, the style index and both callbacks to go with it.
                repository.loadColorGroupById(groupId,new SaveGroupListener(this,colors,colorStyle,edgeLightingCallback,errorCallback));
            }
        }
    }

    @Override
    public void loadColorGroup() {
        repository.loadColorGroupById(getGroupId(), new PresenterSaveCallback(this));
    }

    @Override
    public boolean hasChanges(int[] colors) {
        // Compares element by element, so {1, 2} against {1, 2} is unchanged, while {2, 1} or {1,
        // 2, 3} counts as changed.
        return !Arrays.equals(colors,savedColors);
    }

    /**
     * Returns -1 when the context is not an Activity or the intent has no extra; saveColors treats
     * any negative id as a new group.
     */
    public final long getGroupId() {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return activity.getIntent().getLongExtra("CustomizeColorGroupId", -1);
        }
        return -1;
    }
}
