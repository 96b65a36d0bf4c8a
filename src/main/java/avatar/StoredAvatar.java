package avatar;

import images.AvatarSource;

/** A profile picture that the account already stores, in its encoded form. */
public final class StoredAvatar implements AvatarSource {
    public final String data;

    public StoredAvatar(String data) {
        this.data = data;
    }

    /** The stored picture, or null when the account has none. */
    public static StoredAvatar fromData(String data) {
        return data == null ? null : new StoredAvatar(data);
    }

    /** Nothing is held beyond the encoded text. */
    @Override
    public void release() {
    }
}
