package app.dns.lookup;

import app.dns.server.ExtendedServerUrlRecord;

/** Keeps the server URL record that a lookup resolved, so later steps can read its options. */
public final class ServerRecordHolder {

    public final ExtendedServerUrlRecord record;

    public ServerRecordHolder(ExtendedServerUrlRecord record) {
        this.record = record;
    }
}
