package app.core;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the app locales that AppCompat's locale storage keeps in the app's files
 * (&lt;locales application_locales="tags"/&gt;).
 */
public final class AppLocalesStorage {

    static final String FILE_NAME = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private AppLocalesStorage() {
    }

    /**
     * The stored language tags, comma separated, or "" when nothing is stored or the file can't be
     * read.
     */
    public static String readTag(Context context) {
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // No file or an unreadable one: nothing stored.
        }
        return "";
    }
}
