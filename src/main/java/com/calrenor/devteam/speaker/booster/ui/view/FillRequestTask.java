/*
 * Completes an AdResponse from the event's metadata, starts its OMID session unless the session is
 * absent or already in state 2, then passes the response to the listener. A session is only built
 * when the response has none and the metadata child is valid.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class FillRequestTask implements Runnable {

    public final PlayerEvent event;
    public final FillListener listener;
    public final AdResponse response;

    public FillRequestTask(PlayerEvent lastEvent, AdResponse response, FillListener fillListener) {
        this.event = lastEvent;
        this.response = response;
        this.listener = fillListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        MetaData metadata = this.event.metadata;
        if (this.response.session == null) {
            MetaData mdChild = metadata.child("");
            if (mdChild.isValid()) {
                this.response.session = new OmidSession(mdChild, this.response.sessionContext);
            }
        }
        this.response.metadataString = metadata.getString("");
        metadata.getString("creative_id");
        this.response.viewNetworkPassFilter = metadata.getString("view_network_pass_filter");
        OmidSession session = this.response.session;
        if (session != null && session.state != 2) {
            try {
                session.start(null);
            } catch (IllegalArgumentException e) {
                // A failed start is only logged, and the response still reaches the listener.
                Sdk.instance().logger().log(0, 0, "IllegalArgumentException when creating omid session", true);
            }
        }
        this.listener.onRequestFilled(this.response);
    }
}
