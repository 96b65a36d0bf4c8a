/*
 * Runs one deferred step chosen by kind against a target held as a plain Object, so the target's
 * type must match the kind or the cast fails. Kind 0 empties a deque, 1 drops the cached global
 * places, 2 finishes a sync task, 3 asks a payment-methods flow to refresh, 4 posts the reporter's
 * location, and any other kind signs a client session out.
 */
package location;

import cache.LazyValue;

import client.ClientSession;

import session.FirebaseSession;

import app.fensatix.PaymentMethodsFlow;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Deque;
import java.util.Optional;

import app.logging.BaseLogger;

import levels.LogLevel;

import messaging.MessageChannel;
import messaging.OutgoingMessage;

import model.LocationUpdate;
import app.domain.ResultItem;

import places.PlacesSource;

import app.tracking.SingletonHolder;

import sync.SyncTask;

import tracking.LocationReporter;

public final class DeferredAction
implements Action
{
    public final int kind;
    public final Object target;

    public
    DeferredAction(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public
    void run()
    {
        switch (kind)
        {
            case 0:
                ((Deque) target).clear();
                return;
            case 1:
            {
                final LazyValue entry = ((PlacesSource) target).session.globalPlaces;
                final FirebaseSession session = (FirebaseSession) entry.owner;
                // The stored copy is removed under the environment's name with "_global_places"
                // appended, the key it was read under.
                session.storage.remove(session.environment.toString().concat("_global_places"));
                // Besides removing the stored copy, the lazy entry is marked not loaded and its
                // value dropped.
                entry.loaded = false;
                entry.value = null;
                return;
            }
            case 2:
                ((SyncTask) target).finish();
                return;
            case 3:
                ((PaymentMethodsFlow) target).refreshSubject
                    .onNext(SingletonHolder.INSTANCE);
                return;
            case 4:
            {
                final LocationReporter reporter = (LocationReporter) target;
                // Prefer the current location, fall back to the last known one
                ResultItem location = (ResultItem) reporter.currentLocation;
                // With neither a current nor a last location, nothing is logged or sent.
                if (location == null)
                {
                    location = (ResultItem) reporter.lastLocation;
                }
                if (location != null)
                {
                    ((BaseLogger) reporter.logger).log(LogLevel.TRACE, null, "Post location");
                    final LocationUpdate update = new LocationUpdate(location);
                    final MessageChannel channel = (ClientSession) reporter.session;
                    // When the channel is disconnected, the update is dropped, not queued.
                    if (channel.isConnected())
                    {
                        channel.send(new OutgoingMessage(update));
                    }
                }
                return;
            }
            default:
            {
                final ClientSession session = (ClientSession) target;
                session.account = null;
                // Optional.ofNullable(null) is Optional.empty(), so subscribers see the account
                // cleared right after the field is nulled.
                session.accountSubject.onNext(Optional.ofNullable(null));
            }
        }
    }
}
