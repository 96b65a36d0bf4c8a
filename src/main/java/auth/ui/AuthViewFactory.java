package auth.ui;

import app.recaptcha.ClickableView;
import app.recaptcha.CompositeView;
import app.recaptcha.RecaptchaHelper;

import app.function.FunctionBase;

import widgets.ButtonViewHolder;
import views.ItemViewHolder;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several lazy view getters; the index chosen at construction decides which
 * holder invoke builds.
 */
public final class AuthViewFactory extends FunctionBase implements Function0 {

    public final int index;
    public final AuthActivity activity;

    public AuthViewFactory(AuthActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Any index outside 0 to 9 falls through to the phone button holder, so a mistyped index
        // fails silently rather than throwing.
        switch (index) {
            case 0:
                return new ButtonViewHolder(activity, R.id.auth_button_signup);
            case 1:
                return new ItemViewHolder(activity, R.id.auth_layout_scroll);
            case 2:
                return new RecaptchaHelper(activity);
            case 3:
                return new ButtonViewHolder(activity, R.id.auth_button_createaccount);
            case 4:
                // Cases 4, 6 and 8 read parts of the shared composite view, so they force the
                // compositeView value (built by case 5) first.
                return ((CompositeView) activity.compositeView.getValue()).secondaryView;
            case 5:
                return new CompositeView(activity, R.id.auth_input_phone_number);
            case 6:
                return ((CompositeView) activity.compositeView.getValue()).tertiaryView;
            case 7:
                return new ClickableView(activity, R.id.auth_button_google);
            case 8:
                return ((CompositeView) activity.compositeView.getValue()).primaryView;
            case 9:
                return new ButtonViewHolder(activity, R.id.auth_button_email);
            default:
                return new ButtonViewHolder(activity, R.id.auth_button_phone);
        }
    }
}
