package app.ui.binding;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.DialogHost;
import elements.Element;
import elements.ImageElement;
import elements.ListElement;
import elements.TextElement;

import viewmodel.ProgressScreenModel;

/** The model of the trip payment screen: price, payment type, status texts, pay buttons and dialogs. */
public final class PaymentInfoBinding extends ProgressScreenModel {
    public final DialogHost dialogs;
    public ButtonElement backButton;
    public ButtonElement tripDetailsButton;
    public ButtonElement sosButton;
    public TextElement headerText;
    public TextElement priceText;
    public ListElement itemsList;
    public Element detailsElement;
    public ImageElement headerImage;
    public TextElement subtitleText;
    public Element summaryElement;
    public ButtonElement paymentTypeRow;
    public ImageElement paymentTypeIcon;
    public TextElement paymentTypeText;
    public TextElement noteText;
    public TextElement paymentStatusText;
    public ButtonElement payByCardButton;
    public ButtonElement applePayButton;
    public ButtonElement changePaymentTypeButton;

    public PaymentInfoBinding(BaseScreenBinding binding) {
        super(binding);
        dialogs = new DialogHost(this);
    }
}
