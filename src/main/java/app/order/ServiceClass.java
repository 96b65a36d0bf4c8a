package app.order;

/**
 * The class of car service an order is for. The first commit names none of its classes; these are
 * the ones that the region answer (api.RegionInfoMessage) names its tariffs by, in the order the
 * service class list sorts them.
 */
public enum ServiceClass {
    ECONOMY,
    COMFORT,
    BUSINESS
}
