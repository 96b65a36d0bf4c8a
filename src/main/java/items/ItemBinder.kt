package items

/** A row of the providers carousel: the provider's name, price, ETA, distance, rating and action. */
interface ItemBinder
