/*
 * Contract for one request call: a Factory makes it from a Request, execute yields a Response or
 * throws IOException, and enqueue takes a Callback instead.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;

public interface HttpCall extends Cloneable {
    interface Factory {
        HttpCall newCall(Request request);
    }

    void cancel();

    void enqueue(Callback responseCallback);

    Response execute() throws IOException;

    boolean isCanceled();

    Request request();
}
