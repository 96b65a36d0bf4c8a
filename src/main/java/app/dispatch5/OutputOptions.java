package app.dispatch5;

/** The options of an image output: the index of the output it targets and how many it keeps. */
public interface OutputOptions extends ReadableOptions {
    OptionKey INDEX_OPTION = OptionKey.create("output.index");

    OptionKey COUNT_OPTION = OptionKey.create("output.count");
}
