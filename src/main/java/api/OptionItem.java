package api;

/**
 * An option of a tariff that the passenger can select: the option types the taxi options screen
 * lists, one row each, in this order. No file of the tree names the types themselves, so none is
 * listed yet.
 */
public enum OptionItem {
}
