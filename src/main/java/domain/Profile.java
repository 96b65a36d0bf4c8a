package domain;

/**
 * One of the account's profiles (personal or a company's), as the sign-in offers them; the route
 * to a picked profile carries its id.
 */
public final class Profile {
    public final String id;

    public Profile(String id) {
        this.id = id;
    }
}
