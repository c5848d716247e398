/*
 * Abstract source of a Context and a possibly absent WebView. getExtras returns null unless a
 * subclass overrides it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.Map;

public abstract class WebViewProvider {

    public abstract Context getContext();

    @Nullable
    public abstract WebView getWebView();

    public Map<String, Object> getExtras() {
        return null;
    }
}
