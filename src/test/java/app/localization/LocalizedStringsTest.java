package app.localization;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalizedStringsTest {

    @Test
    public void languageIndexSelectsItsTableAndOthersFallBackToEnglish() {
        assertEquals("Παραγγελία", new LocalizedStrings2(16).getOrderLabel());
        assertEquals("Order", new LocalizedStrings2(24).getOrderLabel());
        assertEquals("Fra 10 kr", new LocalizedStrings2(14).formatFromPrice("10 kr"));
    }
}
