/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class DetailException extends RuntimeException {
}
