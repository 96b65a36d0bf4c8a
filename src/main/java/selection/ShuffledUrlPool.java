package selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import connection.UrlPool;
import model.ServerUrl;

/** Takes new urls at random. */
public final class ShuffledUrlPool extends UrlPool {

    @Override
    protected List<ServerUrl> pickNew(int count, List<ServerUrl> candidates) {
        ArrayList<ServerUrl> shuffled = new ArrayList<>(candidates);
        Collections.shuffle(shuffled);
        return new ArrayList<>(shuffled.subList(0, count));
    }
}
