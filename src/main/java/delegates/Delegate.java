package delegates;

import android.content.Context;

/**
 * The texts source of a presenter's screen: the app's resources read in the context the presenter
 * was given (null when the presenter was built without one).
 */
public class Delegate implements app.resources.ScreenResources {
    public final Context context;

    public Delegate(Context context) {
        this.context = context;
    }

    /**
     * The app's string resource of the given name, or null when there is none (or no context).
     * The {@link app.resources.ScreenResources} texts are read by their method's name.
     */
    public final String text(String name) {
        return stringNamed(context, name);
    }

    /** The context's string resource of the given name, or null when there is none (or no context). */
    public static String stringNamed(Context context, String name) {
        if (context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }

    /** The string resource of the given name with the value put in its %s; null when there is none. */
    public final String text(String name, Object value) {
        String template = text(name);
        return template != null ? String.format(template, value) : null;
    }

    @Override
    public String amountLabel() {
        return text("amountLabel");
    }

    @Override
    public String methodLabel() {
        return text("methodLabel");
    }

    @Override
    public String paymentErrorTitle() {
        return text("paymentErrorTitle");
    }

    @Override
    public String paymentErrorMessage() {
        return text("paymentErrorMessage");
    }

    @Override
    public String statusMessage() {
        return text("statusMessage");
    }

    @Override
    public String couponDescription() {
        return text("couponDescription");
    }

    @Override
    public String contactTitle() {
        return text("contactTitle");
    }

    @Override
    public String formTitle() {
        return text("formTitle");
    }

    @Override
    public String altFormTitle() {
        return text("altFormTitle");
    }

    @Override
    public String errorMessage() {
        return text("errorMessage");
    }

    @Override
    public String attentionMessage() {
        return text("attentionMessage");
    }

    @Override
    public String goPayDetails() {
        return text("goPayDetails");
    }

    @Override
    public String goPayNote() {
        return text("goPayNote");
    }

    @Override
    public String goPayAction() {
        return text("goPayAction");
    }

    @Override
    public String danaDetails() {
        return text("danaDetails");
    }

    @Override
    public String danaNote() {
        return text("danaNote");
    }

    @Override
    public String danaAction() {
        return text("danaAction");
    }

    @Override
    public String systemModeTitle() {
        return text("systemModeTitle");
    }

    @Override
    public String lightModeTitle() {
        return text("lightModeTitle");
    }

    @Override
    public String darkModeTitle() {
        return text("darkModeTitle");
    }

    @Override
    public String cardDescription(cardmodels.CardInfo card) {
        return text("cardDescription", card != null ? card.displayName() : "");
    }

    @Override
    public String methodDescription(String methodName) {
        return text("methodDescription", methodName);
    }

    /** The prompt of the top-up's account row while no payment method is chosen. */
    public String selectAccountText() {
        return text("selectAccountText");
    }

    /** The label of the top-up's method row for a card top-up. */
    public String byCardText() {
        return text("byCardText");
    }

    /** The label of the top-up's method row for another way to pay (a payment method of that name). */
    public String paymentMethodText(Object method) {
        String name = method != null ? text("paymentMethod_" + method) : null;
        return text("paymentMethodText", name != null ? name : String.valueOf(method));
    }

    /** The caption of the top-up's amount field, with the currency put in (empty for none). */
    public String amountLabel(String currency) {
        return text("amountLabelWithCurrency", currency != null ? currency : "");
    }

    /** The note under the top-up's amount field: the balance. */
    public String noteText(String amount) {
        return text("noteText", amount);
    }

    /** The message that the amount is below the smallest top-up. */
    public String minimumText(String amount) {
        return text("minimumText", amount);
    }

    /** The message that the amount is above the largest top-up. */
    public String maximumText(String amount) {
        return text("maximumText", amount);
    }

    /** The top-up's fee line. */
    public String hintText(String amount) {
        return text("hintText", amount);
    }

    /** The continue button's text when the top-up goes on to a next step. */
    public String primaryButtonText() {
        return text("primaryButtonText");
    }

    /** The continue button's text when it pays the top-up. */
    public String secondaryButtonText() {
        return text("secondaryButtonText");
    }
}
