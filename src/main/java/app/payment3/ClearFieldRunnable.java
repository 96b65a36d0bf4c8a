/*
 * Clears the error text of one card-form input when run. The index given to the constructor picks
 * the field: 0 name, 1 postal code, 2 email, 3 DNI, 4 city, 5 street address, 6 payer name, and
 * any other value the national-number input. CardFormPresenter.createStream makes one per plain
 * text field, with indices 0 to 7, and passes each to bindText.
 */
package app.payment3;

public final class ClearFieldRunnable implements Runnable {
    public final int type;
    public final CardFormPresenter presenter;

    public ClearFieldRunnable(CardFormPresenter cardFormPresenter, int i2) {
        this.type = i2;
        this.presenter = cardFormPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((CardFormState) this.presenter.model).nameInput.setError((String) null);
                return;
            case 1:
                ((CardFormState) this.presenter.model).postalCodeInput.setError((String) null);
                return;
            case 2:
                ((CardFormState) this.presenter.model).emailInput.setError((String) null);
                return;
            case 3:
                ((CardFormState) this.presenter.model).dniInput.setError((String) null);
                return;
            case 4:
                ((CardFormState) this.presenter.model).cityInput.setError((String) null);
                return;
            case 5:
                ((CardFormState) this.presenter.model).streetAddressInput.setError((String) null);
                return;
            case 6:
                ((CardFormState) this.presenter.model).payerNameInput.setError((String) null);
                return;
            // Index 7 lands here, and so does any negative or larger index.
            default:
                ((CardFormState) this.presenter.model).nationalNumberInput.setError((String) null);
                return;
        }
    }
}
