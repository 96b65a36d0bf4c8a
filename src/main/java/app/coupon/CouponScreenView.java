package app.coupon;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.api.ResponseCode;
import app.bindings.CouponViewBinding;
import app.booking.ui.WalletStatusEvent;
import app.events.CouponEvent;
import app.events.CouponEventType;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.view.ScreenView;

import com.lanviren.taxi.passenger.R;

/**
 * The coupon activation screen on its host's views: shows what the presenter put in the
 * {@link CouponScreenFeature}'s binding (close button, title, code field, activate button),
 * reports the close and activate taps and the typed code as {@link CouponEvent}s, and shows the
 * presenter's commands (activate allowed, progress, wallet and top-up errors).
 */
public final class CouponScreenView extends ScreenView {
    private final ImageButton close;
    private final EditText code;
    private final Button activate;
    private final View progress;
    private final TextView error;

    public CouponScreenView(ViewContext context, Activity host, CouponScreenFeature feature) {
        super(context, host.getWindow().getDecorView(), feature.binding, null, null);
        CouponViewBinding binding = feature.binding;
        close = host.findViewById(R.id.couponActivation_close);
        TextView title = host.findViewById(R.id.couponActivation_title);
        code = host.findViewById(R.id.couponActivation_code);
        activate = host.findViewById(R.id.couponActivation_activate);
        progress = host.findViewById(R.id.couponActivation_progress);
        error = host.findViewById(R.id.couponActivation_error);

        close.setContentDescription(binding.toolbar.getDescription());
        title.setText(binding.titleView.getContent());
        code.setHint(binding.codeInput.getHint());
        code.setInputType(binding.codeInput.getInputType());
        activate.setText(binding.activateButton.getContent());
        activate.setEnabled(binding.activateButton.isEnabled());

        close.setOnClickListener(v -> emit(new CouponEvent(CouponEventType.EXIT, null)));
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                emit(new CouponEvent(CouponEventType.CODE_CHANGED, s.toString()));
            }
        });
        activate.setOnClickListener(v -> emit(new CouponEvent(CouponEventType.ACTIVATE, null)));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (message.type == WalletStatusEvent.ALLOW_ACTIVATE) {
            activate.setEnabled(Boolean.TRUE.equals(message.payload));
        } else if (message.type == WalletStatusEvent.SHOW_PROGRESS) {
            boolean busy = Boolean.TRUE.equals(message.payload);
            progress.setVisibility(busy ? View.VISIBLE : View.GONE);
            if (busy) {
                error.setVisibility(View.GONE);
            }
        } else if (message.type == WalletStatusEvent.NOTIFY_ERROR_ON_CREATE_WALLET) {
            showError(error.getResources().getString(R.string.coupon_activation_wallet_error));
        } else if (message.type == WalletStatusEvent.SHOW_ERROR_ON_TOP_UP) {
            // The code's words (the string couponError_ of the code), else the code.
            ResponseCode code = (ResponseCode) message.payload;
            String reason = delegates.Delegate.stringNamed(error.getContext(), "couponError_" + code);
            showError(error.getResources().getString(R.string.coupon_activation_top_up_error, reason != null ? reason : code));
        }
    }

    private void showError(String text) {
        error.setText(text);
        error.setVisibility(View.VISIBLE);
    }
}
