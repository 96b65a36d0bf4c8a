package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.PresenterDependencies;
import app.di.AppModules;
import app.recaptcha2.SystemEvent;
import app.services.AppServices;
import app.ui.Dialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A presenter hears the device's state changes while it listens to them, and a pressed dialog
 * button closes its dialog.
 */
public class ScreenPresenterEventsTest {

    /** A presenter that records the state changes it hears. */
    private static final class ListeningPresenter extends ScreenPresenter {
        final List<SystemEvent> heard = new ArrayList<>();

        ListeningPresenter(AppServices services) {
            super(new PresenterDependencies(services));
        }

        @Override
        public void onSystemEvent(SystemEvent event) {
            heard.add(event);
        }
    }

    @Test
    public void onlyListeningPresentersHearStateChanges() {
        AppServices services = new AppServices(new AppModules(() -> null));
        ListeningPresenter presenter = new ListeningPresenter(services);

        services.dispatchSystemEvent(SystemEvent.LOCATION_PROVIDERS);
        assertTrue(presenter.heard.isEmpty());

        // Listening with replay hears the last change at once.
        services.addSystemEventListener(true, presenter);
        services.dispatchSystemEvent(SystemEvent.NETWORK_CONNECTION_CHANGED);
        assertEquals(List.of(SystemEvent.LOCATION_PROVIDERS, SystemEvent.NETWORK_CONNECTION_CHANGED), presenter.heard);

        services.removeSystemEventListener(presenter);
        services.dispatchSystemEvent(SystemEvent.LOCATION_PROVIDERS);
        assertEquals(2, presenter.heard.size());
    }

    @Test
    public void aPressedButtonClosesItsDialog() {
        ListeningPresenter presenter = new ListeningPresenter(new AppServices(new AppModules(() -> null)));
        DialogRequest request = new DialogRequest("infoDialog", 1, "Title", "Message", null, null, null);
        DialogManager dialogs = presenter.navigation.dialogs;
        assertTrue(dialogs.show(request));
        assertSame(request, dialogs.current);

        boolean[] dismissed = {false};
        Dialog dialog = () -> dismissed[0] = true;
        presenter.onDialogButtonClicked("infoDialog", null, dialog);

        assertTrue(dismissed[0]);
        assertNull(dialogs.current);
    }
}
