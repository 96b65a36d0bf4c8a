/*
 * Button binding in which only visibility has an effect. It sets the button's selected state, and
 * when the button is shown it posts a DispatchTask of kind 3 built from the list, button and pair.
 * Title and enabled changes are ignored.
 */
package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch5.DispatchTask;
import app.ui.binding.ButtonBinding;

public final class ButtonVisibilityBinder implements ButtonBinding {
    public final Button button;
    public final RecyclerView list;
    public final ButtonRecyclerPair adapterSource;

    @Override
    public void setTitle(String str) {
    }

    @Override
    public void setVisible(boolean z) {
        Button button = this.button;
        button.setSelected(z);
        if (z) {
            // post queues the task on the button's UI thread, so it runs later and not inside this
            // call.
            button.post(new DispatchTask(this.list, button, this.adapterSource, 3));
        }
    }

    @Override
    public void setEnabled(boolean z) {
    }

    public ButtonVisibilityBinder(Button button, RecyclerView recyclerView, ButtonRecyclerPair adapterSource) {
        this.button = button;
        this.list = recyclerView;
        this.adapterSource = adapterSource;
    }
}
