package chatmodule;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.dagger.ModuleFactory;
import app.inject.Provider;
import app.recaptcha2.ComponentProvider;

import chat.MessageCache;

import chatapi.ChatApi;

import com.lanviren.taxi.android.application.PassengerApplication;

import config.perf.LocalPrefsStore;

import datasource.MessageStore;

/**
 * The chat module of the trip side screens; the screens check that it is there when they are made.
 * It gives the chat screen its repository: the message store (the app's chat message cache, kept
 * in the app's preferences) with the chat's api over the app's backend session.
 */
public final class ChatComponent {
    /** Gives the app's context that the chat is built in; a host may set its own. */
    public Provider core = LocalPrefsStore::getAppContext;

    /** The chat message cache of the app: one for all chats, made on first use. */
    private static MessageCache messageCache;

    private ComponentProvider repository;

    /** The chat's repository (its component is the message store), made on first use from {@link #core}'s context. */
    public ComponentProvider chatRepository() {
        if (repository == null) {
            Context context = ((Context) core.get()).getApplicationContext();
            MessageStore store = new MessageStore(() -> messageCache(context));
            store.chatApi = new ChatApi(((PassengerApplication) context).getBackendSession());
            repository = new ComponentProvider(store);
        }
        return repository;
    }

    /** The chat message cache of the app (the one the chat screens keep their messages in). */
    public static MessageCache sharedMessageCache(Context context) {
        return messageCache(context.getApplicationContext());
    }

    private static synchronized MessageCache messageCache(Context context) {
        if (messageCache == null) {
            messageCache = new MessageCache(new PreferenceStore(ModuleFactory.preferences(context)));
        }
        return messageCache;
    }
}
