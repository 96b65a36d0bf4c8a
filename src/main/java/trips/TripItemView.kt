package trips

/** A trip row of the trips list: its route marks, texts, buttons and the map of its route. */
interface TripItemView
