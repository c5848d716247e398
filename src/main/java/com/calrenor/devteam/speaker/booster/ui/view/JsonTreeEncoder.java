/*
 * Encodes one value under a fixed key of a parent TreeEncoder, writing integer types as unsigned
 * decimal text. Each encode method builds the string, and putString stores it in the parent as a
 * non-string JsonLiteral.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;

public final class JsonTreeEncoder extends AbstractEncoder {
    public final String key;
    public final ServiceContainer serializersModule;
    public final TreeEncoder parent;

    public final void putString(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        this.parent.putElement(this.key, new JsonLiteral(str, false));
    }

    public JsonTreeEncoder(TreeEncoder treeEncoder, String str) {
        this.parent = treeEncoder;
        this.key = str;
        // The serializers module is taken from the parent's Json once, when the encoder is built.
        this.serializersModule = treeEncoder.json.serializersModule;
    }

    @Override
    public ServiceContainer getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public void encodeByte(byte b) {
        putString(ByteStrings.toUnsignedString(b));
    }

    @Override
    public void encodeShort(short s) {
        putString(ShortStrings.toUnsignedString(s));
    }

    @Override
    public void encodeInt(int i) {
        // Negative values are written unsigned: -1 becomes "4294967295".
        putString(Integer.toUnsignedString(i));
    }

    @Override
    public void encodeLong(long j) {
        // Likewise, -1L becomes "18446744073709551615".
        putString(Long.toUnsignedString(j));
    }
}
