package app.accountnav;

import app.navigation.Navigator;
import app.navigation.Route;

import java.util.function.Supplier;

/** A screen about the passenger's account that a flow opens, by kind: 6 the get-in-touch screen (from the side menu), opened with the account. */
public final class AccountRoute implements Supplier<Object> {
    public static final String GET_IN_TOUCH = "GET_IN_TOUCH";

    public final int kind;
    public final Navigator navigator;
    public final Object account;

    public AccountRoute(int kind, Navigator navigator, Object account) {
        this.kind = kind;
        this.navigator = navigator;
        this.account = account;
    }

    @Override
    public Object get() {
        if (kind != 6) {
            throw new IllegalStateException("AccountRoute kind " + kind);
        }
        return account == null ? new Route(GET_IN_TOUCH) : new Route(GET_IN_TOUCH, account);
    }
}
