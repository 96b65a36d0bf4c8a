package api;

/**
 * The wire message of the request that deletes the signed-in account (the personal info sends it
 * as a model.ReferralRequest once the deletion is confirmed). It has no fields on the wire; the
 * backend answers with an {@link AccountDeletionAnswer}.
 */
public final class AccountDeletionRequest extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -333;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
