package providers;

import app.inject.Provider;

import services.SessionHolder;

/** Gives the backend session that the holder keeps. */
public final class SessionProvider implements Provider {
    public final SessionHolder holder;

    public SessionProvider(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.session;
    }
}
