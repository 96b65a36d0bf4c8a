package couponscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.DialogHost;
import elements.InputElement;
import elements.TextElement;
import elements.ViewById;

import viewmodel.ProgressScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the coupon code screen: the code input, activate button, progress and dialogs. */
public final class CodeBinding extends ProgressScreenModel {
    public final ButtonElement backButton;
    public final DialogHost dialogs;
    public TextElement titleText;
    public InputElement codeInput;
    public ButtonElement activateButton;

    public CodeBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_coupon_backButton));
        dialogs = new DialogHost(this);
    }
}
