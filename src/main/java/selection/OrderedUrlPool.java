package selection;

import java.util.ArrayList;
import java.util.List;

import connection.UrlPool;
import model.ServerUrl;

/** Takes new urls in order, going on round the list from where it stopped last time. */
public final class OrderedUrlPool extends UrlPool {

    @Override
    protected List<ServerUrl> pickNew(int count, List<ServerUrl> candidates) {
        ArrayList<ServerUrl> picked = new ArrayList<>();
        int size = candidates.size();
        for (int i = 0; i < count; i++) {
            picked.add(candidates.get((selection.cursor + i) % size));
        }
        if (size > 0) {
            selection.cursor = (selection.cursor + count) % size;
        }
        return picked;
    }
}
