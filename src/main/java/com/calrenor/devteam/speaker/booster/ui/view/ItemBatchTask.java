/*
 * SyncGuard task that saves a batch of items through the repository's store and returns null,
 * since the save has no result.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ItemBatchTask implements SyncGuard.Task {
    public final ItemRepository repository;
    public final Iterable items;

    @Override
    public final Object execute() {
        ItemRepository repository = this.repository;
        Iterable items = this.items;
        
        repository.store.saveAll(items);
        return null;
    }

    public ItemBatchTask(ItemRepository repository, Iterable items) {
        this.repository = repository;
        this.items = items;
    }
}
