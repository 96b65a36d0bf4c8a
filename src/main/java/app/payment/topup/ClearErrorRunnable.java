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
                ((TopUpFormComponent) this.owner.binding).nationalNumberField.setError((String) null);
                return;
            case 1:
                ((TopUpFormComponent) this.owner.binding).dniValueField.setError((String) null);
                return;
            case 2:
                ((TopUpFormComponent) this.owner.binding).fullNameInput.setError((String) null);
                return;
            default:
                ((TopUpFormComponent) this.owner.binding).emailField.setError((String) null);
                return;
        }
    }
}
