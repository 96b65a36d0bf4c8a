package app.payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.dispatch5.MutableOptions;
import app.dispatch5.OptionEntry;
import app.dispatch5.OptionKey;
import app.dispatch5.OptionsCompat;
import app.dispatch5.OutputOptions;
import org.junit.Test;

/** TextJoiner.mergeOptions: the second set is the base, the first set's values are put over it. */
public class TextJoinerTest {
    @Test
    public void firstOptionsOverrideTheSecondAtTheSamePriority() {
        OptionKey name = OptionKey.create("target.name");
        MutableOptions first = MutableOptions.create();
        first.insert(OutputOptions.INDEX_OPTION, OptionEntry.REQUIRED, 2);
        MutableOptions second = MutableOptions.create();
        second.insert(OutputOptions.INDEX_OPTION, OptionEntry.REQUIRED, 0);
        second.insert(name, OptionEntry.OPTIONAL, "preview");

        OptionsCompat merged = TextJoiner.mergeOptions(first, second);

        assertEquals(2, merged.getOption(OutputOptions.INDEX_OPTION));
        assertEquals("preview", merged.getOption(name));
        assertEquals(OptionsCompat.EMPTY, TextJoiner.mergeOptions(null, null));
        assertFalse(OptionsCompat.EMPTY.hasOption(name));
    }
}
