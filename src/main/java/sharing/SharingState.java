package sharing;

import java.util.Date;

/** The sharing of the passenger's account, as its header row shows it. */
public final class SharingState {
    public final boolean isShared;
    public final String title;
    /** The number of members; null when not known. */
    public final Integer membersCount;
    public final Object status;
    /** The spending limit; null for none. */
    public final Double limitAmount;
    /** The end of the limit's period; null when the limit has none. */
    public final Date limitPeriod;

    public SharingState(boolean isShared, String title, Integer membersCount, Object status, Double limitAmount,
            Date limitPeriod) {
        this.isShared = isShared;
        this.title = title;
        this.membersCount = membersCount;
        this.status = status;
        this.limitAmount = limitAmount;
        this.limitPeriod = limitPeriod;
    }
}
