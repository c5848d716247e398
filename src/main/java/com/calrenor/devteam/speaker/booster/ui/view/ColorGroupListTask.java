/*
 * When invoked, runs the bulk insert and passes the returned id list to the emitter's onSuccess.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.Unit;

/** Background task: inserts the groups in one transaction and emits their new ids. */
public final class ColorGroupListTask extends LambdaBase<Unit> implements Callback<Callback2<List<Long>>, Unit> {
    public final List<ColorGroup> groups;

    public ColorGroupListTask(List<ColorGroup> groups) {
        super(1);
        this.groups = groups;
    }

    /**
     * The insert runs on whatever thread calls invoke; if the DAO throws, the exception leaves
     * invoke and onSuccess is never called.
     */
    @Override
    public Unit invoke(Callback2<List<Long>> emitter) {
        emitter.onSuccess(ColorGroupRepository.colorDao.insertAllGroups(groups));
        return Unit.INSTANCE;
    }
}
