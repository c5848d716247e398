/*
 * Shows a small floating icon as its own WindowManager overlay, sized from the controller's screen
 * width and placed at the position the controller last stored. A countdown posted on handleView
 * shrinks the idle icon toward the nearer edge, and a touch on a shrunk icon first expands it
 * again. Dragging brings up the controller's panel window; dropping on the panel fades the mini
 * window and panel out. A tap opens the larger window, and any other drop starts shakeAnimator.
 * The position is shared with the controller through lastPanelX and lastPanelY, which every new
 * icon reads and writes back.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.R;

import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

public class SmallFloatingWindow extends FrameLayout {

    public Context context;
    public AudioReceiver handleView;
    public boolean isTouchable = true;
    /**
     * Decremented on each hideRunnable run, every 500 ms; a touch down resets it to 7, which
     * allows two more runs before the shrink than the starting 5.
     */
    public int hideCountdown = 5;

    public FloatingWindowController controller;

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public DismissListener dismissListener;

    public interface DismissListener {
        void onFinished();
    }

    public void setOnAnimationEndListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    // Shrinks the icon towards the edge once the countdown runs out.
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (handleView == null) return;
            // Removing before reposting leaves at most one pending copy of this runnable on
            // handleView.
            handleView.removeCallbacks(this);

            // Starting from 5, the runs see 4, 3, 2, 1, 0 and then -1, so the sixth run, 2.5 s
            // after the first, shrinks the icon; no repost follows, so the countdown stops there.
            if (--hideCountdown < 0) {
                // Only a fully opaque icon shrinks; an icon already at reduced alpha is left as it
                // is.
                if (getAlpha() == 1.0f) {
                    snapToEdge(null);
                }
            } else {
                handleView.postDelayed(this, 500);
            }
        }
    };

    public float iconWidth = 0f;
    public float iconHeight = 0f;
    public AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Runs for 600 ms after a drop away from the panel; while it runs, onTouchEvent swallows every
     * event.
     */
    public ValueAnimator shakeAnimator = ValueAnimator.ofFloat(0, 100);
    public ObjectAnimator snapLeftAnimator;
    public ObjectAnimator snapRightAnimator;

    public boolean snapEnabled = true;
    /**
     * Added to a fifth of the icon width to get the sideways distance snapToEdge moves the icon.
     */
    public int edgeMargin = AppUtils.dpToPx(3);

    public float downRawX = 0f;
    public float downRawY = 0f;
    public float currentRawX = 0f;
    public float currentRawY = 0f;

    /**
     * Touch point inside the icon at the down event; subtracting it from the raw finger position
     * keeps the same point of the icon under the finger while dragging.
     */
    public float touchOffsetX = 0f;
    public float touchOffsetY = 0f;

    public boolean isDragging = false;
    public int targetX = 0;
    public int stepX = 0;

    public SmallFloatingWindow(@NonNull Context context, FloatingWindowController controller) {
        super(context);
        this.context = context;
        this.handleView = new AudioReceiver(context);
        this.controller = controller;

        if (windowManager == null) {
            windowManager = controller.getWindowManager(context);
        }

        layoutParams = controller.createLayoutParams(1);
        // The icon is about 15% of the screen width and slightly taller; on a 1440 px wide screen
        // that is 218.67 by 229.33 px, truncated to 218 by 229 for the layout.
        iconWidth = controller.screenWidth * 0.15185185f;
        iconHeight = iconWidth * 1.0487804f;

        LayoutInflater.from(context).inflate(R.layout.layout_small_floating_window, this);


        // A negative stored X, meaning none, or one in the right half puts the icon flush with the
        // right edge, otherwise at the left edge; on a 1440 px screen a stored X of 800 gives 1440
        // - 218.67 = 1221.33, truncated to 1221.
        if (controller.lastPanelX < 0 || controller.lastPanelX >= (controller.screenWidth / 2)) {
            layoutParams.x = (int) (controller.screenWidth - iconWidth);
        } else {
            layoutParams.x = 0;
        }

        // With no stored Y the icon starts at 40% of the screen height.
        if (controller.lastPanelY < 0) {
            layoutParams.y = (int) (controller.screenHeight * 0.4);
        } else {
            layoutParams.y = controller.lastPanelY;
        }

        // Writing the chosen position back lets the next icon start in the same place.
        controller.lastPanelX = layoutParams.x;
        controller.lastPanelY = layoutParams.y;

        layoutParams.width = (int) iconWidth;
        layoutParams.height = (int) iconHeight;
        windowManager.addView(this, layoutParams);

        shakeAnimator.setDuration(600);
        shakeAnimator.setInterpolator(new LinearInterpolator());

        // Starts the idle countdown at once.
        handleView.post(hideRunnable);
    }

    /**
     * Rectangle overlap test between the icon's layout box and the controller's floatingParams,
     * counted only while the panel window exists, is created and is visible; boxes that only touch
     * at an edge do not overlap.
     */
    public boolean isOverlappingMenu() {
        return controller.panelWindow != null && controller.isPanelCreated() && controller.panelWindow.getVisibility() == View.VISIBLE &&
                layoutParams.x < (controller.floatingParams.x + controller.floatingParams.width) &&
                (layoutParams.y + layoutParams.height) > controller.floatingParams.y &&
                layoutParams.y < (controller.floatingParams.y + controller.floatingParams.height) &&
                (layoutParams.x + layoutParams.width) > controller.floatingParams.x;
    }

    /**
     * Set once a move has centred the icon on the panel; cleared on every down and once the finger
     * leaves the panel.
     */
    public boolean isDocked = false;

    /**
     * The current alpha chooses the direction: an opaque icon shrinks to 60% scale and alpha over
     * 1 s while sliding v toward the nearer edge, and a shrunk icon expands back in 1 ms while
     * sliding v the other way. With a 9 px margin and a 218.67 px icon, v is 9 + 43.73 = 52.73 px.
     * The side comes from whether the icon's left X is past the screen middle, and dismissListener
     * runs when either set ends.
     */
    public void snapToEdge(DismissListener dismissListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Ending the previous set first puts its views at their end values, so the new set starts
        // from settled scale, alpha and translation.
        if (this.animatorSet.isRunning()) {
            this.animatorSet.end();
            this.animatorSet.cancel();
        }

        this.animatorSet = animatorSet;
        float v = edgeMargin + (iconWidth * 0.2f);
        if (layoutParams.x > controller.screenWidth / 2) {
            snapLeftAnimator = ObjectAnimator.ofFloat(this, "translationX", getX(), getX() - v);
            snapRightAnimator = ObjectAnimator.ofFloat(this, "translationX", getX(), getX() + v);
        } else {
            snapLeftAnimator = ObjectAnimator.ofFloat(this, "translationX", getX(), getX() + v);
            snapRightAnimator = ObjectAnimator.ofFloat(this, "translationX", getX(), getX() - v);
        }

        if (this.getAlpha() != 1.0f) {
            animatorSet.playTogether(expandScaleX, expandScaleY, expandAlpha, snapLeftAnimator);
            animatorSet.setDuration(1);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (dismissListener != null) {
                        dismissListener.onFinished();
                    }
                }
            });
        } else {
            animatorSet.playTogether(shrinkScaleX, shrinkScaleY, shrinkAlpha, snapRightAnimator);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (dismissListener != null) {
                        dismissListener.onFinished();
                    }
                }
            });
            animatorSet.start();
        }
    }

    /**
     * isContact tells whether the icon overlaps the panel. During a move, the first overlapping
     * frame centres the icon on floatingParams and marks it docked; while docked, it stays centred
     * until the finger's position would no longer overlap, and then follows the finger again. For
     * any other action the icon is centred when overlapping, otherwise put under the finger, and
     * in that case its position is saved with a negative Y raised to 0.
     */
    public void updateLayout(boolean isContact, int isAction) {
        if (isAction == MotionEvent.ACTION_MOVE) {
            if (isContact && !isDocked) {
                isDocked = true;
                // With floatingParams at x 600 and width 240 and a 218.67 px icon, X is 600 + 120
                // - 109.33 = 610.67, truncated to 610; width / 2 uses integer division.
                layoutParams.x = (int) (controller.floatingParams.x + controller.floatingParams.width / 2 - iconWidth / 2f);
                layoutParams.y = (int) (controller.floatingParams.y + controller.floatingParams.height / 2 - iconHeight / 2f);
            } else if (isContact && isDocked) {
                float x = currentRawX - touchOffsetX;
                float y = currentRawY - touchOffsetY;

                // Same test as isOverlappingMenu, but on the spot where the finger would put the
                // icon, because layoutParams still holds the centred position.
                boolean isOverlappingMenu = controller.panelWindow != null && controller.isPanelCreated() && controller.panelWindow.getVisibility() == View.VISIBLE &&
                        x < (controller.floatingParams.x + controller.floatingParams.width) &&
                        (y + layoutParams.height) > controller.floatingParams.y &&
                        y < (controller.floatingParams.y + controller.floatingParams.height) &&
                        (x + layoutParams.width) > controller.floatingParams.x;
                if (!isOverlappingMenu) {
                    layoutParams.x = (int) (currentRawX - touchOffsetX);
                    layoutParams.y = (int) (currentRawY - touchOffsetY);
                    isDocked = false;
                }
            } else {
                layoutParams.x = (int) (currentRawX - touchOffsetX);
                layoutParams.y = (int) (currentRawY - touchOffsetY);
            }
        } else {
            if (isContact) {
                layoutParams.x = (int) (controller.floatingParams.x + controller.floatingParams.width / 2 - iconWidth / 2f);
                layoutParams.y = (int) (controller.floatingParams.y + controller.floatingParams.height / 2 - iconHeight / 2f);
            } else {
                layoutParams.x = (int) (currentRawX - touchOffsetX);
                layoutParams.y = (int) (currentRawY - touchOffsetY);
            }
            if (!isContact) {
                if (layoutParams.y < 0) {
                    controller.lastPanelX = layoutParams.x;
                    controller.lastPanelY = 0;
                } else {
                    controller.lastPanelX = layoutParams.x;
                    controller.lastPanelY = layoutParams.y;
                }
            }
        }

        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * Shared by every snapToEdge call; each set's duration overrides theirs when it starts.
     */
    public ObjectAnimator shrinkScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.6f);
    public ObjectAnimator shrinkScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.6f);
    public ObjectAnimator shrinkAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);

    public ObjectAnimator expandScaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.6f, 1f);
    public ObjectAnimator expandScaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.6f, 1f);
    public ObjectAnimator expandAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1f);

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While the post-drop animation runs, events are consumed without moving the icon.
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            return true;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDocked = false;
                // Stopping the countdown and resetting it keeps the icon from shrinking in the
                // middle of a gesture.
                hideCountdown = 7;
                if (handleView != null) {
                    handleView.removeCallbacks(hideRunnable);
                }

                // A shrunk icon is expanded first, and the down positions are stored only when
                // that animation ends; until then alpha is below 1, so moves and the up are
                // ignored.
                if (getAlpha() != 1.0f) {
                    // The event is recycled once this call returns, so its positions are read now.
                    final float x = e.getX(), y = e.getY(), rawX = e.getRawX(), rawY = e.getRawY();
                    snapToEdge(new DismissListener() {
                        @Override
                        public void onFinished() {
                            touchOffsetX = x;
                            touchOffsetY = y;

                            downRawX = rawX;
                            // Raw Y is taken minus the status bar height, as it is for moves, so
                            // down and current Y are compared in the same frame.
                            downRawY = rawY - DeviceUtils.getStatusBarHeight(context);
                            currentRawX = downRawX;
                            currentRawY = downRawY;
                        }
                    });
                } else {
                    touchOffsetX = e.getX();
                    touchOffsetY = e.getY();

                    downRawX = e.getRawX();
                    downRawY = e.getRawY() - DeviceUtils.getStatusBarHeight(context);
                    currentRawX = downRawX;
                    currentRawY = downRawY;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (handleView != null) {
                    handleView.removeCallbacks(hideRunnable);
                }

                if (getAlpha() == 1.0f) {
                    currentRawX = e.getRawX();
                    currentRawY = e.getRawY() - DeviceUtils.getStatusBarHeight(context);

                    // Moving more than 10 px on either axis from the down point starts a drag,
                    // once per gesture. The panel is created and shown if it was never created;
                    // otherwise it is shown again only when floatingParams lies below 61.5% of the
                    // screen height, for example y above 1574.4 on a 2560 px screen.
                    if (!isDragging && (downRawX >= currentRawX + 10f || downRawX <= currentRawX - 10f || downRawY <= currentRawY - 10f || downRawY >= currentRawY + 10f)) {
                        isDragging = true;

                        if (!controller.isPanelCreated()) {
                            if (controller.panelWindow == null) {
                                controller.panelWindow = new RemoveFloatingWindow(AppContext.INSTANCE, controller);
                            }
                            controller.showPanel(true, null);
                        } else {
                            if (controller.floatingParams.y > controller.screenHeight * 0.615f) {
                                controller.showPanel(true, null);
                            }
                        }
                    }
                    updateLayout(isOverlappingMenu(), e.getAction());
                }
                break;

            case MotionEvent.ACTION_UP:
                // Ignored while the icon is still shrunk or expanding.
                if (getAlpha() != 1.0f) return true;
                isDragging = false;
                // A touch that moved less than 10px counts as a tap.
                if (downRawX < currentRawX + 10f && downRawX > currentRawX - 10f && downRawY > currentRawY - 10f && downRawY < currentRawY + 10f) {
                    // On a tap the panel is hidden. With no mini window, ensureWindows is called
                    // and handling ends here; otherwise the current X is stored and the mini
                    // window removed before the big window is shown.
                    controller.hidePanel();
                    if (!controller.isMiniWindowCreated()) {
                        controller.ensureWindows();
                        return true;
                    } else if (controller.isMiniWindowCreated()) {
                        controller.lastPanelX = layoutParams.x;
                        controller.removeMiniWindow();
                    }
                    if (!controller.isFloatingWindowShowing()) {
                        // The big window is created only once. Its helpers are then wired up, a
                        // ScheduledTask runs after 100 ms, playbackUpdater is posted, and
                        // PopupResult(18) is posted only when this app's process is listed as
                        // foreground by getRunningAppProcesses.
                        if (controller.floatingWindow == null) {
                            controller.floatingWindow = new BigFloatingWindow(AppContext.INSTANCE, controller, controller.volumeService);
                            controller.controlsHelper.attachWindow(controller.floatingWindow);
                            controller.scheduler.schedule(new ScheduledTask(controller), 100, TimeUnit.MILLISECONDS);
                            controller.handler.post(controller.playbackUpdater);
                            boolean isForeground = false;
                            Context context = controller.context;
                            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            for (android.app.ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
                                if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                        appProcess.processName.equals(context.getApplicationInfo().processName)) {
                                    isForeground = true;
                                    break;
                                }
                            }
                            if (isForeground) {
                                EventBus.getDefault().post(new PopupResult(18));
                            }
                        }
                    }

                    // The panel is hidden once more if it is fully opaque.
                    if (controller.isPanelCreated() && controller.panelWindow != null) {
                        if (controller.panelWindow.getAlpha() == 1.0f) {
                            controller.hidePanel();
                        }
                    }
                    break;
                }

                // On a drop, the layout is first updated for the up action, which centres the icon
                // on the panel or saves the finger position, and overlap is then tested on the new
                // layout.
                updateLayout(isOverlappingMenu(), e.getAction());
                // A drop on the panel fades the mini window and the panel out over 300 ms, each
                // with its own end listener, and reports false to BoostStatusNotifier.
                if (isOverlappingMenu()) {
                    if (controller.miniWindow != null) {
                        controller.miniWindow.setOnTouchListener(null);
                        controller.miniWindow.shrinkAlpha.setDuration(300);
                        controller.miniWindow.shrinkAlpha.addListener(new ShrinkAlphaListener(controller.miniWindow));
                        controller.miniWindow.shrinkAlpha.start();
                        controller.miniWindow.setOnAnimationEndListener(new ListenerAdapter2(controller));
                    }

                    if (controller.panelWindow != null) {
                        controller.panelWindow.fadeOutAnimator.setDuration(300);
                        controller.panelWindow.fadeOutAnimator.addListener(new MenuAlphaListener(controller.panelWindow));
                        controller.panelWindow.fadeOutAnimator.start();
                        controller.panelWindow.setOnAnimationEndListener(new ListenerWrapper(controller));
                    }

                    BoostStatusNotifier.INSTANCE.notifyStatus(false);
                } else {
                    controller.hidePanel();
                    if ((layoutParams.x > 10 && layoutParams.x < controller.screenWidth / 2) || (layoutParams.x < controller.screenWidth)) {
                        // The step is one hundredth of the distance from the icon's centre to the
                        // nearer screen edge; a centre at 1000 on a 1440 px screen gives (1440 -
                        // 1000) / 100 = 4, and integer division makes any distance under 100 px a
                        // step of 0.
                        targetX = layoutParams.x + layoutParams.width / 2;
                        if (targetX > controller.screenWidth / 2) {
                            stepX = (controller.screenWidth - targetX) / 100;
                        } else {
                            stepX = (targetX / 100);
                        }

                        shakeAnimator.addUpdateListener(new SnapUpdateListener(this));
                        shakeAnimator.addListener(new AnimatorEndListener(this));
                        shakeAnimator.start();
                    }
                }
        }
        return true;
    }
}
