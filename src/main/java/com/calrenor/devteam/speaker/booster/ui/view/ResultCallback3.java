/*
 * A one-method callback that receives an ExtraVolumeAidl result.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ResultCallback3 {
    void handleResult(ExtraVolumeAidl extraVolumeAidl);
}
