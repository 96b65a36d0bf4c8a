package api;

/**
 * A tariff option with its own price.
 */
public class TariffOption {
}
