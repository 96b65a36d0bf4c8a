package labels;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/**
 * The labels that a screen binding gives its presenter, read from the app's string resources.
 * Only the screens' own labels are here; the trip status labels are not given by a screen binding.
 */
public final class ScreenLabels implements CouponLabels {
    public final Context context;

    public ScreenLabels(Context context) {
        this.context = context;
    }

    @Override
    public String preorderTitle() {
        return context.getString(R.string.preorder_title);
    }

    @Override
    public String preorderBook() {
        return context.getString(R.string.preorder_book);
    }

    @Override
    public String preorderConfirm() {
        return context.getString(R.string.preorder_confirm);
    }

    private static String noStatusLabel() {
        throw new UnsupportedOperationException("A screen binding gives no trip status labels");
    }

    @Override
    public String defaultLabel() {
        return noStatusLabel();
    }

    @Override
    public String homeLabel() {
        return noStatusLabel();
    }

    @Override
    public String shortLabel() {
        return noStatusLabel();
    }

    @Override
    public String wideLabel() {
        return noStatusLabel();
    }

    @Override
    public String extraLabel() {
        return noStatusLabel();
    }

    @Override
    public String headerLabel() {
        return noStatusLabel();
    }

    @Override
    public String titleLabel() {
        return noStatusLabel();
    }

    @Override
    public String infoLabel() {
        return noStatusLabel();
    }

    @Override
    public String unitLabel() {
        return noStatusLabel();
    }

    @Override
    public String messageLabel() {
        return noStatusLabel();
    }

    @Override
    public String footerLabel() {
        return noStatusLabel();
    }

    @Override
    public String categoryLabel() {
        return noStatusLabel();
    }
}
