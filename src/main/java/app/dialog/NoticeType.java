package app.dialog;

/**
 * The kind of a notice event: implemented by the enum whose constants a screen binds to its views.
 */
public interface NoticeType {
}
