package app.options;

import app.dispatch5.OptionKey;

/** The option that names what a set of options configures. */
public interface NamedOptions {
    OptionKey NAME_OPTION = OptionKey.create("target.name");
}
