/*
 * Function-style interface that turns a value of type F into a T.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Mapper<F, T> {
    T apply(F f);
}
