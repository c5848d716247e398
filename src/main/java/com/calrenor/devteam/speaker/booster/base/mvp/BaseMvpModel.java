/*
 * Model base that passes null to BasicMvpModel's constructor; because that constructor is
 * protected, only subclasses can create it.
 */
package com.calrenor.devteam.speaker.booster.base.mvp;

import com.basic.mvp.BasicMvpModel;

public class BaseMvpModel extends BasicMvpModel {
    protected BaseMvpModel() {
        super(null);
    }
}
