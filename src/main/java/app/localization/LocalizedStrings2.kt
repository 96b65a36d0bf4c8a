package app.localization

import actions.ActionSource
import appevents.EventRegistry
import coupons.CouponLabels
import description.DescriptionSource
import encoding.HexEncoder
import events.InvalidEventNameException
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import text.TextProvider
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

// Localized texts for driver comments, order labels, discount messages and related strings,
// chosen by the locale index, plus helpers for hashing text and validating event names.
open class LocalizedStrings2(
    @JvmField val localeIndex: Int
) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    companion object {

        // Hex MD5 of the UTF-8 bytes; "0" when MD5 is unavailable, "1" when the encoding is unsupported.
        @JvmStatic
        fun md5Hex(text: String): String {
            // Both failures are reported as short marker strings rather than thrown, so callers
            // must tell "0" and "1" apart from a real 32-character digest.
            return try {
                val digest = MessageDigest.getInstance("MD5")
                // Hashing the UTF-8 bytes means the same text gives the same digest on every
                // platform, whatever the default charset.
                val bytes = text.toByteArray(Charset.forName("UTF-8"))
                digest.update(bytes, 0, bytes.size)
                // MD5 always yields 16 bytes, which HexEncoder turns into the hex text that is
                // returned.
                HexEncoder.toHex(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e: UnsupportedEncodingException) {
                "1"
            }
        }

        // Throws when the name is missing, longer than 40 characters or not made of allowed characters;
        // names that passed once are remembered and not checked again.
        @JvmStatic
        fun validateEventName(name: String?) {
            // The length check runs before the registry lookup, so null, empty and over-long names
            // always throw, even if a name was somehow added to the registry. Exactly 40
            // characters still passes, although the message says "less than".
            if (name == null || name.isEmpty() || name.length > 40) {
                // Null is shown as a placeholder so the message never prints "null".
                val shown = name ?: "<None Provided>"
                throw InvalidEventNameException(
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", shown, 40)
                )
            }
            val validated = EventRegistry.validatedNames
            // The registry set is shared, so each access is wrapped in synchronized on the set
            // itself; the regex check runs outside the lock, so two threads may both validate the
            // same new name, which only repeats work.
            val known = synchronized(validated) { validated.contains(name) }
            if (!known) {
                // The first character must be a letter, digit or underscore; later characters may
                // also be space or hyphen. For example "order_created" and "a-b c" pass, while
                // "-x", " x" and "x!" throw.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(name)) {
                    throw InvalidEventNameException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            name
                        )
                    )
                }
                // Only names that matched the pattern reach this add, so the registry holds valid
                // names only and later calls with the same name skip the regex.
                synchronized(validated) { validated.add(name) }
            }
        }
    }

    /**
     * Locale indexes 12 to 23 are handled here; every method in this class falls back to its else
     * branch for any other index.
     */
    override fun getDriverComment(): String = when (localeIndex) {
        12 -> "Comment for a driver"
        13 -> "评论司机"
        14 -> "Kommentar om en chauffør"
        15 -> "Huomautus kuljettajalle"
        16 -> "Σχόλιο για έναν οδηγό"
        17 -> "Catatan untuk pengemudi"
        18 -> "Igitekerezo cy'umushoferi"
        19 -> "Comment for a driver"
        20 -> "Comment for a driver"
        21 -> "Comentariu pentru un șofer"
        22 -> "Poznámka pre vodiča"
        23 -> "ข้อเสนอแนะสำหรับคนขับ"
        else -> "Comment for a driver"
    }

    override fun getBonusHint(): String = when (localeIndex) {
        12 -> "Your order will attract more drivers if you offer a bonus."
        13 -> "Your order will attract more drivers if you offer a bonus."
        14 -> "Your order will attract more drivers if you offer a bonus."
        15 -> "Your order will attract more drivers if you offer a bonus."
        16 -> "Your order will attract more drivers if you offer a bonus."
        17 -> "Your order will attract more drivers if you offer a bonus."
        18 -> "Your order will attract more drivers if you offer a bonus."
        19 -> "Your order will attract more drivers if you offer a bonus."
        20 -> "Your order will attract more drivers if you offer a bonus."
        21 -> "Your order will attract more drivers if you offer a bonus."
        22 -> "Your order will attract more drivers if you offer a bonus."
        23 -> "Your order will attract more drivers if you offer a bonus."
        else -> "Your order will attract more drivers if you offer a bonus."
    }

    override fun getOrderLabel(): String = when (localeIndex) {
        12 -> "Order"
        13 -> "订单"
        14 -> "Ordre"
        15 -> "Tilaa"
        16 -> "Παραγγελία"
        17 -> "Order"
        18 -> "Icyatumijwe"
        19 -> "Order"
        20 -> "Order"
        21 -> "Comandă"
        22 -> "Objednávka"
        23 -> "คำสั่ง"
        else -> "Order"
    }

    override fun getPaymentMethodLabel(): String = when (localeIndex) {
        12 -> "Payment method"
        13 -> "付款方式"
        14 -> "Betalingsmetode"
        15 -> "Maksutapa"
        16 -> "Μέθοδος πληρωμής"
        17 -> "Metode pembayaran"
        18 -> "Uburyo bwo kwishyura"
        19 -> "Payment method"
        20 -> "Payment method"
        21 -> "Metoda de plată"
        22 -> "Platobná metóda"
        23 -> "วิธีการชำระเงิน"
        else -> "Payment method"
    }

    override fun getOrderStatusError(): String = when (localeIndex) {
        12 -> "የትእዛዝ ሁኔታ ለመቀየር አልተሳካም"
        13 -> "无法更改订单状态"
        14 -> "Ændring af bestillingen er afvist"
        15 -> "Tilauksen tilan muuttaminen epäonnistui"
        16 -> "Η αλλαγή καθεστώτος της παραγγελίας σας απέτυχε"
        17 -> "Gagal mengganti status order"
        18 -> "Guhindura imimerere y'icyatumijwe ntibyakunze"
        19 -> "Не успеа да се промени статусот на нарачката"
        20 -> "تغیر شکل سفارش صورت نگرفت"
        21 -> "Eroare la schimbarea stării comenzii"
        22 -> "Zmena stavu objednávky zamietnutá"
        23 -> "การเปลี่ยนสถานะของงานล้มเหลว"
        else -> "Không thể thay đổi trạng thái đơn hàng"
    }

    override fun formatFromPrice(priceWithCurrency: String): String = when (localeIndex) {
        // Each branch places the already formatted price in a fixed spot; the caller supplies any
        // currency sign and number formatting. For example index 14 with "10 kr" gives "Fra 10
        // kr".
        12 -> "ከ $priceWithCurrency"
        13 -> "大概$priceWithCurrency"
        14 -> "Fra $priceWithCurrency"
        15 -> "Hinta alkaen $priceWithCurrency"
        16 -> "Από $priceWithCurrency"
        17 -> "Dari $priceWithCurrency"
        18 -> "Uhereye ku $priceWithCurrency"
        19 -> "From $priceWithCurrency"
        20 -> "از $priceWithCurrency"
        21 -> "De la $priceWithCurrency"
        22 -> "Od $priceWithCurrency"
        23 -> "จาก $priceWithCurrency"
        else -> "Từ $priceWithCurrency"
    }

    override fun getOrderNotCreatedMessage(): String = when (localeIndex) {
        12 -> "ትዕዛዝ አልተፈጠረም"
        13 -> "订单未创建"
        14 -> "Ordre er ikke oprettet"
        15 -> "Tilausta ei ole luotu"
        16 -> "Η παραγγελία δεν έχει δημιουργηθεί"
        17 -> "Order tidak dibuat"
        18 -> "Icyatumijwe nticyashyizweho"
        19 -> "Нарачката не е направена"
        20 -> "سفارش ثبت نشد"
        21 -> "Comanda nu a fost creată"
        22 -> "Objednávka nie je vytvorená"
        23 -> "งานไม่ถูกสร้าง"
        else -> "Đơn hàng không được tạo"
    }

    override fun formatDiscountAvailable(daysAvailableFor: String, plurality: String?): String = when (localeIndex) {
        // A null plurality counts as "other", so the plural wording is used; only the exact
        // category "one" picks the singular "day".
        12 -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
        // This index and 15, 17 and 23 ignore plurality and use one sentence for every count.
        13 -> "此优惠在 $daysAvailableFor 天内有效。从下一个订单开始，您将享受该优惠。"
        // The shared prefix ends with a space and the branch adds only the noun and the rest of
        // the sentence, so the gap between the number and the noun comes from the prefix.
        14 -> "Denne rabat er tilgængelig i $daysAvailableFor " + (if ((plurality ?: "other").equals("one")) "dag. Den vil blive tilføjet - startende fra din næste ordre." else "dage. Den vil blive tilføjet - startende fra din næste ordre.")
        15 -> "Tämä alennus on käytettävissä $daysAvailableFor päivän ajan. Se lisätään heti seuraavaan tilaukseesi."
        // Here the prefix has no trailing space and each branch starts with one; keep that when
        // editing either side.
        16 -> "Αυτή η έκπτωση είναι διαθέσιμη για $daysAvailableFor" + (if ((plurality ?: "other").equals("one")) " ημέρα. Θα εφαρμοστεί ξεκινώντας από την επόμενη παραγγελία σας." else " ημέρες. Θα εφαρμοσθεί ξεκινώντας από την επόμενη παραγγελία σας.")
        17 -> "Diskon ini tersedia selama $daysAvailableFor hari. Diskon akan diterapkan mulai dari order Anda berikutnya."
        // Every category maps to the same sentence, so the output never depends on plurality for
        // this index.
        18 -> when (plurality ?: "other") {
            "one" -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "few" -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "many" -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "two" -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
            "zero" -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
            else -> "Uku kugabanyirizwa igiciro biboneka mu minsi $daysAvailableFor. Bikurikizwa  uhereye ku cyo wongera gutumiza."
        }
        19 -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
        20 -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
        // Categories other than "few" and "one", including null, fall through to the "zile" form.
        21 -> when (plurality ?: "other") {
            "few" -> "Această reducere este valabilă pentru $daysAvailableFor de zile. Se va aplica începând cu următoarea dvs. comandă."
            "one" -> "Această reducere este disponibilă pentru $daysAvailableFor zi. Se va aplica începând cu următoarea dvs. comandă."
            else -> "Această reducere este valabilă pentru $daysAvailableFor zile. Se va aplica începând cu următoarea dvs. comandă."
        }
        // "few", "many" and null or unknown categories all use "dní"; only "one" uses "dňa".
        22 -> when (plurality ?: "other") {
            "few" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
            "many" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
            "one" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dňa. Uplatni sa už na vašu najbližšiu objednávku."
            else -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
        }
        23 -> "ส่วนลดนี้สามารถใช้ได้ $daysAvailableFor วัน โดยจะมีผลตั้งแต่คำสั่งครั้งถัดไปของคุณ"
        else -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
    }

    override fun getTryAnotherAddress(): String = when (localeIndex) {
        12 -> "You can try another address"
        13 -> "您可以尝试其他地址"
        14 -> "Du kan prøve en anden adresse"
        15 -> "Voit kokeilla toista osoitetta"
        16 -> "Δεν μπορείτε να δοκιμάσετε άλλη διεύθυνση"
        17 -> "Anda dapat mencoba alamat lain"
        18 -> "Ushobora kugerageza indi aderesi"
        19 -> "You can try another address"
        20 -> "You can try another address"
        21 -> "Puteți încerca o altă adresă"
        22 -> "Môžete vyskúšať ďalšiu adresu"
        23 -> "คุณสามารถลองที่อยู่อื่นได้"
        else -> "You can try another address"
    }

}
