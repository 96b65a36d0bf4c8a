package info;

import android.view.View;

import com.lanviren.taxi.passenger.R;

/** The extra information line of a payment row (such as a card's expiry), hidden when empty. */
public final class ExtraInfoView extends widgets.ItemViewHolder {
    public ExtraInfoView(View row) {
        super(row, R.id.txt_extra_info);
    }

    @Override
    public void setText(CharSequence text) {
        super.setText(text);
        setVisible(text != null && text.length() > 0);
    }
}
