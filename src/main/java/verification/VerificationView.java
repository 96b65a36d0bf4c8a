package verification;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import widgets.CodeInputView;
import widgets.NavigationToolbar;
import widgets.TextLabel;

/**
 * The model of the code verification screen: the toolbar, the code to type back, the input and
 * its hint, and the confirm button.
 */
public final class VerificationView extends BaseScreenModel {
    public final NavigationToolbar toolbar = new NavigationToolbar(this, host -> findView(host, R.id.verification_toolbar));
    /** The code the user has to type back. */
    public final TextLabel code = new TextLabel(this, host -> findView(host, R.id.verification_code));
    public final CodeInputView codeInput = new CodeInputView(this, host -> findView(host, R.id.verification_codeInput));
    public final ButtonState confirmButton = new ButtonState(this, host -> findView(host, R.id.verification_confirmButton));
    public final TextLabel hint = new TextLabel(this, host -> findView(host, R.id.verification_hint));

    public VerificationView(PresenterBase presenter) {
        super(presenter);
    }
}
