package app.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads and writes text files. */
public final class TextFiles {
    private TextFiles() {
    }

    /** Writes the text to the file in UTF-8, replacing what it held. */
    public static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
