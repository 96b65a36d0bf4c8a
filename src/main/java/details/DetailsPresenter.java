package details;

import dependencies.AppDependencies;
import app.handlers.BasePresenter2;

import java.util.function.Supplier;

import texts.TextResources;

/** The presenter of a details screen (the profile screen): the texts its switch rows show come from its text source. */
public abstract class DetailsPresenter extends BasePresenter2 {
    /** Gives the texts of the screen's switch rows (enabled, disabled). */
    public Supplier<TextResources> textSource;

    public DetailsPresenter(AppDependencies dependencies) {
        super(dependencies);
    }
}
