/*
 * Collects JSON elements into a JsonArray by treating element names as list indices. elementName
 * turns index i into its decimal string, putElement parses that string back and inserts at that
 * position, and getCurrent wraps the collected list.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class JsonArrayEncoder extends TreeEncoder {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    /**
     * The null checks run only after the superclass constructor, which receives null as its third
     * argument.
     */
    public JsonArrayEncoder(Json json, Callback<? super JsonElement, Unit> callback) {
        super(json, callback, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(callback, "nodeConsumer");
    }

    @Override
    public String elementName(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return String.valueOf(i);
    }

    @Override
    public JsonElement getCurrent() {
        return new JsonArray(this.elements);
    }

    @Override
    public void putElement(String str, JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        // A name such as "2" becomes index 2; a non-numeric name throws NumberFormatException.
        int parseInt = Integer.parseInt(str);
        // Indices must arrive in order: with two elements stored, index 2 appends, while index 5
        // throws IndexOutOfBoundsException.
        this.elements.add(parseInt, jsonElement);
    }
}
