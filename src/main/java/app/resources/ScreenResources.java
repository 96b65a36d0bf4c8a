package app.resources;

import cardmodels.CardInfo;

/**
 * The texts of the wallet's payment screens (confirmation, status, history filters, the forms'
 * titles), in the current language.
 */
public interface ScreenResources {

    String amountLabel();

    String methodLabel();

    String paymentErrorTitle();

    String paymentErrorMessage();

    String statusMessage();

    String couponDescription();

    /** Tells that the top-up was paid with the card. */
    String cardDescription(CardInfo card);

    /** Tells that the top-up was paid with the named method. */
    String methodDescription(String methodName);

    String contactTitle();

    String formTitle();

    String altFormTitle();

    String errorMessage();

    String attentionMessage();

    String goPayDetails();

    String goPayNote();

    String goPayAction();

    String danaDetails();

    String danaNote();

    String danaAction();

    String systemModeTitle();

    String lightModeTitle();

    String darkModeTitle();
}
