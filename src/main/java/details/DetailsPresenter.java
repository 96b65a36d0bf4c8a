package details;

import app.core.PresenterDependencies;
import app.handlers.ScreenPresenter;

import java.util.function.Supplier;

import texts.TextResources;

/** The presenter of a details screen: the texts its switch rows show come from its text source. */
public abstract class DetailsPresenter extends ScreenPresenter {
    /** Gives the texts of the screen's switch rows (enabled, disabled). */
    public Supplier<TextResources> textSource;

    public DetailsPresenter(PresenterDependencies dependencies) {
        super(dependencies);
    }
}
