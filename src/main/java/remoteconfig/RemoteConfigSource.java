package remoteconfig;

import app.recaptcha2.RemoteConfigService;

/** Where the remote config values are read from. */
public final class RemoteConfigSource {
    public final RemoteConfigService service;

    public RemoteConfigSource(RemoteConfigService service) {
        this.service = service;
    }
}
