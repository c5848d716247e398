/*
 * Request body that streams a file's bytes into a sink. The length is read from the file at call
 * time, so it can differ if the file changes between contentLength() and writeTo().
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileRequestBody extends BaseRequestBody {
	public final ContentMediaType contentType;
	public final File file;

	public long contentLength() {
		return file.length();
	}

	public ContentMediaType contentType() {
		return contentType;
	}

	public void writeTo(ByteSink sink) throws IOException {
		NullChecks.checkParameter(sink, "sink");
		File file = this.file;
		Logger logger = IoStreams.logger;
		NullChecks.checkParameter(file, "<this>");
		// Each writeTo opens a new FileInputStream, so the body can be written more than once. The
		// stream is closed after the copy whether it succeeds or throws, and on failure the
		// original exception is passed to closeFinally and rethrown.
		StreamSource source = new StreamSource(new FileInputStream(file), IoTimeout.DEFAULT);
		try {
			sink.writeAllFrom(source);
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				AppUtils.closeFinally(source, e);
			}
		}
		AppUtils.closeFinally(source, null);
	}

	public FileRequestBody(ContentMediaType contentType, File file) {
		super();
		this.contentType = contentType;
		this.file = file;
	}
}
