/*
 * Same visibility binding as ButtonVisibilityBinder, except that it takes a ButtonViewHolder
 * source and posts a DispatchTask of kind 2 when the button is shown. Title and enabled changes do
 * nothing.
 */
package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch5.DispatchTask;
import app.ui.binding.ButtonBinding;

public final class ButtonVisibilityBinderB implements ButtonBinding {
    public final Button button;
    public final RecyclerView list;
    public final ButtonViewHolder adapterSource;

    @Override
    public void setTitle(String str) {
    }

    @Override
    public void setVisible(boolean z) {
        Button button = this.button;
        button.setSelected(z);
        if (z) {
            // Hiding only clears the selected state. No task is posted, and a task queued by an
            // earlier show is not removed.
            button.post(new DispatchTask(this.list, button, this.adapterSource, 2));
        }
    }

    @Override
    public void setEnabled(boolean z) {
    }

    public ButtonVisibilityBinderB(Button button, RecyclerView recyclerView, ButtonViewHolder adapterSource) {
        this.button = button;
        this.list = recyclerView;
        this.adapterSource = adapterSource;
    }
}
