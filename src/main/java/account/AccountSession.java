package account;

import io.reactivex.rxjava3.core.Maybe;

import model.DuplicateCheckRequest;

/** The session of the signed-in passenger as the profile screens change the account through it. */
public interface AccountSession {

    /**
     * Sends the profile values to the backend, which checks that no other account holds them and
     * keeps them; gives the backend's answer.
     */
    Maybe<Object> updateProfile(DuplicateCheckRequest request);
}
