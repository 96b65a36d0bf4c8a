package tracking;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of the personal-info save event. */
public final class SaveParams {
    public final boolean editDisabled;
    public final boolean hasEmail;
    public final int attempt;
    public final boolean hasReferralCode;

    public SaveParams(boolean editDisabled, boolean hasEmail, int attempt, boolean hasReferralCode) {
        this.editDisabled = editDisabled;
        this.hasEmail = hasEmail;
        this.attempt = attempt;
        this.hasReferralCode = hasReferralCode;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("edit_disabled", editDisabled);
        map.put("has_email", hasEmail);
        map.put("attempt", attempt);
        map.put("has_referral_code", hasReferralCode);
        return map;
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
