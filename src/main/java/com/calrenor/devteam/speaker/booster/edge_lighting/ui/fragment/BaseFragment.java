/*
 * Base for fragments that inflate their layout from getLayoutId, record it as rootView and bind
 * annotated views and click handlers to themselves.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.basic.withoutbinding.BasicFragmentWithoutBinding;
import com.calrenor.devteam.speaker.booster.base.mvp.BaseMvpActivity;
import com.calrenor.devteam.speaker.booster.ui.view.PageContract;

public abstract class BaseFragment<A extends BaseMvpActivity<?>> extends BasicFragmentWithoutBinding<A> implements PageContract {

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        rootView = view;
        ButterKnife.bind(this, view);
        return view;
    }
}
