/*
 * A Runnable that dispatches one event. It looks up the transport backend named by the event, lets
 * that backend decorate the context, and runs a DispatchTask inside the hub's guarded critical
 * section. A missing backend, or any exception along the way, is logged as a warning instead of
 * being thrown.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;

public final class EventSchedulerTask implements Runnable {
    public final EventBusHub transport;
    public final EventRequest event;
    public final Marker2 callback;
    public final EventContext context;

    public EventSchedulerTask(EventBusHub transport, EventRequest event, Marker2 callback, EventContext context) {
        this.transport = transport;
        this.event = event;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        EventBusHub transport = this.transport;
        EventRequest event = this.event;
        Marker2 callback = this.callback;
        EventContext context = this.context;
        Objects.requireNonNull(transport);
        try {
            // A null lookup result means no backend is registered under the event's backend name.
            TransportBackend backend = transport.backendRegistry.get(event.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                EventBusHub.LOGGER.warning(message);
                new IllegalArgumentException(message);
                // Only the callback's type is checked; nothing is passed to it.
                Objects.requireNonNull((DefaultScheduleCallback) callback);
            } else {
                EventContext eventContext = backend.decorate(context);
                // The DispatchTask receives the decorated context rather than the raw one, and the
                // guard runs it as a critical section.
                transport.guard.runCriticalSection(new DispatchTask(transport, event, eventContext));
                Objects.requireNonNull((DefaultScheduleCallback) callback);
            }
        } catch (Exception exception) {
            EventBusHub.LOGGER.warning(TextHelper.builder("Error scheduling event ").append(exception.getMessage()).toString());
            Objects.requireNonNull((DefaultScheduleCallback) callback);
        }
    }
}
