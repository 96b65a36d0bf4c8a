package app.orderview;

import app.inputs.ContentView;

/**
 * The views of the ride order screen: the toolbar, the close button, the promo badge, the title
 * and subtitle, and the confirm, cancel and change buttons; each holds what it shows.
 */
public final class OrderViewBinding {

    /** One view of the screen: its content (an icon name or a label), its text and whether it is shown. */
    public static final class Part extends ContentView {
        private String text;
        private boolean visible = true;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }
    }

    public final Part toolbar = new Part();
    public final Part closeButton = new Part();
    public final Part promoBadge = new Part();
    public final Part titleView = new Part();
    public final Part subtitleView = new Part();
    public final Part confirmButton = new Part();
    public final Part cancelButton = new Part();
    public final Part changeButton = new Part();
}
