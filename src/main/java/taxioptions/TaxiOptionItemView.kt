package taxioptions

/** A row of the taxi options list (an option's icon, name and check mark). */
interface TaxiOptionItemView
