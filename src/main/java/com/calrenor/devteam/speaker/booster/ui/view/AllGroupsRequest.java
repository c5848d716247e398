/*
 * A stateless single-source action that reads the saved colour groups from the DAO and emits them
 * as one success.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** Loads the user's own colour groups, newest first. */
public final class AllGroupsRequest implements Callback<Callback2<Object>, Unit> {
    public static final AllGroupsRequest instance = new AllGroupsRequest();

    @Override
    public Unit invoke(Callback2<Object> emitter) {
        // An exception from the DAO leaves invoke directly; only a successful result reaches the
        // emitter.
        emitter.onSuccess(ColorGroupRepository.colorDao.selectAllPreset());
        return Unit.INSTANCE;
    }
}
