package api;

/**
 * An option of a tariff that the passenger can select.
 */
public class OptionItem {
}
