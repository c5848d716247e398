/*
 * Holds one shared ByteTransform that billing code uses to turn pairs of byte arrays into message
 * strings. The alias fields and decode all reach that same instance.
 */
package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;

public final class StringCipher {
    public static final ByteTransform cipher = new ByteTransform();

    /** The names the callers reach the one transform by. */
    public static final ByteTransform CIPHER = cipher, CODEC = cipher, INSTANCE = cipher, Companion = cipher,
            decoder = cipher, transform = cipher;

    public static String decode(byte[] bArr, byte[] bArr2) {
        return cipher.transform(bArr, bArr2);
    }
}
