package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.UUID;

public final class UuidFileWriter {
        public final File file;

        public UuidFileWriter(File file) {
            this.file = file;
        }

        public final void writeUuid() throws IOException {
            try {
                String uuid = UUID.randomUUID().toString();
                FileOutputStream appOut = new FileOutputStream(file);
                try {
                    OutputStreamWriter appOutWriter = new OutputStreamWriter(appOut, Charsets2.UTF_8);
                    appOutWriter.write(uuid);
                    appOutWriter.flush();
                } finally {
                    Closer.close(appOut);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
        }
    }
