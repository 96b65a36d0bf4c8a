package app.mainmenu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.booking.ui.MenuCommand;
import app.events.MainMenuEvent;
import app.events.MainMenuEventType;
import app.message.ViewMessage;
import app.menu.MenuItem;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.ui.view.MenuItemViewHolder;
import app.view.ScreenView;
import app.widgets.MenuBinding;

import com.lanviren.taxi.passenger.R;

import intents.IntentUtils;

import java.util.List;

/**
 * The main menu on the main screen's side menu panel: a header with the menu's two header buttons
 * (its {@link MenuBinding}, both of which the presenter sets to open the profile) and one row
 * (app.ui.view.MenuItemViewHolder) for each item the presenter lists (SET_MENU_ITEMS). A tapped
 * row closes the panel and reports the item as a {@link MainMenuEvent}; the actions on the
 * {@link MenuFeature} go to the presenter too. The become-a-driver row reports that its banner
 * is shown; OPEN_URL opens the link in the browser.
 */
public final class MainMenuView extends ScreenView {
    private final Activity host;
    private final ViewGroup panel;
    private final LinearLayout rows;

    public MainMenuView(ViewContext context, Activity host, ViewGroup panel, MenuFeature feature) {
        super(context, panel, feature.binding, null, null);
        this.host = host;
        this.panel = panel;
        MenuBinding binding = feature.binding;

        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(host);
        header.setOrientation(LinearLayout.HORIZONTAL);
        ImageView avatar = new ImageView(host);
        avatar.setId(R.id.main_menu_avatar);
        avatar.setContentDescription(host.getString(R.string.main_menu_profile));
        avatar.setOnClickListener(binding.secondaryButton.getClickHandler());
        int size = (int) (48 * host.getResources().getDisplayMetrics().density);
        header.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(host);
        title.setId(R.id.main_menu_header);
        String content = binding.primaryButton.getContent();
        title.setText(content != null ? content : host.getString(R.string.main_menu_profile));
        title.setOnClickListener(binding.primaryButton.getClickHandler());
        header.addView(title);
        column.addView(header);
        rows = new LinearLayout(host);
        rows.setId(R.id.main_menu_items);
        rows.setOrientation(LinearLayout.VERTICAL);
        column.addView(rows);
        panel.removeAllViews();
        panel.addView(column);

        // The header buttons report their actions on the feature.
        feature.events.subscribe(event -> emit((ViewEvent) event));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (message.type == MenuCommand.SET_MENU_ITEMS) {
            showItems((List<?>) message.payload);
        } else if (message.type == MenuCommand.OPEN_URL && message.payload instanceof String link) {
            IntentUtils.openUrl(host, link);
        }
    }

    private void showItems(List<?> items) {
        rows.removeAllViews();
        for (Object value : items) {
            MenuItem item = (MenuItem) value;
            MenuItemViewHolder row = new MenuItemViewHolder(host);
            row.getLabel().setText(label(item));
            row.getRoot().setTag(item);
            row.getRoot().setOnClickListener(v -> {
                panel.setVisibility(View.GONE);
                emit(new MainMenuEvent(MainMenuEventType.ITEM_CLICKED, item));
            });
            rows.addView(row.getRoot());
            if (item == MenuItem.BECOME_A_DRIVER) {
                emit(new MainMenuEvent(MainMenuEventType.DRIVER_BANNER_VISIBLE, Boolean.TRUE));
            }
        }
    }

    private static int label(MenuItem item) {
        switch (item) {
            case PROFILE:
                return R.string.main_menu_profile;
            case WALLET:
                return R.string.main_menu_wallet;
            case TRIPS:
                return R.string.main_menu_trips;
            case PROMOTIONS:
                return R.string.main_menu_promotions;
            case MORE:
                return R.string.main_menu_more;
            case HELP:
                return R.string.main_menu_help;
            default:
                return R.string.main_menu_become_a_driver;
        }
    }
}
