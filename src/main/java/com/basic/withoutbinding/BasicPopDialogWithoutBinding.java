/*
 * Wraps a PopupWindow built in the constructor from the content view and sizes that subclasses
 * supply. While the popup is shown the host activity's window is dimmed, and restoreWindowAlpha
 * puts the alpha and saved system UI flags back. showPopup saves the decor view's flags and then
 * goes through showAtLocation, which dims the window and posts a ShowPopupRunnable to the anchor
 * view. When the activity is a LifecycleOwner, the instance observes it, so onActivityDestroy
 * receives ON_DESTROY.
 */
package com.basic.withoutbinding;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.calrenor.devteam.speaker.booster.ui.view.ColorIds;
import com.calrenor.devteam.speaker.booster.ui.view.DismissListener;
import com.calrenor.devteam.speaker.booster.ui.view.FloatMathKt;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.ShowPopupRunnable;
import com.calrenor.devteam.speaker.booster.ui.view.StyleIds;

/**
 * 简单的PopupWindow封装
 *
 * @param <A> Activity
 */
public abstract class BasicPopDialogWithoutBinding<A extends Activity> implements LifecycleObserver {
    public final A activity;
    public final PopupWindow popupWindow;

    @Nullable
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Holds the decor view flags saved by showPopup. Zero means nothing was saved.
     */
    public int systemUiVisibility;
    /** The animation the popup shows and hides with when a dialog shows it next to an anchor. */
    public int animationStyle = StyleIds.ScaleAnimStyle;

    public abstract View createContentView();

    public int getOffsetY() {
        return 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * alpha applied to the activity window while the popup is shown
     */
    public float getDimAmount() {
        // A value of 1.0 turns dimming off: showAtLocation and restoreWindowAlpha both skip the
        // window change in that case.
        return 0.5f;
    }

    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * hook for subclasses, empty by default
     */
    public void onPopupDismissed() {

    }

    /**
     * called when the host activity is destroyed
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {

    }

    public BasicPopDialogWithoutBinding(A activity) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.activity = activity;
        // This runs from the base constructor, so subclass overrides of these three methods run
        // before the subclass's own fields are set. The true argument makes the popup focusable.
        this.popupWindow = new PopupWindow(createContentView(), getPopupWidth(), getPopupHeight(), true);
        popupWindow.setAnimationStyle(StyleIds.ScaleAnimStyle);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, ColorIds.transparent));
        popupWindow.setOnDismissListener(new DismissListener(this));
        this.systemUiVisibility = 0;

        // Only lifecycle-aware activities deliver ON_DESTROY to onActivityDestroy; for other
        // activities that method is never called by the lifecycle.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    /**
     * 同Context的getString
     */
    public String getStringById(@StringRes int resId) {
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public Context getContext() {
        return activity;
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            // Checking isShowing first makes repeated calls harmless.
            popupWindow.dismiss();
        }
    }

    public void setWindowAlpha(float alpha) {
        //限定了alpha的范围在0.0f~1.0f
        alpha = FloatMathKt.coerceAtLeast(FloatMathKt.coerceAtMost(alpha, 1.0f), 0.0f);
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void restoreWindowAlpha() {
        // The flags are reapplied only if showPopup saved a non-zero value. Popups shown through
        // showAtLocation directly keep whatever value was saved last.
        if (systemUiVisibility != 0) {
            this.activity.getWindow().getDecorView()
                    .setSystemUiVisibility(systemUiVisibility);
        }

        // This matches showAtLocation, which dims only when the amount differs from 1.0, so alpha
        // is reset only in that case.
        if (getDimAmount() != 1.0f) {
            setWindowAlpha(1.0f);
        }
    }

    public void showPopup() {
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // The flags are saved before showing so they can be restored when the popup goes away.
        systemUiVisibility = decorView.getSystemUiVisibility();
        showAtLocation(decorView, getGravity(), 0, getOffsetY());
    }

    public void showAtLocation(@NonNull View locationView, int gravity, int offsetX, int offsetY) {
        Intrinsics.checkNotNullParameter(locationView, "locationView");
        // Nothing happens while the activity is finishing or destroyed, or while the popup is
        // already up, so dimming is never applied a second time.
        if (!activity.isFinishing() && !activity.isDestroyed() && (!popupWindow.isShowing())) {
            float dimAmount = getDimAmount();
            if (dimAmount != 1.0f) {
                setWindowAlpha(dimAmount);
            }
            // Posting to the anchor defers the show to a later pass of the anchor's message queue
            // rather than doing it immediately.
            locationView.post(new ShowPopupRunnable(this, locationView,
                    gravity, offsetX, offsetY));
        }
    }
}
