package messagebar;

import panels.AnimatedPanel;

/** Shows one panel at a time: showing a panel hides the one shown before. */
public final class PanelAnimator {
    private AnimatedPanel shown;

    public void show(AnimatedPanel panel, Runnable onShown, Runnable onHidden) {
        AnimatedPanel previous = shown;
        shown = panel;
        if (previous != null) {
            previous.hide();
        }
        panel.onShown = onShown;
        panel.onHidden = onHidden;
        panel.show();
    }

    /** Hides the panel shown, if any. */
    public void hide() {
        AnimatedPanel panel = shown;
        shown = null;
        if (panel != null) {
            panel.hide();
        }
    }
}
