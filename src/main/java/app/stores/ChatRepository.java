package app.stores;

/**
 * The trip chat's message repository, handed out by the app graph's localization dependencies.
 */
public class ChatRepository {
}
