/*
 * Request body over an in-memory ByteString. Its length is content.size(), the contentType is
 * returned as given, and writeTo writes the whole content to the sink in one call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SourceRequestBody extends RequestBody {
    public final MediaType contentType;
    public final ByteString content;

    public SourceRequestBody(MediaType contentType, ByteString content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public long contentLength() {
        return content.size();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Throws NullPointerException for a null sink before anything is written.
        Intrinsics.checkNotNullParameter(sink, "sink");
        sink.write(content);
    }
}
