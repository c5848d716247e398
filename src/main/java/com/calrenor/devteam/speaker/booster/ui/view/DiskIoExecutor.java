/*
 * Adapts the shared ArchTaskExecutor to a plain Executor: through the single INSTANCE, each
 * runnable goes to its disk I/O executor.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DiskIoExecutor implements Executor {
    public static final DiskIoExecutor INSTANCE = new DiskIoExecutor();

    @Override
    public final void execute(Runnable r) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(r);
    }
}
