/*
 * An immutable fare row copied from a FareInfo and its tariff's expansion, used to compare old and
 * new list items. getType tests the expandable codes before nested, so a nested expandable row is
 * still EXPANDABLE_INFO. isSameItem compares the row's identity fields, and hasSameContent adds
 * only expanded, so a row that only toggled counts as the same item with changed content.
 */
package app.fare;

import app.order.FareFieldX;
import app.order.TariffFare;
import app.order.PeriodFare;
import app.order.TaximeterMode;

import app.section.ComparableItem;

import java.util.Objects;

import domain.MeterFare;
import domain.FareExpansion;

public final class InfoListItem implements ComparableItem {
    public final int fareInfoType;
    public final TariffFare tariffFare;
    public final PeriodFare periodFare;
    public final FareFieldX fixedPriceFare;
    public final TaximeterMode taximeterMode;
    public final MeterFare meterFare;
    public final FareExpansion expansion;
    public final boolean expanded;
    public final boolean nested;

    /**
     * Copies the values once, so later changes to the FareInfo's mutable fields don't reach this
     * item; the handler builds new items each time the list is set.
     */
    public InfoListItem(FareInfo fareInfo, FareExpansion expansion) {
        fareInfoType = fareInfo.fareInfoType;
        tariffFare = fareInfo.tariffFare;
        periodFare = fareInfo.periodFare;
        fixedPriceFare = fareInfo.fixedPriceFare;
        taximeterMode = fareInfo.taximeterMode;
        meterFare = fareInfo.meterFare;
        this.expansion = expansion;
        expanded = fareInfo.expanded;
        nested = fareInfo.nested;
    }

    @Override
    public Object getType() {
        // types 10 and 11 are the expandable fare kinds
        if (fareInfoType == 10 || fareInfoType == 11) {
            return FareItemType.EXPANDABLE_INFO;
        } else if (nested) {
            return FareItemType.NESTED_INFO;
        } else {
            return FareItemType.INFO;
        }
    }

    @Override
    public boolean hasSameContent(ComparableItem other) {
        return isSameItem(other) && expanded == ((InfoListItem) other).expanded;
    }

    @Override
    public boolean isSameItem(ComparableItem other) {
        InfoListItem otherInfoItem = (InfoListItem) other;
        // meterFare is in neither check, and the expansion is compared by reference, not by
        // equals.
        return fareInfoType == otherInfoItem.fareInfoType && Objects.equals(tariffFare, otherInfoItem.tariffFare) && Objects.equals(periodFare, otherInfoItem.periodFare) && Objects.equals(fixedPriceFare, otherInfoItem.fixedPriceFare) && Objects.equals(taximeterMode, otherInfoItem.taximeterMode) && nested == otherInfoItem.nested && expansion == otherInfoItem.expansion;
    }
}
