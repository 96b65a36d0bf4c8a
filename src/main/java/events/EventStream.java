/*
 * Pairs a PublishSubject with a handler registered for code 1210 on the component, which must be a
 * MessageClient. The subject already exists at registration because field initializers run before
 * the constructor body.
 */
package events;

import api.ServiceApi;

import app.dispatch3.CaseFunction;

import io.reactivex.rxjava3.subjects.PublishSubject;

import messaging.MessageClient;

public final class EventStream {

  public final PublishSubject eventSubject = PublishSubject.create();

  public final ServiceApi component;

  public EventStream(ServiceApi component) {
    this.component = component;
    CaseFunction handler = new CaseFunction(this, 9);
    ((MessageClient) component).subscribe(1210, handler);
  }
}
