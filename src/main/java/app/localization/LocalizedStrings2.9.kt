package app.localization

import actions.ActionSource
import coupons.CouponLabels
import descriptions.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import texts.TextProvider

// Supplies the localized order, coupon and driver texts for the locale selected by localeIndex.
open class LocalizedStrings2(@JvmField val localeIndex: Int) :
    TextProvider,
    DescriptionSource,
    ActionSource,
    PositionedViewHolderFactory,
    TextLookup,
    CouponLabels {
    /**
     * Only indexes 12 through 23 have their own entries. Any other value, including negatives and
     * indexes below 12, falls to the else branch in every method of this class. The fallback
     * wording is not English in this method, in driverArrivedText or in joinWithOr, while the
     * other methods fall back to English.
     */
    override fun orderCancelledText(): String = when (localeIndex) {
        12 -> "\u1260\u12a0\u130b\u1323\u121a \u1260\u1274\u12ad\u1292\u12ab\u12ca \u127d\u130d\u122e\u127d \u121d\u12ad\u1292\u12eb\u1275 \u1325\u122a\u12c9 \u1270\u1230\u122d\u12d9\u12cb\u120d\u1362 :(\u12ed\u1245\u122d\u1273"
        13 -> "\u5f88\u4e0d\u5e78\uff0c\u9884\u8ba2\u7531\u4e8e\u6280\u672f\u95ee\u9898\u5df2\u88ab\u53d6\u6d88 :("
        14 -> "Uheldigvis er ordren aflyst pga. tekniske problemer :("
        15 -> "Valitettavasti tilaus on peruttu teknisten ongelmien vuoksi :( Pahoittelut!"
        16 -> "\u0394\u03c5\u03c3\u03c4\u03c5\u03c7\u03ce\u03c2 \u03b7 \u03ba\u03c1\u03ac\u03c4\u03b7\u03c3\u03b7 \u03b1\u03ba\u03c5\u03c1\u03ce\u03b8\u03b7\u03ba\u03b5 \u03bb\u03cc\u03b3\u03c9 \u03c4\u03b5\u03c7\u03bd\u03b9\u03ba\u03ce\u03bd \u03c0\u03c1\u03bf\u03b2\u03bb\u03b7\u03bc\u03ac\u03c4\u03c9\u03bd :("
        17 -> "Sayang sekali pemesanan dibatalkan akibat masalah teknis :("
        18 -> "Ku bw'amahirwe make, gusaba serivisi mbere byahagaritswe bitewe n'ibibazo bya tekinikia :( Twihanganire!"
        19 -> "Sorry, the order has been cancelled due to technical problems."
        20 -> "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647\u060c \u0631\u0632\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f . \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0646\u0642\u0635 \u0641\u0646\u06cc"
        21 -> "Din p\u0103cate rezervarea a fost anulat\u0103 din cauza unor probleme tehnice :( Ne cerem scuze!"
        22 -> "Rezerv\u00e1cia je bohu\u017eia\u013e zru\u0161en\u00e1 z d\u00f4vodu technick\u00fdch probl\u00e9mov :( Prepa\u010dte!"
        23 -> "\u0e42\u0e0a\u0e04\u0e44\u0e21\u0e48\u0e14\u0e35 \u0e01\u0e32\u0e23\u0e08\u0e2d\u0e07\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e17\u0e32\u0e07\u0e40\u0e17\u0e04\u0e19\u0e34\u0e04 :("
        else -> "Th\u1eadt kh\u00f4ng may \u0111\u1eb7t xe \u0111\u00e3 b\u1ecb h\u1ee7y do c\u00e1c v\u1ea5n \u0111\u1ec1 k\u1ef9 thu\u1eadt :("
    }
    override fun driverArrivedText(): String = when (localeIndex) {
        12 -> "\u1290\u1302\u12cd \u12f0\u122d\u1237\u120d"
        13 -> "\u53f8\u673a\u5df2\u5230\u8fbe"
        14 -> "Chaff\u00f8ren er ankommet"
        15 -> "Kuljettaja on saapunut"
        16 -> "\u039f \u03bf\u03b4\u03b7\u03b3\u03cc\u03c2 \u03ad\u03c6\u03c4\u03b1\u03c3\u03b5"
        17 -> "Pengemudi sudah tiba"
        18 -> "Umushoferi yahageze"
        19 -> "Driver has arrived"
        20 -> "\u0631\u0627\u0646\u0646\u062f\u0647 \u0631\u0633\u06cc\u062f"
        21 -> "\u0218oferul a sosit"
        22 -> "Vodi\u010d dorazil"
        23 -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e21\u0e32\u0e16\u0e36\u0e07\u0e41\u0e25\u0e49\u0e27"
        else -> "T\u00e0i x\u1ebf \u0111\u00e3 \u0111\u1ebfn"
    }
    /**
     * `local` selects a plural form. Where the code checks it, only the exact value "one" picks
     * singular wording, and null is treated as "other". So for locales 12, 14, 16, 19, 20 and the
     * default, "one" gives "order with" and every other value, such as "few" or "many", gives
     * "orders with". Locales 13, 15, 17, 18 and 23 ignore `local` entirely and always build the
     * same sentence.
     */
    override fun discountDescription(
        parameter: String,
        includeSpace: String,
        appName: String,
        local: String?
    ): String = when (localeIndex) {
        // Locale 12 returns the English sentence, the same as 19, 20 and the default branch.
        // Changing the English wording means editing all four branches.
        12 -> "You get "+parameter+
                " discount on "+includeSpace+
                "${if ((local ?: "other") == "one") " order with " else " orders with "}"+appName+
                ". It works for any service you choose!"

        // The word order differs from the English branches: appName comes first here, then
        // includeSpace, then parameter. Each argument must stay in its own slot, because swapping
        // two of them would put a count where the amount belongs.
        13 ->
            "\u60a8\u83b7\u5f97\u4e86 "+appName+
                    " \u7684 "+includeSpace+
                    " \u4e2a\u8ba2\u5355\u7684 "+parameter+
                    " \u4f18\u60e0\u3002\u6b64\u4f18\u60e0\u9002\u7528\u4e8e\u60a8\u6240\u9009\u62e9\u7684\u4efb\u4f55\u8d44\u8d39\uff01"

        14 ->
            "Du f\u00e5r "+parameter+
                    " i rabat p\u00e5 "+includeSpace+
                    "${if ((local ?: "other") == "one") " ordre hos " else " ordrer hos "}"+appName+
                    ". Det g\u00e6lder for enhver tjeneste, du v\u00e6lger!"

        // This branch puts a plain space before appName and has no singular or plural choice, so
        // `local` has no effect on the result.
        15 ->
            "Saat "+parameter+
                    " alennuksen "+includeSpace+
                    " "+appName+
                    " -tilauksesta. Alennus on voimassa mille tahansa valitsemallesi taksalle!"

        16 ->
            "\u039b\u03b1\u03bc\u03b2\u03ac\u03bd\u03b5\u03c4\u03b5 "+parameter+
                    " \u03ad\u03ba\u03c0\u03c4\u03c9\u03c3\u03b7 \u03b3\u03b9\u03b1 "+includeSpace+
                    "${if ((local ?: "other") == "one") " \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c4\u03b1\u03b9\u03c1\u03b5\u03af\u03b1 " else " \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b5\u03c2 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c4\u03b1\u03b9\u03c1\u03b5\u03af\u03b1 "}"+appName+
                    ". \u0399\u03c3\u03c7\u03cd\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03bf\u03c0\u03bf\u03b9\u03bf\u03b4\u03ae\u03c0\u03bf\u03c4\u03b5 \u03b5\u03af\u03b4\u03bf\u03c2 \u03c5\u03c0\u03b7\u03c1\u03b5\u03c3\u03af\u03b1\u03c2 \u03b4\u03b9\u03b1\u03bb\u03ad\u03be\u03b5\u03c4\u03b5!"

        17 ->
            "Anda mendapatkan diskon "+parameter+
                    " untuk "+includeSpace+
                    " order dengan "+appName+
                    ". Ini berlaku untuk tarif apa pun yang Anda pilih!"

        18 ->
            "Ugabanyirizwa "+parameter+
                    " ku byo watumije "+includeSpace+
                    " mu kigo cya "+appName+
                    ". Bikora ku bwoko bwa serivisi uhitamo!"

        19 -> "You get "+parameter+
                " discount on "+includeSpace+
                "${if ((local ?: "other") == "one") " order with " else " orders with "}"+appName+
                ". It works for any service you choose!"

        20 -> "You get "+parameter+
                " discount on "+includeSpace+
                "${if ((local ?: "other") == "one") " order with " else " orders with "}"+appName+
                ". It works for any service you choose!"

        // Romanian picks among three plural forms by `local`: "few" and "one" have their own
        // wording, and any other value, including null, takes the "comenzi" form. The "one" branch
        // has two spaces after "de", so its output differs from the other two by that extra space.
        21 ->
            when (local ?: "other") {
                "few" ->
                    "Ve\u021bi primi o reducere de "+parameter+
                            " la "+includeSpace+
                            " de comenzi cu "+appName+
                            ". Func\u021bioneaz\u0103 pentru orice tip de tarif pe care \u00eel alege\u021bi!"
                "one" ->
                    "Ve\u021bi primi o reducere de  "+parameter+
                            " la "+includeSpace+
                            " comand\u0103 cu "+appName+
                            ". Func\u021bioneaz\u0103 pentru orice tip de tarif pe care \u00eel alege\u021bi!"
                else ->
                    "Ve\u021bi primi o reducere de "+parameter+
                            " la "+includeSpace+
                            " comenzi cu "+appName+
                            ". Func\u021bioneaz\u0103 pentru orice tip de tarif pe care \u00eel alege\u021bi!"
            }

        // Unlike the other locales, this branch matches on `local` directly with no "other"
        // default, so a null `local` falls to the else branch and gives the plural "objednávkach"
        // wording, the same as any value other than "one".
        22 ->
            "Z\u00edskate z\u013eavu "+parameter+
                    " na "+includeSpace+
                    when (local) {
                        "one" -> " objedn\u00e1vke s "+appName+". Plat\u00ed pre v\u0161etky zvolen\u00e9 tarify!"
                        else -> " objedn\u00e1vkach s "+appName+". Plat\u00ed pre v\u0161etky zvolen\u00e9 tarify!"
                    }

        23 ->
            "\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 "+parameter+
                    " \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a "+includeSpace+
                    " \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e31\u0e1a "+appName+
                    " \u0e0b\u0e36\u0e48\u0e07\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e01\u0e31\u0e1a\u0e17\u0e38\u0e01\u0e41\u0e1c\u0e19\u0e23\u0e32\u0e04\u0e32\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e2d\u0e01!"

        else -> "You get "+parameter+
                " discount on "+includeSpace+
                "${if ((local ?: "other") == "one") " order with " else " orders with "}"+appName+
                ". It works for any service you choose!"
    }
    /**
     * Both arguments are placed into the localized pattern unchanged, with no trimming. For
     * example, locale 15 with "A" and "B" gives "A tai B". Locale 13 adds no spaces around the
     * connector, so any spacing there must come from the arguments themselves.
     */
    override fun joinWithOr(first: String, second: String): String = when (localeIndex) {
        12 -> "$first \u12c8\u12ed\u121d $second"
        13 -> "$first\u6216$second"
        14 -> "$first eller $second"
        15 -> "$first tai $second"
        16 -> "$first \u03ae $second"
        17 -> "$first atau $second"
        18 -> "$first cyangwa $second"
        19 -> "$first or $second"
        20 -> "$first \u0648 \u06cc\u0627 $second"
        21 -> "$first sau $second"
        22 -> "$first alebo $second"
        23 -> "$first \u0e2b\u0e23\u0e37\u0e2d $second"
        else -> "$first ho\u1eb7c $second"
    }
    /**
     * parameter is concatenated as given, so it should already be formatted, for example as a
     * percentage or an amount. Locales 17 and 23 end without final punctuation, while every other
     * branch ends with a period.
     */
    override fun inviteFriendsText(parameter: String): String = when (localeIndex) {
        12 -> "Invite your friends, and they\u2019ll get a "+parameter+" discount."
        13 ->
            "\u9080\u8bf7\u60a8\u7684\u597d\u53cb\uff0c\u4ed6\u4eec\u5c06\u83b7\u5f97"+parameter+
                    "\u6298\u6263\u4f18\u60e0\u3002"

        14 -> "Invit\u00e9r dine venner, og de vil f\u00e5 "+ parameter +" rabat."
        15 -> "Kutsu yst\u00e4vi\u00e4si ja he saavat "+ parameter +" alennuksen."
        16 -> "\u03a0\u03c1\u03bf\u03c3\u03ba\u03ac\u03bb\u03b5\u03c3\u03b5 \u03c4\u03bf\u03c5\u03c2 \u03c6\u03af\u03bb\u03bf\u03c5\u03c2 \u03c3\u03bf\u03c5 \u03ba\u03b1\u03b9 \u03b8\u03b1 \u03bb\u03ac\u03b2\u03bf\u03c5\u03bd "+parameter+" \u03ad\u03ba\u03c0\u03c4\u03c9\u03c3\u03b7."
        // This branch has no closing period, so the sentence ends directly on parameter.
        17 ->
            "Undang semua teman dan mereka akan terima diskon "+parameter

        18 ->
            "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro rya "+parameter+
                    "."

        19 -> "Invite your friends, and they\u2019ll get a "+parameter+" discount."
        20 -> "Invite your friends, and they\u2019ll get a "+parameter+" discount."
        21 -> "Invita\u021bi-v\u0103 prietenii \u0219i vor primi o reducere "+parameter+"."
        22 ->
            "Pozvite svojich priate\u013eov, z\u00edskaj\u00fa z\u013eavu "+parameter+
                    "."

        23 ->
            "\u0e40\u0e0a\u0e34\u0e0d\u0e0a\u0e27\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19 \u0e46 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e25\u0e30\u0e1e\u0e27\u0e01\u0e40\u0e02\u0e32\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 "+parameter

        else -> "Invite your friends, and they\u2019ll get a "+parameter+" discount."
    }
    /**
     * Locales 12, 19, 20 and the default all return the same English label. A translation added
     * for one of these indexes has to be written into that index's branch on its own.
     */
    override fun addCouponText(): String = when (localeIndex) {
        12 -> "Add coupon"
        13 -> "\u6dfb\u52a0\u4f18\u60e0\u5238"
        14 -> "Tilf\u00f8j kupon"
        15 -> "Lis\u00e4\u00e4 kuponki"
        16 -> "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03ba\u03bf\u03c5\u03c0\u03bf\u03bd\u03b9\u03bf\u03cd"
        17 -> "Tambahkan kupon"
        18 -> "Kongeraho agatike"
        19 -> "Add coupon"
        20 -> "Add coupon"
        21 -> "Ad\u0103uga\u021bi cupon"
        22 -> "Prida\u0165 kup\u00f3n"
        23 -> "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e39\u0e1b\u0e2d\u0e07"
        else -> "Add coupon"
    }
    /**
     * This follows the same layout as addCouponText: 12, 19, 20 and the fallback share the English
     * text, and each of the other indexes has its own string.
     */
    override fun confirmOrderText(): String = when (localeIndex) {
        12 -> "Confirm order"
        13 -> "\u786e\u8ba4\u8ba2\u5355"
        14 -> "Bekr\u00e6ft ordre"
        15 -> "Vahvista tilaus"
        16 -> "\u0395\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03af\u03c9\u03c3\u03b7 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1\u03c2"
        17 -> "Konfirmasi order"
        18 -> "Kwemeza icyatumijwe"
        19 -> "Confirm order"
        20 -> "Confirm order"
        21 -> "Confirma\u021bi comanda"
        22 -> "Potvrdi\u0165 objedn\u00e1vku"
        23 -> "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07"
        else -> "Confirm order"
    }

}
