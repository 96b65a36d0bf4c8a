package orderoptions;

/**
 * An option of the order in the selection of the order screen; DEFAULT stands in the selection
 * until the options of the order are known.
 */
public enum OrderOption {
    DEFAULT
}
