package app.payview;

import app.widgets.TextButton;

/**
 * The model of the post-trip payment screen (see PaymentBinder): its close button and title, the
 * SOS button with its hint, the loader, the labels of the payment options and totals, and the
 * action that closing runs.
 */
public final class PaymentModel {
    public final TextButton closeButton = new TextButton();
    public final Label title = new Label();
    public final TextButton sosButton = new TextButton();
    public final Label sosHint = new Label();
    public final Loader loader = new Loader();
    public final Label payByCardLabel = new Label();
    public final Label cardLabel = new Label();
    public final Label cashLabel = new Label();
    public final Label applePayLabel = new Label();
    public final Label changeLabel = new Label();
    public final Label totalLabel = new Label();
    public final Action closeAction = new Action();

    /** A text of the screen. */
    public static final class Label {
        public CharSequence text;

        public void setText(CharSequence text) {
            this.text = text;
        }
    }

    /** The screen's loading indicator. */
    public static final class Loader {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /** A user action of the screen: runs its handler when the user does it. */
    public static final class Action {
        private Runnable handler;

        public void setHandler(Runnable handler) {
            this.handler = handler;
        }

        public void perform() {
            if (handler != null) {
                handler.run();
            }
        }
    }
}
