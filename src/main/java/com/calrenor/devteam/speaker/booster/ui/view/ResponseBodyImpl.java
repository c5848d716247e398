/*
 * Response body whose length and source are returned as given and whose media type string is
 * parsed on each contentType call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class ResponseBodyImpl extends ResponseBodyBase {
    public final String mediaType;
    public final long byteLength;
    public final ByteSourceReader bodySource;

    public ResponseBodyImpl(String mediaType, long byteLength, ByteSourceReader bodySource) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return byteLength;
    }

    @Override
    public ContentMediaType contentType() {
        // A null media type gives a null content type without any parsing.
        return mediaType == null ? null : ContentMediaType.Companion.parse(mediaType);
    }

    @Override
    public ByteSourceReader source() {
        return bodySource;
    }
}
