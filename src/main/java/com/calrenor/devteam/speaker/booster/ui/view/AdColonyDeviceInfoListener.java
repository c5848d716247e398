/*
 * Hands the event to a DeviceInfoCollector through ThreadUtils.runSafely, and when that call
 * returns false, logs an error and disables Controller.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class AdColonyDeviceInfoListener implements VolumeListener {
    @Override
    public void onEvent(PlayerEvent lastEvent) {
        if (ThreadUtils.runSafely(new DeviceInfoCollector(lastEvent))) {
            return;
        }
        Sdk.instance().logger().log(0, 0, "Error retrieving device info, disabling AdColony.", true);
        Controller.disable();
    }
}
