package api;

/**
 * What is shown about a tariff (its fare amounts, category, option and name: a tariff.Tariff).
 */
public class TariffInfo extends tariff.Tariff {
}
