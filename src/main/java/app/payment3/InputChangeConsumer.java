/*
 * Side effects for the card-form text streams, chosen by the type given at construction and run
 * through doOnNext in CardFormPresenter.createStream. Type 0 detects the card brand, stores the
 * CVV digit limit on the presenter and shortens the CVV if it is too long. Type 1 clears the
 * expiry error and rewrites the expiry text formatted, and type 2 clears the CVV error. Any other
 * type clears the card-number error and rewrites the number formatted. Types 0 and 1 and the
 * default read the value as an Optional holding a String, or empty.
 */
package app.payment3;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import cardbrand.CardBrand;
import cardpatterns.CardPatterns;
import cardtext.CardTextFormatter;

public final class InputChangeConsumer implements Consumer {
    public final int type;
    public final CardFormPresenter presenter;

    public InputChangeConsumer(CardFormPresenter cardFormPresenter, int i2) {
        this.type = i2;
        this.presenter = cardFormPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int maxLength;
        switch (this.type) {
            // Does nothing until the text has at least 12 characters, counted before the trim used
            // for matching. Patterns are tried in the iteration order of CardPatterns.patterns and
            // the first match sets the brand. With no match the brand stays UNKNOWN.
            case 0:
                CardFormPresenter cardFormPresenter = this.presenter;
                String str2 = (String) ((Optional) obj).orElse((Object) null);
                if (str2 != null && str2.length() >= 12) {
                    CardBrand cardBrand = CardBrand.UNKNOWN;
                    Iterator it = CardPatterns.patterns.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((Pattern) entry.getValue()).matcher(str2.trim()).matches()) {
                            cardBrand = (CardBrand) entry.getKey();
                            break;
                        }
                    }
                    // Card brand decides how many CVV digits are allowed.
                    switch (cardBrand.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 15:
                            maxLength = 3;
                            break;
                        // Every brand ordinal not listed above gets 4, and the listed ones get 3.
                        default:
                            maxLength = 4;
                            break;
                    }
                    cardFormPresenter.cardNumberMaxLength = maxLength;
                    CardFormState cardFormState = (CardFormState) cardFormPresenter.model;
                    // A null text stays null, so an empty CVV is left alone.
                    String str3 = java.util.Objects.toString(cardFormState.cvvInput.getText(), null);
                    // The limit is reread from the field it was just stored in. With a limit of 3,
                    // a CVV of "1234" becomes "123", and a CVV within the limit is left unchanged.
                    if (str3 != null && str3.length() > (maxLength = cardFormPresenter.cardNumberMaxLength)) {
                        cardFormState.cvvInput.setText(str3.substring(0, maxLength));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CardFormState cardFormState2 = (CardFormState) this.presenter.model;
                cardFormState2.expireDateInput.setError((String) null);
                String str4 = CardTextFormatter.formatExpiry((String) ((Optional) obj).orElse((Object) null));
                cardFormState2.expireDateInput.setText(str4);
                return;
            case 2:
                ((CardFormState) this.presenter.model).cvvInput.setError((String) null);
                return;
            // createStream registers this as type 3, which runs on the raw card-number text before
            // OptionalMapper(25).
            default:
                CardFormState cardFormState3 = (CardFormState) this.presenter.model;
                cardFormState3.cardNumberInput.setError((String) null);
                String str6 = CardTextFormatter.formatCardNumber((String) ((Optional) obj).orElse((Object) null));
                cardFormState3.cardNumberInput.setText(str6);
                return;
        }
    }
}
