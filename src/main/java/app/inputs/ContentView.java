package app.inputs;

/** The state of one view of a screen: the content it shows, its description and whether it is enabled. */
public class ContentView {
    private String content;
    private String description;
    private boolean enabled = true;

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
