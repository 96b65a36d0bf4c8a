package app.dialog;

/** An event of a notice: its kind and the value that came with it (null when none). */
public class NoticeAction extends core.Action {

    public NoticeAction(NoticeType type, Object payload) {
        super((Enum) type, payload);
    }
}
