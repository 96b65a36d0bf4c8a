package app.strings;

import android.content.Context;

/**
 * The texts of a place or order screen, read from the app's strings named by the screen's prefix
 * and the text ("edit_place_title" for the title of the prefix "edit_place"); a text the app has
 * no string for is empty.
 */
public final class PlaceInfoSource {
    private final Context context;
    public final String prefix;

    public PlaceInfoSource(Context context, String prefix) {
        this.context = context;
        this.prefix = prefix;
    }

    private String text(String name, Object... args) {
        int id = context.getResources().getIdentifier(prefix + "_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id, args);
    }

    public String getTitle() {
        return text("title");
    }

    public String getSubtitle() {
        return text("subtitle");
    }

    /** The label of the delete button. */
    public String getDeleteText() {
        return text("delete");
    }

    /** The subject of a support e-mail of the passenger with the name and phone. */
    public String getEmailSubject(String name, String phone) {
        return text("email_subject", name, phone);
    }

    /** The subject of a support e-mail when the passenger is not known. */
    public String getDefaultEmailSubject() {
        return text("email_subject_default");
    }
}
