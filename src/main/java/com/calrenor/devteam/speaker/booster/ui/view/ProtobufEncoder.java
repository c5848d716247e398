/*
 * Writes objects in protobuf wire format to an OutputStream. encodeValue picks a wire encoding
 * from the value's runtime type, then tries registered ObjectEncoders, ValueEncoders and enums,
 * and finally fallbackEncoder. Nested messages go through encodeNested, which encodes twice: once
 * to measure the length and once for real. The output field is swapped while measuring, so an
 * instance must not be shared across threads.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Field descriptors numbered 1 and 2 for map entry keys and values, built in the static block
     * below.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;

    public OutputStream output;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    static {
        // Both descriptors hold a single annotation with the default int encoding; only the field
        // number differs.
        final ProtobufField.IntEncoding tag = ProtobufField.IntEncoding.DEFAULT;
        final Annotation annotation = new ProtobufFieldImpl(1, tag);
        final HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        KEY_DESCRIPTOR = new FieldDescriptor("key", hashMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(hashMap), null);
        final Annotation annotation2 = new ProtobufFieldImpl(2, tag);
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", hashMap2 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(hashMap2), null);
    }

    public static ProtobufField getProtobufConfig(final FieldDescriptor descriptor) {
        final ProtobufField config = (ProtobufField) descriptor.properties.get(ProtobufField.class);
        // A descriptor without the annotation cannot be encoded and raises EncodingException.
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return config;
    }

    public static int getFieldNumber(final FieldDescriptor descriptor) {
        return ((ProtobufFieldImpl) getProtobufConfig(descriptor)).tag;
    }

    public final <T> ProtobufEncoder encodeNested(final ObjectEncoder<T> encoder, final FieldDescriptor descriptor, final T obj, final boolean skipDefault) throws IOException {
        final long bytesWritten;
        // First pass: encode into a counting stream to learn the message length; the real stream
        // is restored in finally even if encoding throws.
        try (LengthCountingOutputStream counter = new LengthCountingOutputStream()) {
            final OutputStream savedOutputStream = this.output;
            this.output = counter;
            try {
                encoder.encode(obj, this);
            } finally {
                this.output = savedOutputStream;
            }
            bytesWritten = counter.length;
        }
        // With skipDefault an empty nested message writes nothing, not even its tag.
        if (skipDefault && bytesWritten == 0L) {
            return this;
        }
        final int fieldNumber = getFieldNumber(descriptor);
        // The tag is the field number shifted left 3 with wire type 2, length-delimited (field 3
        // gives byte 0x1A). The length follows, then a second encode of the same object, which
        // must produce the same bytes as the first.
        writeVarint32((fieldNumber << 3) | 2);
        writeVarint64(bytesWritten);
        encoder.encode(obj, this);
        return this;
    }

    @Override
    public ObjectEncoderContext addInt(final FieldDescriptor descriptor, final int value) throws IOException {
        encodeInt(descriptor, value, true);
        return this;
    }

    @Override
    public ObjectEncoderContext addObject(final FieldDescriptor descriptor, final Object value) throws IOException {
        return encodeValue(descriptor, value, true);
    }

    public ObjectEncoderContext encodeValue(final FieldDescriptor descriptor, final Object value, final boolean fb) throws IOException {
        // Null writes nothing. The flag fb means skip defaults: empty strings, zero numbers, false
        // and empty byte arrays are then omitted.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) value;
            if (fb && charSequence.length() == 0) {
                return this;
            }
            final int fieldTag = getFieldNumber(descriptor) << 3;
            final int wireTag = fieldTag | 2;
            writeVarint32(wireTag);
            // The length is the UTF-8 byte count, not the char count: "é" is one char but two
            // bytes.
            final byte[] array = charSequence.toString().getBytes(UTF_8);
            final byte[] encoded = array;
            final int length = encoded.length;
            writeVarint32(length);
            output.write(array);
            return this;
        }
        if (value instanceof Collection) {
            final Collection iterable = (Collection) value;
            // Elements are written as repeated fields under the same number with defaults kept, so
            // a 0 element still appears; null elements are still skipped.
            for (final Object nextValue : iterable) {
                encodeValue(descriptor, nextValue, false);
            }
            return this;
        }
        if (value instanceof Map) {
            final Map map = (Map) value;
            // Each entry is written as a nested message with skipDefault false, so even an empty
            // entry gets its tag and a zero length.
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, descriptor, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            final double d = (Double) value;
            if (fb && d == 0.0d) {
                return this;
            }
            final int fieldTag = getFieldNumber(descriptor) << 3;
            // Wire type 1 is fixed 64-bit: the double goes out as 8 little-endian bytes.
            final int wireTag = fieldTag | 1;
            writeVarint32(wireTag);
            final ByteBuffer buffer = allocateLittleEndian(8).putDouble(d);
            final byte[] array2 = buffer.array();
            output.write(array2);
            return this;
        }
        if (value instanceof Float) {
            final float f = (Float) value;
            if (fb && f == 0.0f) {
                return this;
            }
            final int fieldTag = getFieldNumber(descriptor) << 3;
            // Wire type 5 is fixed 32-bit: 4 little-endian bytes.
            final int wireTag = fieldTag | 5;
            writeVarint32(wireTag);
            final ByteBuffer buffer = allocateLittleEndian(4).putFloat(f);
            final byte[] array3 = buffer.array();
            output.write(array3);
            return this;
        }
        if (value instanceof Number) {
            // Any other Number becomes a varint of its long value, so a negative Integer takes 10
            // bytes here.
            final long longValue = ((Number) value).longValue();
            encodeLong(descriptor, longValue, fb);
            return this;
        }
        if (value instanceof Boolean) {
            return encodeInt(descriptor, (Boolean) value ? 1 : 0, fb);
        }
        if (value instanceof byte[]) {
            final byte[] bytes = (byte[]) value;
            if (fb && bytes.length == 0) {
                return this;
            }
            final int fieldTag = getFieldNumber(descriptor) << 3;
            final int wireTag = fieldTag | 2;
            writeVarint32(wireTag);
            final byte[] data = bytes;
            final int length2 = data.length;
            writeVarint32(length2);
            output.write(bytes);
            return this;
        }
        // Lookup is by exact class, so a subclass of a registered type does not match and falls
        // through to later branches.
        final ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, descriptor, value, fb);
            return this;
        }
        final BaseEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // One context object is reused, so its encoded flag, field and skipDefault are reset
            // before each value encoder runs.
            final ProtobufValueContext valueContext = context;
            valueContext.encoded = false;
            valueContext.field = descriptor;
            valueContext.skipDefault = fb;
            valueEncoder.encode(value, valueContext);
            return this;
        }
        if (value instanceof ProtoEnum) {
            final int number = ((ProtoEnum) value).getNumber();
            // Enums always skip a zero value, whatever fb is: a ProtoEnum writes its number and
            // any other enum its ordinal, so an enum's first constant is omitted.
            return encodeInt(descriptor, number, true);
        }
        if (value instanceof Enum) {
            final int ordinal = ((Enum<?>) value).ordinal();
            return encodeInt(descriptor, ordinal, true);
        }
        // Anything unmatched is encoded as a nested message by fallbackEncoder.
        encodeNested(fallbackEncoder, descriptor, value, fb);
        return this;
    }

    public ProtobufEncoder encodeInt(final FieldDescriptor descriptor, final int value, final boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // Wire type 0, varint: field 1 with value 150 writes 0x08, then 0x96 0x01.
        final int tag = ((ProtobufFieldImpl) getProtobufConfig(descriptor)).tag << 3;
        writeVarint32(tag);
        // The int goes through writeVarint32 as its raw 32-bit pattern, so a negative value takes
        // 5 bytes.
        writeVarint32(value);
        return this;
    }

    public ProtobufEncoder encodeLong(final FieldDescriptor descriptor, final long value, final boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        final int tag = ((ProtobufFieldImpl) getProtobufConfig(descriptor)).tag << 3;
        writeVarint32(tag);
        writeVarint64(value);
        return this;
    }

    public static ByteBuffer allocateLittleEndian(final int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void writeVarint32(int n) throws IOException {
        // Seven bits per byte, low group first, with the high bit set while more bytes follow: 300
        // gives 0xAC then 0x02. The unsigned shift makes the loop end for negative inputs.
        while ((n & -128) != 0) {
            final int chunk = (n & 127) | 128;
            output.write(chunk);
            n >>>= 7;
        }
        final int last = n & 127;
        output.write(last);
    }

    public final void writeVarint64(long n) throws IOException {
        // Same scheme for longs; a negative long always needs 10 bytes.
        while ((-128 & n) != 0) {
            final int chunk = ((int) n & 127) | 128;
            output.write(chunk);
            n >>>= 7;
        }
        final int last = (int) n & 127;
        output.write(last);
    }

    @Override
    public ObjectEncoderContext addLong(final FieldDescriptor descriptor, final long value) throws IOException {
        encodeLong(descriptor, value, true);
        return this;
    }

    public ProtobufEncoder(final OutputStream output, final Map<Class<?>, ObjectEncoder<?>> map, final Map<Class<?>, ValueEncoder<?>> map2, final ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Shared value context bound to this encoder; field initialisers run before the constructor
     * body despite its position.
     */
    public final ProtobufValueContext context = new ProtobufValueContext(this);
}
