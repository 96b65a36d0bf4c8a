package app.tipsview;

import android.content.Intent;
import android.view.View;

import app.tipscreen.ScreenBinding;

import com.lanviren.taxi.passenger.view.PassengerDefaultTipActivity;

/** Opens the default tip screen from the tips screen's action button. */
public final class TipsClickListener implements View.OnClickListener {
    public final ScreenBinding screen;

    public TipsClickListener(ScreenBinding screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), PassengerDefaultTipActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
