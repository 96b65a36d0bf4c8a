package binding;

import android.content.Context;

import app.state.PresenterBase;
import core.Action;
import dependencies.AppDependencies;
import io.reactivex.rxjava3.core.Observable;
import items.ScreenViewModel;
import payments.PaymentTitles;
import resources.IconProvider;
import services.AppServices;
import text.ScreenTexts;

/**
 * A view binding: it makes a screen's view model (createViewModel), turns the user's actions on it
 * into presenter events (events) and shows the presenter's commands on it (handleAction). Its
 * texts and icons come from the host it is attached to, or from {@link #useContext} before that.
 */
public abstract class BaseBinding extends PresenterBase implements presenter.CommandScreen {
    public final AppDependencies dependencies;
    /** The view model made by createViewModel, null until {@link #createModel} runs. */
    public ScreenViewModel viewModel;
    /** The same view model, under the names the logic presenters read it by. */
    public ScreenViewModel state;
    public ScreenViewModel views;
    public AppServices services;
    public IconProvider icons;
    /** The texts of the screens (null until the binding has a context). */
    public ScreenTexts texts;
    private PluralTexts plurals;
    private PaymentTitles paymentTitles;

    /** The texts and icons come from the dependencies' context when they have one. */
    protected BaseBinding(AppDependencies dependencies) {
        this.dependencies = dependencies;
        if (dependencies != null && dependencies.context != null) {
            useContext(dependencies.context);
        }
    }

    public abstract Observable events();

    public abstract ScreenViewModel createViewModel();

    public abstract void handleAction(Action action);

    /** Makes the view model; the binding's events and commands act on it from then on. */
    public final ScreenViewModel createModel() {
        viewModel = createViewModel();
        model = viewModel;
        state = viewModel;
        views = viewModel;
        return viewModel;
    }

    /** The texts of the screens, read from the app's strings (of the app's context). */
    public final labels.ScreenLabels strings() {
        return new labels.ScreenLabels(dependencies.context);
    }

    /** Takes the texts and icons from the context's resources. */
    public final void useContext(Context context) {
        services = new AppServices(context.getResources());
        icons = new IconProvider(context);
        texts = new ScreenTexts(context.getResources());
        plurals = new PluralTexts(context.getResources());
        paymentTitles = new PaymentTitles(context.getResources());
    }

    @Override
    public void attach(Object host) {
        if (services == null && host instanceof Context context) {
            useContext(context);
        }
        if (viewModel == null) {
            createModel();
        }
        super.attach(host);
    }

    /** Shows a command of a navigator-hosted presenter (a presenter.BasePresenter, such as the address search). */
    @Override
    public void handleCommand(Action command) {
        handleAction(command);
    }

    /** Shows a command of the logic presenter: the event it made, else its type and payload as an Action. */
    @Override
    protected void onMessage(app.message.ViewMessage message) {
        handleAction(message.event != null ? message.event : new Action(message.type, message.payload));
    }

    public final ScreenTexts texts() {
        return texts;
    }

    public final PluralTexts plurals() {
        return plurals;
    }

    public final PaymentTitles paymentTitles() {
        return paymentTitles;
    }
}
