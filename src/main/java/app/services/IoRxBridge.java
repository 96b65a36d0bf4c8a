package app.services;

import api.ServiceApi;

import session.FirebaseSession;

/**
 * The backend service as the order screens reach it (through the graph's services and its api):
 * the session that their requests and the order streams go through.
 */
public class IoRxBridge implements ServiceApi {
    public final FirebaseSession session;

    public IoRxBridge(FirebaseSession session) {
        this.session = session;
    }
}
