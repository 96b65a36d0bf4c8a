package app.actions;

import android.content.Intent;
import android.view.View;

import app.promo.PromoPresenter;
import app.strings.Strings;

import com.lanviren.taxi.passenger.view.CustomerCouponsActivity;

/** The click actions of the app graph's screens, by kind: 7 opens the passenger's coupons from the promo screen. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final PromoPresenter presenter;
    public final Strings strings;

    public ClickAction(int kind, PromoPresenter presenter, Strings strings) {
        this.kind = kind;
        this.presenter = presenter;
        this.strings = strings;
    }

    @Override
    public void onClick(View view) {
        // Kind 7 (the only one the graph builds) opens the coupons list.
        view.getContext().startActivity(new Intent(view.getContext(), CustomerCouponsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
