package com.calrenor.devteam.speaker.booster.ui.view;

public final class ExecutorDispatch implements Runnable {
    public ExecutorDispatch(ExecutorHolder executorDispatcher, Runnable runnable, TaskRunner.Listener listener) {
        this.dispatcher = executorDispatcher;
        this.task = runnable;
        this.listener = listener;
    }

    public final void run() {
        this.dispatcher.executor.execute(new ListenerTask(task,listener));
    }

    public final ExecutorHolder dispatcher;

    public final Runnable task;

    public final TaskRunner.Listener listener;
}
