/*
 * Spannable text that also carries span items, a map from each item to extra data, a context and
 * start and end indexes; construction sets only the text and context.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.text.SpannableString;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class AnnotatedSpannable extends SpannableString {

    public ArrayList<SpanItem> spans = new ArrayList<>();

    public ArrayMap<SpanItem, Object> spanData = new ArrayMap<>();

    public Context context;

    public int startIndex;
    public int endIndex;

    public AnnotatedSpannable(final Context ctx, final CharSequence charSequence)
    {
        super(charSequence);
        this.context = ctx;
    }
}
