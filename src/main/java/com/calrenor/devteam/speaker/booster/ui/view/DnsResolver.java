/*
 * Looks up a host's addresses and throws UnknownHostException on failure; DEFAULT is one shared
 * SystemDnsResolver.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {
    DnsResolver DEFAULT = new SystemDnsResolver();

    List<InetAddress> lookup(String host) throws UnknownHostException;
}
