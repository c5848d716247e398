/*
 * Builds analytics event records stamped with the current InfoSet and a clock reading, then
 * numbers, chains and sends them. createEvent fills a record, and logEvent, which is synchronized,
 * gives each non-USAGES record the next sequence number and a link to the previous such record
 * before handing the built record to the transport.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.SystemClock;

public final class AnalyticsEventLogger {
    public final InfoSetProvider configProvider;
    public final EventTransport transport;
    public int sequence = 1;
    public final LastEvent lastEvent = new LastEvent();
    public long lastTimestamp = 0;

    public AnalyticsEventLogger(InfoSetProvider configProvider, EventTransport context) {
        this.configProvider = configProvider;
        this.transport = context;
    }

    public final EventRecord createEvent(EventType type, String tag) {
        InfoSet infoSet = this.configProvider.getInfoSet();
        EventRecord record = new EventRecord();
        record.session = InfoSetProvider.SESSION;
        record.type = type;
        record.name = tag;
        // With synced server time the timestamp comes from ServerTime and the wall clock is kept
        // alongside it; otherwise the wall clock is the timestamp and elapsedRealtime is kept
        // instead.
        if (ServerTime.synced) {
            record.timestamp = ServerTime.now();
            record.wallClockTime = System.currentTimeMillis();
        } else {
            record.timestamp = System.currentTimeMillis();
            record.elapsedRealtime = SystemClock.elapsedRealtime();
        }
        record.info = infoSet.info;
        record.app = infoSet.app;
        record.user = infoSet.user;
        return record;
    }

    public final synchronized void logEvent(EventRecord record) {
        // USAGES records skip numbering and chaining and never become the previous event; sequence
        // starts at 1, so the first numbered record gets 1 and no previous link.
        if (record.type != EventType.USAGES) {
            record.sequence = this.sequence;
            this.sequence++;
            LastEvent last = this.lastEvent;
            EventType lastType = last.type;
            if (lastType != null) {
                String lastName = last.name;
                if (lastName == null) {
                    AppUtils.missingRequiredFields(lastType, "type", lastName, "name");
                    throw null;
                }
                record.previous = new PreviousEvent(lastType, lastName, null, ByteString.EMPTY);
            }
            LastEvent current = this.lastEvent;
            current.type = record.type;
            current.name = record.name;
        }
        this.transport.send(record.build());
    }
}
