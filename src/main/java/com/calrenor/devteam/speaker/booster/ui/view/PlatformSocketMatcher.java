/*
 * Recognises SSL sockets whose runtime class sits under a given package prefix. For a socket that
 * matches, it builds a ConscryptSocketAdapter from the nearest class in the socket's hierarchy
 * whose simple name is OpenSSLSocketImpl.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformSocketMatcher implements SocketAdapterFactory.Factory {
    public final String packagePrefix;

    public PlatformSocketMatcher(String str) {
        this.packagePrefix = str;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        // The dot is appended so that a prefix such as com.x matches com.x.Impl but not
        // com.xyz.Impl.
        return StringSplitKt.startsWith(sSLSocket.getClass().getName(), Intrinsics.stringPlus(this.packagePrefix, "."), false, 2);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sSLSocket) {
        ConscryptSocketAdapter.Companion companion = ConscryptSocketAdapter.companion;
        Class cls = sSLSocket.getClass();
        Class cls2 = cls;
        // The search starts at the socket's own class. If the superclass chain runs out first, an
        // AssertionError names the original class.
        while (cls2 != null && !Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", cls));
            }
        }
        Intrinsics.checkNotNull(cls2);
        return new ConscryptSocketAdapter(cls2);
    }
}
