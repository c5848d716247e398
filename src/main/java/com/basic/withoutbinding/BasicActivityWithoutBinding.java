/*
 * Base activity whose onCreate runs three subclass hooks in a fixed order (initViews, then
 * initData, then bindListeners), right after the platform's own setup. It also offers a
 * SafeHandler, created on first access, that is tied to this activity, and it changes back
 * handling on one Android release.
 */
package com.basic.withoutbinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrenor.devteam.speaker.booster.ui.view.ActivityCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

/*
 * Activity的基类
 */
public abstract class BasicActivityWithoutBinding extends AppCompatActivity {

    /**
     * Mask 4 makes the handler observe this activity's lifecycle even though false is passed, so
     * its pending messages are cleared when the activity is destroyed.
     */
    public final Lazy safeHandler = AppUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public Object invoke() {
            return new SafeHandler(BasicActivityWithoutBinding.this,
                    new ActivityCallback(BasicActivityWithoutBinding.this), false, 4);
        }
    });

    public abstract void initViews();

    public abstract void initData();

    public abstract void bindListeners();

    @Override
    public void onBackPressed() {
        // Only on API 29 does back finish through finishAfterTransition; every other release keeps
        // the default behaviour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The base version only rejects a null view, so subclasses add their click handling here.
     */
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are set up first so that the data and listener hooks can use them.
        initViews();
        initData();
        bindListeners();
    }
}
