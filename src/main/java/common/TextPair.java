package common;

/** A title and a subtitle that a writer fills in; either may stay null. */
public final class TextPair {
    public String title;
    public String subtitle;

    /** The title and subtitle on one line, separated by ", "; null when both are empty. */
    public String joined() {
        boolean hasTitle = title != null && !title.isEmpty();
        boolean hasSubtitle = subtitle != null && !subtitle.isEmpty();
        if (hasTitle && hasSubtitle) {
            return title + ", " + subtitle;
        }
        return hasTitle ? title : hasSubtitle ? subtitle : null;
    }
}
