package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.equalizer.parameter.EqParameter;

public final class EqFragmentListener implements EqParamChangeListener {
    public final EqFragment fragment;

    public EqFragmentListener(EqFragment eqFragment) {
        this.fragment = eqFragment;
    }

    /**
     * Any EQ change ends the scrolling state, then queues a ParamUpdateTask on the fragment's
     * paramAdapter.
     */
    @Override
    public final void onChange(EqParameter eqParameter, short value) {
        EqFragment eqFragment = this.fragment;
        eqFragment.isScrolling = false;
        eqFragment.paramAdapter.submit(new ParamUpdateTask(eqFragment));
    }
}
