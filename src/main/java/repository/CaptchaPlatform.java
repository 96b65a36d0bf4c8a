package repository;

import remote.RemoteProviderSource;

/** The payment methods' link to the backend's provider calls. */
public final class CaptchaPlatform {
    public final RemoteProviderSource source;

    public CaptchaPlatform(RemoteProviderSource source) {
        this.source = source;
    }
}
