/*
 * Holds the rows of one tariff as a flat list in which an expanded row's children sit directly
 * after it. buildItems derives rows from the tariff or from one period fare, expand inserts
 * children and records their count in the row's childrenCount, and collapse removes that many rows
 * after the row again; each change re-publishes through the parent presenter. The presenter
 * toggles a row's expanded flag before calling expand or collapse, and starts the fixed-price
 * request whose Disposable is kept here.
 */
package app.tariff;

import app.fare.FareInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import domain.MeterFare;
import model.ChargeType;

import app.order.FareFieldX;
import app.order.PeriodFare;
import app.order.TariffFare;
import order.TaxiTariff;
import app.order.TaximeterMode;

import text.TemplateFormatter;

import util.Lists;

public final class TariffSection {
    /**
     * Top-level rows are never removed; only children inserted by expand come and go.
     */
    public final ArrayList fareInfos;
    /**
     * Not assigned in the code here; while a request exists but this is null, expand shows a
     * single type 9 row instead of fares.
     */
    public List fixedPriceFares;
    /**
     * Null until the first fixed-price expansion; expand uses null versus non-null to choose
     * between a type 12 row and the fetched state.
     */
    public Disposable fixedPriceFaresSubscription;

    public final TariffPresenter parent;

    public final TaxiTariff tariff;

    public TariffSection(TariffPresenter parent, TaxiTariff tariff) {
        this.parent = parent;
        this.fareInfos = new ArrayList();
        this.tariff = tariff;
        this.fareInfos.addAll(buildItems(null));
    }

    /**
     * Relies on children being contiguous after the row: a row at index 2 with childrenCount 3
     * clears indices 3 to 5 and resets the count to 0. Nested rows are never of type 10 or 11, so
     * no child has children of its own that could shift this range.
     */
    public final void collapse(FareInfo fareInfo) {
        ArrayList arrayList = this.fareInfos;
        int iIndexOf = arrayList.indexOf(fareInfo) + 1;
        arrayList.subList(iIndexOf, fareInfo.childrenCount + iIndexOf).clear();
        fareInfo.childrenCount = 0;
        this.parent.publishTariffs();
    }

    // Without a period fare the items describe the whole tariff; otherwise they are nested items of that period.
    public final ArrayList buildItems(PeriodFare periodFare) {
        TariffFare serviceKeyCopy;
        ArrayList arrayList = new ArrayList();
        boolean z = periodFare == null;
        TaxiTariff taxiTariff = this.tariff;
        if (z) {
            serviceKeyCopy = taxiTariff;
        } else {
            serviceKeyCopy = periodFare;
        }
        // Hourly tariffs show type 6 only for a positive minimum and type 1 only for a positive
        // per-kilometre amount, while type 2 always appears.
        if (taxiTariff.taximeterMode == TaximeterMode.TIME_HOURLY) {
            if (serviceKeyCopy.minimumAmount > 0) {
                arrayList.add(new FareInfo(6, serviceKeyCopy));
            }
            arrayList.add(new FareInfo(2, serviceKeyCopy));
            if (serviceKeyCopy.perKilometerAmount > 0) {
                arrayList.add(new FareInfo(1, serviceKeyCopy));
            }
        } else {
            // Other modes always show types 6 and 4, add type 5 for any non-zero maximum, and a
            // type 7 row for mode ordinals 0 and 1; ordinal 2 adds nothing and any further mode is
            // logged as unhandled.
            arrayList.add(new FareInfo(6, serviceKeyCopy));
            if (serviceKeyCopy.maximumAmount != 0) {
                arrayList.add(new FareInfo(5, serviceKeyCopy));
            }
            arrayList.add(new FareInfo(4, serviceKeyCopy));
            int i = taxiTariff.taximeterMode.ordinal();
            if (i != 0 && i != 1) {
                if (i != 2) {
                    this.parent.logger.error("Unhandled TaximeterMode. mode = " + taxiTariff.taximeterMode);
                }
            } else {
                FareInfo fareInfo = new FareInfo(7, serviceKeyCopy);
                // The mode always comes from the section's tariff, also when the amounts come from
                // a period fare.
                fareInfo.taximeterMode = taxiTariff.taximeterMode;
                arrayList.add(fareInfo);
            }
        }
        // Example: a non-hourly tariff with zero maximum, mode ordinal 2, one meter fare that is
        // neither cancellation nor transactional, two period fares and a fixed-price subscription
        // yields rows of types 6, 4, 8, 11, 11, 10.
        if (z) {
            for (MeterFare meterFare : (List<MeterFare>) Lists.copy(taxiTariff.meterFares)) {
                if (!meterFare.kind.equals(ChargeType.CANCELLATION) && !meterFare.kind.equals(ChargeType.TRANSACTIONAL)) {
                    arrayList.add(new FareInfo(8, null, null, null, meterFare));
                }
            }
        }
        if (z) {
            for (PeriodFare periodFare2 : (List<PeriodFare>) Lists.copy(taxiTariff.periodFares)) {
                arrayList.add(new FareInfo(11, serviceKeyCopy, periodFare2, null, null));
            }
            if (taxiTariff.hasFixedPriceSubscription) {
                arrayList.add(new FareInfo(10, serviceKeyCopy));
            }
        } else {
            // Nested rows get no type 8, 10 or 11 rows, so expansion stays one level deep.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((FareInfo) it.next()).nested = true;
            }
        }
        return arrayList;
    }

    public final void expand(FareInfo fareInfo) {
        List emptyList;
        // Does nothing unless the caller has already set expanded; for a type other than 10 or 11
        // it inserts no rows and sets childrenCount to 0.
        if (fareInfo.expanded) {
            int i = fareInfo.fareInfoType;
            if (i == 11) {
                emptyList = buildItems(fareInfo.periodFare);
            } else {
                if (i != 10) {
                    emptyList = Collections.emptyList();
                } else {
                    ArrayList arrayList = new ArrayList();
                    emptyList = arrayList;
                    Disposable disposable = this.fixedPriceFaresSubscription;
                    TariffFare tariffFare = fareInfo.tariffFare;
                    if (disposable != null) {
                        List list = this.fixedPriceFares;
                        if (list != null) {
                            for (FareFieldX fareFieldX : (List<FareFieldX>) list) {
                                arrayList.add(new FareInfo(3, tariffFare, null, fareFieldX, null));
                            }
                        } else {
                            arrayList.add(new FareInfo(9, tariffFare));
                        }
                    } else {
                        arrayList.add(new FareInfo(12, tariffFare));
                    }
                }
            }
            int size2 = emptyList.size();
            ArrayList arrayList2 = this.fareInfos;
            // Children go directly after the row, and their count is stored so collapse removes
            // exactly the same range.
            arrayList2.addAll(arrayList2.indexOf(fareInfo) + 1, emptyList);
            fareInfo.childrenCount = size2;
            this.parent.publishTariffs();
        }
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.tariff);
        String string2 = String.valueOf(this.fareInfos);
        String string3 = String.valueOf(this.fixedPriceFaresSubscription);
        String string4 = String.valueOf(this.fixedPriceFares);
        StringBuilder sbW = TemplateFormatter.format("TariffSection{tariff=", string, ", fareInfos=", string2, ", fixedPriceFaresSubscription=");
        sbW.append(string3);
        sbW.append(", fixedPriceFares=");
        sbW.append(string4);
        sbW.append("}");
        return sbW.toString();
    }
}
