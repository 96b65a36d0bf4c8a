/*
 * Builds a stream from the pending state's config changes, filtered by a ConfigOperator made from
 * the provider with kind 7 and mapped by a SessionOperator made from this holder with kind 1.
 */
package app.order4;

import app.bootstrap.PendingState;

import app.core2.TagLogger;

import app.dispatch.Dispatcher;

import app.mapping.ConfigOperator;

import app.ordersession.SessionOperator;

import app.state.SessionState;

import io.reactivex.rxjava3.core.Observable;

public final class OrderSessionHolder {
    public SessionState sessionState;
    public final Dispatcher dispatcher;
    public final PendingState provider;
    public boolean started;
    public final TagLogger logger;

    public OrderSessionHolder(PendingState pendingState, Dispatcher dispatcher) {
        this.provider = pendingState;
        this.logger = TagLogger.forClass(OrderSessionHolder.class);
        this.dispatcher = dispatcher;
    }

    public final Observable observe() {
        PendingState provider = this.provider;
        // mapOptional drops each change whose mapping yields an empty Optional, so subscribers see
        // only present results.
        return provider.config.changes().filter(new ConfigOperator(provider, 7)).mapOptional(new SessionOperator(this, 1));
    }
}
