/*
 * Static device and window helpers. At class load they read ROM properties, first from build.prop
 * below API 26, then through the hidden SystemProperties.get by reflection. getStatusBarHeight
 * finds the status bar height once by reflecting on internal dimension resources, adjusts it for
 * large screens, and caches it. setStatusBarTransparent uses those cached ROM values and the SDK
 * level to choose how the window draws under the status bar, including display-cutout handling on
 * API 28 and up.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class DeviceUtils {
    /**
     * Lowercased once with the default locale, so brand checks below use lowercase tokens.
     */
    public static final String BRAND = Build.BRAND.toLowerCase();
    /**
     * Board names that isFlymeDevice compares for exact equality with Build.BOARD.
     */
    public static final String[] BOARD_LIST = new String[]{"", "", "", ""};
    public static boolean isLargeScreen;
    public static String romDefaultProp;
    public static String romDisplayId;
    /**
     * -1 means not yet computed. After the first getStatusBarHeight call it holds zero or a
     * positive pixel value and is never recomputed.
     */
    public static int statusBarHeight;
    /**
     * Set once the large-screen test has run, so isLargeScreen is only read from then on.
     */
    public static boolean statusBarInitialized;
    /**
     * -1 means unset, which makes getStatusBarHeight fall back to dp2px with the context's own
     * density.
     */
    public static float density;

    static {
        try {
            Properties properties = new Properties();
            // build.prop is read only below API 26. On newer versions properties stays empty, so
            // every lookup goes through reflection.
            if (Build.VERSION.SDK_INT < 26) {
                FileInputStream is = null;

                try {
                    is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                    properties.load(is);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // is is still null if opening the file failed; closeQuietly allows that.
                    closeQuietly(is);
                }
            }

            try {
                // If this reflection fails, both ROM fields stay null and later checks treat them
                // as empty.
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getDeclaredMethod("get", String.class);
                romDefaultProp = getSystemProperty(properties, method, "");
                romDisplayId = getSystemProperty(properties, method, "ro.build.display.id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            density = -1.0F;
            statusBarHeight = -1;
            statusBarInitialized = false;
            isLargeScreen = false;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Does nothing on null. A failing close is printed, not rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to nearest. Example: density 2.75 and 25 dp give
        // 68.75 + 0.5 = 69.25, so 69 px.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5);
    }

    @Nullable
    public static String getSystemProperty(Properties properties, Method method, String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            try {
                value = (String) method.invoke((Object) null, key);
            } catch (Exception ignored) {
            }
        }
        if (value != null) {
            value = value.toLowerCase();
        }
        return value;
    }

    public static int getStatusBarHeight(Context context) {
        // The -1 check makes the whole lookup run once. Every branch below leaves a value that is
        // not -1, so later calls just return the cache.
        if (DeviceUtils.statusBarHeight == -1) {
            Field statusBarHeightField = null;
            Object foundField = null;

            Object object;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                object = clazz.newInstance();

                // On devices matched by isFlymeDevice, the large variant is tried first; if it is
                // missing, the normal field is used.
                if (isFlymeDevice()) {
                    try {
                        statusBarHeightField = clazz.getField("status_bar_height_large");
                        foundField = statusBarHeightField;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                if (foundField == null) {
                    statusBarHeightField = clazz.getField("status_bar_height");
                    foundField = statusBarHeightField;
                }
            } catch (Throwable e) {
                object = null;
                e.printStackTrace();
            }

            if (foundField != null && object != null) {
                try {
                    // The field holds a resource id, read via toString and parsed. Any failure
                    // leaves the height at -1, which the fallback below replaces.
                    int resId = Integer.parseInt(statusBarHeightField.get(object).toString());
                    DeviceUtils.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            boolean largeScreen;
            if (DeviceUtils.statusBarInitialized) {
                largeScreen = DeviceUtils.isLargeScreen;
            } else {
                // The low four bits of screenLayout give the screen size class; 3 and above count
                // as large.
                largeScreen = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
                DeviceUtils.isLargeScreen = largeScreen;
                DeviceUtils.statusBarInitialized = true;
            }

            // Large screens reporting more than 25 dp get 0. A missing or non-positive height gets
            // 25 dp. Example: at density 3, the fallback is 75 px.
            if (largeScreen && DeviceUtils.statusBarHeight > dp2px(context, 25)) {
                DeviceUtils.statusBarHeight = 0;
            } else if (DeviceUtils.statusBarHeight <= 0) {
                if (DeviceUtils.density == -1.0F) {
                    DeviceUtils.statusBarHeight = dp2px(context, 25);
                } else {
                    DeviceUtils.statusBarHeight = (int) (DeviceUtils.density * 25.0F + 0.5F);
                }
            }
        }

        return DeviceUtils.statusBarHeight;
    }

    /** Pads the view's top by the status bar's height, so it sits below a transparent status bar. */
    public static void fitStatusBar(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * True if Build.BOARD exactly matches a BOARD_LIST entry, or if the ROM display id contains
     * the token checked below.
     */
    public static boolean isFlymeDevice() {
        boolean found = false;
        String[] boards = DeviceUtils.BOARD_LIST;
        int length = boards.length;

        for (int index = 0; index < length; ++index) {
            String board = boards[index];
            if (Build.BOARD != null && Build.BOARD.equals(board)) {
                found = true;
                break;
            }
        }

        return found || !TextUtils.isEmpty(romDisplayId) && romDisplayId.contains("flyme");
    }

    @TargetApi(28)
    public static void setDisplayCutoutMode(Window window, View view) {
        // getRootWindowInsets is null until the view is attached, so this works only on an
        // attached decor view with a reported cutout.
        if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }

    }

    /**
     * Makes the status bar draw over the content. The exact flags and color depend on brand, ROM
     * properties and SDK level.
     */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean flag = true;
        if (!DeviceUtils.BRAND.contains("essential") || sdkInt >= 26) {
            flag = false;
        }

        // For the single brand checked above, on SDK levels below 26, the window is left
        // unchanged.
        if (flag) {
            return;
        }

        if (sdkInt >= 28) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // When the decor view is not attached yet, cutout handling is passed to
                // CutoutAttachListener with the window.
                if (ViewCompat.isAttachedToWindow(decorView)) {
                    setDisplayCutoutMode(window, decorView);
                } else {
                    decorView.addOnAttachStateChangeListener(new CutoutAttachListener(window));
                }
            }
        }

        // Devices matched by isFlymeDevice, and pre-23 devices with a ROM default property, only
        // get the single flag set in the else branch.
        if (!isFlymeDevice() && (TextUtils.isEmpty(romDefaultProp) || sdkInt >= 23)) {
            window.getDecorView().setSystemUiVisibility(1280);
            if (sdkInt >= 23) {
                String model = Build.MODEL;
                flag = true;
                if (model != null && Build.MODEL.toLowerCase().contains("") || Build.MODEL != null && Build.MODEL.toLowerCase().contains("")) {
                    flag = false;
                }

                // When flag stays true the bar color is 0 and the method returns early. Otherwise
                // it falls through to the non-zero color below.
                if (flag) {
                    window.clearFlags(67108864);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(0);
                    return;
                }
            }
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(1073741824);
        } else {
            window.setFlags(67108864, 67108864);
        }

    }
}
