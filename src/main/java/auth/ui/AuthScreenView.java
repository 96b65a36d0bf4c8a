package auth.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.data.Feed;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.view.ScreenView;
import app.view.ScreenTexts;

import auth.OAuthProvider;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.passenger.R;

import commands.ViewCommand;

import events.LoginEvent;
import events.LoginEventType;

import phone.ResultHandler;

/**
 * The view of the phone sign-in screen (LoginPresenter's) on AuthActivity's views: the country
 * code button, the number field and its error, the request-code (sign-up) button and the Google
 * button. The user's actions (back too) go to the presenter as {@link LoginEvent}s; the presenter's commands
 * ({@link ViewCommand}, and the progress and error of app.message.LoginViewState) are shown here.
 */
public final class AuthScreenView extends ScreenView {
    private final AuthActivity activity;
    private final TextView codeView;
    private final TextView numberField;
    private final TextView errorView;
    private final View requestCodeButton;
    /** The phone numbers' service and the country shown, as the presenter gave them. */
    private ResultHandler numbers;
    private Feed country;
    /** Set while the presenter fills the number field, so its own text is not reported back. */
    private boolean filling;

    public AuthScreenView(AuthActivity activity) {
        super(new ViewContext(activity), activity.findViewById(R.id.auth_layout_scroll), activity, null, new ScreenTexts());
        this.activity = activity;
        app.recaptcha.CompositeView input = (app.recaptcha.CompositeView) activity.compositeView.getValue();
        this.codeView = (TextView) input.primaryView.view;
        this.numberField = (TextView) input.secondaryView.view;
        this.errorView = (TextView) input.tertiaryView.view;
        this.requestCodeButton = activity.findViewById(R.id.auth_button_signup);
        codeView.setOnClickListener(clicked -> emit(new LoginEvent(LoginEventType.SELECT_COUNTRY, null)));
        requestCodeButton.setOnClickListener(clicked -> emit(new LoginEvent(LoginEventType.REQUEST_CODE, null)));
        activity.findViewById(R.id.auth_button_google).setOnClickListener(
                clicked -> emit(new LoginEvent(LoginEventType.OAUTH_SIGN_IN, OAuthProvider.GOOGLE)));
        // Back goes to the presenter, which closes the sign-in flow (and its screens with it).
        activity.getOnBackPressedDispatcher().addCallback(activity, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                emit(new LoginEvent(LoginEventType.BACK, null));
            }
        });
        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (!filling) {
                    numberTyped(text.toString());
                }
            }
        });
    }

    /** The number typed goes to the presenter, with whether it makes a phone number that can be sent. */
    private void numberTyped(String text) {
        errorView.setText(null);
        emit(new LoginEvent(LoginEventType.NATIONAL_NUMBER_CHANGED, text));
        boolean valid = numbers != null && numbers.create(country, text) != null;
        emit(new LoginEvent(LoginEventType.CAN_REQUEST_CODE, valid));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        String type = message.type.name();
        Object payload = message.payload;
        switch (type) {
            case "SET_PHONE_CODE" -> {
                country = (Feed) payload;
                codeView.setText(country == null ? null : "+" + country.callingCode);
            }
            case "SET_PHONE_SERVICE" -> numbers = (ResultHandler) payload;
            case "SET_NATIONAL_NUMBER" -> {
                filling = true;
                numberField.setText((String) payload);
                filling = false;
            }
            // Only a number that can't be sent (ErrorMessage 3, or no valid contact to the server) is
            // the number's fault; a request that got no answer (ErrorMessage 11) or failed otherwise says so.
            case "SHOW_VERIFICATION_ERROR" -> errorView.setText(activity.getString(
                    new app.errors.ErrorMessage(3).equals(payload) || payload == app.model.VerificationError.INVALID_CONTACT
                            ? R.string.auth_phone_error : new app.errors.ErrorMessage(11).equals(payload)
                            ? R.string.auth_connection_error : R.string.message_failure_message));
            case "SHOW_PROGRESS" -> activity.findViewById(R.id.auth_layout_scroll).setEnabled(!Boolean.TRUE.equals(payload));
            case "ENABLE_REQUEST_CODE" -> requestCodeButton.setEnabled(Boolean.TRUE.equals(payload));
            // The code comes by a missed call: once the user has read the warning, the request goes on.
            case "SHOW_CALL_WARNING" -> new android.app.AlertDialog.Builder(activity).setTitle(R.string.auth_call_warning_title).setMessage(R.string.auth_call_warning)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.presenter.eventSubject.onNext(Boolean.TRUE))
                    .show();
            // Google sign-in: its token signs in with the Google account; with no account the sign-in ends.
            case "REQUEST_OAUTH_TOKEN" -> googlesignin.GoogleSignInService.requestIdToken(token -> {
                if (token != null) {
                    activity.presenter.signInWithAccount("com.google", token);
                } else {
                    activity.presenter.setInProgress(false);
                }
            });
            default -> {
            }
        }
    }
}
