package app.state;

import static org.junit.Assert.assertEquals;

import app.util.FeedGroup;

import java.util.Arrays;
import java.util.Optional;

import org.junit.Test;

import pickup.PickupTime;

public class PickupTimeNodeTest {

    @Test
    public void keepsASelectionThatIsOneOfTheWorkTimesAndDropsOneThatIsNot() {
        PickupTimeNode node = new PickupTimeNode(1);
        Optional workTimes = Optional.of(Arrays.asList(
                new PickupTime(1000L, 2000L, "Europe/Madrid"), new PickupTime(3000L, 4000L, "Europe/Madrid")));

        Object kept = node.process(new FeedGroup(workTimes,
                Optional.of(new PickupTime(3000L, 4000L, "Europe/Madrid")))).blockingLast();
        assertEquals(Long.valueOf(3000L), ((Optional<PickupTime>) kept).get().start);
        assertEquals("STATE_CHECK_SELECTED_PICKUP_TIME_OK", node.state);

        Object dropped = node.process(new FeedGroup(workTimes,
                Optional.of(new PickupTime(3000L, 4000L, "UTC")))).blockingLast();
        assertEquals(Optional.empty(), dropped);
        assertEquals("STATE_CHECK_SELECTED_PICKUP_TIME_BAD", node.state);
    }
}
