/*
 * Lazily builds the binding that ties a button's visibility to a list. Index 0 makes a
 * ButtonVisibilityBinderB and any other index makes a ButtonVisibilityBinder, both over the same
 * button and RecyclerView.
 */
package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.function.FunctionBase;
import recycler.RecyclerViewHolder;

import kotlin.jvm.functions.Function0;

public final class ButtonBinderSupplier extends FunctionBase implements Function0 {
    public final int binderIndex;
    public final Button button;
    public final RecyclerView list;
    /**
     * Declared with the general holder type, and invoke narrows it by index. The caller must pass
     * a source whose type matches the chosen index.
     */
    public final RecyclerViewHolder source;

    public ButtonBinderSupplier(Button button, RecyclerView recyclerView, RecyclerViewHolder recyclerViewHolder, int i) {
        super(0);
        binderIndex = i;
        this.button = button;
        list = recyclerView;
        source = recyclerViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (binderIndex) {
            case 0:
                {
                    RecyclerView recyclerView = this.list;
                    // Index 0 needs a ButtonViewHolder source.
                    return new ButtonVisibilityBinderB(this.button, recyclerView, (ButtonViewHolder) this.source);
                }
            default:
                {
                    RecyclerView recyclerView = this.list;
                    // Other indexes cast the source to ButtonRecyclerPair. A source of the wrong
                    // type throws ClassCastException only when invoke runs, not when the supplier
                    // is constructed.
                    return new ButtonVisibilityBinder(this.button, recyclerView, (ButtonRecyclerPair) this.source);
                }
        }
    }
}
