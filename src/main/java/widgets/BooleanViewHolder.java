package widgets;

import android.app.Activity;
import android.widget.CompoundButton;

/**
 * Holds an on/off view of a screen (a check box or switch): its state and its change listener.
 */
public class BooleanViewHolder extends ItemViewHolder {
    public final CompoundButton button;

    public BooleanViewHolder(Activity activity, int id) {
        super(activity, id);
        this.button = (CompoundButton) view;
    }

    public boolean isChecked() {
        return button.isChecked();
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(listener);
    }
}
