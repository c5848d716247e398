/*
 * Base presenter for the edge-lighting screens. It gives every subclass the shared
 * ColorGroupRepository and builds a BasicMvpModel from the view's context, and it leaves the rest
 * of the MvpPresenter contract to subclasses.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller;

import androidx.annotation.NonNull;

import com.basic.mvp.BasicMvpModel;
import com.calrenor.devteam.speaker.booster.base.mvp.BaseMvpController$MvpPresenterImp;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;
import com.calrenor.devteam.speaker.booster.ui.view.MvpPresenter;
import com.calrenor.devteam.speaker.booster.ui.view.MvpView;

public abstract class ControllerEdgeLighting$MvpPresenterImp<V extends MvpView> extends BaseMvpController$MvpPresenterImp<V, BasicMvpModel> implements MvpPresenter {


    /**
     * Read from ColorGroupRepository.instance when the presenter is built, so each presenter of
     * this type loads and saves color groups through that object.
     */
    public ColorGroupRepository repository = ColorGroupRepository.instance;

    public ControllerEdgeLighting$MvpPresenterImp(V view) {
        super(view);
    }

    @NonNull
    @Override
    public BasicMvpModel initModel() {
        // Needs the view's context, so the view must be able to return one whenever the base class
        // asks for the model.
        return new BasicMvpModel(view.getContext());
    }

}
