// Stand-in for the Places API's PlaceBuffer (renamed F3.c_2 in the first commit; the Places SDK is
// not served by the registry): the places of one answer, read by index until released.
package F3;

import java.util.ArrayList;
import java.util.List;

/** The places of one answer; after release it holds none. */
public final class c_2 implements com.google.android.gms.common.api.e_2 {
    final List<G3.e_2> places;

    public c_2(List<G3.e_2> places) {
        this.places = new ArrayList<>(places);
    }

    @Override
    public Object get(int index) {
        return places.get(index);
    }

    @Override
    public void release() {
        places.clear();
    }
}
