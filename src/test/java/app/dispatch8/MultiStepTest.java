package app.dispatch8;

import static org.junit.Assert.assertEquals;

import domain.Currency;
import domain.Payable;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import search.PlaceGroup;

/** MultiStep(3), the payment screen's second wallet check: does any group hold a negative entry. */
public class MultiStepTest {
    @Test
    public void kind3FindsANegativeEntryInAnyGroup() throws Throwable {
        Currency idr = new Currency("IDR");
        PlaceGroup paid = new PlaceGroup("a", Arrays.asList(new Payable(500L, idr)));
        PlaceGroup refunded = new PlaceGroup("b", Arrays.asList(new Payable(200L, idr), new Payable(-100L, idr)));
        MultiStep step = new MultiStep(3);

        assertEquals(Boolean.FALSE, step.apply(List.of(paid)));
        assertEquals(Boolean.TRUE, step.apply(List.of(paid, refunded)));
    }
}
