/*
 * Writes the four fields of a PlaybackInfo into an EncoderContext, each under its own FieldInfo
 * descriptor. The descriptors are built once in the static initializer, and each carries a
 * ProtoField annotation holding a distinct field number from 1 to 4. The shared INSTANCE is then
 * passed wherever a ValueEncoder for PlaybackInfo is needed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

/**
 * Encodes the fields of PlaybackInfo.
 */
public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    /**
     * Built in the static block below. Each descriptor carries its field name and a ProtoField
     * annotation numbered 1 for window up to 4 for appNamespace.
     */
    public static final FieldInfo windowDescriptor;
    public static final FieldInfo logSourceMetricsDescriptor;
    public static final FieldInfo globalMetricsDescriptor;
    public static final FieldInfo appNamespaceDescriptor;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the arguments are not a PlaybackInfo and an
        // EncoderContext.
        PlaybackInfo info = (PlaybackInfo) obj;
        EncoderContext jsonTreeEncoder = (EncoderContext) obj2;
        // Fields are added in field-number order, from window (1) to appNamespace (4).
        jsonTreeEncoder.add(windowDescriptor, info.window);
        jsonTreeEncoder.add(logSourceMetricsDescriptor, info.logSourceMetrics);
        jsonTreeEncoder.add(globalMetricsDescriptor, info.globalMetrics);
        jsonTreeEncoder.add(appNamespaceDescriptor, info.appNamespace);
    }

    static {
        // All four descriptors share the DEFAULT int encoding and differ only in their name and
        // field number.
        ProtoField.IntEncoding intEncoding = ProtoField.IntEncoding.DEFAULT;
        Annotation annotation = new ProtoFieldImpl(1, intEncoding);
        HashMap map = new HashMap<>();
        // The annotation is keyed by its annotation type, so FieldInfo can look up the ProtoField
        // by class later.
        map.put(annotation.annotationType(), annotation);
        windowDescriptor = new FieldInfo("window", map == null ? Collections.emptyMap() : MapUtils.toUnmodifiableMap(map), null);
        Annotation annotation1 = new ProtoFieldImpl(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        logSourceMetricsDescriptor = new FieldInfo("logSourceMetrics", map1 == null ? Collections.emptyMap() : MapUtils.toUnmodifiableMap(map1), null);
        Annotation annotation2 = new ProtoFieldImpl(3, intEncoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        globalMetricsDescriptor = new FieldInfo("globalMetrics", map2 == null ? Collections.emptyMap() : MapUtils.toUnmodifiableMap(map2), null);
        Annotation annotation3 = new ProtoFieldImpl(4, intEncoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        appNamespaceDescriptor = new FieldInfo("appNamespace", map3 == null ? Collections.emptyMap() : MapUtils.toUnmodifiableMap(map3), null);
    }
}
