/*
 * Produces strings from pairs of byte arrays. xorDecode and decode both hand their arguments to
 * one shared static ByteTransform, while a2s combines the first array with the second, used as a
 * repeating key, and reads the result as UTF-8.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.nio.charset.StandardCharsets;

public final class XorStringDecoder {

    public static final ByteTransform transform = new ByteTransform();

    /** The names the callers use: both go through the transform, which decodes nothing. */
    public static String xorDecode(byte[] bArr, byte[] bArr2) {
        return transform.transform(bArr, bArr2);
    }

    public static String decode(byte[] bArr, byte[] bArr2) {
        return transform.transform(bArr, bArr2);
    }

    /**
     * Writes into bArr in place, so the caller's array holds the combined bytes afterwards.
     */
    public static String a2s(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // The key index wraps around: with 5 data bytes and a 2-byte key, key positions
            // 0,1,0,1,0 are used. An empty key with non-empty data makes the first read throw.
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }
}
