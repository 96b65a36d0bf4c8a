package buttons

/** A list row that is itself a button: its title and its taps. */
interface ButtonItemView
