package consumers;

import androidx.core.content.pm.ShortcutInfoCompat;

import app.bootstrap.CallbackDispatcher;

import java.util.function.Consumer;

import shortcutapi.PermissionProvider;

/**
 * Hands each value to the dispatcher's service; the kind says what for. 1: removes the launcher
 * shortcut from the shortcuts service.
 */
public final class DispatcherConsumer implements Consumer<Object> {
    public final CallbackDispatcher dispatcher;
    public final int kind;

    public DispatcherConsumer(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((PermissionProvider) dispatcher.data).remove((ShortcutInfoCompat) value);
                return;
            default:
                throw new IllegalArgumentException("Unknown dispatcher consumer kind " + kind);
        }
    }
}
