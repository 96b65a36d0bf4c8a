package app.card;

import protocol.OpaqueMessage;

/**
 * What the backend session holds about the signed-in passenger: the passenger's phone in
 * international form (null while none is known). The analytics plugin hashes it into the user
 * property that ties events to the passenger without the number itself.
 */
public abstract class SessionData extends OpaqueMessage {
    public String phone;
}
