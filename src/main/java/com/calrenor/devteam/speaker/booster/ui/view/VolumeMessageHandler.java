/*
 * Handles message 101 for ExtraVolumeService. It removes any further queued 101 messages, then
 * reads and converts the current volume. It stops the foreground notification when that volume is
 * zero or less and VBEQInstance is disabled, and otherwise shows the boost notification with the
 * volume. Any other message returns false, so the Handler's own handleMessage runs.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import android.os.Handler;
import android.os.Message;

import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeMessageHandler implements Handler.Callback {
    public final ExtraVolumeService service;

    public VolumeMessageHandler(ExtraVolumeService extraVolumeService) {
        this.service = extraVolumeService;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ExtraVolumeService this_ = this.service;
        int i = ExtraVolumeService.INITIAL_ZERO;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what != 101) {
            return false;
        }
        Handler handler = this_.handler;
        Intrinsics.checkNotNull(handler);
        // Removing queued 101 messages folds repeated requests into this one update.
        handler.removeMessages(101);
        int volume = (int) AppUtils.convertVolume(AppUtils.readVolume());
        // At zero volume the boost notification is still shown while VBEQInstance.enabled is true.
        if (volume <= 0) {
            VBEQInstance boostStateStore = VBEQInstance.INSTANCE;
            if (!VBEQInstance.enabled) {
                this_.stopForegroundNotification();
                return true;
            }
        }
        this_.showBoostNotification(volume);
        return true;
    }
}
