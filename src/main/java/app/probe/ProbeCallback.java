package app.probe;

import app.network.ProbeResult;

/**
 * Hooks into the connection probing of the server urls: a probing round starts, each probe begins
 * and succeeds or fails, the round ends, finds no connection, or is reset. Every hook does nothing
 * here; a subclass overrides the ones it needs.
 */
public abstract class ProbeCallback {

    /** A probing round starts. */
    public void onStart() {
    }

    /** One probe of one url begins. */
    public void onProbeBegin() {
    }

    /** A probe reached its server. */
    public void onProbeSuccess(ProbeResult result) {
    }

    /** A probe failed. */
    public void onProbeFailure(ProbeResult result) {
    }

    /** No probe of the round has connected so far. */
    public void onNoConnection() {
    }

    /** The next round is due in delay milliseconds. */
    public void onDeadlineSet(long delay) {
    }

    /** The probing round is over. */
    public void onProbeEnd() {
    }

    /** Probing was reset, for example after the connection was closed. */
    public void onReset() {
    }
}
