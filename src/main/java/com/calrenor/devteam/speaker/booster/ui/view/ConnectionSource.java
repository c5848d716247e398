/*
 * Declares a presenter contract that loads device and favorite ColorGroup lists through
 * ResultCallback2 callbacks, updates an item's favorite state, exposes the device id and name, and
 * handles device events and refreshes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public interface ConnectionSource extends MvpPresenter, SessionListener {

    void loadDevices(ResultCallback2<List<ColorGroup>> resultCallback);

    void loadFavorites(ResultCallback2<List<ColorGroup>> resultCallback);

    void updateFavorite(ColorGroup item, ResultCallback2<Boolean> resultCallback);

    String getDeviceId();

    String getDeviceName();

    void onDeviceEvent(Object obj);

    void loadPresetGroups();

    void refresh();

}
