/*
 * Indexes CA certificates by subject name and finds which of them signed a given certificate. The
 * constructor groups the supplied certificates into insertion-ordered sets keyed by subject
 * principal. findByIssuerAndSignature looks up the set stored under the certificate's issuer
 * principal and returns the first member whose public key verifies the certificate's signature.
 * Equality and hash code depend only on that map.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateIndex implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> caIssuers;

    /**
     * Certificates sharing a subject end up in one set, and an equal certificate passed twice is
     * kept once because a set ignores duplicates.
     */
    public CertificateIndex(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        Map linkedHashMap = new LinkedHashMap();
        int length = x509CertificateArr.length;
        int i = 0;
        while (i < length) {
            Set set;
            X509Certificate x509Certificate = x509CertificateArr[i];
            i++;
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // The set is created the first time a subject appears, so three certificates from two
            // subjects leave the map with two keys.
            Set set2 = (Set) linkedHashMap.get(subjectX500Principal);
            if (set2 == null) {
                set2 = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set2);
                set = set2;
            } else {
                set = set2;
            }
            set.add(x509Certificate);
        }
        this.caIssuers = linkedHashMap;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIndex) && Intrinsics.areEqual(((CertificateIndex) obj).caIssuers, this.caIssuers));
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = this.caIssuers.get(issuerX500Principal);
        // With no CA whose subject matches the issuer, null is returned without checking any
        // signature.
        if (set == null) {
            return null;
        }
        for (X509Certificate caCert : set) {
            boolean z;
            try {
                // verify throws when this key did not produce the signature, so any exception
                // counts as no match and the next candidate is tried in insertion order.
                x509Certificate.verify(caCert.getPublicKey());
                z = true;
            } catch (Exception e) {
                z = false;
            }
            if (z) {
                return caCert;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return this.caIssuers.hashCode();
    }
}
