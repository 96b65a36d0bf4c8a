package cardpatterns;

import cardbrand.CardBrand;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The number pattern of each card network, by its leading digits (the card-number field groups
 * digits with spaces, which the patterns allow after the prefix). The map is ordered: the first
 * pattern that matches names the network, so the narrower prefixes come first.
 */
public final class CardPatterns {
    public static final Map<CardBrand, Pattern> patterns;

    static {
        Map<CardBrand, Pattern> map = new LinkedHashMap<>();
        map.put(CardBrand.HIPERCARD, Pattern.compile("(6062|3841)[\\d ]*"));
        map.put(CardBrand.MIR, Pattern.compile("220[0-4][\\d ]*"));
        map.put(CardBrand.AMERICAN_EXPRESS, Pattern.compile("3[47][\\d ]*"));
        map.put(CardBrand.DINERS_CLUB, Pattern.compile("3(0[0-5]|[689])[\\d ]*"));
        map.put(CardBrand.JCB, Pattern.compile("35[\\d ]*"));
        map.put(CardBrand.VISA, Pattern.compile("4[\\d ]*"));
        map.put(CardBrand.MASTERCARD, Pattern.compile("(5[1-5]|2[2-7])[\\d ]*"));
        map.put(CardBrand.DISCOVER, Pattern.compile("(6011|64[4-9]|65)[\\d ]*"));
        map.put(CardBrand.UNIONPAY, Pattern.compile("62[\\d ]*"));
        map.put(CardBrand.MAESTRO, Pattern.compile("(5[06-9]|6[0-9])[\\d ]*"));
        patterns = Collections.unmodifiableMap(map);
    }

    private CardPatterns() {
    }
}
