package app.message;

import images.AvatarSource;

/** The user's details the profile screen shows: name, email and avatar (null when none). */
public final class ProfileUpdate {
    public final String name;
    public final String email;
    public final AvatarSource avatar;

    public ProfileUpdate(String name, String email, AvatarSource avatar) {
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}
