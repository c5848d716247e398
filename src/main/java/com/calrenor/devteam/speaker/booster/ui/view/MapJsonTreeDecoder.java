/*
 * Decodes a JSON object as a map by walking its entries as a flat sequence of elements,
 * alternating key then value. Even positions yield the key as a JSON primitive, and odd positions
 * yield that key's value. The keys are snapshotted as a list at construction, so index / 2 picks
 * the entry.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MapJsonTreeDecoder extends JsonObjectDecoder {

    public final JsonObjectNode value;
    public final List<String> keys;
    public final int size;
    public int position;

    public MapJsonTreeDecoder(JsonFormat json, JsonObjectNode value) {
        super(json, value, null, null, 12);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.keys = CollectionExtensions.toList(value.keySet());
        // Two elements per entry. Example: keys a and b give size 4, with indices 0 to 3 meaning
        // key a, value a, key b, value b.
        this.size = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public String getElementName(TypeDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Both elements of an entry map to the same key, for example indices 2 and 3 both give
        // keys[1].
        return this.keys.get(index / 2);
    }

    @Override
    public JsonNode currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Chooses by the current position's parity, not by tag: even returns the tag itself as a
        // primitive, odd looks it up in the object.
        return this.position % 2 == 0 ? RatingDialogHelper.toJsonPrimitive(tag) : (JsonNode) CollectionExtensions.getValue(this.value, tag);
    }

    @Override
    public JsonNode getCurrent() {
        return this.value;
    }

    @Override
    public JsonObjectNode getJsonObject() {
        return this.value;
    }

    @Override
    public int decodeElementIndex(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.position;
        // Each call advances position by one from -1, and -1 is returned once the last index (size
        // - 1) has been handed out. An empty object ends straight away.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.position = i2;
        return i2;
    }

    @Override
    public void endStructure(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
