package metrics;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import metricconfig.ConfigMessage;
import metricconfig.PrimaryValue;
import metricconfig.SecondaryValue;

import org.junit.Test;

public class ConfigWriterTest {

    @Test
    public void eachMessageSetsItsPartAndKeepsTheOthers() {
        ConfigWriter writer = new ConfigWriter();
        List<ConfigMessage> heard = new ArrayList<>();
        PrimaryValue primary = new PrimaryValue();
        SecondaryValue secondary = new SecondaryValue();

        ConfigMessage.Builder first = ConfigMessage.newBuilder();
        first.copyOnWrite();
        ConfigMessage.setPrimary(first.instance, primary);
        writer.write(first, heard::add);
        ConfigMessage.Builder second = ConfigMessage.newBuilder();
        second.copyOnWrite();
        ConfigMessage.setSecondary(second.instance, secondary);
        writer.write(second, heard::add);

        assertSame(primary, heard.get(1).getPrimary());
        assertSame(secondary, heard.get(1).getSecondary());
        assertNull(heard.get(1).getTertiary());
        // The configuration heard first is not changed by the later write.
        assertNull(heard.get(0).getSecondary());
    }
}
