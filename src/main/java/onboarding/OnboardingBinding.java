package onboarding;

import app.booking.ui.ListHolder;
import app.booking.ui.OnboardingCommand;

import core.Action;
import core.UiContext;

import maps.MapClient;

import presenter.CommandScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view binding of the onboarding screen: shows the onboarding info (the service categories
 * that the presenter sets) over the scope's map.
 */
public final class OnboardingBinding implements CommandScreen {
    public final UiContext context;
    public final MapClient mapClient;
    private List categories = Collections.emptyList();

    public OnboardingBinding(UiContext context, MapClient mapClient) {
        this.context = context;
        this.mapClient = mapClient;
    }

    /** The categories shown, in the order the presenter gave them. */
    public List getCategories() {
        return Collections.unmodifiableList(categories);
    }

    @Override
    public void handleCommand(Action command) {
        if (command.type == OnboardingCommand.SET_ONBOARDING_INFO) {
            categories = new ArrayList(((ListHolder) command.payload).items);
        }
    }
}
