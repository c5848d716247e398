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

    /** Writes the preset's name and bands into its row; returns the number of rows changed. */
    int update(EqParameterListPreset preset);

    /** Deletes the preset's row; returns the number of rows deleted. */
    int delete(EqParameterListPreset preset);
}
