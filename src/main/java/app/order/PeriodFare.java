package app.order;

import java.util.List;

/**
 * The fare amounts of a tariff that apply during one period; its rows are nested under the
 * tariff's own. The period is a time of day (from startTime to endTime, as "HH:mm") on the listed
 * days of the week (by their backend names, "MON" to "SUN"); its row shows the description.
 */
public class PeriodFare extends TariffFare {
    public String description;
    public String startTime;
    public String endTime;
    public List<String> days;
}
