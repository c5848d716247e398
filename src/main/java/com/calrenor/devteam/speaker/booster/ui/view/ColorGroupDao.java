/*
 * Operations on the colour group table. The tasks in this package reach it through
 * ColorGroupRepository.colorDao, using the bulk insert, which returns a list of ids, and the
 * delete, which returns an int.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

/**
 * Access to EdgeLightingColorGroup; EdgeLightingColorGroupDao implements it. "Custom" are the
 * built-in themes (colorType 1), "Preset" the user's groups (colorType 0), newest first.
 */
public interface ColorGroupDao {
    int deleteGroup(ColorGroup group);

    ColorGroup select(long id);

    List<Long> insertAllGroups(List<ColorGroup> groups);

    List<ColorGroup> selectAllCustom();

    List<ColorGroup> selectAllPreset();

    ColorGroup selectLatestCustom();

    ColorGroup selectLatestPreset();

    ColorGroup upsertGroup(ColorGroup group);
}
