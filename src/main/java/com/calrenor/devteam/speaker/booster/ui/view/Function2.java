package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function under the name the preset code gives it. */
public interface Function2<P, R> extends Function1<P, R> {
}
