/*
 * Runs one HttpRequest and returns its result as an Object.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.net.MalformedURLException;

public interface RequestExecutor {
    Object execute(HttpRequest request) throws NetworkException, MalformedURLException;
}
