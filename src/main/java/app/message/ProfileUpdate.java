package app.message;

import app.images.AvatarImage;

/** The user's details the profile screen shows: name, email and avatar (null when none). */
public final class ProfileUpdate {
    public final String name;
    public final String email;
    public final AvatarImage avatar;

    public ProfileUpdate(String name, String email, AvatarImage avatar) {
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}
