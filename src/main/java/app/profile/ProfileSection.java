package app.profile;

/**
 * A section of the profile screen: the screen it is part of.
 */
public final class ProfileSection {
    public final Object host;

    public ProfileSection(Object host) {
        this.host = host;
    }
}
