/*
 * Abstract base that fixes the ResultHandler type parameter to Result and declares nothing else.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class AbstractResultHandler implements ResultHandler<Result> {
}
