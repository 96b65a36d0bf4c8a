package chatapi;

import api.SendMessageRequest;

import io.reactivex.rxjava3.core.Single;

import session.FirebaseSession;

/**
 * The chat's requests to the backend; they go through the app's backend session like the other
 * requests (client.service.sendMessage).
 */
public final class ChatApi {
    public final Client client;

    public ChatApi(FirebaseSession session) {
        this.client = new Client(new Service(session));
    }

    /** What the chat's requests are made with. */
    public static final class Client {
        public final Service service;

        public Client(Service service) {
            this.service = service;
        }
    }

    /** The chat's calls, each sent over the backend session. */
    public static final class Service {
        public final FirebaseSession session;

        public Service(FirebaseSession session) {
            this.session = session;
        }

        /** Sends a message of the chat; the answer is the backend's reply to it. */
        public Single<Object> sendMessage(SendMessageRequest request) {
            return session.send(request);
        }
    }
}
