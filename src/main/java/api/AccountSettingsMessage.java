package api;

import app.order.AccountSettings;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The signed-in passenger's settings as the backend sends them (its answer to a sign-in and to an
 * {@link AccountSettingsQuery}): the account's settings, whether it is registered (field 2), whether
 * its first sign-in is completed (3), its emergency phone (4) and SOS phone (5; none: not set) and
 * whether tariffs show their cost before ordering (6); the features the backend turns on for the
 * passenger (domain.FeatureFlags: 7 editAddress, 8 trackPickupTime, 9 demoEnabled); and the limit of
 * an order's route points (10; 0 or less: none); and the signed-in account's profile: its id (11;
 * none: no account is signed in), name (12), phone (13), e-mail address (14) and picture (15). The
 * session takes it as its config, features, limits and account (session.FirebaseSession.applySettings).
 */
public final class AccountSettingsMessage extends PlainMessage {
    public static final int TYPE_ID = -291;

    public boolean registered;
    public boolean firstSignIn;
    public String emergencyPhone;
    public String sosPhone;
    public boolean costVisible;
    public boolean editAddress;
    public boolean trackPickupTime;
    public boolean demoEnabled;
    public int maxWaypoints;
    public String accountId;
    public String name;
    public String phone;
    public String email;
    public String avatar;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {registered, firstSignIn, emergencyPhone, sosPhone, costVisible,
                editAddress, trackPickupTime, demoEnabled, maxWaypoints, accountId, name, phone, email, avatar};
    }

    /** The account's settings as the session keeps them (its config). */
    public AccountSettings toConfig() {
        AccountSettings config = new AccountSettings();
        config.registered = registered;
        config.firstSignIn = firstSignIn;
        config.emergencyPhone = emergencyPhone;
        config.sosPhone = sosPhone;
        config.costVisible = costVisible;
        return config;
    }

    /** The signed-in account's profile as the session keeps it; null when the answer names no account. */
    public model.UserData toProfile() {
        if (accountId == null) {
            return null;
        }
        model.UserData profile = new model.UserData();
        profile.id = accountId;
        profile.name = name;
        profile.phone = phone;
        profile.email = email;
        profile.avatar = avatar;
        return profile;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        writer.writeBoolean(2, registered);
        writer.writeBoolean(3, firstSignIn);
        if (emergencyPhone != null) {
            writer.writeString(4, emergencyPhone);
        }
        if (sosPhone != null) {
            writer.writeString(5, sosPhone);
        }
        writer.writeBoolean(6, costVisible);
        writer.writeBoolean(7, editAddress);
        writer.writeBoolean(8, trackPickupTime);
        writer.writeBoolean(9, demoEnabled);
        writer.writeInt(10, maxWaypoints);
        if (accountId != null) {
            writer.writeString(11, accountId);
        }
        if (name != null) {
            writer.writeString(12, name);
        }
        if (phone != null) {
            writer.writeString(13, phone);
        }
        if (email != null) {
            writer.writeString(14, email);
        }
        if (avatar != null) {
            writer.writeString(15, avatar);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                registered = reader.readBoolean();
                return true;
            case 3:
                firstSignIn = reader.readBoolean();
                return true;
            case 4:
                emergencyPhone = reader.readString();
                return true;
            case 5:
                sosPhone = reader.readString();
                return true;
            case 6:
                costVisible = reader.readBoolean();
                return true;
            case 7:
                editAddress = reader.readBoolean();
                return true;
            case 8:
                trackPickupTime = reader.readBoolean();
                return true;
            case 9:
                demoEnabled = reader.readBoolean();
                return true;
            case 10:
                maxWaypoints = reader.readInt();
                return true;
            case 11:
                accountId = reader.readString();
                return true;
            case 12:
                name = reader.readString();
                return true;
            case 13:
                phone = reader.readString();
                return true;
            case 14:
                email = reader.readString();
                return true;
            case 15:
                avatar = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
