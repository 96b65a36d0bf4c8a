package app.cancel.view;

import android.content.Context;

import app.ui.binding.ScreenBinding;

import java.util.Locale;
import java.util.function.Function;

import model.CancelReason;

/**
 * Gives the rows of the cancel-order screen's reason list their texts, by kind: 0 a reason
 * (a model.CancelReason): the custom reason shows the screen's "other reason" title, any other
 * reason the string named cancel_reason_ and its name in lower case (its name when there is none).
 */
public final class ReasonListAdapter implements Function<Object, Object> {
    public final ScreenBinding screen;
    public final int kind;

    public ReasonListAdapter(ScreenBinding screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 0: {
                CancelReason reason = (CancelReason) item;
                if (reason == CancelReason.CUSTOM_REASON) {
                    return screen.strings().otherReasonTitle();
                }
                Context context = screen.dependencies.context;
                int id = context.getResources().getIdentifier(
                        "cancel_reason_" + reason.name().toLowerCase(Locale.ROOT), "string", context.getPackageName());
                return id == 0 ? reason.name() : context.getString(id);
            }
            default:
                throw new IllegalStateException("No reason list adapter of kind " + kind);
        }
    }
}
