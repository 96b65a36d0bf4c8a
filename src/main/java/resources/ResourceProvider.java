package resources;

import android.content.Context;

/**
 * The texts that the order screen takes from the app's resources: durations ("5 min") and the
 * labels beside them. A text that the app has no resource for is built from its parts.
 */
public final class ResourceProvider {

    /** Durations as texts. */
    public static final class Durations {
        private final Context context;

        Durations(Context context) {
            this.context = context;
        }

        /** The number of minutes as a text ("5 min"). */
        public String minutes(long minutes) {
            int id = context == null ? 0
                    : context.getResources().getIdentifier("duration_minutes", "string", context.getPackageName());
            return id == 0 ? minutes + " min" : context.getString(id, minutes);
        }
    }

    /** The labels of the order screen. */
    public static final class Labels {
        private final Context context;

        Labels(Context context) {
            this.context = context;
        }

        /** The label after the pickup's arrival time; empty when the app has no text for it. */
        public String etaSuffix() {
            int id = context == null ? 0
                    : context.getResources().getIdentifier("label_eta_suffix", "string", context.getPackageName());
            return id == 0 ? "" : context.getString(id);
        }
    }

    private final Durations durations;
    private final Labels labels;

    public ResourceProvider(Context context) {
        this.durations = new Durations(context);
        this.labels = new Labels(context);
    }

    public Durations durations() {
        return durations;
    }

    public Labels labels() {
        return labels;
    }
}
