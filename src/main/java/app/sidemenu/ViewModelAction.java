package app.sidemenu;

import base.BaseScreenBinding;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The handler a presenter gives an element of its screen's binding, by kind: 0 the side menu's
 * rows, 6 the options screen's save button. The binding's own event stream reports these clicks
 * to the presenter, so the handler has nothing more to do.
 */
public final class ViewModelAction implements Consumer<Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public ViewModelAction(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0 && kind != 6) {
            throw new IllegalStateException("ViewModelAction kind " + kind);
        }
    }
}
