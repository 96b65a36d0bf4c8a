package controls;

import android.app.Activity;
import android.app.ProgressDialog;

import elements.Element;
import elements.ScreenModel;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The progress overlay of a screen: {@link #show} shows it with a message (from a supplier of the
 * localized text) and an optional result id, {@link #hide} hides it.
 */
public class ProgressControl extends Element {
    private Supplier<?> message;
    protected Integer resultId;
    private boolean showing;
    private Activity activity;
    private ProgressDialog dialog;

    public ProgressControl(ScreenModel model) {
        super(model, Function.identity());
    }

    public void show(Supplier<?> message, Integer resultId) {
        this.message = message;
        this.resultId = resultId;
        this.showing = true;
        render();
    }

    public void hide() {
        showing = false;
        render();
    }

    public final boolean isShowing() {
        return showing;
    }

    public final String message() {
        Object text = message == null ? null : message.get();
        return text == null ? null : text.toString();
    }

    @Override
    public void bind(Object host) {
        activity = host instanceof Activity ? (Activity) host : null;
        render();
    }

    @Override
    public void unbind() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        activity = null;
    }

    @Override
    public void render() {
        if (activity == null) {
            return;
        }
        if (showing && dialog == null) {
            dialog = ProgressDialog.show(activity, null, message(), true, false);
        } else if (!showing && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
