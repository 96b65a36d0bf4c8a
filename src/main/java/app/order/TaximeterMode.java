package app.order;

/**
 * How a tariff's taximeter counts the fare; a fare row keeps the mode it describes.
 */
public enum TaximeterMode {
}
