package profile

/** The profile screen: the back button and the list of profile sections (user info, documents). */
interface ProfileHost : app.passenger.profile.ProfileScreen
