package options;

import estimate.Estimate;

import model.PriceOption;

/**
 * An option of an order as the server lists it: its label, code, price and an extra text;
 * {@link #NONE} stands for no option. As the estimate of a loaded state its primary figure is the
 * price and its secondary the code.
 */
public final class OptionData extends Estimate {
    public static final OptionData NONE = new OptionData(null, null, null, null);

    public final String label;
    public final String code;
    public final Object value;
    public final String extra;

    public OptionData(String label, String code, Object value, String extra) {
        super(value, code);
        this.label = label;
        this.code = code;
        this.value = value;
        this.extra = extra;
    }

    /** The option that a priced option stands for. */
    public OptionData(PriceOption option) {
        this(option.label, option.code, option.value, option.extra);
    }
}
