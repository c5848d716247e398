/*
 * Checks a PurchaseInfo by verifying its signature over its JSON against a Base64 X.509 public key
 * given at construction. verifyPurchase rejects an empty JSON or signature, builds a PublicKey
 * from the stored text, and passes the key, JSON and signature to verify. verify runs a
 * java.security Signature check. Failures there, and key-spec or algorithm failures during key
 * building, are printed and lead to false rather than being rethrown.
 */
package app.billing.verify;

import app.billing.StringCipher;
import app.lifecycle.PurchaseUtils;

import android.text.TextUtils;
import android.util.Base64;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier implements PurchaseVerifier {

    public final String signatureAlgorithm;

    public final String keyAlgorithm;

    // Base64-encoded X.509 public key
    public final String encodedPublicKey;

    /**
     * The key and signature algorithm names come from fixed decoded constants, so only the key
     * text differs between instances.
     */
    public SignatureVerifier(String str) {
        Intrinsics.checkNotNullParameter(str, StringCipher.decode(new byte[0], new byte[0]));
        this.encodedPublicKey = str;
        this.keyAlgorithm = StringCipher.decode(new byte[0], new byte[0]);
        this.signatureAlgorithm = StringCipher.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns false for a null key or null data. Otherwise it feeds the data to the Signature as
     * UTF-8 bytes and checks it against the Base64-decoded signature. Any exception, such as
     * malformed Base64 or an unknown algorithm, is caught and returns false, because z is still
     * false at that point.
     */
    public final boolean verify(PublicKey publicKey, String str, String str2) {
        boolean z = false;
        if (publicKey == null || str == null) {
            return false;
        }
        try {
            byte[] decode = Base64.decode(str2, 0);
            Signature instance = Signature.getInstance(this.signatureAlgorithm);
            instance.initVerify(publicKey);
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringCipher.transform.decode(new byte[0], new byte[0]));
            instance.update(bytes);
            z = instance.verify(decode);
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
    }

    @Override
    public boolean verifyPurchase(PurchaseInfo purchaseData) {
        ByteTransform transform = StringCipher.transform;
        Intrinsics.checkNotNullParameter(purchaseData, transform.decode(new byte[0], new byte[0]));
        String str = purchaseData.json;
        String str2 = purchaseData.signature;
        String str3 = this.encodedPublicKey;
        boolean isEmpty = TextUtils.isEmpty(str);
        // Both the JSON and the signature must be non-empty. Otherwise a message is logged and the
        // method returns before any key work.
        if (isEmpty || TextUtils.isEmpty(str2)) {
            PurchaseUtils.getLogger().log(transform.decode(new byte[0], new byte[0]));
            return false;
        }
        // If KeyFactory rejects the algorithm or the key bytes, publicKey stays null, and verify
        // turns that into false.
        PublicKey publicKey = null;
        try {
            publicKey = KeyFactory.getInstance(this.keyAlgorithm).generatePublic(new X509EncodedKeySpec(Base64.decode(str3, 0)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
        }
        boolean verified = verify(publicKey, str, str2);
        return verified;
    }
}
