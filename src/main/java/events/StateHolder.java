/*
 * Exposes the connection state stream of the component's message client, reading it afresh on each
 * call. As a BehaviorSubject, it replays the latest state to each new subscriber.
 */
package events;

import api.ServiceApi;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import messaging.MessageClient;

public final class StateHolder {

  public final ServiceApi component;

  public StateHolder(ServiceApi component) {
    this.component = component;
  }

  public final BehaviorSubject getStateSubject() {
        return ((MessageClient) this.component).connection.stateSubject;
  }
}
