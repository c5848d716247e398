/*
 * Presents the main edge-lighting edit screen. The current choice lives in
 * EdgeLightingInstance.ColorGroupSettings (selected id, pattern name, color string). The callbacks
 * write those settings first and then update the view. Group lists come from the shared repository
 * through callback adapters. Editing a custom group goes through editLauncher: onDeviceEvent
 * launches the edit activity with a group id, and EditCustomizeColorGroupContract turns that
 * activity's result back into an id for EdgeLightingResultCallback.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.base.mvp.BaseMvpActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AllGroupsRequest;
import com.calrenor.devteam.speaker.booster.ui.view.ApplyCallback;
import com.calrenor.devteam.speaker.booster.ui.view.BasePresenter;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRequest;
import com.calrenor.devteam.speaker.booster.ui.view.ConnectionSource;
import com.calrenor.devteam.speaker.booster.ui.view.CustomGroupCallback;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingResultCallback;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingView;
import com.calrenor.devteam.speaker.booster.ui.view.GroupListCallback;
import com.calrenor.devteam.speaker.booster.ui.view.LoadCallbackAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.SaveCallbackAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.SaveRequest;
import com.calrenor.devteam.speaker.booster.ui.view.SettingsResultHandler;

import java.util.List;

public class ControllerEditEdgeLighting$PresenterImp extends ControllerEdgeLighting$MvpPresenterImp<EdgeLightingView> implements ConnectionSource, BasePresenter {

    /**
     * AndroidX allows registration only before the activity reaches STARTED, so this presenter has
     * to be created while its activity is being created.
     */
    public ActivityResultLauncher<Long> editLauncher;

    public ControllerEditEdgeLighting$PresenterImp(EdgeLightingView view) {
        super(view);
        // The view must be a BaseMvpActivity; any other EdgeLightingView throws ClassCastException
        // here.
        this.editLauncher = ((BaseMvpActivity) view)
                .registerForActivityResult(new ControllerEditEdgeLighting$PresenterImp.EditCustomizeColorGroupContract(), new EdgeLightingResultCallback(this));
    }

    @Override
    public void updateFavorite(ColorGroup item, ResultCallback2<Boolean> callback) {
        // A null item returns at once and the callback is never called.
        if (item == null) {
            return;
        }
        final long selectedId = EdgeLightingInstance.ColorGroupSettings.INSTANCE.getSelectedId();
        // ApplyCallback is told whether this item is the group currently selected in the settings.
        ApplyCallback applyCallback = new ApplyCallback(this, selectedId == item.getId(), callback);
        // The save step and the error adapter share one applyCallback, so either outcome reaches
        // the caller's callback through it.
        repository.subscribeWith(
                new ColorGroupRequest(item),
                new SaveRequest(item, applyCallback),
                new SaveCallbackAdapter(applyCallback)
        );
    }


    @Override
    public void onDeviceEvent(Object o) {
        // The event must carry a Long group id; any other type throws ClassCastException before
        // the launch.
        Long groupId = (Long) o;
        if (this.editLauncher != null) {
            this.editLauncher.launch(groupId);
        }
    }

    @Override
    public void onCodeSent(String code) {
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setPatternResName(code);
        view.onTitleChanged(code);
    }

    @Override
    public void onUserLoaded(ColorGroup info) {
        if (info == null){
            return;
        }
        // The settings are written before the view is notified, so getDeviceName and getDeviceId
        // already return the new pattern name and color string when the view reacts.
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setPatternResName(info.patternResName);
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setSelectedId(info.getId());
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setColorGroupString(info.colorGroupString);
        view.onColorBorderChanged(info);
        view.onTitleChanged(info.patternResName);
        view.onTextChanged(info.colorGroupString);
    }

    @Override
    public String getDeviceName() {
        // Returns the stored pattern resource name, the value that onCodeSent and onUserLoaded
        // write.
        return EdgeLightingInstance.ColorGroupSettings.INSTANCE.getPatternResName();
    }

    @Override
    public void loadDevices(ResultCallback2<List<ColorGroup>> callback) {
        repository.loadColorGroups(new GroupListCallback(callback));
    }

    @Override
    public void loadPresetGroups() {
        repository.loadEdgeLighting(new SettingsResultHandler(this));
    }

    @Override
    public void loadFavorites(ResultCallback2<List<ColorGroup>> callback) {
        CustomGroupCallback groupCallback = new CustomGroupCallback(callback);
        // One CustomGroupCallback gets the result, and the error adapter wraps that same callback.
        repository.subscribeWith(AllGroupsRequest.instance, groupCallback, new LoadCallbackAdapter(groupCallback));
    }

    /** Pushes the stored configuration into the preview again. */
    @Override
    public void refresh() {
        loadPresetGroups();
    }

    @Override
    public void onNameChanged(String name) {
        if (name == null) {
            return;
        }
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setColorGroupString(name);
        view.onTextChanged(name);
    }

    @Override
    public void onCancel() {
        // A selected id of -1 clears the selection. The view then gets a null border and the
        // presets are loaded again.
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setSelectedId(-1);
        view.onColorBorderChanged(null);
        loadPresetGroups();
    }

    @Override
    public String getDeviceId() {
        // Returns the stored color group string, written by onNameChanged and onUserLoaded.
        return EdgeLightingInstance.ColorGroupSettings.INSTANCE.getColorGroupString();
    }

    /**
     * Takes a group id to edit and returns the id of a saved group, or -1.
     */
    public static class EditCustomizeColorGroupContract extends ActivityResultContract<Long, Long> {

        @Override
        @NonNull
        public Intent createIntent(@NonNull Context context, Long groupId) {
            Intent intent = new Intent(context, EditCustomizeColorGroupActivity.class);
            // This key must match the extra that the customize presenter reads through
            // getIntent().getLongExtra.
            intent.putExtra("CustomizeColorGroupId", groupId);
            return intent;
        }

        @Override
        public Long parseResult(int resultCode, @Nullable Intent intent) {
            // Yields the id only when the result code is 201, an intent is present and
            // "SaveChanged" is true. For example, 201 with "SaveChanged" false gives -1, the same
            // value a cancel gives.
            if (resultCode == 201 && intent != null && intent.getBooleanExtra("SaveChanged", false)) {
                return intent.getLongExtra("CustomizeColorGroupId", -1);
            } else {
                return -1L;
            }
        }
    }

 }
