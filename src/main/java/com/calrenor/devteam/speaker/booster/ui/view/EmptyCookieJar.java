/*
 * Cookie storage that keeps nothing: loading returns the shared empty list for every URL, and
 * saving drops the cookies; both methods throw on a null argument.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cookie jar that never accepts any cookies.
 */
public final class EmptyCookieJar implements CookieStorage {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<StoredCookie> loadCookies(final RequestUrl url) {
        Intrinsics.checkParameterNotNull(url, "url");
        return ImmutableEmptyList.INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveCookies(final RequestUrl url, final List<StoredCookie> cookies) {
        Intrinsics.checkParameterNotNull(url, "url");
        Intrinsics.checkParameterNotNull(cookies, "cookies");
    }
}
