package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;

public final class StringCipher {
    public static final ByteTransform cipher = new ByteTransform();

    public static String decode(byte[] bArr, byte[] bArr2) {
        return cipher.transform(bArr, bArr2);
    }
}
