/*
 * Presenter for choosing the app's night-mode setting among device default, OFF and ON. onAttach
 * and each selection read the current value back from themeSetting and rebuild three checkable
 * items through refreshItems. The checked item therefore shows what themeSetting reports rather
 * than what was tapped.
 */
package wallet;

import java.util.ArrayList;

import app.dispatch3.ReceiverState;
import app.dispatch3.ScreenFeature;
import nightmode.NightModeSetting;
import app.recaptcha2.ThreadRunner;

import callbacks.IndexedCallback;

import commands.ThemeCommand;
import commands.ThemeOption;
import commands.ThemeOptionItem;

import di.ScreenDependencies;

import events.ThemeEvent;
import events.ThemeEventType;

import app.handlers.BasePresenter;

import app.view.ScreenView;

import uikit.UiContext;
import uikit.UiEvent;

final public class ThemeSettingsScreen extends BasePresenter {

    public NightModeSetting currentTheme;
    /**
     * Never assigned in this class, so it must be set before onAttach or a selection event, since
     * both use it.
     */
    public ThreadRunner themeSetting;

    public ThemeSettingsScreen(ScreenDependencies deps) {
        super(deps);
    }

    @Override
    public final ScreenView buildView(UiContext context) {
        final ScreenFeature presenter = new ScreenFeature(appDependencies(), 0);
        final ReceiverState view = (ReceiverState) presenter.state;
        view.toolbar.setIcon(presenter.icons.get("ARROW_LEFT"));
        view.toolbar.setText(presenter.resources.strings().toolbarTitle());
        view.actionButton.setVisible(false);
        // The page's title is the toolbar's: the title line under it has no text of its own.
        view.sessionState.setVisible(false);
        view.headerImage.setIcon(presenter.topBar().icon());
        view.pendingRequest.setClickListener(new IndexedCallback(27));
        return presenter;
    }

    @Override
    public final void handleEvent(UiEvent event) {
        UiEvent theme = (ThemeEvent) event;
        switch (((ThemeEventType) theme.type).ordinal()) {
            case 0:
                close();
                break;
            case 1:
                // ThemeOption ordinals 0, 1 and 2 set DEVICE_SPECIFIC, OFF and ON; any other
                // ordinal leaves the setting unchanged but still refreshes.
                switch (((ThemeOption) theme.data).ordinal()) {
                    case 0:
                        themeSetting.set(NightModeSetting.DEVICE_SPECIFIC);
                        break;
                    case 1:
                        themeSetting.set(NightModeSetting.OFF);
                        break;
                    case 2:
                        themeSetting.set(NightModeSetting.ON);
                        break;
                    default:
                        break;
                }

                // Reading the value back instead of using the chosen one keeps currentTheme equal
                // to whatever themeSetting stored.
                currentTheme = themeSetting.get();
                refreshItems();
                break;
        }
    }

    /** The screen opens with the three options, the current setting's one checked. */
    @Override
    public final void onAttach() {
        super.onAttach();
        currentTheme = themeSetting.get();
        refreshItems();
    }

    public final void refreshItems() {
        // Items keep a fixed order, and exactly one is checked when currentTheme is one of the
        // three values; with null or any other value none is checked. Example: OFF checks only
        // LIGHT_MODE.
        final ArrayList<ThemeOptionItem> items = new ArrayList<>(3);
        items.add(new ThemeOptionItem(
                ThemeOption.USE_DEFAULT_SETTINGS,
                currentTheme == NightModeSetting.DEVICE_SPECIFIC
        ));
        items.add(new ThemeOptionItem(
                ThemeOption.LIGHT_MODE,
                currentTheme == NightModeSetting.OFF
        ));

        items.add(new ThemeOptionItem(
                ThemeOption.DARK_MODE,
                currentTheme == NightModeSetting.ON
        ));

        sendCommand(ThemeCommand.SHOW_ITEMS, items);
    }
}
