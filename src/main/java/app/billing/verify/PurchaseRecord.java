/*
 * Holds one Billing Library Purchase together with its PurchaseSource and a string value as an
 * immutable value type, with equality, hashing and a text form built from all three fields.
 */
package app.billing.verify;

import app.billing.StringCipher;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {

    public final PurchaseSource source;

    public final Purchase purchase;

    public final String value;

    /**
     * Kotlin's not-null check rejects each null argument before any field is set, so all three
     * fields are non-null and hashCode can call them without guards.
     */
    public PurchaseRecord(PurchaseSource purchaseSource, Purchase purchase, String str) {
        Intrinsics.checkNotNullParameter(purchaseSource, StringCipher.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(purchase, StringCipher.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(str, StringCipher.decode(new byte[0], new byte[0]));
        this.source = purchaseSource;
        this.purchase = purchase;
        this.value = str;
    }

    /**
     * Builds the text by placing a decoded label before source, purchase and value in turn, then
     * closing with a parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ByteTransform transform = StringCipher.transform;
        sb.append(transform.decode(new byte[0], new byte[0]));
        sb.append(this.source);
        sb.append(transform.decode(new byte[0], new byte[0]));
        sb.append(this.purchase);
        sb.append(transform.decode(new byte[0], new byte[0]));
        return sb.append(this.value).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        // The source is compared by reference, while purchase and value go through null-aware
        // equals.
        if (this.source != purchaseRecord.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, purchaseRecord.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, purchaseRecord.value)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes with multiplier 31 in the order source, purchase, value, so hashes 1,
     * 2 and 3 give (1*31 + 2)*31 + 3 = 1026; equal fields always give equal hashes, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.value.hashCode() + ((this.purchase.hashCode() + (this.source.hashCode() * 31)) * 31);
    }
}
