package taxioptions

/** The sheet that filters taxis by option: the list of option types, clear and save. */
interface TaxiOptionsHost
