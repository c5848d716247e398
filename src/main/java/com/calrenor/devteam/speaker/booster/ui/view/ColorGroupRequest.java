/*
 * When invoked, runs the delete for the stored group and reports the DAO's int result through the
 * emitter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** Deletes one colour group; emits the number of rows removed. */
public final class ColorGroupRequest implements Callback<Callback2<Object>, Unit> {
    public final ColorGroup group;

    public ColorGroupRequest(ColorGroup group) {
        this.group = group;
    }

    /**
     * The emitter is typed Object, so the count arrives boxed as an Integer and receivers must
     * cast it.
     */
    @Override
    public Unit invoke(Callback2<Object> emitter) {
        emitter.onSuccess(ColorGroupRepository.colorDao.deleteGroup(group));
        return Unit.INSTANCE;
    }
}
