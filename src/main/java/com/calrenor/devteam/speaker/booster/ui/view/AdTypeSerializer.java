/*
 * Converts AdType values to and from integer codes. writeValue emits the value's int field.
 * decodeValue reads an int and maps 0 through 3 onto the four constants in order. encodeKey turns
 * a key into a code through JsonWriter.toCode.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class AdTypeSerializer extends TypeAdapter<AdType> {
    public AdTypeSerializer() {
        super(1, AdType.class);
    }

    @Override
    public final int encodeKey(Object key) {
        return JsonWriter.toCode(((AdType) key).value);
    }

    @Override
    public final AdType decodeValue(JsonReader reader) {
        int num = reader.nextInt();
        AdType obj = null;
        switch (num) {
            case 0:
                obj = AdType.APP;
                break;
            case 1:
                obj = AdType.CAMPAIGN;
                break;
            case 2:
                obj = AdType.CUSTOM;
                break;
            case 3:
                obj = AdType.USAGES;
                break;
        }
        // Any number outside 0 to 3 leaves obj null, so this throws ParseException with that
        // number and the current path. For example, reading 7 fails rather than returning null.
        if (obj == null) {
            throw new ParseException(num, path);
        }
        return obj;
    }

    @Override
    public final void writeValue(JsonWriter writer, AdType value) {
        writer.writeInt(value.value);
    }
}
