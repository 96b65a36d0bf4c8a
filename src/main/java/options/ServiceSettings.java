package options;

import feedback.OptionHolder;

/** The service settings option: the choice is saved to its storage and told to its observers (empty when cleared). */
public class ServiceSettings extends OptionHolder<Object> {
    public ServiceSettings(OptionStorage storage) {
        super(storage);
    }
}
