/*
 * Per-platform TLS socket strategy that matches sockets, configures them from a string and a
 * protocol list, and reads the selected protocol.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean matchesSocket(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String str, List<? extends Protocol> list);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();
}
