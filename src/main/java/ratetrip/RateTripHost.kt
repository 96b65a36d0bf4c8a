package ratetrip

/**
 * The trip rating screen: the back button, five stars, the rating text and hint, the payment icon
 * and text, the comment input, the trip-details and done buttons.
 */
interface RateTripHost
