package itinerary;

import app.core2.TagLogger;

/**
 * Logging for the itinerary and in-app messaging start-up.
 */
public final class ItineraryUtils {
    private static final TagLogger LOG = TagLogger.forClass(ItineraryUtils.class);

    private ItineraryUtils() {
    }

    public static void logInfo(String message) {
        LOG.info(message);
    }

    /**
     * The dialog that asks the system to turn on the location services the request names; the
     * answer goes through the mapper into the screen's event (the localizer and context are the
     * screen's, for a dialog that writes its own texts).
     */
    public static app.dialog.actions.DialogModel toRouteRequest(location.LocationRequest request, java.util.function.Function resultMapper,
            localization.Localizer localizer, app.screen.ViewContext context) {
        return new location.LocationSettingsDialog(request, resultMapper);
    }

    /** Whether any of the tariffs (order.TaxiTariff) has a name the service gave it. */
    public static boolean hasCustomName(java.util.List tariffs) {
        for (Object tariff : tariffs) {
            String name = ((tariff.Tariff) tariff).customName;
            if (name != null && !name.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The title and subtitle of a tariff: its category's name and its option's name (no subtitle
     * without an option), each in the user's language where the app has it.
     */
    public static tuple.TitlePair titles(tariff.TariffCategory category, api.TariffOption option, address.AddressFormat names) {
        String title = category == null ? null : names.name(category.key, category.name);
        String subtitle = option == null ? null : names.name(option.key, option.name);
        return new tuple.TitlePair(title, subtitle);
    }

    /**
     * The place line of an order: the address of the route's last stop (a model.Stop) as the
     * main text, with the reached place's point as the second part; without a last stop, the
     * point alone (second part null).
     */
    public static app.util.FeedGroup describe(model.Route route, app.domain.ResultItem place, config.ConfigsHolder texts) {
        String point = place == null ? null : place.latitude + ", " + place.longitude;
        Object last = route == null ? null : route.lastStop;
        if (last instanceof model.Stop && ((model.Stop) last).address != null) {
            return new app.util.FeedGroup(((model.Stop) last).address, point);
        }
        return new app.util.FeedGroup(point != null ? point : "", null);
    }
}
