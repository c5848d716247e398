/*
 * Base fragment that loads its data lazily: loadData first runs once the fragment has a view and
 * has been resumed, and the loaded flag stops it from running again through lazyLoad. onAttach
 * stores the host activity, cast to A, and getContext and the handler both read it from there. The
 * content view is built once and reused when the view is created again. initViews runs on every
 * view creation, and after the first load loadData also runs again on each view creation.
 */
package com.basic.withoutbinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calrenor.devteam.speaker.booster.ui.view.FragmentCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

/*
 * 基础的Fragment，具有懒加载机制
 */
@SuppressWarnings("unchecked")
public abstract class BasicFragmentWithoutBinding<A extends AppCompatActivity> extends Fragment {
    public View rootView;
    /**
     * Set in onAttach. Until then getHostActivity, getContext and the handler all throw.
     */
    public A activity;
    /**
     * Becomes true on the first onResume and is never reset, unlike resumed, which onPause clears.
     */
    public boolean hasResumed;
    public boolean resumed;
    /**
     * Turned on once by lazyLoad and never turned off.
     */
    public boolean loaded;

    /**
     * Built on first access through getHostActivity, so using it before onAttach throws.
     */
    public final Lazy safeHandler = AppUtils.lazy(LazyThreadSafetyMode.PUBLICATION,
            new Function0() {
                @Override
                public Object invoke() {
                    return new SafeHandler(getHostActivity(), new FragmentCallback(
                            BasicFragmentWithoutBinding.this), false, 4);
                }
            });

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void loadData();

    /*
     * 同getActivity
     */
    public final A getHostActivity() {
        A hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        return hostActivity;
    }

    @Override
    public Context getContext() {
        // Returns the stored host instead of the framework's value, so calling it before attach
        // throws rather than returning null.
        return getHostActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a first start this usually runs before onResume, so both flags are false and the load
        // is left to onResume. When the fragment has already resumed earlier, lazyLoad is called,
        // and it does nothing if data is already loaded.
        if (!hasResumed) {
            if (resumed) {
                lazyLoad();
            }
        } else {
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast is checked only against AppCompatActivity, the erasure of A.
        this.activity = (A) context;
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is kept across view re-creation, so createContentView runs again only if it
        // returned null before.
        if (rootView == null) {
            rootView = createContentView(inflater, container);
        }

        if (rootView != null) {
            ViewUtils.ViewVisibility.setVisible(rootView);
        }
        initViews();

        // When the view is recreated after the first load, data is reloaded here. On first
        // creation loaded is false, and onResume triggers the load instead.
        if (loaded) {
            loadData();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        hasResumed = true;
        resumed = true;
        // The rootView check means a resume before any view exists does not load.
        if (rootView != null && !loaded) {
            lazyLoad();
        }
    }

    public final void lazyLoad() {
        // The flag is set before loadData runs, so a call back into lazyLoad from loadData does
        // not load twice.
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }
}
