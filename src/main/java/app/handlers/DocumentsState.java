package app.handlers;

/** What the documents screen shows: its title and subtitle and whether the form can be saved. */
public final class DocumentsState {
    public final String title;
    public final String subtitle;
    public final boolean canSave;

    public DocumentsState(String title, String subtitle, boolean canSave) {
        this.title = title;
        this.subtitle = subtitle;
        this.canSave = canSave;
    }
}
