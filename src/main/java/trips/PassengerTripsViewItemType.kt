package trips

/** The kinds of rows of the trips list: a group's header (active or past trips) and a trip. */
enum class PassengerTripsViewItemType {
    HEADER,
    TRIP
}
