// Stand-in for Glide's Util (com.bumptech.glide.util.Util, renamed d2.k_2 in the first commit;
// Glide is not served by the registry).
package d2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** d: a copy of a collection's elements, without the nulls (of a weak set's cleared keys). */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> d(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
