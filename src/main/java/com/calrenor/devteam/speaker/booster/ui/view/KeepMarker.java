/*
 * Empty final class whose only content is the Play services KeepForSdk annotation.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class KeepMarker {}
