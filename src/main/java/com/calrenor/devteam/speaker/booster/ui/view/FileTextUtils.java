/*
 * Reads whole text from a Reader or a File. readFileText$default opens the file with a charset and
 * passes the reader to readText, which copies it in 8192-char chunks into a StringWriter; then the
 * reader is closed. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public class FileTextUtils extends FileUtilsBase {
    public static final String readText(Reader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "<this>");
            StringWriter stringWriter = new StringWriter();
            Intrinsics.checkNotNullParameter(reader, "<this>");
            Intrinsics.checkNotNullParameter(stringWriter, "out");
            char[] buffer = new char[8192];
            // Loops until read returns -1; a read of 0 chars writes nothing and the loop
            // continues. The reader is not closed here, so the caller owns it.
            int read = reader.read(buffer);
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = reader.read(buffer);
            }
            String text = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
            return text;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String readFileText$default(File file, Charset charset, int i) {
        try {
            // Bit 0 of the mask selects the default: i = 1 uses UTF-8 whatever charset was passed,
            // i = 0 uses the given charset.
            if ((i & 1) != 0) {
                charset = Charsets.UTF_8;
            }
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(charset, "charset");
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            String readText;
            try {
                readText = readText(inputStreamReader);
            } catch (Throwable th) {
                try {
                    // Rethrowing inside try lets the finally close the reader with the original
                    // throwable before it propagates.
                    throw th;
                } finally {
                    AppUtils.closeFinally(inputStreamReader, th);
                }
            }
            AppUtils.closeFinally(inputStreamReader, (Throwable) null);
            return readText;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
