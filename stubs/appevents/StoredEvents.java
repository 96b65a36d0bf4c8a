// Stand-in for the Facebook SDK's PersistedEvents (com.facebook.appevents, internal to
// facebook-core, so not reachable from the app): the app events saved on the device, by access
// token and app id.
package appevents;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** The saved app events, by access token and app id. */
public final class StoredEvents implements Serializable {
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();
}
