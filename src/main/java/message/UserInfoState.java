package message;

import images.AvatarSource;

/** What the personal-info view shows at the top: the name, the e-mail and the picture. */
public final class UserInfoState {
    public final String userName;
    public final String email;
    public final AvatarSource avatar;

    public UserInfoState(String userName, String email, AvatarSource avatar) {
        this.userName = userName;
        this.email = email;
        this.avatar = avatar;
    }
}
