package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.Feed;
import app.remote.UrlItem;
import app.remote.SectionHeader;

import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import pairs.ValuePair;

import section.ItemPosition;

/**
 * ActionSupplier kind 2: the country rows grouped by letter, filtered by a search, with the picked
 * row's position.
 */
public class ActionSupplierTest {
    private static Map<Character, List<UrlItem>> groups() {
        // The picked country is the one whose code is "BE" (the rows' prefix).
        Map<Character, List<UrlItem>> groups = new LinkedHashMap<>();
        groups.put('A', Arrays.asList(
                new UrlItem(new Feed("AL", 355), "BE"), new UrlItem(new Feed("AM", 374), "BE")));
        groups.put('B', Arrays.asList(new UrlItem(new Feed("BE", 32), "BE")));
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static ValuePair filter(String query) throws Throwable {
        Object result = new ActionSupplier(2, null, new ValuePair(groups(), query)).get();
        return (ValuePair) ((Single<Object>) result).blockingGet();
    }

    @Test
    public void aNumberMatchesTheStartOfTheCallingCode() throws Throwable {
        ValuePair filtered = filter("3");
        List<?> sections = (List<?>) filtered.first;

        assertEquals(2, sections.size());
        assertEquals('A', ((SectionHeader) ((ValuePair) sections.get(0)).first).letter);
        assertEquals(2, ((List<?>) ((ValuePair) sections.get(0)).second).size());
        ItemPosition picked = (ItemPosition) filtered.second;
        assertEquals(1, picked.section);
        assertEquals(Integer.valueOf(0), picked.position);
        assertEquals(1, ((List<?>) filter("35").first).size());
    }

    @Test
    public void textMatchesNamesAndEmptyGroupsGetNoHeader() throws Throwable {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            ValuePair filtered = filter("arm");
            List<?> sections = (List<?>) filtered.first;

            assertEquals(1, sections.size());
            assertEquals(1, ((List<?>) ((ValuePair) sections.get(0)).second).size());
            assertNull(filtered.second);
        } finally {
            Locale.setDefault(before);
        }
    }
}
