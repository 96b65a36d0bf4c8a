package app.dispatch5;

/** A use case's built options: its priority among the use cases and an on/off flag. */
public interface ConfigBuilderResult extends ReadableOptions {
    OptionKey PRIORITY_OPTION = OptionKey.create("useCase.priority");

    OptionKey FLAG_OPTION = OptionKey.create("useCase.flag");
}
