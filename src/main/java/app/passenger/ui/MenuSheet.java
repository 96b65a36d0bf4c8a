package app.passenger.ui;

import widgets.ItemViewHolder;

/** The panel over the main screen's map (the side menu, hidden until opened), as a sheet that collapses. */
public final class MenuSheet {
    public final ItemViewHolder panel;

    public MenuSheet(ItemViewHolder panel) {
        this.panel = panel;
    }

    /** Collapses the sheet: the panel is hidden. */
    public void collapse() {
        panel.setVisible(false);
    }
}
