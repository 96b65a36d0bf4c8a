package app.dialog;

/**
 * An event of a notice screen: its NoticeType and the value it carries.
 */
public final class NoticeAction extends core.Action {

    public NoticeAction(NoticeType type, Object payload) {
        super(type, payload);
    }
}
