/*
 * Supplies the certificates of the session's handshake as a new list of X509Certificate. A fresh
 * list is built each time invoke is called, in the handshake's order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateListSupplier extends LambdaBase implements Initializer {
    public final SecureSession connection;

    @Override
    public Object invoke() {
        SecureSession connection = this.connection;
        Handshake handshake = connection.handshake;
        // Fails if the session has no handshake yet, so invoke must run only after one is set.
        Intrinsics.checkNotNull(handshake);
        Iterable sourceCertificates = handshake.certificates();
        // The source collection's size, or 10 if unknown, only presizes the list.
        ArrayList certificates = new ArrayList(AppUtils.collectionSizeOrDefault(sourceCertificates, 10));
        for (Certificate certificate : (Iterable<Certificate>) sourceCertificates) {
            // Each element is cast, so a non-X.509 certificate throws ClassCastException.
            certificates.add((X509Certificate) certificate);
        }
        return certificates;
    }

    public CertificateListSupplier(SecureSession connection) {
        super(0);
        this.connection = connection;
    }
}
