package app.header;

import app.imageio.MarkableStream;
import app.pool.ByteArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads an image's type and EXIF orientation from the start of its data. The static helpers ask a
 * list of parsers in turn over one rewindable stream, and take the first answer.
 */
public interface ImageParser {
    /** How much of the stream the parsers may read before it is rewound. */
    int MARK_LIMIT = 5 * 1024 * 1024;

    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

    /** The EXIF orientation, or -1 when the data gives none. */
    int getOrientation(InputStream stream, ByteArrayPool pool) throws IOException;

    /** The type that the first parser knows; UNKNOWN when none does. */
    static ImageHeaderParser.ImageType getType(ByteArrayPool pool, MarkableStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        stream.mark(MARK_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageParser) parser).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The orientation that the first parser finds; -1 when none does. */
    static int getOrientation(ByteArrayPool pool, MarkableStream stream, List parsers) throws IOException {
        if (stream == null) {
            return -1;
        }
        stream.mark(MARK_LIMIT);
        for (Object parser : parsers) {
            try {
                int orientation = ((ImageParser) parser).getOrientation(stream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                stream.reset();
            }
        }
        return -1;
    }
}
