/*
 * Produces user-facing texts for the invite, coupon, driver-arrival, either-or, cancellation and
 * referral discount messages by switching on the locale index fixed at construction. Each method
 * lists the indices 13 to 23, and every other value, including negative or larger ones, falls to
 * the else branch, so no index makes a method fail. The only state is that immutable index, so one
 * instance always answers in the same language and its methods can be called in any order. Values
 * passed in by callers are inserted verbatim.
 */
package app.localization

import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.messages.MessageProvider
import app.recaptcha2.ContentSource

// Supplies localized texts for the referral invite, coupon, driver and order messages,
// chosen by a locale index.
class LocalizedStrings3(
    val localeIndex: Int,
    ) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * The discount is spliced in as given, with no formatting or checks; for example, "10%" at
     * index 15 gives "Invite your friends, and they’ll get a 10% discount."
     */
    override fun inviteMessage(discount: String): String = when (localeIndex) {
        13 -> "Покани приятелите си в приложението и всеки от тях ще получи промокод за $discount отстъпка."
        14 -> "Pozovi svoje prijatelje i oni će dobiti $discount popust."
        15 -> "Invite your friends, and they’ll get a $discount discount."
        16 -> "Invite your friends, and they’ll get a $discount discount."
        17 -> "Hívd meg barátaidat, és kapnak $discount kedvezményt."
        18 -> "お友達を招待すると、$discount 割引になります。"
        19 -> "Aiciniet draugus un viņi saņems $discount atlaidi."
        20 -> "Invite your friends, and they’ll get a $discount discount."
        21 -> "Convide os seus amigos. Receberão um desconto de $discount!"
        22 -> "Pozovite svoje prijatelje, oni će dobiti $discount popusta."
        23 -> "Invite a sus amigos y ellos recibirán $discount como descuento."
        else -> "Запросіть своїх друзів, і вони отримають $discount знижки."
    }

    /**
     * Takes no arguments, so the result depends only on localeIndex.
     */
    override fun addCouponLabel(): String = when (localeIndex) {
        13 -> "Добави промокод"
        14 -> "Dodajte kupon"
        15 -> "Add coupon"
        16 -> "Add coupon"
        17 -> "Kupon hozzáadása"
        18 -> "クーポン追加"
        19 -> "Pievienot kuponu"
        20 -> "Add coupon"
        21 -> "Adicionar cupom"
        22 -> "Dodaj kupon"
        23 -> "Añadir cupón"
        else -> "Додати купон"
    }

    /**
     * Indices 16 and 20 return English in some methods of this class but other scripts here, so
     * each method's table must be read on its own.
     */
    override fun driverArrivedText(): String = when (localeIndex) {
        13 -> "Твоят шофьор пристигна"
        14 -> "Vozač je stigao"
        15 -> "Driver has arrived"
        16 -> "მძღოლი მოვიდა"
        17 -> "A járművezető megérkezett"
        18 -> "ドライバー到着"
        19 -> "Vadītājs ir uz vietas"
        20 -> "Жолооч ирсэн"
        21 -> "O motorista chegou"
        22 -> "Vozač je stigao"
        23 -> "El conductor ha llegado"
        else -> "Водій прибув"
    }

    /**
     * Joins two options with a localized connective; index 18 has no space before the second
     * value, so "A" and "B" become "A またはB".
     */
    override fun joinAlternatives(first: String, second: String): String = when (localeIndex) {
        13 -> "$first или $second"
        14 -> "$first ili $second"
        15 -> "$first or $second"
        16 -> "$first ან $second"
        17 -> "$first vagy $second"
        18 -> "$first または$second"
        19 -> "$first vai $second"
        20 -> "$first эсвэл $second"
        21 -> "$first ou $second"
        22 -> "$first ili $second"
        23 -> "$first o $second"
        else -> "$first або $second"
    }

    /**
     * Has no placeholders, so only localeIndex can change the output.
     */
    override fun orderCancelledMessage(): String = when (localeIndex) {
        13 -> "Съжаляваме, поръчката ти беше отказана поради технически причини."
        14 -> "Nažalost, narudžba je otkazana zbog tehničkih problema :( Ispričavamo se!"
        15 -> "Sorry, the order has been cancelled due to technical problems."
        16 -> "Sorry, the order has been cancelled due to technical problems."
        17 -> "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!"
        18 -> "申し訳ございませんが、技術的な問題によりご注文はキャンセルされました。"
        19 -> "Diemžēl pasūtījums tika atcelts tehnisku iemeslu dēļ. Atvainojamies par sagādātajām neērtībām."
        20 -> "Уучлаарай, Техникийн асуудлаас болж таны дуудлага цуцлагдлаа"
        21 -> "Infelizmente, a reserva foi cancelada devido a problemas técnicos :("
        22 -> "Nažalost rezervacija je otkazana zbog tehničkih problema :( Izvinjavamo se!"
        23 -> "Desafortunadamente la orden ha sido cancelada por motivos tecnicos :("
        else -> "На жаль, замовлення відмінено з технічних причин. Приносимо наші вибачення."
    }

    /**
     * In every branch that reads pluralKey, a null is replaced by "other", so a missing key yields
     * the plural noun form; minimumOrder and companyName are inserted unchanged.
     */
    override fun referralDiscountMessage(discount: String, minimumOrder: String, companyName: String, pluralKey: String?): String = when (localeIndex) {
        13 -> {
            // Only an exact "one" selects the singular noun; any other key, including "few" or an
            // unknown string, gets the plural form.
            val orderNoun = if ((pluralKey ?: "other") != "one") " поръчки през " else " поръчка през "
            "Получаваш $discount отстъпка за $minimumOrder$orderNoun$companyName. Важи за всички услуги!"
        }

        14 -> {
            // Three forms: "one", "few", and everything else, including a null key that has become
            // "other".
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " narudžbu kod tvrtke "
                "few" -> " narudžbe kod tvrtke "
                else -> " narudžbi kod tvrtke "
            }
            "Ostvarujete popust od $discount na $minimumOrder$orderNoun$companyName. Vrijedi za bilo koju vrstu usluge koju odaberete!"
        }

        // Example: discount "10%", minimumOrder "3", companyName "X" and a null pluralKey become
        // "other", which is not "one", giving "You get 10% discount on 3 orders with X. It works
        // for any service you choose!"
        15 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Same logic and text as index 15.
        16 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Ignores pluralKey, since this text has no noun that varies with the count.
        17 -> "$discount kedvezményt kapsz $minimumOrder rendelésre a(z) $companyName vállalatnál. Bármilyen tarifához használható!"

        // Also ignores pluralKey; the braces around companyName are needed because Kotlin
        // identifiers may contain Unicode letters, so the following characters would otherwise be
        // read as part of the variable name.
        18 -> "${companyName}での $minimumOrder 件の注文に対して $discount の割引を受けられます。お好きなサービスに適用されます！"
        19 -> {
            // "zero" and the else case return the same phrase, so only "one" changes the output.
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " pasūtījumu, kuru veiksiet pie "
                "zero" -> " pasūtījumiem, kurus veiksiet pie "
                else -> " pasūtījumiem, kurus veiksiet pie "
            }
            "Jūs saņemsiet atlaidi $discount apmērā par $minimumOrder$orderNoun$companyName. Atlaide darbosies jebkurā izvēlētajā pakalpojuma veidā!"
        }

        // Same logic and text as index 15.
        20 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Binary choice as at index 15: "one" gives the singular noun, anything else the plural.
        21 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " pedidos da " else " pedido da "
            "Você recebe um desconto de $discount em $minimumOrder$orderNoun$companyName. Válido para qualquer tarifa que você escolher!"
        }

        // Like index 14, this branch keeps three noun forms.
        22 -> {
            // Distinguishes "one", "few" and all other keys.
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " narudžbinu sa "
                "few" -> " narudžbine sa "
                else -> " narudžbina sa "
            }
            "Dobijate $discount popusta za $minimumOrder$orderNoun$companyName. Važi za bilo koju tarifu koju izaberete!"
        }

        // Singular only for an exact "one".
        23 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " solicitudes con " else " solicitud con "
            "Obtuviste un descuento de $discount al realizar $minimumOrder$orderNoun$companyName. ¡El descuento es válido en cualquier tarifa que elijas!"
        }

        else -> {
            // The check is for "many" rather than "one": "many" gets its own noun, and every other
            // key, including "one" and the null default, shares the other; these nouns lack a
            // leading space, so the template supplies one after minimumOrder.
            val orderNoun = when (pluralKey ?: "other") {
                "many" -> "замовлень у компанії "
                else -> "замовлення в компанії "
            }
            "Ви отримали знижку в розмірі $discount за $minimumOrder $orderNoun$companyName. Можете використати її на будь-яку послугу!"
        }
    }
}
