// Stand-in for the User Messaging Platform (consent) SDK, which no served package provides.
package com.google.android.ump;

/** An error of the consent flow. */
public class FormError {
}
