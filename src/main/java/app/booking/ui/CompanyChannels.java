/*
 * Records whether a phone channel and an email channel are available; both flags are final and
 * printed by toString.
 */
package app.booking.ui;

final public class CompanyChannels {
    final public boolean hasPhone;
    final public boolean hasEmail;

    public CompanyChannels(boolean hasPhone, boolean hasEmail) {
        this.hasPhone = hasPhone;
        this.hasEmail = hasEmail;
    }

    @Override
    public String toString() {
        return "CompanyChannels{" +
               "hasPhone=" + hasPhone +
               ", hasEmail=" + hasEmail +
               '}';
    }
}
