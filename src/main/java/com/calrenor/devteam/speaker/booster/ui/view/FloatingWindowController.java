/*
 * Creates, shows, hides and removes the overlay windows of the volume controls: a large control
 * window, a removal-zone panel and a small window. It also builds their layout parameters and
 * cancels each window's running animators before detaching it. Only getWindowManager sets context,
 * handler, windowManager and the screen size, so any method that reads these depends on it having
 * been called with a Context. The volume service interface comes from the constructor's binder or,
 * when that is null, from binding ExtraVolumeService. The connection callback then passes the
 * service to an open large window and refreshes its volume and boost display. A Runnable reposted
 * every second on the shared handler keeps the large window's play button in step with music
 * playback.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class FloatingWindowController
{

    public Context context;
    public WindowManager windowManager;


    // 主线程 Handler (SafeHandler)
    public SafeHandler handler;

    // --- 辅助组件和控制器 ---
    public VolumeManager controlsHelper;
    // --- 服务 ---
    public ExtraVolumeAidl volumeService;



    // --- 窗口视图缓存 ---
    public BigFloatingWindow floatingWindow;
    public RemoveFloatingWindow panelWindow;
    public SmallFloatingWindow miniWindow;

    // --- 窗口布局参数 ---
    public WindowManager.LayoutParams miniParams;         // miniWindow 的布局参数
    public WindowManager.LayoutParams floatingParams;     // floatingWindow 的布局参数

    // --- 面板位置和可见状态 ---
    public int lastPanelX = -1;
    public int lastPanelY = -1;
    public boolean isPanelVisible = false; // 控制面板是否可见的标志

    public int screenWidth = 0;
    public int screenHeight = 0;

    /**
     * Scheduled pool with two core threads, created in the constructor, whose threads come from a
     * daemon factory named with the pattern scheduled-pool-%d.
     */
    public ScheduledExecutorService scheduler;

    // 悬浮窗显示期间每秒刷新一次播放按钮
    public Runnable playbackUpdater = new Runnable()
    {
        public void run()
        {

            // The loop stops itself once floatingWindow is null: nothing is reposted, so the
            // one-second refresh ends with the window.
            if (isFloatingWindowShowing())
            {
                if (floatingWindow.volumeManager.getAudioManager().isMusicActive())
                {
                    floatingWindow.mIvPlayButton.setImageResource(R.drawable.btn_pause);
                } else
                {
                    floatingWindow.mIvPlayButton.setImageResource(R.drawable.btn_play);
                }
                // Removing before posting leaves at most one pending copy, so starting the updater
                // twice does not double the refresh rate.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
            }

        }
    };
    /**
     * Receivers registered on context for the large window; removeFloatingWindow unregisters each
     * one and then drops the list.
     */
    public ArrayList<BroadcastReceiver> receivers;
    /**
     * Set by bindVolumeService and reused by onServiceConnected to start the same service in the
     * foreground.
     */
    public volatile Intent serviceIntent;
    public VolumeServiceConnection serviceConnection;
    /**
     * Result of the last bindService call, checked by bindVolumeService before it binds again.
     */
    public boolean serviceBound;




    /**
     * bindVolumeService binds ExtraVolumeService only when the interface built from the given
     * binder is null.
     */
    public FloatingWindowController(IBinder volumeService)
    {
        NamedThreadFactory.Builder builder = new NamedThreadFactory.Builder();
        builder.setNameFormat("scheduled-pool-%d");
        builder.daemon = Boolean.TRUE;
        NamedThreadFactory factory = new NamedThreadFactory(builder, null);
        // 创建线程工厂后重置 builder
        builder.nameFormat = null;
        builder.daemon = null;
        scheduler = new ScheduledThreadPoolExecutor(2, factory);

        this.volumeService = ExtraVolumeAidl.ExtraVolumeStub.asInterface(volumeService);
        bindVolumeService();
    }

    /** ensureWindows 创建尚未创建的面板窗口和小窗口
     * */
    public void ensureWindows()
    {
        // Both windows are built from AppContext.context and receive this controller, so calls
        // made after both exist change nothing.
        if (panelWindow == null)
        {
            panelWindow = new RemoveFloatingWindow(AppContext.context, this);
        }
        if (miniWindow == null)
        {
            miniWindow = new SmallFloatingWindow(AppContext.context, this);
        }
    }

    /** Shows the remove zone: made visible and slid up to 61.5% of the screen height. */
    public void showPanel(boolean snap, ResultCallback2 callback)
    {
        if (panelWindow != null)
        {
            isPanelVisible = true;
            // animateSnap first: cancelling a running hide ends it, and its end hides the zone.
            panelWindow.animateSnap(snap, callback);
            panelWindow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hidePanel 如果面板可见，把isPanelVisible置为false，调用panelWindow的收回动画（结束回调，隐藏为GONE），
     * */
    public void hidePanel()
    {
        // All three conditions must hold, so a second call while the retract animation runs does
        // nothing because isPanelVisible is already false.
        if (panelWindow != null && panelWindow.getVisibility() == View.VISIBLE && isPanelVisible)
        {
            isPanelVisible = false;
            panelWindow.animateSnap(false, new ResultCallback2()
            {
                @Override
                public void onResult(Object result)
                {
                    Animator va = (Animator) result;
                    // GONE is set from the animation's callback rather than right away, so the
                    // zone stays on screen while it slides away.
                    panelWindow.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * createLayoutParams 创建悬浮窗布局参数，windowSign 为 2 时保存为 floatingParams，为 1 时保存为 miniParams
     */
    public WindowManager.LayoutParams createLayoutParams(int windowSign)
    {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 设置窗口类型，兼容不同 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Android 8.0 及以上使用 TYPE_APPLICATION_OVERLAY
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else
        {
            // 旧版本使用 TYPE_PHONE
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        params.format = PixelFormat.TRANSPARENT;
        // Not focusable and not touch-modal, so key input and touches outside the window still
        // reach whatever is beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.gravity = Gravity.TOP | Gravity.START;

        // Sign 2 saves the params as floatingParams and sign 1 as miniParams; any other value
        // returns them without saving. Size and position keep their defaults for the caller to
        // set.
        if (windowSign == 2)
        {
            floatingParams = params;
        }
        else
        {
            if (windowSign == 1)
            {
                miniParams = params;
            }
        }

        return params;
    }


    public WindowManager getWindowManager(Context mContext)
    {
        // Initialises only once. The first call fixes context, handler and screen size from its
        // Context, and later calls return the cached manager whatever Context they pass.
        if (windowManager == null)
        {
            handler = new SafeHandler(mContext, null, true);
            context = mContext;
            windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // 获取屏幕真实尺寸
            Point size = new Point();
            Display display = windowManager.getDefaultDisplay();

                  // getRealSize includes the system bars: a 1080x2400 display gives screenWidth
                  // 1080 and screenHeight 2400 even while a navigation bar is showing.
                  display.getRealSize(size);

            screenWidth = size.x;
            screenHeight = size.y;
        }
        return windowManager;
    }


    public boolean isFloatingWindowShowing()
    {
        // Checks only that the large window object exists, not that it is attached or visible.
        return floatingWindow != null;
    }

    public boolean isPanelCreated()
    {
        return panelWindow != null;
    }

    public boolean isMiniWindowCreated()
    {
        return miniWindow != null;
    }

    public void removeFloatingWindow()
    {

        if (floatingWindow != null)
        {
            // Requires controlsHelper to be set whenever a large window exists; it is released
            // before anything else is torn down.
            controlsHelper.release();
            if (receivers != null)
            {
                for (int i = 0; i < receivers.size(); i++)
                {
                    context.unregisterReceiver(receivers.get(i));
                }
                receivers = null;
            }
            if (handler != null)
            {
                // Clearing every callback also stops playbackUpdater and anything else posted on
                // the shared handler.
                handler.removeCallbacksAndMessages(null);
            }


            Animator animator = floatingWindow.animator;
            if (animator.isRunning())
            {
                animator.cancel();
            }
            windowManager.removeView(floatingWindow);
            // The touch layer is a separate view added through the window's own WindowManager, so
            // it is removed there as well.
            if (floatingWindow.touchLayer != null)
            {
                floatingWindow.windowManager.removeView(floatingWindow.touchLayer);
                floatingWindow.touchLayer = null;
            }
            floatingWindow = null;
        }
    }

    public void removeMiniWindow()
    {
        if (miniWindow != null)
        {
            miniWindow.isTouchable = false;
            if (miniWindow.shakeAnimator.isRunning())
            {
                miniWindow.shakeAnimator.cancel();
            }
            // animatorSet is cancelled only while the window is mid-fade, that is, when its alpha
            // is not 1.0 and the set is running.
            if (miniWindow.getAlpha() != 1.0f && miniWindow.animatorSet.isRunning())
            {
                miniWindow.animatorSet.cancel();
            }

            windowManager.removeView(miniWindow);
            miniWindow = null;
        }
    }

    public void removePanelWindow()
    {
        if (panelWindow != null)
        {
            if (panelWindow.animatorSet != null && panelWindow.animatorSet.isRunning())
            {
                panelWindow.animatorSet.cancel();
            }
            windowManager.removeView(panelWindow);
            panelWindow = null;
            // Resetting the flag makes a later panel start out hidden, which keeps hidePanel's
            // checks consistent.
            isPanelVisible = false;
        }
    }

    public void bindVolumeService()
    {
        // Does nothing when a service interface is already held.
        if (volumeService == null)
        {
            serviceIntent = new Intent(context, ExtraVolumeService.class);
            serviceConnection = new VolumeServiceConnection();
            try
            {
                if (serviceBound)
                {
                    context.unbindService(serviceConnection);
                    serviceBound = false;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                // BIND_AUTO_CREATE creates the service if needed. serviceBound records whether the
                // bind was accepted and keeps its old value if bindService throws.
                serviceBound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    public class VolumeServiceConnection implements ServiceConnection
    {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            volumeService = ExtraVolumeAidl.ExtraVolumeStub.asInterface(iBinder);

            // The bound service is also started as a foreground service, so it keeps running apart
            // from this binding.
            ContextCompat.startForegroundService(context, serviceIntent);

            if (isFloatingWindowShowing())
            {
                // Hands the service to the open large window through the static boostListener,
                // then syncs the window's volume progress and boost display.
                BigFloatingWindow.boostListener = volumeService;
                if (volumeService != null)
                {
                    floatingWindow.setVolumeProgress(floatingWindow.volumeManager.getVolumeProgress());
                    floatingWindow.refreshBoostState();
                }

            }
        }

        /**
         * volumeService is left unchanged here and is replaced on the next onServiceConnected.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
        }


    }


}
