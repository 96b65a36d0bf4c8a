package selectaddress

/** The address search screen: an address input and the list of address hints under it. */
interface SelectAddressHost
