/*
 * Callback invoked when an item bound to a view holder is replaced by a new item.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface ItemUpdateListener {
    @RestrictTo({ RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES })
    void update(@NonNull ViewHolder view, @NonNull ItemData oldItem, @NonNull ItemData newItem);
}
