package api;

/**
 * What is shown about a tariff.
 */
public class TariffInfo {
}
