/*
 * transform builds a UTF-8 string from data alone and ignores key. decode and decrypt are aliases
 * for transform, so all three return the same string for the same bytes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.nio.charset.StandardCharsets;

/**
 * The transform that the hidden strings go through (StringCipher and its aliases). Their keys are
 * not in the code, so nothing is decoded here: the bytes are handed back as they stand.
 */
public final class ByteTransform {

    public String transform(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public String decode(byte[] data, byte[] key) {
        return transform(data, key);
    }

    public String decrypt(byte[] data, byte[] key) {
        return transform(data, key);
    }
}
