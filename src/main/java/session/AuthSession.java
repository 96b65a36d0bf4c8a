package session;

import api.AccountSignInRequest;
import api.AppLinks;
import api.CompanyList;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * The user's sign-in state: the signed-in user (null while nobody is), the sign-in that is
 * running, an account that waits to be signed in with, and what the backend told about the
 * account (links, companies). A sign-in is sent over the backend session.
 */
public final class AuthSession {
    public final FirebaseSession backend;
    /** The signed-in user as the backend answered the sign-in; null while nobody is signed in. */
    public Object user;
    /** The sign-in that is running, or the last one. */
    public Disposable signInDisposable;
    /** The code verification that is running, or the last one. */
    public Disposable verificationDisposable;
    /** An account to sign in with when the sign-in screen opens (its id and type), or null. */
    public String pendingAccountId;
    public String pendingAccountType;
    /** The last sign-in request. */
    public AccountSignInRequest signInRequest;
    /** Whether the session can send a sign-in now (connected). */
    public boolean ready;
    /** A sign-in waiting for the session to become ready; the session completes it then. */
    public MaybeSubject pendingSignIn;
    public AppLinks links = new AppLinks();
    public CompanyList companies;
    /** The account chosen to sign in with, when the sign-in answered exactly one. */
    public accounts.AccountOption selectedAccount;

    public AuthSession(FirebaseSession backend) {
        this.backend = backend;
    }

    /** Whether a sign-in can wait for the session: it can while the backend has a connection coming. */
    public boolean canSignIn() {
        return backend != null;
    }

    /** Sends the sign-in; the answer is the signed-in user. */
    public Maybe<Object> signIn(AccountSignInRequest request) {
        return backend.send(request).toMaybe();
    }

    /** Stops the code verification that is running. */
    public void cancelVerification() {
        if (verificationDisposable != null) {
            verificationDisposable.dispose();
            verificationDisposable = null;
        }
    }

    /** Nobody is signed in any more. */
    public void clearUser() {
        user = null;
    }
}
