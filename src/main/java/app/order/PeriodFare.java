package app.order;

/**
 * The fare amounts of a tariff that apply during one period; its rows are nested under the
 * tariff's own.
 */
public class PeriodFare extends TariffFare {
}
