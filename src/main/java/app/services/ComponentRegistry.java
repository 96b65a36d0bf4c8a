package app.services;

/** The sources that load a wallet account: M-Pesa's own, and the default one. */
public final class ComponentRegistry {
    public final AccountSource mpesaAccounts;
    public final AccountSource defaultAccounts;

    public ComponentRegistry(AccountSource mpesaAccounts, AccountSource defaultAccounts) {
        this.mpesaAccounts = mpesaAccounts;
        this.defaultAccounts = defaultAccounts;
    }

    /** Loads an account by its id (a Single or Maybe of it). */
    public interface AccountSource {
        Object loadAccount(String accountId);
    }
}
