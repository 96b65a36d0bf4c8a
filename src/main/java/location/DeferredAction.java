package location;

import cache.LazyValue;

import io.reactivex.rxjava3.functions.Action;

import places.PlacesSource;

import session.FirebaseSession;

/**
 * One action class whose behaviour depends on kind; target must have the type that branch casts
 * to. Only the kinds that the callers in the build pass are here (the places history's 1); the
 * first commit's other kinds come back with their callers.
 */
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
            case 1:
            {
                final LazyValue entry = ((PlacesSource) target).session.globalPlaces;
                final FirebaseSession session = (FirebaseSession) entry.owner;
                // The stored copy is removed under the environment's name with "_global_places"
                // appended, the key it was read under.
                session.storage.remove(session.environment.toString().concat("_global_places"));
                // Marking the entry unloaded and clearing its value makes the next read fetch
                // again.
                entry.loaded = false;
                entry.value = null;
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown deferred action kind " + kind);
        }
    }
}
