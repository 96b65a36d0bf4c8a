package app.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class LocalizedStringsTest {

    @Test
    public void localeSelectsItsLanguageTable() {
        assertEquals("Παραγγελία",
                new LocalizedStrings2(LocaleIndex.forLocalizedStrings2(new Locale("el"))).getOrderLabel());
        assertEquals(Integer.valueOf(17), LocaleIndex.forLocalizedStrings2(new Locale("in")));
        assertNull(LocaleIndex.forLocalizedStrings2(new Locale("zh", "TW")));
    }
}
