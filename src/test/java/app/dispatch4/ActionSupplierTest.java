package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.remote.ListEntry;
import app.remote.SectionHeader;
import app.ui.ItemPosition;

import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import pairs.ValuePair;

/** ActionSupplier kind 2: the grouped list filtered by a query, with the chosen entry's position. */
public class ActionSupplierTest {
    private static Map<Character, List<ListEntry>> groups() {
        Map<Character, List<ListEntry>> groups = new LinkedHashMap<>();
        groups.put('A', Arrays.asList(new ListEntry("Alpha", "+12", false), new ListEntry("Amber", "+7", false)));
        groups.put('B', Arrays.asList(new ListEntry("Beta", "+120", true)));
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static ValuePair filter(String query) throws Throwable {
        Object result = new ActionSupplier(2, null, new ValuePair(groups(), query)).get();
        return (ValuePair) ((Single<Object>) result).blockingGet();
    }

    @Test
    public void aNumberMatchesTheStartOfTheCode() throws Throwable {
        ValuePair filtered = filter("12");
        List<?> sections = (List<?>) filtered.first;

        assertEquals(2, sections.size());
        assertEquals('A', ((SectionHeader) ((ValuePair) sections.get(0)).first).letter);
        assertEquals(1, ((List<?>) ((ValuePair) sections.get(0)).second).size());
        ItemPosition selected = (ItemPosition) filtered.second;
        assertEquals(1, selected.section);
        assertEquals(0, selected.item);
    }

    @Test
    public void textMatchesNamesAndEmptyGroupsGetNoHeader() throws Throwable {
        ValuePair filtered = filter("mb");
        List<?> sections = (List<?>) filtered.first;

        assertEquals(1, sections.size());
        assertNull(filtered.second);
    }
}
