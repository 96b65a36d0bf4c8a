package model;

/** The passenger's profile as the personal-info screen edits and saves it. */
public final class UserData {
    public String id;
    public String name;
    public String phone;
    public String email;
    /** The picture, encoded as the backend stores it; null when there is none. */
    public String avatar;
    public String status;
}
