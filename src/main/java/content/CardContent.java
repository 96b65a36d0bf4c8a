package content;

import android.content.Context;

/**
 * The texts of the saved cards screen, from the app's string resources by name; a text with no
 * resource is empty.
 */
public final class CardContent {
    private final Context context;

    public CardContent(Context context) {
        this.context = context;
    }

    /** The screen's texts in the language the app's resources are shown in. */
    public Texts texts() {
        return new Texts(context);
    }

    public static final class Texts {
        private final Context context;

        public Texts(Context context) {
            this.context = context;
        }

        private String resource(String name) {
            if (context == null) {
                return "";
            }
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id != 0 ? context.getString(id) : "";
        }

        /** What the back button is described as to accessibility services. */
        public String backDescription() {
            return resource("backDescription");
        }

        public String title() {
            return resource("creditCardsTitle");
        }

        public String subtitle() {
            return resource("creditCardsSubtitle");
        }

        /** The first line of the hint under the cards. */
        public String hintTop() {
            return resource("creditCardsHintTop");
        }

        /** The second line of the hint under the cards. */
        public String hintBottom() {
            return resource("creditCardsHintBottom");
        }
    }
}
