package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function under the name its callers give it. */
public interface Callback<P, R> extends Function1<P, R> {
}
