package sources;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * The backend source of the service classes' pictures, which account.sync.ItemRepository asks
 * for the classes that its store does not hold.
 */
public interface ServiceSource {
    /** The pictures of the given service classes, by class (an avatars.AvatarSource for each). */
    Single<java.util.Map> fetch(List classes);
}
