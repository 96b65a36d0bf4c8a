package views;

/** An optional part of a row (such as a close button) that the row's style may leave out. */
public interface ElementView {
    /** Shows the part, or hides it (a fare row's badge). */
    void setVisible(boolean visible);
}
