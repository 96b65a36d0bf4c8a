package localization;

/** The texts of the sharing and terms rows. */
public interface AppStrings {
    /** The number of members of a shared account. */
    String membersCount(String count);

    String shareHint();

    String inviteUser();

    String share();

    /** What a zero amount shows as. */
    String zeroAmount();

    /** A spending limit: the amount and, when the limit is for a period, until when. */
    String limit(String amount, String until);
}
