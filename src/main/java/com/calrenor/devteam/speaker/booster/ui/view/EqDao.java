package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.List;

/**
 * The preset table's DAO (EqParameterDataBase.presetDao()); EqDaoImpl is its hand-written
 * implementation.
 */
public interface EqDao {
    /** Every preset made for this kind of equalizer (5 or 10 bands), in insertion order. */
    List<EqParameterListPreset> getAll(boolean isAndroidP);

    /** Inserts the presets, gives each its new id and returns how many were inserted. */
    int insert(List<EqParameterListPreset> presets);
}
