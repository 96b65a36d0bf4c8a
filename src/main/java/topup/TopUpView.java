package topup;

import android.view.View;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

import widgets.NavigationToolbar;
import widgets.TextLabel;

/**
 * The model of the card top-up screen: the toolbar, the title and subtitle, and the action
 * button.
 */
public final class TopUpView extends BaseScreenModel {
    public final NavigationToolbar toolbar = new NavigationToolbar(this, host -> findView(host, R.id.topUp_toolbar));
    public final TextLabel title = new TextLabel(this, host -> findView(host, R.id.topUp_title));
    public final TextLabel subtitle = new TextLabel(this, host -> findView(host, R.id.topUp_subtitle));
    public final ActionButton actionButton = new ActionButton(this, host -> findView(host, R.id.topUp_actionButton));

    public TopUpView(PresenterBase presenter) {
        super(presenter);
    }

    /** A button whose clicks also go to a listener, set before or after its view is bound. */
    public static final class ActionButton extends ButtonState {
        private View.OnClickListener listener;

        public ActionButton(BaseScreenModel model, Function mapper) {
            super(model, mapper);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            listen();
        }

        @Override
        public void bind(Object host) {
            super.bind(host);
            listen();
        }

        /** The bound view's clicks are reported as the button's events, then passed to the listener. */
        private void listen() {
            if (view instanceof View button && listener != null) {
                button.setOnClickListener(clicked -> {
                    events.onNext(this);
                    listener.onClick(clicked);
                });
            }
        }
    }
}
