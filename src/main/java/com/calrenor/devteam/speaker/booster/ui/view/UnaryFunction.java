package com.calrenor.devteam.speaker.booster.ui.view;

/** A one-argument Kotlin function under the name its callers give it; it goes where the other names are asked for. */
public interface UnaryFunction<P, R> extends Function2<P, R>, Callback<P, R> {
}
