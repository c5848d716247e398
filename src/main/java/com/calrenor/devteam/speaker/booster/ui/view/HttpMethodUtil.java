/*
 * Reports whether an HTTP method may carry a body: false only for exactly "GET" or "HEAD"
 * (case-sensitive), true otherwise.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;

public final class HttpMethodUtil {
    public static final boolean permitsRequestBody(String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        return (Intrinsics.areEqual(str, "GET") || Intrinsics.areEqual(str, "HEAD")) ? false : true;
    }
}
