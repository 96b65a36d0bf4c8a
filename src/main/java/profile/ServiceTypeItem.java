package profile;

import java.util.Map;

import domain.Payable;
import format.Localizer;

/** One service type (car class) in the order screen's list, with its price, demand and arrival time. */
public final class ServiceTypeItem {
    public boolean selected;
    public Settings settings;
    /** The title that the region gives the type; null to use its names. */
    public String customTitle;
    /** The type's names by language code. */
    public Map<String, String> names;
    /** Whether the title also shows the app language's name. */
    public boolean bilingual;
    /** The type's price and demand; null while they are not known. */
    public Surge surge;
    /** The type's image. */
    public Object icon;
    /** When a car of the type can arrive; null while it is not known. */
    public Eta eta;

    /** What the list item reads from the app's settings. */
    public static final class Settings {
        public final Localizer.LanguageSource languageSource;

        public Settings(Localizer.LanguageSource languageSource) {
            this.languageSource = languageSource;
        }
    }

    /** The price of the type: its amount or range, and whether demand is high or the type unavailable. */
    public static final class Surge {
        public boolean unavailable;
        public boolean highDemand;
        /** The fare limit the type is over; null for none. */
        public Payable limit;
        public Payable amount;
        /** The price range; null for a single amount. */
        public PriceRange range;
    }

    /** A price from one amount to another. */
    public static final class PriceRange {
        public final Payable from;
        public final Payable to;

        public PriceRange(Payable from, Payable to) {
            this.from = from;
            this.to = to;
        }
    }

    /** The arrival time of the nearest car, in minutes, and the fee for it; hidden when the region hides it. */
    public static final class Eta {
        public boolean hidden;
        public int minMinutes;
        public int maxMinutes;
        /** The fee for the car's drive to the pickup; null for none. */
        public Payable fee;
    }
}
