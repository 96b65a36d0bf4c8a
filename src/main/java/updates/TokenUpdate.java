package updates;

import model.CardRef;

/**
 * A token sent by the client bus for an id; a null token withdraws the one sent before.
 */
public final class TokenUpdate {
    public final CardRef key;
    public final String token;

    public TokenUpdate(CardRef key, String token) {
        this.key = key;
        this.token = token;
    }
}
