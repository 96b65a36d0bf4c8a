package api;

/**
 * A tariff of the service.
 */
public class Tariff extends TariffInfo {
}
