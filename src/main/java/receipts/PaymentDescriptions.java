package receipts;

import enums.IntEnums;

import localization.MoneyFormatter;

import rating.PaymentSummary;

import texts.Texts;

import java.util.function.Function;

/** Describes how a trip was paid, for the rating screen. */
public final class PaymentDescriptions {
    private PaymentDescriptions() {
    }

    /**
     * "Paid <amount>" (with the time of payment, formatted by timeFormatter, when known) for a
     * paid trip with an amount, the free text for a free trip, the not-paid text otherwise; null
     * for a paid trip without an amount.
     */
    public static String describe(PaymentSummary summary, Function timeFormatter, Texts texts, MoneyFormatter moneyFormatter) {
        int ordinal = IntEnums.ordinal(summary.state);
        if (ordinal == 1) {
            return texts.freeText();
        }
        if (ordinal != 0) {
            return texts.notPaidText();
        }
        if (summary.amount == null) {
            return null;
        }
        String text = texts.paidText(moneyFormatter.format(summary.amount));
        if (summary.paidAt != null) {
            text = text + " · " + timeFormatter.apply(summary.paidAt);
        }
        return text;
    }
}
