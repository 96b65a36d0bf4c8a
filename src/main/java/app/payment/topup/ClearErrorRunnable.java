/*
 * Runnable that clears the error of one top-up form field by passing null to its setError.
 * DocumentFormPresenter builds four of them, with indices 0 to 3, and gives each to bindText along
 * with that field's change action.
 */
package app.payment.topup;

// Clears the error shown on one of the form's input fields.
public final class ClearErrorRunnable implements Runnable {
    public final DocumentFormPresenter owner;
    public final int index;

    public ClearErrorRunnable(DocumentFormPresenter documentFormPresenter, int index) {
        this.index = index;
        this.owner = documentFormPresenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((TopUpFormComponent) this.owner.model).nationalNumberField.setError((String) null);
                return;
            case 1:
                ((TopUpFormComponent) this.owner.model).dniValueField.setError((String) null);
                return;
            case 2:
                ((TopUpFormComponent) this.owner.model).fullNameInput.setError((String) null);
                return;
            // Every index other than 0, 1 or 2 comes here. So index 3, and also any out-of-range
            // value, clears the email field.
            default:
                ((TopUpFormComponent) this.owner.model).emailField.setError((String) null);
                return;
        }
    }
}
