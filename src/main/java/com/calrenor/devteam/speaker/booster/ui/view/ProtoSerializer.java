/*
 * Stateless transformer turning a CrashReport into bytes by encoding it with
 * ReportEncoding.ENCODER into a fresh in-memory stream.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ProtoSerializer implements ObjectTransformer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a CrashReport throws ClassCastException, and a null one fails
        // the null check before any encoding.
        CrashReport report = (CrashReport) obj;
        Objects.requireNonNull(report);
        ProtoBytesEncoder encoder = ReportEncoding.ENCODER;
        Objects.requireNonNull(encoder);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(report, byteArrayOutputStream);
        } catch (IOException e) {
            // Ignore
        }
        return byteArrayOutputStream.toByteArray();
    }
}
