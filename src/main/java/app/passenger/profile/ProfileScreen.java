package app.passenger.profile;

/** The passenger's profile screen (the activity that shows it). */
public interface ProfileScreen {
}
