package prompts;

import app.core2.TagLogger;

import java.util.function.Consumer;

/**
 * What happens when the user answers a permission request, by kind: 6 the call permission for the
 * emergency phone, which needs nothing further (the emergency call uses it when it is granted), so
 * the answer is only recorded.
 */
public final class PermissionCallback implements Consumer<Boolean> {
    private static final TagLogger logger = TagLogger.forClass(PermissionCallback.class);
    public final int kind;
    public Boolean granted;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Boolean granted) {
        this.granted = granted;
        logger.info("Permission request " + kind + (Boolean.TRUE.equals(granted) ? " granted" : " denied"));
    }
}
