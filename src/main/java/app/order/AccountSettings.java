package app.order;

/** The account settings that the session keeps for the signed-in passenger. */
public class AccountSettings extends AccountConfig {
}
