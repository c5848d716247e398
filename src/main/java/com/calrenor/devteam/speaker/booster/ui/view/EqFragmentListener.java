package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.equalizer.parameter.EqParameter;

public final class EqFragmentListener implements ColorSelectListener3 {
    public final EqFragment fragment;

    public EqFragmentListener(EqFragment eqFragment) {
        this.fragment = eqFragment;
    }

    /**
     * Any EQ change ends the scrolling state, then queues a ParamUpdateTask on the fragment's
     * paramAdapter. Arguments must be an EqParameter and a Short, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void onEqUpdated(Object obj, Object obj2) {
        EqFragment eqFragment = this.fragment;
        EqParameter eqParameter = (EqParameter) obj;
        Short value = (Short) obj2;
        eqFragment.isScrolling = false;
        eqFragment.paramAdapter.submit(new ParamUpdateTask(eqFragment));
    }
}
