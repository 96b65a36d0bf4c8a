package payment;

import forms.PaymentForm;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import payments.PaymentMethod;

import types.ApiPaymentType;

/**
 * The payment screen's form: made for the payment method picked, by the M-Pesa form's factory when
 * the payment goes through M-Pesa and by the default one otherwise; refresh shows the form made
 * last.
 */
public class PaymentPresenter {
    /** Makes the form for a payment method. */
    public interface FormFactory {
        PaymentForm create(PaymentMethod method);
    }

    public ApiPaymentType paymentType;
    public FormFactory mpesaFormFactory;
    public FormFactory defaultFormFactory;
    public PaymentForm form;
    /** The form shown, each time refresh shows it. */
    public final BehaviorSubject<PaymentForm> forms = BehaviorSubject.create();

    /** Shows the current form (nothing while none is made). */
    public void refresh() {
        if (form != null) {
            forms.onNext(form);
        }
    }
}
