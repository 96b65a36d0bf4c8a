/*
 * Returns user-facing texts in one of twelve translations, chosen by the integer localeIndex given
 * at construction. The same class also serves as an SQLite open-helper factory, builds one kind of
 * RecyclerView view holder, builds a BookingRange from a ResourceLookup, and holds two static
 * helpers for MD5 hex digests and event-name checks. Most text members are a `when` over
 * localeIndex with branches for 12 through 23. Any other value reaches an else branch, which is
 * English in some members and Vietnamese in others. Nothing but localeIndex is stored, so each
 * call builds its string again and an instance keeps one locale for its whole life.
 * validateEventName shares a cache of accepted names held in EventRegistry and locks that cache
 * around each access.
 */
package app.localization

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanviren.taxi.passenger.R
import itemviews.PositionedViewHolder
import recycler.RecyclerViewHolder
import ui.holders.PositionedViewHolderFactory
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.dynamite.ActionSource
import app.dynamite.ResourceLookup
import appevents.EventRegistry
import booking.BookingRange
import config.ConfigRegistry
import config.ConfigValue
import app.sdk.AppContext
import coupons.CouponLabels
import description.DescriptionSource
import encoding.HexEncoder
import events.Event
import events.InvalidEventNameException
import format.MessageFormatter

import formatting.TemplateFormatter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import lookup.TextLookup
import app.order.Order
import app.payment.card.TextJoiner
import text.TextProvider

// Localized texts for driver comments, order labels, discount messages and related strings,
// chosen by the locale index, plus helpers for hashing text and validating event names.
open class LocalizedStrings2(
    @JvmField val localeIndex: Int
) : SupportSQLiteOpenHelper.Factory, TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Inflates item_order_location with attachToRoot false, so the row gets the parent's layout
     * params but is not added to the parent. The RecyclerView adds the holder's view itself, and a
     * view that is already attached would make that add fail with an IllegalStateException.
     * viewType and the parent's layout direction are passed to the PositionedViewHolder
     * constructor unchanged. The holder therefore gets the direction as it stands when the holder
     * is created, not any later change to it.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // The inflater comes from the parent's context, so the row is inflated with that context's
        // theme and resources rather than an application-wide context.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_order_location, parent, false
        )
        return PositionedViewHolder(view, viewType, parent.layoutDirection)
    }

    // Builds an open helper from the context, name, callback and flags of the configuration.
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The configuration fields are read and passed on; a null name, callback or context is
        // passed on rather than rejected here.
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        val firstFlag = configuration.useNoBackupDirectory
        val secondFlag = configuration.allowDataLossOnRecovery
        // A new Configuration is built from the same context and the name, callback and both flags
        // copied from the incoming one, so a caller that asked for the no-backup directory or data
        // loss on recovery keeps that choice. A new FrameworkSQLiteOpenHelperFactory is created on
        // every call and no reference to it or to the helper is kept here, so each call yields a
        // separate helper.
        return FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                        .noBackupDirectory(firstFlag).allowDataLossOnRecovery(secondFlag).build())
    }

    /** The locale index under the name some of the texts below read it by. */
    private val lang: Int get() = localeIndex

    companion object {

        // Hex MD5 of the UTF-8 bytes; "0" when MD5 is unavailable, "1" when the encoding is unsupported.
        @JvmStatic
        fun md5Hex(text: String): String {
            // The whole text is fed to the digest in one update over all of its UTF-8 bytes, so a
            // character outside ASCII counts by its multi-byte encoding; 'é' contributes two bytes
            // and 'a' one. A fresh MessageDigest comes from getInstance on every call, so
            // concurrent callers never share digest state. The letter case and length of the
            // returned string are whatever HexEncoder.toHex produces for the 16 digest bytes.
            return try {
                val digest = MessageDigest.getInstance("MD5")
                val bytes = text.toByteArray(Charset.forName("UTF-8"))
                digest.update(bytes, 0, bytes.size)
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
            // A null name, an empty name and a name longer than 40 characters all get this first
            // exception, while a name of exactly 40 characters goes on to the pattern test. For a
            // null name the message shows the placeholder text instead. The length test runs
            // before the cache lookup, so names that fail it never reach the cache.
            if (name == null || name.isEmpty() || name.length > 40) {
                val shown = name ?: "<None Provided>"
                throw InvalidEventNameException(
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", shown, 40)
                )
            }
            // validatedNames lives in EventRegistry, so every caller shares the same remembered
            // names. Each access locks that collection object itself, which excludes any other
            // code that synchronizes on the same object while contains or add runs.
            val validated = EventRegistry.validatedNames
            // The lookup and the later add are two separate locked sections. Two threads checking
            // the same new name can therefore both miss here, both run the pattern, and both reach
            // the add below.
            val known = synchronized(validated) { validated.contains(name) }
            if (!known) {
                // The pattern needs a first character that is a letter, digit or underscore,
                // followed by any run of letters, digits, spaces, underscores or hyphens, and
                // matches tests the whole string. For example 'ride_booked' and 'a-b c' pass,
                // while ' ride', '-ride' and 'ride!' throw. A new Regex is compiled on each call
                // that misses the cache.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(name)) {
                    throw InvalidEventNameException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            name
                        )
                    )
                }
                // Only names that passed both the length test and the pattern are added, so the
                // cache never holds a rejected name. A later call with an accepted name skips the
                // pattern entirely.
                synchronized(validated) { validated.add(name) }
            }
        }
    }

    /**
     * Indexes 12, 19 and 20 return exactly what the else returns for any value outside 12 to 23,
     * for example 0, -1 or 24. Those three branches only spell out the English default.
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

    /**
     * Every branch, else included, returns the same English sentence, so the result never depends
     * on localeIndex. Giving one locale a translation means editing only that branch.
     */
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

    /**
     * 12, 17, 19 and 20 return the same word as the English else. The else also covers any index
     * not listed, so index 0 and index 24 both get "Order".
     */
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

    /**
     * Index 12, 19, 20 and every index not listed return the English label. The other branches
     * each hold their own translation.
     */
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

    /**
     * Unlike the English-fallback lookups above, the else here is Vietnamese, and 12, 19 and 20
     * each carry their own non-English text. An index of 0, -1 or 24 therefore yields the
     * Vietnamese sentence.
     */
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

    /**
     * priceWithCurrency is placed into the template exactly as the caller formatted it; no number
     * or currency work happens here. Index 13 joins the price to the word with no space, while the
     * others put a space before it. With index 14 and a price text of "12 €" the result is "Fra 12
     * €", and an index outside 12 to 23 gives the Vietnamese form.
     */
    override fun formatFromPrice(priceWithCurrency: String): String = when (localeIndex) {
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

    /**
     * An index outside 12 to 23 gets the Vietnamese sentence. 19 and 20 have texts of their own,
     * distinct from both 12 and the else.
     */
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

    /**
     * plurality names a plural category such as "one", "few" or "other", and null is read as
     * "other". Indexes 12, 14, 16, 19, 20 and the else test only for "one". 21 and 22 also tell
     * "few" apart (22 "many" as well), and 13, 15, 17 and 23 ignore plurality. For example, index
     * 12 with "1" and "one" gives "...available for 1 day...", and with "5" and null it gives
     * "...for 5 days...". daysAvailableFor is inserted verbatim, so the caller must pass a number
     * and a category that agree.
     */
    override fun formatDiscountAvailable(daysAvailableFor: String, plurality: String?): String = when (localeIndex) {
        12 -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
        13 -> "此优惠在 $daysAvailableFor 天内有效。从下一个订单开始，您将享受该优惠。"
        // The opening words are written once and joined with + to whichever ending the category
        // picks, unlike branch 12, which repeats the whole sentence in both arms.
        14 -> "Denne rabat er tilgængelig i $daysAvailableFor " + (if ((plurality ?: "other").equals("one")) "dag. Den vil blive tilføjet - startende fra din næste ordre." else "dage. Den vil blive tilføjet - startende fra din næste ordre.")
        15 -> "Tämä alennus on käytettävissä $daysAvailableFor päivän ajan. Se lisätään heti seuraavaan tilaukseesi."
        16 -> "Αυτή η έκπτωση είναι διαθέσιμη για $daysAvailableFor" + (if ((plurality ?: "other").equals("one")) " ημέρα. Θα εφαρμοστεί ξεκινώντας από την επόμενη παραγγελία σας." else " ημέρες. Θα εφαρμοσθεί ξεκινώντας από την επόμενη παραγγελία σας.")
        17 -> "Diskon ini tersedia selama $daysAvailableFor hari. Diskon akan diterapkan mulai dari order Anda berikutnya."
        // Every category in this inner when returns the identical sentence, so for index 18 the
        // plural category has no effect on the result.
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
        // "few" and every category other than "one" use the same noun, but "few" puts "de" before
        // it. A null plurality becomes "other" and so takes the else arm, not "few".
        21 -> when (plurality ?: "other") {
            "few" -> "Această reducere este valabilă pentru $daysAvailableFor de zile. Se va aplica începând cu următoarea dvs. comandă."
            "one" -> "Această reducere este disponibilă pentru $daysAvailableFor zi. Se va aplica începând cu următoarea dvs. comandă."
            else -> "Această reducere este valabilă pentru $daysAvailableFor zile. Se va aplica începând cu următoarea dvs. comandă."
        }
        // "few", "many" and the else arm return the same text, so only "one" changes the wording
        // for index 22.
        22 -> when (plurality ?: "other") {
            "few" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
            "many" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
            "one" -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dňa. Uplatni sa už na vašu najbližšiu objednávku."
            else -> "Táto zľava je k dispozícii po dobu $daysAvailableFor dní. Uplatni sa už na vašu najbližšiu objednávku."
        }
        // Index 23 ignores plurality and gives one sentence with the day count inserted.
        23 -> "ส่วนลดนี้สามารถใช้ได้ $daysAvailableFor วัน โดยจะมีผลตั้งแต่คำสั่งครั้งถัดไปของคุณ"
        else -> if ((plurality ?: "other").equals("one"))
            "This discount is available for $daysAvailableFor day. It will be applied starting from your very next order."
        else
            "This discount is available for $daysAvailableFor days. It will be applied starting from your very next order."
    }

    /**
     * Indexes 12, 19, 20 and any index outside 12 to 23 share the English sentence; each other
     * index has its own translation.
     */
    override fun getTryAnotherAddress(): String = when (localeIndex) {
        12 -> "You can try another address"
        13 -> "您可以尝试其他地址"
        14 -> "Du kan prøve en anden adresse"
        15 -> "Voit kokeilla toista osoitetta"
        16 -> "Μπορείτε να δοκιμάσετε άλλη διεύθυνση"
        17 -> "Anda dapat mencoba alamat lain"
        18 -> "Ushobora kugerageza indi aderesi"
        19 -> "You can try another address"
        20 -> "You can try another address"
        21 -> "Puteți încerca o altă adresă"
        22 -> "Môžete vyskúšať ďalšiu adresu"
        23 -> "คุณสามารถลองที่อยู่อื่นได้"
        else -> "You can try another address"
    }


    // Localized UI texts; the locale index selects the language, other indexes fall back to the default text.

    override fun showRoute(): String = when (localeIndex) {
        // Branch order matters only to readers. Each constant appears once, so reordering branches
        // or adding one for a new index cannot shadow another.
        12 -> "Show the route"
        13 -> "显示路线"
        14 -> "Vis ruten"
        15 -> "Näytä reitti"
        16 -> "Εμφάνιση διαδρομής"
        17 -> "Tampilkan rute"
        18 -> "Kwerekana umuhanda"
        19 -> "Show the route"
        20 -> "Show the route"
        21 -> "Afișați ruta"
        22 -> "Zobraziť trasu"
        23 -> "แสดงเส้นทาง"
        else -> "Show the route"
    }

    /**
     * The English text serves 12, 19, 20 and the else, so a new index with no branch of its own
     * shows this English label.
     */
    override fun confirmDropOffPoint(): String = when (localeIndex) {
        12 -> "Confirm drop-off point"
        13 -> "确认下车点"
        14 -> "Bekræft bestemmelsessted"
        15 -> "Vahvista määränpää"
        16 -> "Επιβεβαίωση σημείου αποβίβασης"
        17 -> "Konfirmasi titik antar"
        18 -> "Kwemeza aho kugusiga"
        19 -> "Confirm drop-off point"
        20 -> "Confirm drop-off point"
        21 -> "Confirmați punctul de abandon"
        22 -> "Potvrďte miesto vysadenia"
        23 -> "ยืนยันจุดส่งผู้โดยสาร"
        else -> "Confirm drop-off point"
    }

    /**
     * Same layout as the drop-off confirmation above: English for 12, 19, 20 and any unlisted
     * index.
     */
    override fun confirmStopPoint(): String = when (localeIndex) {
        12 -> "Confirm stop point"
        13 -> "确认停车点"
        14 -> "Bekræft stoppested"
        15 -> "Vahvista pysähdyspiste"
        16 -> "Επιβεβαίωση σημείου στάσης"
        17 -> "Konfirmasi titik perhentian"
        18 -> "Kwemeza aho guhagarara"
        19 -> "Confirm stop point"
        20 -> "Confirm stop point"
        21 -> "Confirmați punctul de oprire"
        22 -> "Potvrďte zastávku"
        23 -> "ยืนยันจุดหยุด"
        else -> "Confirm stop point"
    }

    /**
     * Vietnamese is the fallback here, and 19 and 20 have their own texts. cancelOrder2 returns
     * the same text for every index, but it is a separate copy, so a wording change must be made
     * in both.
     */
    override fun cancelOrder(): String = when (localeIndex) {
        12 -> "ትዕዛዙን ሰርዝ"
        13 -> "取消订单"
        14 -> "Aflys ordre"
        15 -> "Peru tilaus"
        16 -> "Ακύρωση παραγγελίας"
        17 -> "Batalkan order"
        18 -> "Guhagarika icyatumijwe"
        19 -> "Откажи нарачка"
        20 -> "لغو سفارش"
        21 -> "Anulați comanda"
        22 -> "Zrušenie objednávky"
        23 -> "ยกเลิกงาน"
        else -> "Hủy đơn hàng"
    }

    /**
     * English serves 12, 19, 20 and the else. Each other branch returns its own fixed translation.
     */
    override fun onlyThirdPartyServices(): String = when (localeIndex) {
        12 -> "Only third-party services"
        13 -> "仅第三方服务"
        14 -> "kun tredjepartstjenester"
        15 -> "Vain kolmannen osapuolen palveluja"
        16 -> "Μπονο υπηρεσίες τρίτων"
        17 -> "Hanya layanan pihak ketiga"
        18 -> "Serivisi z'abandi gusa"
        19 -> "Only third-party services"
        20 -> "Only third-party services"
        21 -> "Numai servicii terțe"
        22 -> "Iba služby tretích strán"
        23 -> "เฉพาะบริการจากระบบภายนอกเท่านั้น"
        else -> "Only third-party services"
    }

    /**
     * A plain status word; 12, 19, 20 and any unlisted index get "Accepted".
     */
    override fun accepted(): String = when (localeIndex) {
        12 -> "Accepted"
        13 -> "已接受"
        14 -> "Accepteret"
        15 -> "Hyväksytty"
        16 -> "Αποδεκτή"
        17 -> "Diterima"
        18 -> "Byemejwe"
        19 -> "Accepted"
        20 -> "Accepted"
        21 -> "Acceptat"
        22 -> "Akceptované"
        23 -> "ยอมรับแล้ว"
        else -> "Accepted"
    }

    /**
     * The full-sentence prompt; selectPickUpPoint2 holds a shorter label with different wording,
     * and the two are not linked.
     */
    override fun selectPickUpPoint(): String = when (localeIndex) {
        12 -> "Please select a pick-up point allowed for the order from the list below"
        13 -> "请从下方列表中选择订单允许的上车点"
        14 -> "Vælg et afhentningssted, der er tilladt for ordren, fra listen nedenfor"
        15 -> "Valitse tilaukselle sallittu noutopiste alla olevasta luettelosta"
        16 -> "Επιλέξτε ένα σημείο παραλαβής που επιτρέπεται για την παραγγελία από την παρακάτω λίστα"
        17 -> "Silakan pilih titik penjemputan yang diizinkan untuk order dari daftar di bawah ini"
        18 -> "Hitamo aho kugufatira hemewe mu cyatumijwe uhereye ku rutonde rukurikira"
        19 -> "Please select a pick-up point allowed for the order from the list below"
        20 -> "Please select a pick-up point allowed for the order from the list below"
        21 -> "Selectați un punct de plecare permis pentru comandă din lista de mai jos"
        22 -> "V zozname uvedenom nižšie vyberte miesto vyzdvihnutia povolené pre objednávku"
        23 -> "กรุณาเลือกจุดรับที่อนุญาตสำหรับคำสั่งจากรายการด้านล่าง"
        else -> "Please select a pick-up point allowed for the order from the list below"
    }

    /**
     * English serves 12, 19, 20 and the else; the other indexes have their own words.
     */
    override fun myLocation(): String = when (localeIndex) {
        12 -> "My location"
        13 -> "我的位置"
        14 -> "Min placering"
        15 -> "Sijaintini"
        16 -> "Η τοποθεσία μου"
        17 -> "Lokasi saya"
        18 -> "Aho mperereye"
        19 -> "My location"
        20 -> "My location"
        21 -> "Locația mea"
        22 -> "Moja poloha"
        23 -> "ตำแหน่งที่ตั้งของฉัน"
        else -> "My location"
    }

    /**
     * The else is Vietnamese, and 19 and 20 carry their own wording. getInvalidTimeMessage gives a
     * longer message about the same case as a separate lookup.
     */
    override fun nonExistentBookingTime(): String = when (localeIndex) {
        12 -> "የማይታወቅ የመነሻ ሰዓት"
        13 -> "预订时间不存在"
        14 -> "Ikke-eksisterende bookingtid"
        15 -> "Ei olemassa oleva tilausaika"
        16 -> "Μη υπάρχουσα ώρα κράτησης"
        17 -> "Waktu pemesanan tidak ada"
        18 -> "Igihe cyo gusaba serivisi mbere kitabaho"
        19 -> "Non-existent booking time"
        20 -> "زمان نا مناسب برای رزرو"
        21 -> "Timp de rezervare inexistent"
        22 -> "Neexistujúci čas rezervácie"
        23 -> "เวลาการจองที่ไม่มีอยู่"
        else -> "Thời gian đặt xe không tồn tại"
    }

    /**
     * The else is Vietnamese, and 19 and 20 each return a distinct word, so no index gets English
     * here except by a branch of its own.
     */
    override fun now(): String = when (localeIndex) {
        12 -> "አሁን"
        13 -> "现在"
        14 -> "Nu"
        15 -> "Nyt"
        16 -> "Τώρα"
        17 -> "Sekarang"
        18 -> "Ubu"
        19 -> "Сега"
        20 -> "حالا"
        21 -> "Acum"
        22 -> "Teraz"
        23 -> "ตอนนี้"
        else -> "Bây giờ"
    }

    /**
     * Only the bare label; formatSeatCount builds the counted form with a number and plural
     * category.
     */
    override fun seats(): String = when (localeIndex) {
        12 -> "Seats"
        13 -> "座位"
        14 -> "Sæder"
        15 -> "Paikat"
        16 -> "Θέσεις"
        17 -> "Kursi"
        18 -> "Imyanya"
        19 -> "Seats"
        20 -> "Seats"
        21 -> "Locuri"
        22 -> "Miesta na sedenie"
        23 -> "ที่นั่ง"
        else -> "Seats"
    }

    /**
     * English for 12, 19, 20 and the else; the other indexes are translated.
     */
    override fun shareOrderStatus(): String = when (localeIndex) {
        12 -> "Share order status"
        13 -> "分享订单状态"
        14 -> "Del ordrestatus"
        15 -> "Jaa tilauksen tila"
        16 -> "Κοινοποίηση κατάστασης παραγγελίας"
        17 -> "Bagikan status order"
        18 -> "Gusangizanya imimerere y'icyatumijwe"
        19 -> "Share order status"
        20 -> "Share order status"
        21 -> "Partajați starea comenzii"
        22 -> "Zdieľať stav objednávky"
        23 -> "แชร์สถานะคำสั่ง"
        else -> "Share order status"
    }

    /**
     * 19 and 20 repeat the English of 12, yet an index outside 12 to 23 gets Vietnamese from the
     * else, so 24 and 19 return different languages.
     */
    override fun orderReassigned(): String = when (localeIndex) {
        12 -> "The order was reassigned to another driver"
        13 -> "订单已被重新分配给另一名司机"
        14 -> "Ordren blev videregivet til an anden chauffør"
        15 -> "Tilaus siirrettiin toiselle kuljettajalle"
        16 -> "Η παραγγελία επανανατέθηκε σε άλλον οδηγό"
        17 -> "Order ditugaskan kepada pengemudi lain"
        18 -> "Icyatumijwe cyongewe guhabwa undi mushoferi"
        19 -> "The order was reassigned to another driver"
        20 -> "The order was reassigned to another driver"
        21 -> "Comanda a fost realocată unui alt șofer"
        22 -> "Objednávka bola pridelená inému vodičovi"
        23 -> "งานถูกมอบหมายใหม่ให้กับคนขับอีกคน"
        else -> "Đơn hàng đã được phân công lại cho tài xế khác"
    }

    /**
     * The else is Vietnamese, and 12, 19 and 20 each have their own text.
     */
    override fun cancelledByOperator(): String = when (localeIndex) {
        12 -> "በስምሪት ተቆጣጣሪ ተሰርዟል"
        13 -> "已被客服取消"
        14 -> "Aflyst af operatør"
        15 -> "Operaattori perui"
        16 -> "Ακυρώθηκε από τον διαχειριστή"
        17 -> "Dibatalkan oleh operator"
        18 -> "Byahagaritswe n'ushinzwe abashoferi"
        19 -> "Откажано од диспечерот"
        20 -> "توسط مسئول لغو شد"
        21 -> "Anulat de operator"
        22 -> "Zrušené dispečerom"
        23 -> "ถูกยกเลิกโดยผู้ดำเนินการ"
        else -> "Hủy bởi điều phối viên"
    }

    /**
     * time is inserted as given. Branch 13 must keep ${time} in braces: Kotlin identifiers may
     * contain CJK letters, so "$time上车" would refer to a variable named with those characters and
     * fail to compile.
     */
    override fun pickUpAt(time: String): String = when (localeIndex) {
        12 -> "Pick up at $time"
        13 -> "在${time}上车"
        14 -> "Afhent kl. $time"
        15 -> "Nouto klo $time"
        16 -> "Παραλαβή στις $time"
        17 -> "Jemput pukul $time"
        18 -> "Kugufata saa $time"
        19 -> "Pick up at $time"
        20 -> "Pick up at $time"
        21 -> "Plecare la $time"
        22 -> "Vyzdvihnutie v $time"
        23 -> "รับผู้โดยสารเมื่อ ${time}"
        else -> "Pick up at $time"
    }

    // This part provides localized coupon, payment, order and driver-availability messages, chosen by locale index.
    // Indexes without a translation of their own fall back to English; the driver-availability message falls back to Vietnamese.


    override val applePayHint: String
        get() = when (localeIndex) {
            // There is no branch for 12, 19 or 20, so those indexes and any index outside 12 to 23
            // get the English else. Each text holds a "\n" that splits it into two lines wherever
            // it is shown. As a custom getter with no backing field, the when runs again on every
            // read.
            13 -> "Apple Pay 可用于付款。\n 立即更改付款方式以试用！"
            14 -> "Apple Pay er tilgængelig for betalinger.\n Skift betalingsmetode og prøv det nu!"
            15 -> "Apple Pay on käytettävissä maksuihin.\n Vaihda maksutapa ja kokeile sitä nyt!"
            16 -> "Η μέθοδος Apple Pay είναι διαθέσιμη για πληρωμές.\n Αλλάξτε μέθοδο πληρωμής για τη δοκιμάσετε τώρα!"
            17 -> "Apple Pay tersedia untuk pembayaran.\n Ganti metode pembayaran untuk mencobanya sekarang!"
            18 -> "Apple Pay buboneka mu kwishyura.\n Hindura uburyo bwo kwishyura kugira ngo ubugerageza nonaha!"
            21 -> "Metoda de plată Apple Pay este disponibilă pentru plăți.\n Schimbați metoda de plată pentru a o încerca acum!"
            22 -> "Apple Pay je dostupné pre platby.\nZmeňte platobnú metódu a vyskúšajte to teraz!"
            23 -> "สามารถใช้ Apple Pay เพื่อชำระเงินได้\n เปลี่ยนวิธีการชำระเงิน เพื่อลองตอนนี้!"
            else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    /**
     * The return type is inferred as String from the branches. Branch 13 needs the braces in
     * ${coupon} for the same identifier reason as in pickUpAt, and 12, 19 and 20 have no branch,
     * so they reach the English else.
     */
    override fun getInviteCouponMessage(coupon: String) = when (localeIndex) {
            13 -> "邀请您的好友，当他们预订时您也将获得${coupon}的优惠券。"

            14 -> "Invitér dine venner og når de bestiller, vil du også få en $coupon kupon"

            15 -> "Kutsu ystäviäsi ja kun he tilaavat, sinä saat $coupon kupongin myös."
            16 -> "Προσκάλεσε τους φίλους σου και όταν κάνουν κράτηση λεμβάνεις $coupon κουπόνι επίσης."

            17 -> "Undang semua teman dan jika mereka memesan, Anda juga terima diskon $coupon."
            18 -> "Tumira inshuti zawe n'igihe basabye mbere serivisi ukanahabwa agatike $coupon."
            21 -> "Invitați-vă prietenii și când aceștia vor face o comandă, veți primi și dvs. un cupon $coupon."
            22 -> "Pozvite svojich priateľov, pri ich prvej objednávke získate kupón na zľavu $coupon."
            23 -> "เชิญชวนเพื่อน ๆ ของคุณและคุณจะได้รับคูปอง $coupon เมื่อพวกเขาทำการจอง"
            else -> "Invite your friends and when they book you get $coupon coupon as well."
    }

    /**
     * "12, 19, 20 ->" is one branch matching any of the three values, so they share the English
     * sentence while the else, taken by 0, 24 and other values, returns Vietnamese.
     */
    override fun getNoDriversNearbyMessage() = when (localeIndex) {
        12, 19, 20 -> "Looks like there are no available drivers nearby right now. Please try again later."
        13 -> "现在附近似乎没有空闲的司机。也许，您可以稍后再试。"
        14 -> "Det ser ud som om, der ikke er nogen chauffører i nærheden lige nu. Prøv igen senere."
        15 -> "Näyttää siltä, että tällä hetkellä ei ole kuljettajia saatavilla. Ole hyvä ja yritä myöhemmin uudelleen."
        16 -> "Φαίνεται ότι δεν υπάρχουν διαθέσιμοι οδηγοί κοντά αυτή τη στιγμή. Μάλλον, πρέπει να προσπαθήσετε αργότερα."
        17 -> "Sepertinya saat ini tidak ada pengemudi di dekat Anda. Sebaiknya coba lagi nanti."
        18 -> "Wagira ngo nta bashoferi bari hafi ubu ngubu. Uze kugerageza."
        21 -> "Se pare că în acest moment nu există șoferi disponibili în apropiere. Vă rugăm să încercați mai târziu."
        22 -> "Zdá sa, že teraz v blízkosti nie je voľný žiadny vodič. Skúste to prosím neskôr."
        23 -> "เหมือนว่าไม่มีคนขับอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง"
        else -> "Dường như không có sẵn tài xế nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau."
    }

    /**
     * No branch exists for 12, 19 or 20, so they and every unlisted index receive the English
     * explanation from the else.
     */
    override fun getSurgePricingMessage() = when (localeIndex) {
            13 -> "您位于高需求区域。这意味着订单可能比平时花费更多。动态定价使我们能够吸引更多司机前往繁忙地区并满足需求。"
            14 -> "Du er i et område med stor efterspørgsel. Dette betyder, at ordren kan koste mere end normalt. Stigningspriser giver os mulighed for at tiltrække flere chauffører til travle områder og imødekomme efterspørgslen."
            15 -> "Olet suuren kysynnän alueella. Tämä tarkoittaa sitä, että tilaus voi maksaa tavallista enemmän. Kysynnän huippujen hinnoittelun avulla voimme houkutella enemmän kuljettajia vilkkaalle alueelle ja vastata kysyntää."
            16 -> "Βρίσκεστε σε μια περιοχή με μεγάλη ζήτηση. Αυτό σημαίνει ότι η παραγγελία μπορεί να κοστίζει περισσότερο από το συνηθισμένο. Η αυξημένη χρέωση μας επιτρέπει να προσελκύσουμε περισσότερους οδηγούς σε πολυσύχναστες περιοχές και να καλύψουμε τη ζήτηση."
            17 -> "Anda berada di area dengan permintaan tinggi. Artinya, order mungkin lebih mahal dibanding biasanya. Peningkatan harga memungkinkan untuk menarik lebih banyak pengemudi ke daerah yang sibuk dan memenuhi permintaan."
            18 -> "Uri ahantu hari ibisabwa cyane. Bikaba bisobanuye ko icyatumijwe gishobora kuba kigura menshi kurusha ibisanzwe. Ukwiyongera kw'ibiciro bituma tureshya abashoferi benshi bakajya ahari abagenzi benshi kugira ngo haboneke ibikenewe."
            21 -> "Vă aflați într-o zonă cu cerere ridicată. De aceea comanda ar putea să coste mai mult decât de obicei. Prețurile crescute ne permit să atragem mai mulți șoferi în zonele aglomerate și să satisfacem cererea."
            22 -> "Ste v oblasti s vysokým dopytom. To znamená, že objednávka môže stáť viac ako obvykle. Kolísanie cien nám umožňuje prilákať viac vodičov do rušných oblastí a uspokojiť dopyt."
            23 -> "คุณอยู่ในพื้นที่ที่มีความต้องการสูง ซึ่งหมายความว่า คำสั่งอาจมีราคามากกว่าปกติ การพุ่งขึ้นของราคาช่วยให้เราดึงดูดคนขับไปยังพื้นที่พลุกพล่านมากขึ้น และตอบสนองต่อความต้องการดังกล่าว"
            else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
    }

    /**
     * For some indexes, for example 14 and 15, the wording differs from getCancelOrderLabel, so
     * the same action can be labelled differently depending on which lookup a screen calls. 12, 19
     * and 20 reach the English else.
     */
    override fun getCancelOrderText() = when (localeIndex) {
            13 -> "取消订单"
            14 -> "Slet bestilling"
            15 -> "Peru varaus"
            16 -> "Ακύρωση παραγγελίας"
            17 -> "Batalkan order"
            18 -> "Guhagarika icyatumijwe"
            21 -> "Anulați comanda"
            22 -> "Zrušiť objednávku"
            23 -> "ยกเลิกงาน"
            else -> "Cancel order"

    }



    /**
     * Only 13 to 18 and 21 to 23 have branches; 12, 19, 20 and every other index get "New
     * message".
     */
    override fun getNewMessageText() = when (localeIndex) {
        13 -> "新消息"

        14 -> "Ny besked"
        15 -> "Uusi viesti"
        16 -> "Νέο μήνυμα"

        17 -> "Pesan baru"
        18 -> "Ubutumwa bushya"
        21 -> "Mesaj nou"
        22 -> "Nová správa"
        23 -> "ข้อความใหม่"
       else -> "New message"
    }



    /**
     * lang is a private getter that returns localeIndex, so a `when (lang)` picks the same branch
     * a `when (localeIndex)` would.
     */
    override fun getReasonLabel() = when (lang) {
        12 -> "Reason"
        13 -> "原因"
        14 -> "Årsag"
        15 -> "Syy"
        16 -> "Αιτία"
        17 -> "Alasan"
        18 -> "Impamvu"
        19 -> "Reason"
        20 -> "Reason"
        21 -> "Motiv"
        22 -> "Dôvod"
        23 -> "เหตุผล"
        else -> "Reason"
    }

    override fun getMyOrdersLabel() = when (lang) {
        12 -> "My orders"
        13 -> "我的订单"
        14 -> "Mine ordrer"
        15 -> "Omat tilaukseni"
        16 -> "\u039f\u03b9 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b5\u03c2 \u03bc\u03bf\u03c5"
        17 -> "Order saya"
        18 -> "Ibyo natumije"
        19 -> "My orders"
        20 -> "My orders"
        21 -> "Comenzile mele"
        22 -> "Moje objedn\u00e1vky"
        23 -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
        else -> "My orders"
    }

    /**
     * The else is Vietnamese; 19 returns English and 20 its own word. getWorkLabel is the matching
     * lookup for the other saved place.
     */
    override fun getHomeLabel() = when (lang) {
        12 -> "ቤት"
        13 -> "家"
        14 -> "Hjem"
        15 -> "Koti"
        16 -> "Σπίτι"
        17 -> "Rumah"
        18 -> "Mu rugo"
        19 -> "Home"
        20 -> "خانه"
        21 -> "Acas\u0103"
        22 -> "Domov"
        23 -> "บ้าน"
        else -> "Nhà"
    }

    /**
     * One of three getInviteMessage overloads. All parameters are String, so Kotlin picks the
     * overload by argument count alone: two arguments come here. discountAmount is placed first
     * and inviterDiscount second in every branch, and the else is English.
     */
    override fun getInviteMessage(
        discountAmount: String,
        inviterDiscount: String
    ) = when (lang) {
        12 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        13 -> "邀请您的好友，他们将获得 ${discountAmount} 优惠！您的好友完成订单后，您将获得减免 ${inviterDiscount} 的优惠。"
        14 -> "Inviter dine venner, og de vil få ${discountAmount} rabat! Du får ${inviterDiscount} rabat, når din ven har gennemført en ordre."
        15 -> "Kutsu ystäväsi, niin he saavat ${discountAmount} alennusta! Saat ${inviterDiscount} alennuksen, kun ystäväsi on tehnyt tilauksen."
        16 -> "Προσκαλέστε τους φίλους σας. Θα λάβουν ${discountAmount} έκπτωση και εσείς θα λάβετε ${inviterDiscount} έκπτωση για κάθε φίλο που ολοκληρώνει μια παραγγελία."
        17 -> "Undang semua teman Anda dan mereka akan menerima diskon ${discountAmount}! Untuk setiap teman yang menyelesaikan order, Anda mendapatkan diskon ${inviterDiscount}."
        18 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro ${discountAmount}! Uri gukurirwaho ${inviterDiscount} nyuma y'aho inshuti yawe irangirije icyo yatumije."
        19 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        20 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        21 -> "Invitați-vă prietenii și vor primi o reducere ${discountAmount}! Veți primi ${inviterDiscount} după ce prietenul dvs finalizează o comandă."
        22 -> "Pozvite svojich priateľov. Získajú zľavu ${discountAmount}! Po splnení objednávky priateľom odstanete zľavu ${inviterDiscount}."
        23 -> "เชิญชวนเพื่อน ๆ ของคุณมา แล้วพวกเขาจะได้รับส่วนลด ${discountAmount}! ส่วนคุณจะได้รับส่วนลด ${inviterDiscount} หลังจากเพื่อนของคุณดำเนินการคำสั่งเสร็จสมบูรณ์"
        else -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
    }

    /**
     * The else is Vietnamese, and several branches are written as escapes. 19 carries the English
     * sentence, so English appears here only through index 19.
     */
    override fun getInvalidTimeMessage() = when (lang) {
        12 -> "\u12cd\u12ed, \u12e8\u1218\u1228\u1321\u1275 \u1235\u12d0\u1275 \u12dd\u122d\u12dd\u122d \u120b\u12ed \u12e8\u1208\u121d\u1362 \u121d\u1293\u120d\u1263\u1275 \u1260\u1240\u1295 \u1265\u122d\u1203\u1295 \u1246\u1323\u1262 \u1230\u12d3\u1275 \u1208\u12cd\u1325 \u121d\u12ad\u1295\u12eb\u1275 \u12e8\u1270\u12a8\u1230\u1270\u12cd \u120a\u1206\u1295 \u12ed\u127d\u120b\u120d\u1362"
        13 -> "糟糕，您选择了不存在的预订时间。 这可能是由于夏令时的交替。"
        14 -> "Hovsa, du valgte en ikke-eksiterende bookingtid. Sandsynligvis skyldes det et sommertidsskift."
        15 -> "Hups, valitsit olemattoman tilausajan. Luultavasti kyseessä on muutos kesä-/talviajassa."
        16 -> "\u03a9\u03c7, \u03ad\u03c7\u03b5\u03c4\u03b5 \u03b5\u03c0\u03b9\u03bb\u03ad\u03be\u03b5\u03b9 \u03bc\u03b7 \u03c5\u03c0\u03b1\u03c1\u03ba\u03c4\u03cc \u03c7\u03c1\u03cc\u03bd\u03bf \u03ba\u03c1\u03b1\u03c4\u03b7\u03c3\u03b7\u03c2. \u03a0\u03b9\u03b8\u03b1\u03bd\u03cc\u03c4\u03b1\u03c4\u03b1 \u03ad\u03c7\u03b5\u03b9 \u03c3\u03c5\u03bc\u03b2\u03b5\u03af \u03bb\u03cc\u03b3\u03c9 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03c4\u03b7\u03c2 \u03b8\u03b5\u03c1\u03b9\u03bd\u03ae\u03c2 \u03ce\u03c1\u03b1\u03c2"
        17 -> "Aduh, Anda memilih waktu pemesanan yang tidak ada. Hal ini mungkin terjadi karena pergeseran waktu musim panas."
        18 -> "Ooo! wahisemo igihe cyo gusaba serivisi mbere kitabaho. Birashoboka ko byabayeho kubera ko hari umucyo mu gihe cyo gusimburana kw'abakozi."
        19 -> "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift."
        20 -> "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0632\u0645\u0627\u0646 \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc \u0631\u0632\u0631\u0648. \u0627\u062d\u062a\u0645\u0627\u0644\u0627 \u06a9\u0647 \u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0633\u0627\u0639\u062a \u062a\u0627\u0628\u0633\u062a\u0627\u0646\u06cc \u0627\u0633\u062a."
        21 -> "Hopa, a\u021bi selectat un timp de rezervare inexistent. Probabil c\u0103 acest lucru s-a \u00eent\u00e2mplat din cauza orei de var\u0103."
        22 -> "Oops. Vybrali ste neexistuj\u00faci \u010das vyzdvihnutia. Pravdepodobne sa to stalo kv\u00f4li \u010dasov\u00e9mu posunu letn\u00e9ho \u010dasu."
        23 -> "\u0e2d\u0e4a\u0e30 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e27\u0e25\u0e32\u0e01\u0e32\u0e23\u0e08\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e22\u0e39\u0e48 \u0e1a\u0e32\u0e07\u0e17\u0e35\u0e21\u0e31\u0e19\u0e2d\u0e32\u0e08\u0e40\u0e01\u0e34\u0e14\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e2d\u0e21\u0e41\u0e2a\u0e07"
        else -> "Rất tiếc, bạn đã lựa chọn thời gian đặt xe không tồn tại. Điều này xảy ra có lẽ là do chuyển đổi về giờ tiết kiệm ánh sáng ban ngày."
    }

    /**
     * A short verb label; getActivateCouponLabel is a separate lookup with the coupon wording.
     */
    override fun getActivateLabel() = when (lang) {
        12 -> "Activate"
        13 -> "激活"
        14 -> "Aktivér"
        15 -> "Aktivoi"
        16 -> "Ενεργοποίηση"
        17 -> "Aktifkan"
        18 -> "Gufungura"
        19 -> "Activate"
        20 -> "Activate"
        21 -> "Activa\u021bi"
        22 -> "Aktivova\u0165"
        23 -> "\u0E43\u0E0A\u0E49\u0E07\u0E32\u0E19"
        else -> "Activate"
    }

    /**
     * The else is Vietnamese; 19 holds the English sentence and 20 an escaped text of its own.
     */
    override fun getPromoUsedMessage() = when (lang) {
        12 -> "\u12ed\u1205\u1295 \u12e8\u1355\u122e\u121e\u123d\u1295 \u12ae\u12f5 \u1270\u1320\u1245\u1218\u12c9\u1260\u1273\u120d"
        13 -> "您已使用此推荐码"
        14 -> "Du har allerede brugt denne tilbudskode"
        15 -> "Olet jo käyttänyt tämän alennuskoodin"
        16 -> "Έχετε ήδη χρησιμοποιήσει αυτόν τον κωδικό προσφοράς"
        17 -> "Anda sudah memakai kode promo ini"
        18 -> "Wamaze gukoresha iyi kode ya poromosiyo"
        19 -> "You have already used this promo code"
        20 -> "\u0634\u0645\u0627 \u0627\u06cc\u0646 \u06a9\u064f\u062f \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u0642\u0628\u0644\u0627\u064b \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0648\u062f\u0647 \u0627\u06cc\u062f."
        21 -> "A\u021bi folosit deja acest cod promo\u021bional"
        22 -> "U\u017e ste pou\u017eili tento promo k\u00f3d."
        23 -> "คุณได้ใช้รหัสโปรโมชั่นนี้ไปแล้ว"
        else -> "Bạn đã sử dụng mã số khuyến mại này"
    }

    /**
     * The longer balance phrase; getTopUpLabel2 gives the short form and is edited separately.
     */
    override fun getTopUpLabel() = when (lang) {
        12 -> "Top up your balance"
        13 -> "充值余额"
        14 -> "Indbetal til din saldo"
        15 -> "Saldon lisäys"
        16 -> "Αναπλήρωση υπολοίπου"
        17 -> "Tambah saldo"
        18 -> "Kongera amafaranga kw'asigaye"
        19 -> "Top up your balance"
        20 -> "Top up your balance"
        21 -> "Re\u00eenc\u0103rca\u021bi soldul"
        22 -> "Doplni\u0165 zostatok"
        23 -> "เติมยอดเงิน"
        else -> "Top up your balance"
    }

    /**
     * The else is Vietnamese, with distinct texts for 19 and 20; cancelledByOperator is the
     * matching lookup for the other party.
     */
    override fun getCancelledByDriverMessage() = when (lang) {
        12 -> "\u1260\u123d\u12a8\u122d\u12ab\u122a\u12cd \u1270\u1230\u122d\u12df\u120d"
        13 -> "已被司机取消"
        14 -> "Aflyst af fører"
        15 -> "Kuljettaja perui"
        16 -> "Ακυρώθηκε από τον οδηγό"
        17 -> "Dibatalkan oleh pengemudi"
        18 -> "Byahagaritswe n'umushoferi"
        19 -> "Отказано од возачот"
        20 -> "\u062a\u0648\u0633\u0637 \u0631\u0627\u0646\u0646\u062f\u0647 \u0644\u063a\u0648 \u0634\u062f"
        21 -> "Anulat de \u0219ofer"
        22 -> "Zrušené vodičom"
        23 -> "ถูกยกเลิกโดยคนขับ"
        else -> "Hủy bởi tài xế"
    }

    /**
     * English serves 12, 19, 20 and the else; every other branch has its own translation.
     */
    override fun getCallLabel() = when (lang) {
        12 -> "Call"
        13 -> "致电"
        14 -> "Opkald"
        15 -> "Soita"
        16 -> "Καλέστε"
        17 -> "Telepon"
        18 -> "Guhamagara"
        19 -> "Call"
        20 -> "Call"
        21 -> "Apel"
        22 -> "Volať"
        23 -> "โทร"
        else -> "Call"
    }

    /**
     * This builds a new BookingRange on every call and sets only localVersion, remoteVersion and selection. Any other
     * fields keep the defaults from BookingRange().
     */
    override fun loadModule(
        context: Context,
        key: String,
        lookup: ResourceLookup
    ): BookingRange {
        // localVersion holds the resource id for key and decides which limit is read, so it must be set
        // before remoteVersion and selection are computed.
        return BookingRange().apply {
            // getLocalVersion runs once and its result is kept in the field, so each loadModule
            // call makes exactly two lookup calls: this one and one getRemoteVersion. apply
            // returns the BookingRange itself, so the caller gets the object with all three fields
            // already set.
            localVersion = lookup.getLocalVersion(context, key)
            // A zero localVersion asks the lookup for its limit with the flag true and any other localVersion
            // asks with false. The flag is passed as given and the code does not interpret it.
            remoteVersion = when(localVersion) {
                0 -> lookup.getRemoteVersion(context, key, true)
                else -> lookup.getRemoteVersion(context, key, false)
            }

            // selection gives the direction from localVersion to remoteVersion: 1 when remoteVersion lies above localVersion, -1 when it
            // lies below or equals a nonzero localVersion, and 0 only when both are zero. For example,
            // localVersion 0 and remoteVersion 5 gives 1, localVersion 7 and remoteVersion 3 gives -1, and localVersion 4 and remoteVersion 4 gives
            // -1.
            selection = when {
                localVersion == 0 && remoteVersion == 0 -> 0
                // localVersion is already known to be zero here, so the test reduces to the sign of remoteVersion,
                // where a positive remoteVersion gives 1 and a negative remoteVersion gives -1. A zero remoteVersion never
                // reaches this line because the branch above catches it.
                localVersion == 0 -> if(localVersion < remoteVersion) 1 else -1
                // Reached only with a nonzero localVersion. localVersion 3 with remoteVersion 9
                // gives 1 here, while localVersion -2 with remoteVersion -5 falls to the else and
                // gives -1.
                localVersion < remoteVersion -> 1
                else -> -1
            }
        }
    }

    // Supplies localized UI strings chosen by a locale index.
    override val paymentTitle: String
        get() = when (localeIndex) {
            // Semicolons separate when entries written on one line; each ";" ends one branch. 19
            // and 20 have their own words and the else is Vietnamese.
            12 -> "ክፍያ"; 13 -> "付款"; 14 -> "Betaling"; 15 -> "Maksu"; 16 -> "Πληρωμή"; 17 -> "Pembayaran"; 18 -> "Ubwishyu"; 19 -> "Плаќање"; 20 -> "پرداخت"; 21 -> "Plată"; 22 -> "Platba"; 23 -> "การชำระเงิน"
            else -> "Thanh toán"
        }

    override val cardPaymentHint: String
        get() = when (localeIndex) {
            // Each text starts in lower case. English serves 12, 19, 20 and the else.
            12 -> "for card payments"; 13 -> "用于卡支付"; 14 -> "for kortbetalinger"; 15 -> "korttimaksuille"; 16 -> "για πληρωμές με κάρτα"; 17 -> "untuk pembayaran kartu"; 18 -> "ku kwishyura hakoreshejwe ikarita"; 19 -> "for card payments"; 20 -> "for card payments"; 21 -> "pentru plățile cu cardul"; 22 -> "pre platby kartou"; 23 -> "สำหรับการชำระเงินด้วยบัตร"
            else -> "for card payments"
        }

    override val menuLabel: String
        get() = when (localeIndex) {
            // Index 17 and 14 share the English spelling with 12, 19, 20 and the else; the other
            // indexes differ.
            12 -> "Menu"; 13 -> "菜单"; 14 -> "Menu"; 15 -> "Valikko"; 16 -> "Μενού"; 17 -> "Menu"; 18 -> "Meni"; 19 -> "Menu"; 20 -> "Menu"; 21 -> "Meniu"; 22 -> "Ponuka"; 23 -> "เมนู"
            else -> "Menu"
        }

    override val otherLabel: String
        get() = when (localeIndex) {
            // English serves 12, 19, 20 and any unlisted index.
            12 -> "Other"; 13 -> "其他"; 14 -> "Andet"; 15 -> "Muu"; 16 -> "Άλλο"; 17 -> "Lainnya"; 18 -> "Ikindi"; 19 -> "Other"; 20 -> "Other"; 21 -> "Altele"; 22 -> "Iné"; 23 -> "อื่นๆ"
            else -> "Other"
        }

    override val creatingOrderLabel: String
        get() = when (localeIndex) {
            // A progress label; English serves 12, 19, 20 and the else.
            12 -> "Creating order"; 13 -> "订单创建中"; 14 -> "Ordre oprettelse"; 15 -> "Tilauksen luominen"; 16 -> "Δημιουργία παραγγελίας"; 17 -> "Pembuatan order"; 18 -> "Gushyiraho icyatumijwe"; 19 -> "Creating order"; 20 -> "Creating order"; 21 -> "Crearea comenzii"; 22 -> "Vytváranie objednávok"; 23 -> "กำลังสร้างคำสั่ง"
            else -> "Creating order"
        }

    override fun getCouponsLabel(): String = when (localeIndex) {
        // English serves 12, 19, 20 and the else. getNoCouponsLabel is the lookup used when the
        // list is empty.
        12 -> "Your coupons"; 13 -> "您的优惠券"; 14 -> "Dine kuponer"; 15 -> "Kuponkisi"; 16 -> "Τα κουπόνια σας"; 17 -> "Kupon Anda"; 18 -> "Udutike twawe"; 19 -> "Your coupons"; 20 -> "Your coupons"; 21 -> "Cupoanele dvs."; 22 -> "Vaše kupóny"; 23 -> "คูปองของคุณ"
        else -> "Your coupons"
    }

    override fun getTopUpLabel2(): String = when (localeIndex) {
        // The short form of getTopUpLabel; English serves 12, 19, 20 and the else.
        12 -> "Top up"; 13 -> "充值"; 14 -> "Top op"; 15 -> "Saldon lisääminen"; 16 -> "Αναπλήρωση"; 17 -> "Isi ulang"; 18 -> "Kongeraho amafaranga"; 19 -> "Top up"; 20 -> "Top up"; 21 -> "Reîncărcați"; 22 -> "Dobitie"; 23 -> "เติมเงิน"
        else -> "Top up"
    }

    override val changeCouponLabel: String
        get() = when (localeIndex) {
            // Written one branch per line rather than with semicolons; the result is the same.
            // English serves 12, 19, 20 and the else.
            12 -> "Change coupon"
            13 -> "更改优惠券"
            14 -> "Skift kupon"
            15 -> "Vaihda kuponki"
            16 -> "Αλλαγή κουπονιού"
            17 -> "Ganti kupon"
            18 -> "Guhindura agatike"
            19 -> "Change coupon"
            20 -> "Change coupon"
            21 -> "Schimbați cuponul"
            22 -> "Zmeniť kupón"
            23 -> "เปลี่ยนคูปอง"
            else -> "Change coupon"
        }

    override fun getInviteMessage(
        appName: String,
        downloadUrl: String,
        inviteCode: String
    ): String = when (localeIndex) {
        // The three-argument getInviteMessage. appName, downloadUrl and inviteCode are inserted as
        // given, and branch 13 needs braces around appName and downloadUrl because CJK characters
        // follow them directly.
        12 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        13 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${downloadUrl}并使用我的邀请码$inviteCode"
        14 -> "Hej! Jeg inviterer dig til at prøve $appName app'en. Download den her $downloadUrl og brug min invitationskode $inviteCode"
        15 -> "Hei! Kutsun sinut kokeilemaan $appName sovellusta. Lataa sovellus tästä $downloadUrl ja käytä kutsukoodiani $inviteCode"
        16 -> "Γεια σου! Σε προσκαλώ να δοκιμάσεις την εφαρμογή $appName. Κατέβασέ την εδώ $downloadUrl και χρησιμοποίησε τον κωδικό πρόσκλησής μου $inviteCode"
        17 -> "Halo! Saya mengajak Anda untuk cobain app $appName. Unduh di sini $downloadUrl dan gunakan kode undangan saya $inviteCode"
        18 -> "Uraho! Ndagutumiye ngo ugerageze porogaramu ya $appName. Yikururire hano $downloadUrl maze ukoreshe kode y'ubutumire yanjye ya $inviteCode"
        19 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        20 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        21 -> "Hei! Vă invit să încercați aplicația $appName. Descărcați-o de aici $downloadUrl și folosiți codul meu de invitație $inviteCode"
        22 -> "Ahoj! Pozývam ťa na vyskúšanie aplikácie $appName. Stiahnuť si ju môžeš tu $downloadUrl a použi môj kód $inviteCode."
        23 -> "เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ $appName ดาวน์โหลดได้ที่ $downloadUrl และใช้รหัสเชิญชวนของฉัน $inviteCode"
        else -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
    }

    override fun getPerHourLabel(): String = when (localeIndex) {
        // The else is Vietnamese; 19 is English and 20 has its own text.
        12 -> "በ ሰዓት"; 13 -> "每小时"; 14 -> "Pr. time"; 15 -> "Per tunti"; 16 -> "Ανά ώρα"; 17 -> "Per jam"; 18 -> "Ku isaha"; 19 -> "Per hour"; 20 -> "هر ساعت"; 21 -> "Pe oră"; 22 -> "Za hodinu"; 23 -> "ต่อชั่วโมง"
        else -> "Mỗi giờ"
    }

    override fun getPlannedOrderLabel(): String = when (localeIndex) {
        // English serves 12, 19, 20 and the else.
        12 -> "Planned order details"; 13 -> "计划订单详情"; 14 -> "Planlagt bestillingsdetaljer"; 15 -> "Suunnitellun tilauksen tiedot"; 16 -> "Πληροφορίες προγραμματισμένης παραγγελίας"; 17 -> "Detail order yang direncanakan"; 18 -> "Ibisobanuro by'icyatumijwe cyateganyijwe"; 19 -> "Planned order details"; 20 -> "Planned order details"; 21 -> "Detalii despre comanda planificată"; 22 -> "Podrobnosti naplánovanej objednávky"; 23 -> "รายละเอียดงานที่วางแผนไว้"
        else -> "Planned order details"
    }

    override fun getHelpLabel(): String = when (localeIndex) {
        // English serves 12, 19, 20 and any index outside 12 to 23.
        12 -> "Get help"; 13 -> "获取帮助"; 14 -> "Få hjælp"; 15 -> "Apua"; 16 -> "Λήψη βοήθειας"; 17 -> "Dapatkan bantuan"; 18 -> "Kubona ubufasha"; 19 -> "Get help"; 20 -> "Get help"; 21 -> "Obțineți ajutor"; 22 -> "Pomoc"; 23 -> "ขอความช่วยเหลือ"
        else -> "Get help"
    }

    override fun getPreviousTripLabel(): String = when (localeIndex) {
        // A lower-case fragment in most branches; English for 12, 19, 20 and the else.
        12 -> "for your previous trip"; 13 -> "您的上一个行程"; 14 -> "for din forrige tur"; 15 -> "viime matkastasi"; 16 -> "για την προηγούμενη διαδρομή σας"; 17 -> "untuk perjalanan Anda sebelumnya"; 18 -> "ku rugendo rubanza rwawe"; 19 -> "for your previous trip"; 20 -> "for your previous trip"; 21 -> "pentru călătoria precedentă"; 22 -> "pre vašu predchádzajúcu cestu"; 23 -> "สำหรับการเดินทางเที่ยวก่อนหน้า"
        else -> "for your previous trip"
    }

    override fun getDriversBusyMessage(): String = when (localeIndex) {
        // The else is Vietnamese, and 19 has the English sentence. getNoDriversNearbyMessage and
        // noDriversMessage are separate lookups on related texts.
        12 -> "ዛሬ እድል የለም"; 13 -> "所有司机目前都很忙"; 14 -> "Alle chauffører er optaget lige nu"; 15 -> "Kaikki kuljettavat ovat varattuja juuri nyt"; 16 -> "Όλοι οι οδηγοί είναι απασχολημένοι αυτή τη στιγμή"; 17 -> "Semua pengemudi sedang sibuk saat ini"; 18 -> "Abashoferi bose barahuze ubu ngubu"; 19 -> "All drivers are busy right now"; 20 -> "شانسی وجود ندارد امروز"; 21 -> "Toți șoferii sunt ocupați acum"; 22 -> "Všetci vodiči sú momentálne obsadení."; 23 -> "ขณะนี้คนขับทุกรายไม่ว่าง"
        else -> "Không may mắn hôm nay!"
    }

    override fun getTollsNotIncludedLabel(): String = when (localeIndex) {
        // English serves 12, 19, 20 and the else.
        12 -> "Tolls not included"; 13 -> "不包括通行费"; 14 -> "Afgifter ikke inkluderet"; 15 -> "Tietullit eivät sisälly hintaan"; 16 -> "Τα διόδια δεν περιλαμβάνονται"; 17 -> "Tol tidak termasuk"; 18 -> "Amafaranga yo kwishyura ntarimo"; 19 -> "Tolls not included"; 20 -> "Tolls not included"; 21 -> "Taxă neinclusă"; 22 -> "Mýta nie sú zahrnuté"; 23 -> "ไม่รวมค่าผ่านทาง"
        else -> "Tolls not included"
    }

    // Localized label, message and error texts, selected by the locale index.

    override val deleteDestinationError: String get() = when (localeIndex) {
        // A custom getter with no backing field, so the when is evaluated on every read. English
        // serves 12, 19, 20 and the else, and the English text uses a typographic apostrophe.
        12 -> "You can’t delete destination point"
        13 -> "您无法删除目的地"
        14 -> "Du kan ikke slette destinationspunkt"
        15 -> "Et voi poistaa määränpäätä"
        16 -> "Δεν μπορείτε να διαγράψετε το σημείο προορισμού"
        17 -> "Anda tidak bisa menghapus titik tujuan"
        18 -> "Ntushobora gusiba aho ugiye"
        19 -> "You can’t delete destination point"
        20 -> "You can’t delete destination point"
        21 -> "Nu puteți șterge punctul de destinație"
        22 -> "Cieľový bod nie je možné odstrániť"
        23 -> "คุณไม่สามารถลบจุดหมายปลายทางได้"
        else -> "You can’t delete destination point"
    }

    override val ratingVeryBad: String get() = when (localeIndex) {
        // One step of a rating scale whose other steps are badLabel, getAcceptableLabel,
        // getGoodLabel and perfect. The code links them only by name, so rewording one does not
        // change the others.
        12 -> "Very bad"
        13 -> "非常差"
        14 -> "Meget dårligt"
        15 -> "Täysi susi"
        16 -> "Πολύ κακή"
        17 -> "Buruk sekali"
        18 -> "Bibi cyane"
        19 -> "Very bad"
        20 -> "Very bad"
        21 -> "Foarte slab"
        22 -> "Veľmi zlé"
        23 -> "แย่มาก"
        else -> "Very bad"
    }

    override val promoCodeInvalid: String get() = when (localeIndex) {
        // The else is Vietnamese; 19 has the English sentence and 20 its own text.
        12 -> "የፕሮሞሽን ኮድ ዋጋ ቢስ ነው"
        13 -> "推荐码无效。"
        14 -> "Tilbudskode er ugyldig"
        15 -> "Alennuskoodi on virheellinen."
        16 -> "Μη έγκυρος κωδικός προσφοράς"
        17 -> "Kode promo tidak valid."
        18 -> "Kode ya poromosiyo si yo."
        19 -> "Promo code is invalid."
        20 -> "کُد تبلیغ درست نیست"
        21 -> "Codul promoțional nu este valid."
        22 -> "Promo kód je neplatný"
        23 -> "รหัสโปรโมชั่นไม่ถูกต้อง"
        else -> "Mã số khuyến mại không hợp lệ"
    }

    override val driverBusyMessage: String get() = when (localeIndex) {
        // English serves 12, 19, 20 and the else, and branch 23 is written as escapes.
        12 -> "Driver is completing a nearby order and will be with you shortly."
        13 -> "司机正在完成之前的订单"
        14 -> "Chaufføren er ved at afslutte en tidligere ordre"
        15 -> "Kuljettaja viimeistelee edellistä tilausta"
        16 -> "Ο οδηγός ολοκληρώνει προηγούμενη παραγγελία"
        17 -> "Pengemudi sedang menyelesaikan order sebelumnya"
        18 -> "Umushoferi ri kurangiza icyatumijwe mbere"
        19 -> "Driver is completing a nearby order and will be with you shortly."
        20 -> "Driver is completing a nearby order and will be with you shortly."
        21 -> "Șoferul finalizează o comandă anterioară"
        22 -> "Vodič dokončuje predchádzajúcu objednávku"
        23 -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e01\u0e4d\u0e32\u0e25\u0e31\u0e07\u0e17\u0e4d\u0e32\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e43\u0e2b\u0e49\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c"
        else -> "Driver is completing a nearby order and will be with you shortly."
    }

    override val statusCompleted: String get() = when (localeIndex) {
        // Several branches are escapes, and the else is Vietnamese. completed() is a separate
        // lookup with English as its fallback.
        12 -> "\u1270\u1348\u1345\u121f\u120d"
        13 -> "已完成"
        14 -> "Færdig"
        15 -> "Valmis"
        16 -> "Ολοκληρώθηκε"
        17 -> "Selesai"
        18 -> "Byarangiye"
        19 -> "\u0417\u0430\u0432\u0440\u0448\u0438"
        20 -> "تکمیل شد"
        21 -> "Terminat"
        22 -> "Ukončené"
        23 -> "เสร็จแล้ว"
        else -> "Hoàn tất"
    }

    override val driverLabel: String get() = when (localeIndex) {
        // The else is Vietnamese, and 19 and 20 have their own words.
        12 -> "ሹፌር"
        13 -> "司机"
        14 -> "Fører"
        15 -> "Kuljettaja"
        16 -> "Οδηγός"
        17 -> "Pengemudi"
        18 -> "Umushoferi"
        19 -> "Возач"
        20 -> "راننده"
        21 -> "Șofer"
        22 -> "Vodič"
        23 -> "คนขับ"
        else -> "Tài xế"
    }

    override val statusPlanned: String get() = when (localeIndex) {
        // English serves 12, 19, 20 and the else.
        12 -> "Planned"
        13 -> "已计划"
        14 -> "Planlagt"
        15 -> "Suunniteltu"
        16 -> "Προγραμματισμένο"
        17 -> "Direncanakan"
        18 -> "Byateguwe"
        19 -> "Planned"
        20 -> "Planned"
        21 -> "Planificat"
        22 -> "Plánované"
        23 -> "วางแผนแล้ว"
        else -> "Planned"
    }

    override val rateOrderLabel: String get() = when (localeIndex) {
        // English serves 12, 19, 20 and the else; branch 16 is written as escapes.
        12 -> "Rate this order"
        13 -> "评价此订单"
        14 -> "Bedøm denne ordre"
        15 -> "Arvioi tämä tilaus"
        16 -> "\u0392\u03b1\u03b8\u03bc\u03bf\u03bb\u03bf\u03b3\u03ae\u03c3\u03c4\u03b5 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1"
        17 -> "Nilai order ini"
        18 -> "Guha amanota iki cyatumijwe"
        19 -> "Rate this order"
        20 -> "Rate this order"
        21 -> "Evaluați această comandă"
        22 -> "Ohodnoťte túto objednávku"
        23 -> "ให้คะแนนคำสั่งนี้"
        else -> "Rate this order"
    }

    override fun invitationsLeft(count: String): String = when (localeIndex) {
        // count is a String inserted after the colon as given, so any formatting of the number is
        // the caller's. English serves 12, 19, 20 and the else.
        12 -> "Invitations left: $count"
        13 -> "剩余邀请：$count"
        14 -> "Invitationer tilbage: $count"
        15 -> "Kutsuja jäljellä: $count"
        16 -> "\u0391\u03c0\u03bf\u03bc\u03ad\u03bd\u03bf\u03c5\u03c3\u03b5\u03c2 \u03c0\u03c1\u03bf\u03c3\u03ba\u03bb\u03ae\u03c3\u03b5\u03b9\u03c2: $count"
        17 -> "Sisa undangan: $count"
        18 -> "Hasigaye ubutumire: $count"
        19 -> "Invitations left: $count"
        20 -> "Invitations left: $count"
        21 -> "Invitații rămase: $count"
        22 -> "Zostávajúce pozvánky: $count"
        23 -> "เหลือการเชิญชวน: $count"
        else -> "Invitations left: $count"
    }

    override val changePaymentMethod: String get() = when (localeIndex) {
        // changePaymentMethodTitle returns the same texts except at 16, 17 and 21, so the two are
        // separate copies to keep in step by hand.
        12 -> "Change payment method"
        13 -> "更改付款方式"
        14 -> "Skift betalingsmetode"
        15 -> "Muuta maksutapaa"
        16 -> "Αλλαγή τρόπου πληρωμής"
        17 -> "Ganti cara pembayaran"
        18 -> "Guhindura uburyo bwo kwishyura"
        19 -> "Change payment method"
        20 -> "Change payment method"
        21 -> "Modificați metoda de plată"
        22 -> "Zmeniť platobnú metódu"
        23 -> "เปลี่ยนวิธีการชำระเงิน"
        else -> "Change payment method"
    }

    /**
     * Returns one English string regardless of localeIndex; there is no when here.
     */
    override val setBonusAmount: String get() = "Set bonus amount"

    override val changePaymentMethodTitle: String get() = when (localeIndex) {
        // Differs from changePaymentMethod at 16, 17 and 21; English serves 12, 19, 20 and the
        // else.
        12 -> "Change payment method"
        13 -> "更改付款方式"
        14 -> "Skift betalingsmetode"
        15 -> "Muuta maksutapaa"
        16 -> "Αλλαγή μεθόδου πληρωμής"
        17 -> "Ganti metode pembayaran"
        18 -> "Guhindura uburyo bwo kwishyura"
        19 -> "Change payment method"
        20 -> "Change payment method"
        21 -> "Schimbați metoda de plată"
        22 -> "Zmeniť platobnú metódu"
        23 -> "เปลี่ยนวิธีการชำระเงิน"
        else -> "Change payment method"
    }

    override val flagDownFee: String get() = when (localeIndex) {
        // The else is Vietnamese; 19 has the English term, 20 its own, and 12, 16 and 23 are
        // written as escapes.
        12 -> "\u12ad\u134d\u12eb \u12ed\u12c8\u1228\u12f1"
        13 -> "起步价"
        14 -> "Starttakst"
        15 -> "Aloitusmaksu"
        16 -> "\u03a4\u03ad\u03bb\u03bf\u03c2 \u03c3\u03b7\u03bc\u03b1\u03af\u03b1\u03c2"
        17 -> "Tarif buka pintu"
        18 -> "Amafaranga yo guhagarika umushoferi"
        19 -> "Flag-down fee"
        20 -> "هزینه کارهای غیر فعال"
        21 -> "Tarif de pornire"
        22 -> "Cena nástupu"
        23 -> "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e42\u0e1a\u0e01\u0e23\u0e16"
        else -> "Phí vẫy xe"
    }

    override fun inviteMessage(appName: String, downloadUrl: String): String = when (localeIndex) {
        // Each branch passes the pieces in order to TemplateFormatter.combineStr: opening words,
        // appName, middle words, downloadUrl. Any text needed between or after them must go into
        // those pieces.
        12 -> TemplateFormatter.combineStr("Hey! I am inviting you to try ", appName, " app. Download it here ", downloadUrl)
        13 -> TemplateFormatter.combineStr("嘿！我正在邀请您试用", appName, "应用。请在这里下载", downloadUrl)
        14 -> TemplateFormatter.combineStr("Hej! Jeg inviterer dig til at prøve ", appName, " app'en. Download den her ", downloadUrl)
        15 -> TemplateFormatter.combineStr("Hei! Kutsun sinut kokeilemaan ", appName, " sovellusta. Lataa se tästä ", downloadUrl)
        16 -> TemplateFormatter.combineStr("Γεια σου! Σε προσκαλώ να δοκιμάσεις την εφαρμογή ", appName, ". Κατέβασέ την εδώ ", downloadUrl)
        17 -> TemplateFormatter.combineStr("Halo! Saya mengajak Anda untuk cobain app ", appName, ". Unduh di sini ", downloadUrl)
        18 -> TemplateFormatter.combineStr("Uraho! Ndagutumiye ngo ugerageza porogaramu ya ", appName, ". Yikurure hano ", downloadUrl)
        19 -> TemplateFormatter.combineStr("Hey! I am inviting you to try ", appName, " app. Download it here ", downloadUrl)
        20 -> TemplateFormatter.combineStr("Hey! I am inviting you to try ", appName, " app. Download it here ", downloadUrl)
        21 -> TemplateFormatter.combineStr("Hei! Vă invit să încercați aplicația ", appName, ". Descărcați-o de aici ", downloadUrl)
        // Index 22 has a fifth piece, a closing period, so it calls combineStr3 rather than
        // combineStr.
        22 -> TemplateFormatter.combineStr3("Ahoj! Posielam pozvánku na vyskúšanie ", appName, ". Stiahnuť ju môžeš tu ", downloadUrl, ".")
        23 -> TemplateFormatter.combineStr("เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ ", appName, " ดาวน์โหลดได้ที่ ", downloadUrl)
        else -> TemplateFormatter.combineStr("Hey! I am inviting you to try ", appName, " app. Download it here ", downloadUrl)
    }

    override val sendEmail: String get() = when (localeIndex) {
        // English serves 12, 19, 20 and the else.
        12 -> "Send email"
        13 -> "发送电子邮件"
        14 -> "Send e-mail"
        15 -> "Lähetä sähköpostia"
        16 -> "Αποστολή email"
        17 -> "Kirimkan email"
        18 -> "Kohereza imeyiri"
        19 -> "Send email"
        20 -> "Send email"
        21 -> "Trimiteți mesajul e-mail"
        22 -> "Poslať email"
        23 -> "ส่งอีเมล"
        else -> "Send email"
    }


    /**
 * Localized UI texts. [localeIndex] selects the language; any index without its own branch
 * gets the default text.
 */

    override fun invalidReferralMessage(referralCode: String): String {
        // referralCode is inserted verbatim inside quotation marks. Most branches use escaped
        // double quotes, 20 uses single quotes with a space and 21 uses typographic quotes. The
        // else is Vietnamese.
        return when (localeIndex){
            12 -> "ይቅርታ ያስገቡት ልዩ ቁጥር \"$referralCode\" ተሳስቷል.ግን ከአጭር ጊዜ በኋላ በማዉጫ ላይ መሞከር ይችላሉ"
            13 -> "糟糕。 您的推荐码“$referralCode”无效。 但您可以尝试在侧边菜单中输入它。"
            14 -> "Din henvisningskode \"$referralCode\" er ugyldig. Men du kan prøve at indtaste den senere i sidemenuen."
            15 -> "Koodisi \"$referralCode\" ei ole kelvollinen. Voit kuitenkin yrittää syöttää sen myöhemmin sivuvalikossa."
            16 -> "Ο κωδικός αναφοράς σας \"$referralCode\" δεν είναι έγκυρος. Μπορείτε όμως να τον προσθέσετε αργότερα στο πλευρικό μενού."
            17 -> "Kode referral Anda \"$referralCode\" tidak valid. Coba masukkan ulang nanti di menu samping."
            18 -> "Kode yo kuranga yawe \"$referralCode\" ntabwo ari yo. Ariko ushobora kugerageza kuza kuyandika muri meni y'iruhande."
            19 -> "Your referral code \"$referralCode\" is not valid, but you can try entering it later in side menu."
            20 -> "کد دعوت شما ' $referralCode' فاقد اعتباراست. اما شما میتوانید بعداً آنرا در فهرست وارد کنید."
            21 -> "Codul de recomandare „$referralCode” nu este valid. Dar puteți încerca să îl introduceți mai târziu în meniul lateral."
            22 -> "Váš referenčný kód \"$referralCode\" nie je platný. Ale môžete ho skúsiť zadať neskôr v postrannej ponuke."
            23 -> "อ๊ะ รหัสอ้างอิงของคุณ \"$referralCode\" ไม่ถูกต้อง แต่คุณสามารถลองกรอกได้ในภายหลังที่เมนูด้านข้าง"
            else -> "Rất tiếc. Mã số giới thiệu của bạn \"$referralCode\" không hợp lệ. Nhưng bạn có thể thử nhập lại nó sau vào trình đơn bên."
        }
    }

    override fun addStopLabel(): String {
        // The function form. A val named addStopLabel also exists and returns different wording
        // ("Add a stop" in English), so x.addStopLabel() and x.addStopLabel give different texts.
        return when (localeIndex){
            12 -> "Add stop"
            13 -> "添加停车点"
            14 -> "Tilføj stop"
            15 -> "Lisää pysäkki"
            16 -> "Προσθήκη στάσης"
            17 -> "Tambah perhentian"
            18 -> "Kongeraho aho guhagarara"
            19 -> "Add stop"
            20 -> "Add stop"
            21 -> "Adăugați oprire"
            22 -> "Pridať zastávku"
            23 -> "เพิ่มจุดหยุดแวะ"
            else -> "Add stop"
        }
    }

    override fun chooseCompanyLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex){
            12 -> "Choose company"
            13 -> "选择公司"
            14 -> "Vælg firma"
            15 -> "Valitse yritys"
            16 -> "Επιλέξτε μια εταιρεία"
            17 -> "Pilih perusahaan"
            18 -> "Guhitamo ikigo"
            19 -> "Choose company"
            20 -> "Choose company"
            21 -> "Alegeți o companie"
            22 -> "Vyberte spoločnosť"
            23 -> "เลือกบริษัท"
            else -> "Choose company"
        }
    }

    override fun addPlaceLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex){
            12 -> "Add a place"
            13 -> "添加地点"
            14 -> "Tilføj sted"
            15 -> "Lisää paikka"
            16 -> "Προσθήκη μέρους"
            17 -> "Tambah tempat"
            18 -> "Kongeraho ahantu"
            19 -> "Add a place"
            20 -> "Add a place"
            21 -> "Adăugați locul"
            22 -> "Pridať miesto"
            23 -> "เพิ่มสถานที่"
            else -> "Add a place"
        }
    }

    override fun promotionsLabel(): String {
        // The else is Vietnamese. The val promo returns different words at some indexes, for
        // example 13, so the two are separate lookups.
        return when (localeIndex){
            12 -> "ፕሮሞሽን"
            13 -> "我的优惠券"
            14 -> "Tilbud"
            15 -> "Alennukset"
            16 -> "Προσφορά"
            17 -> "Promosi"
            18 -> "Poromosiyo"
            19 -> "Promo"
            20 -> "Promo"
            21 -> "Promoție"
            22 -> "Promo"
            23 -> "โปรโมชั่น"
            else -> "Khuyến mại"
        }
    }
    override fun daylightSavingMessage(): String {
        // The else is Vietnamese, and 19 and 20 have their own texts. timeBeforeShiftText and
        // timeAfterShift label the two choices around the same clock change.
        return when (localeIndex){
            12 -> "የቀን ብርሃን ቆጣቢ የለውጥ ሰዓት ይኖራል. እባክዎን ትክክለኛው ሰዓት ይምረጡ"
            13 -> "夏令时交替即将进行。 请选择正确的时间。"
            14 -> "Der vil være et sommertidsskift. Vælg venligst den korrekte tid."
            15 -> "Kesä-/talviaika vaihtuu. Valitse oikea aika."
            16 -> "Θα επέλθει αλλαγή της θερινής ώρας. Παρακαλούμε επιλέξτε τη σωστή ώρα"
            17 -> "Akan ada pergeseran waktu musim panas. Pilihlah waktu yang tepat."
            18 -> "Haraba hari umucyo mu gihe cyo gusimburana kw'abakozi. Hitamo igihe gikwiye."
            19 -> "There will be a daylight saving time shift. Please pick the correct time."
            20 -> "شیفت صبح و شب، زمان صحیح را انتخاب نمایید"
            21 -> "Se va schimba ora. Vă rugăm să alegeți ora de preluare corectă."
            22 -> "Prechádzame na letný čas. Prosím vyberte správny čas."
            23 -> "จะมีการเลื่อนเวลาออมแสง กรุณาเลือกเวลาที่ถูกต้อง"
            else -> "Sẽ có chuyển đổi về giờ tiết kiệm ánh sáng ban ngày. Xin hãy chọn giờ chuẩn xác."
        }
    }

    override fun selectCurrencyLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when(localeIndex){
            12 -> "Select currency"
            13 -> "选择货币"
            14 -> "Vælg valuta"
            15 -> "Valitse valuutta"
            16 -> "Επιλέξτε νόμισμα"
            17 -> "Pilih mata uang"
            18 -> "Guhitamo ifaranga"
            19 -> "Select currency"
            20 -> "Select currency"
            21 -> "Selectați moneda"
            22 -> "Zvoliť menu"
            23 -> "เลือกสกุลเงิน"
            else -> "Select currency"
        }
    }

    override fun nameLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when(localeIndex){
            12 -> "Name"
            13 -> "名字"
            14 -> "Navn"
            15 -> "Nimi"
            16 -> "Ονομα"
            17 -> "Nama"
            18 -> "Izina"
            19 -> "Name"
            20 -> "Name"
            21 -> "Nume"
            22 -> "Meno"
            23 -> "ชื่อ"
            else -> "Name"
        }
    }

    override fun thirdPartyOrderMessage(): String {
        // English serves 12, 19, 20 and the else; the English text uses a typographic apostrophe.
        return when(localeIndex){
            12 -> "We’ll create an order with a third-party service"
            13 -> "我们将通过第三方服务创建订单"
            14 -> "Vi vil oprette en bestilling med en tredjepartstjeneste."
            15 -> "Luomme tilauksen kolmannen osapuolen palvelun kanssa"
            16 -> "Θα δημιουργήσουμε μια παραγγελία με μια υπηρεσία τρίτου"
            17 -> "Kami akan membuat order dengan layanan pihak ketiga"
            18 -> "Turashyiraho icyatumijwe hakoreshejwe serivisi y'abandi"
            19 -> "We’ll create an order with a third-party service"
            20 -> "We’ll create an order with a third-party service"
            21 -> "Comanda va fi executată de către o altă companie."
            22 -> "Vytvoríme objednávku so službami tretej strany"
            23 -> "เราจะสร้างคำสั่งกับบริการจากระบบภายนอก"
            else -> "We’ll create an order with a third-party service"
        }
    }

    override fun writeMessageLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when(localeIndex){
            12 -> "Write a message"
            13 -> "撰写消息"
            14 -> "Skriv en besked"
            15 -> "Kirjoita viesti"
            16 -> "Γράψτε ένα μήνυμα"
            17 -> "Tulis pesan"
            18 -> "Andika ubutumwa"
            19 -> "Write a message"
            20 -> "Write a message"
            21 -> "Scrieți un mesaj"
            22 -> "Napísať správu"
            23 -> "เขียนข้อความ"
            else -> "Write a message"
        }
    }

    override fun verifyBookingTimeLabel(): String {
        // The else is Vietnamese; 19 is English and 20 has its own text. The extra space after 12
        // does not change the branch.
        return when(localeIndex){
            12  -> "መነሻ ሰዓት አረጋግጥ"
            13 -> "验证预订时间"
            14 -> "Bekræft bookingtid"
            15 -> "Varmista tilausaika"
            16 -> "Επιβεβαίωση ώρας κράτησης"
            17 -> "Verifikasi waktu pemesanan"
            18 -> "Kugenzura igihe cyo gusaba serivisi mbere"
            19 -> "Verify booking time"
            20 -> "تایید زمان رزرو"
            21 -> "Verificați ora rezervării"
            22 -> "Skontrolujte čas objednávky"
            23 -> "ยืนยันเวลาการจอง"
            else -> "Xác nhận thời gian đặt xe"
        }
    }

    override fun changeBookingTimeLabel(): String {
        // Paired with verifyBookingTimeLabel and the same in layout: Vietnamese else, English at
        // 19, own text at 20.
        return when(localeIndex){
            12 -> "መነሻ ሰዓት ቀይር"
            13 -> "更改预订时间"
            14 -> "Ændre bookingtid"
            15 -> "Muuta tilausaikaa"
            16 -> "Αλλαγή ώρας κράτησης"
            17 -> "Ganti waktu pemesanan"
            18 -> "Guhindura igihe cyo gusaba serivisi mbere"
            19 -> "Change booking time"
            20 -> "تغییر زمان رزرو"
            21 -> "Modificați ora rezervării"
            22 -> "Zmeňte čas objednávky"
            23 -> "เปลี่ยนเวลาการจอง"
            else -> "Thay đổi thời gian đặt xe"
        }
    }



    // Holds the localized label and message texts for each locale index, the
    // seat-count formatting, and the creation of the positioned view holder.
    override fun getPriceLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Price"
            13 -> "价格"
            14 -> "Pris"
            15 -> "Hinta"
            16 -> "Τιμή"
            17 -> "Harga"
            18 -> "Igiciro"
            19 -> "Price"
            20 -> "Price"
            21 -> "Preț"
            22 -> "Cena"
            23 -> "ราคา"
            else -> "Price"
        }
    }

    override fun getTopUpWithCouponLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Top up with coupon"
            13 -> "使用优惠券充值"
            14 -> "Top-op med kupon"
            15 -> "Lisää saldoa kupongilla"
            16 -> "Αναπλήρωση με κουπόνι"
            17 -> "Isi ulang dengan kupon"
            18 -> "Kongeraho amafaranga ukoresheje agatike"
            19 -> "Top up with coupon"
            20 -> "Top up with coupon"
            21 -> "Reîncărcați cu cupon"
            22 -> "Dobiť kupónom"
            23 -> "เติมเงินด้วยคูปอง"
            else -> "Top up with coupon"
        }
    }

    override fun orderCancelledMessage(): String {
        // The function form. A val orderCancelledMessage and a val orderCancelledMessage3 hold
        // near-copies that differ at 14 and 19, so a wording change must be repeated in each. The
        // "\n" starts the second line.
        return when (localeIndex) {
            12 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
            13 -> "您的订单已取消 :(\n开始新订单？"
            14 -> "Din ordre er blevet aflyst :(\nStart en ny?"
            15 -> "Tilauksesi on peruttu :(\nAloita uusi?"
            16 -> "Η παραγγελία σας ακυρώθηκε :(\nΘέλετε να ξεκινήσετε μια νέα;"
            17 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
            18 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            19 -> "Your order has been cancelled :(\nCreate a new one?"
            20 -> "سفارش شما لغو شد:(\nسفارش دهی جدید؟"
            21 -> "Comanda dvs. a fost anulată :(\nDoriți să faceți una nouă?"
            22 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
            23 -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
            else -> "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?"
        }
    }

    override fun getDriverWaitingMessage(): String {
        // English serves 12, 19, 20 and the else. The five-minute figure in several branches is
        // fixed text, not a value passed in, so another wait time means editing those strings.
        return when (localeIndex) {
            12 -> "Don't keep them waiting"
            13 -> "司机将等候您5分钟"
            14 -> "Chaufføren vil vente på dig i 5 minutter"
            15 -> "Kuljettaja odottaa sinua 5 min"
            16 -> "Ο οδηγός θα σας περιμένει για 5 λεπτά"
            17 -> "Akan menunggu Anda selama 5 menit"
            18 -> "Umushoferi aragutegereza iminota 5"
            19 -> "Don't keep them waiting"
            20 -> "Don't keep them waiting"
            21 -> "Nu lăsați șoferul să aștepte"
            22 -> "Vodič na vás 5 minút počká"
            23 -> "คนขับจะรอคุณเป็นเวลา 5 นาที"
            else -> "Don't keep them waiting"
        }
    }

    // A missing plural category is treated as "other".
    override fun formatSeatCount(seats: String?, pluralCategory: String?): String {
        // seats is inserted through a string template, so a null seats shows as the text "null".
        // For example, index 12 with "1" and "one" gives "1 seat", and with "3" and null gives "3
        // seats".
        val cat = pluralCategory ?: "other"
        return when (localeIndex) {
            12 -> if (cat == "one") "$seats seat" else "$seats seats"
            13 -> "座位数：$seats"
            14 -> "$seats ${if (cat == "one") "sæde" else "sæder"}"
            // Both arms for index 15 return the same text, so the category has no effect here.
            15 -> if (cat == "one") "Istuimet: $seats" else "Istuimet: $seats"
            16 -> "$seats ${if (cat == "one") "θέση" else "θέσεις"}"
            17 -> "Kursi: $seats"
            18 -> when (cat) {
                "one" -> "Umwanya wo kwicaramo $seats"
                else -> "Imyanya yo kwicaramo $seats"
            }
            19 -> if (cat == "one") "$seats seat" else "$seats seats"
            20 -> if (cat == "one") "$seats seat" else "$seats seats"
            // Index 21 has three forms: "2" with "one" gives "2 loc", "3" with "few" gives "3
            // locuri", and "20" with "other" gives "Locuri: 20".
            21 -> when (cat) {
                "one" -> "$seats loc"
                "few" -> "$seats locuri"
                else -> "Locuri: $seats"
            }
            // "few", "many" and the else arm share one text, so only "one" changes the result for
            // index 22.
            22 -> when (cat) {
                "one" -> "$seats miesto na sedenie"
                "few" -> "Miesta na sedenie: $seats"
                "many" -> "Miesta na sedenie: $seats"
                else -> "Miesta na sedenie: $seats"
            }
            23 -> "ที่นั่ง: $seats"
            else -> if (cat == "one") "$seats seat" else "$seats seats"
        }
    }

    override fun getActivateCouponLabel(): String {
        // The coupon-specific verb; getActivateLabel gives the bare verb separately. English
        // serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Activate coupon"
            13 -> "激活优惠券"
            14 -> "Aktiver kupon"
            15 -> "Aktivoi kuponki"
            16 -> "Ενεργοποίηση κουπονιού"
            17 -> "Kupon aktif"
            18 -> "Gufungura agatike"
            19 -> "Activate coupon"
            20 -> "Activate coupon"
            21 -> "Activați cuponul"
            22 -> "Aktivovať kupón"
            23 -> "เปิดใช้งานคูปอง"
            else -> "Activate coupon"
        }
    }

    override fun getTransactionFeesNotice(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Transaction fees may apply"
            13 -> "可能会收取交易费"
            14 -> "Der kan forekomme transaktionsgebyrer"
            15 -> "Palvelumaksua saatetaan soveltaa"
            16 -> "Τέλη συναλλαγής μπορεί να επιβληθούν"
            17 -> "Biaya transaksi mungkin berlaku"
            18 -> "Amafaranga y'ibikorwa ashobora kwishyuzwa"
            19 -> "Transaction fees may apply"
            20 -> "Transaction fees may apply"
            21 -> "E posibil să se aplice taxe de tranzacție"
            22 -> "Môžu byť účtované poplatky za transakciu"
            23 -> "อาจมีเพิ่มค่าดำเนินการ"
            else -> "Transaction fees may apply"
        }
    }

    override fun getAddFirstStopPrompt(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Add your first stop"
            13 -> "添加您的第一个停车点"
            14 -> "Tilføj dit første stop"
            15 -> "Lisää ensimmäinen pysähdyspaikkasi"
            16 -> "Προσθέστε την πρώτη στάση"
            17 -> "Tambahkan perhentian pertama Anda"
            18 -> "Kongeraho aho guhagarara mbwa mbere"
            19 -> "Add your first stop"
            20 -> "Add your first stop"
            21 -> "Adăugați prima oprire"
            22 -> "Pridajte svoju prvú zastávku"
            23 -> "เพิ่มจุดแวะพักแรกของคุณ"
            else -> "Add your first stop"
        }
    }


    override fun getGoodLabel(): String {
        // One step of the rating scale with ratingVeryBad, badLabel, getAcceptableLabel and
        // perfect; English for 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Good"
            13 -> "好"
            14 -> "Godt"
            15 -> "Hyvä"
            16 -> "Καλή"
            17 -> "Bagus"
            18 -> "Byiza"
            19 -> "Good"
            20 -> "Good"
            21 -> "Bun"
            22 -> "Dobré"
            23 -> "ดี"
            else -> "Good"
        }
    }

    override fun getErrorMessage(): String {
        // 19 and 20 return English, but the else is Vietnamese, so index 24 and index 19 get
        // different languages.
        return when (localeIndex) {
            12 -> "Something went wrong. Please try again."
            13 -> "出错。请稍后再试。"
            14 -> "Noget gik galt. Prøv venligst igen."
            15 -> "Jotain meni pieleen. Yritä uudelleen."
            16 -> "Κάτι πήγε λάθος. Παρακαλώ, δοκιμάστε ξανά"
            17 -> "Ada yang salah. Harap mencoba lagi."
            18 -> "Hari ikitagenze neza. Ongera ugerageze."
            19 -> "Something went wrong. Please try again."
            20 -> "Something went wrong. Please try again."
            21 -> "Ceva nu a mers bine. Vă rugăm să încercați din nou."
            22 -> "Niečo sa pokazilo. Prosím, skúste to znova."
            23 -> "มีบางอย่างผิดพลาด กรุณาลองอีกครั้ง"
            else -> "Đã xảy ra lỗi. Vui lòng thử lại sau."
        }
    }

    override fun getExtraAmountLabel(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Extra amount"
            13 -> "额外金额"
            14 -> "Ekstra beløb"
            15 -> "Lisämaksu"
            16 -> "Επιπλέον ποσό"
            17 -> "Jumlah ekstra"
            18 -> "Andi mafaranga"
            19 -> "Extra amount"
            20 -> "Extra amount"
            21 -> "Cost suplimentar"
            22 -> "Dodatočné náklady"
            23 -> "ยอดเพิ่มเติม"
            else -> "Extra amount"
        }
    }

    override fun getOrderNowLabel(): String {
        // orderNowText gives different wording at several indexes, for example 13, so the two are
        // not copies of each other.
        return when (localeIndex) {
            12 -> "Order now"
            13 -> "立即订购"
            14 -> "Bestil nu"
            15 -> "Tilaa heti"
            16 -> "Παραγγελία τώρα"
            17 -> "Order sekarang"
            18 -> "Gusaba serivisi ubu"
            19 -> "Order now"
            20 -> "Order now"
            21 -> "Comandați acum"
            22 -> "Objednať teraz"
            23 -> "สั่งตอนนี้"
            else -> "Order now"
        }
    }

    override fun getCalculationLabel(): String {
        // The else is Vietnamese; 19 has the English word and 20 its own.
        return when (localeIndex) {
            12 -> "ሜትር"
            13 -> "计算"
            14 -> "Udregning"
            15 -> "Laskelma"
            16 -> "Υπολογισμός"
            17 -> "Perhitungan"
            18 -> "Kubara"
            19 -> "Calculation"
            20 -> "محاسبه"
            21 -> "Calcul"
            22 -> "Kalkulácia"
            23 -> "การคำนวณ"
            else -> "Tính toán"
        }
    }

    override fun getPreorderCreatedMessage(): String {
        // English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            12 -> "Preorder created!"
            13 -> "预订单已创建！"
            14 -> "Forhåndsbestilling oprettet!"
            15 -> "Ennakkotilaus luotu!"
            16 -> "Η προ-παραγγελία δημιουργήθηκε!"
            17 -> "Praorder dibuat!"
            18 -> "Hashyizweho icyatumijwe!"
            19 -> "Preorder created!"
            20 -> "Preorder created!"
            21 -> "Comandă creată!"
            22 -> "Predobjednávka bola vytvorená!"
            23 -> "สร้างคำสั่งจองล่วงหน้าแล้ว!"
            else -> "Preorder created!"
        }
    }

    // Supplies the localized order, coupon and driver texts for the locale selected by localeIndex.
    override fun orderCancelledText(): String = when (localeIndex) {
        // The function form is about an order cancelled for technical problems, while the val
        // orderCancelledText below is a short status text. Same name, different content: a call
        // with () and a property read give different results.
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
    /**
     * getDriverArrivedText is a separate lookup with other wording ("Your driver is here"); here
     * the else is Vietnamese and several branches are escapes.
     */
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
     * parameter, includeSpace, appName and local are used as they stand; local is a plural
     * category and null counts as "other". Most branches place parameter, then includeSpace, then
     * appName, joined with +, and pick the noun form from local. For index 12 with "10%", "3", "X"
     * and null the result is "You get 10% discount on 3 orders with X. It works for any service
     * you choose!".
     */
    override fun discountDescription(
        parameter: String,
        includeSpace: String,
        appName: String,
        local: String?
    ): String = when (localeIndex) {
        // With local "one" the same call gives "...discount on 1 order with X..."; the test
        // compares only against "one".
        12 -> "You get "+parameter+
                " discount on "+includeSpace+
                "${if ((local ?: "other") == "one") " order with " else " orders with "}"+appName+
                ". It works for any service you choose!"

        // Index 13 ignores local and puts appName first, then includeSpace, then parameter, so the
        // argument order here differs from branch 12.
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

        // Index 15 ignores local and joins appName into the middle of the text.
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

        // Index 21 has three forms keyed on local. "few" and the else differ in wording, and a
        // null local becomes "other", so it takes the else arm.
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

        // Here local is not defaulted, but null still reaches the else arm, which gives the same
        // text "other" would, so the result matches the other branches' treatment of null.
        22 ->
            "Z\u00edskate z\u013eavu "+parameter+
                    " na "+includeSpace+
                    when (local) {
                        "one" -> " objedn\u00e1vke s "+appName+". Plat\u00ed pre v\u0161etky zvolen\u00e9 tarify!"
                        else -> " objedn\u00e1vkach s "+appName+". Plat\u00ed pre v\u0161etky zvolen\u00e9 tarify!"
                    }

        // Index 23 ignores local; parameter, includeSpace and appName appear in the same order as
        // in branch 12.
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
     * first is always placed before second, with the locale's word for "or" between. Index 14 with
     * "kort" and "kontant" gives "kort eller kontant", index 13 joins them with no spaces, and any
     * index outside 12 to 23 gives the Vietnamese form.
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
     * parameter appears once, joined with +. English serves 12, 19, 20 and the else, and 13 wraps
     * parameter in the middle of the text.
     */
    override fun inviteFriendsText(parameter: String): String = when (localeIndex) {
        12 -> "Invite your friends, and they\u2019ll get a "+parameter+" discount."
        13 ->
            "\u9080\u8bf7\u60a8\u7684\u597d\u53cb\uff0c\u4ed6\u4eec\u5c06\u83b7\u5f97"+parameter+
                    "\u6298\u6263\u4f18\u60e0\u3002"

        14 -> "Invit\u00e9r dine venner, og de vil f\u00e5 "+ parameter +" rabat."
        15 -> "Kutsu yst\u00e4vi\u00e4si ja he saavat "+ parameter +" alennuksen."
        16 -> "\u03a0\u03c1\u03bf\u03c3\u03ba\u03ac\u03bb\u03b5\u03c3\u03b5 \u03c4\u03bf\u03c5\u03c2 \u03c6\u03af\u03bb\u03bf\u03c5\u03c2 \u03c3\u03bf\u03c5 \u03ba\u03b1\u03b9 \u03b8\u03b1 \u03bb\u03ac\u03b2\u03bf\u03c5\u03bd "+parameter+" \u03ad\u03ba\u03c0\u03c4\u03c9\u03c3\u03b7."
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
     * English serves 12, 19, 20 and the else; several branches are escapes.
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
     * English serves 12, 19, 20 and the else; several branches are escapes.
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


    // Gives the wallet FAQ text for the selected locale.
    override val faqText: String
        get() = when (localeIndex) {
            // In the English text, "\n\n" separates five question-and-answer pairs and a single
            // "\n" separates each question from its answer. That English text appears four times,
            // for 12, 19, 20 and the else, so an edit must be made in all four.
            12 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
            13 -> "\u4ec0\u4e48\u662f\u94b1\u5305\u4f59\u989d\uff1f\n\u94b1\u5305\u4f59\u989d\u662f\u60a8\u8ba2\u5355\u7684\u4ed8\u6b3e\u6765\u6e90\u3002\u51fa\u884c\u524d\u5145\u503c\uff0c\u5b8c\u6210\u540e\u7528\u5b83\u6765\u652f\u4ed8\u51fa\u884c\u8d39\u7528\u3002\n\n\u4e3a\u4ec0\u4e48\u6211\u7684\u94b1\u5305\u4f59\u989d\u4e3a\u8d1f\u6570\uff1f\n\u5982\u679c\u4e4b\u524d\u901a\u8fc7\u94f6\u884c\u5361\u6216\u94b1\u5305\u4f59\u989d\u652f\u4ed8\u7684\u8ba2\u5355\u5931\u8d25\u6216\u90e8\u5206\u6210\u529f\uff0c\u5c06\u4ece\u60a8\u7684\u94b1\u5305\u4f59\u989d\u4e2d\u6263\u9664\u5269\u4f59\u7684\u4ed8\u6b3e\u3002\u6b64\u5916\uff0c\u60a8\u53ef\u80fd\u4ece\u60a8\u7684\u5e10\u6237\u4e2d\u53d6\u6d88\u4e86\u592a\u591a\u8ba2\u5355\u5e76\u88ab\u6536\u53d6\u8d39\u7528\u3002\n\n\u5982\u4f55\u5145\u503c\u6211\u7684\u94b1\u5305\u4f59\u989d\uff1f\n\u60a8\u53ef\u4ee5\u4f7f\u7528\u5145\u503c\u7801\u6216\u4ed8\u6b3e\u5361\u5145\u503c\u3002\u66f4\u591a\u5145\u503c\u65b9\u5f0f\u5373\u5c06\u63a8\u51fa\u3002\n\n\u6211\u7684\u94b1\u5305\u4f59\u989d\u4f1a\u8fc7\u671f\u5417\uff1f\n\u4e0d\uff0c\u6c38\u8fdc\u4e0d\u4f1a\u8fc7\u671f\u3002\n\n\u6211\u53ef\u4ee5\u63d0\u53d6\u6211\u7684\u94b1\u5305\u4f59\u989d\u5417\uff1f\n\u4e0d\u53ef\u4ee5\uff0c\u60a8\u53ea\u80fd\u7528\u5b83\u6765\u652f\u4ed8\u8ba2\u5355\u3002"
            14 -> "Hvad er tegnebogssaldo?\nTegnebogssaldo er betalingskilden for dine ordrer. Fyld den op f\u00f8r rejsen, og brug den til at betale for turen efter endt rejse.\n\nHvorfor er min tegnebogssaldo negativ?\nHvis den tidligere ordrebetaling via kort eller tegnebogssaldo mislykkedes eller blev gennemf\u00f8rt delvist, blev resten af betalingen debiteret fra din tegnebogssaldo. Du kan ogs\u00e5 have foretaget for mange ordreannulleringer fra din konto og er derfor blevet debiteret for dem.\n\nHvordan kan jeg fylde min tegnebogssaldo op?\nDu kan fylde din saldo op med opfyldningskoder. Der kommer snart flere m\u00e5der til at fylde op p\u00e5.\n\nUdl\u00f8ber min tegnebogssaldo?\nNej, den kan aldrig udl\u00f8be.\n\nKan jeg f\u00e5 udbetalt min tegngbogssaldo?\nNej, du kan kun bruge det til at betale for ordrer."
            15 -> "Mik\u00e4 on lompakon kate/saldo?\nLompakon kate tai saldo on tilaustesi maksul\u00e4hde. T\u00e4yt\u00e4 saldo ennen matkaa ja k\u00e4yt\u00e4 sit\u00e4 matkan maksamiseen matkan p\u00e4\u00e4tytty\u00e4.\n\nMiksi saldoni on negatiivinen?\nJos edellinen tilausmaksu kortilla tai lompakon saldolla ep\u00e4onnistui tai onnistui osittain, loppuosa maksusta veloitettiin lompakkosi saldosta. Olet my\u00f6s saattanut peruuttaa tililt\u00e4si liian monta tilausta ja sinua on veloitettu niist\u00e4.\n\nKuinka voin t\u00e4ydent\u00e4\u00e4 katteen?\nVoit t\u00e4ydent\u00e4\u00e4 saldoasi saldonlis\u00e4yskoodeilla. Lis\u00e4\u00e4 tapoja on tulossa k\u00e4ytt\u00f6\u00f6n pian.\n\nVanheneeko lompakkoni saldo?\nEi, se ei voi koskaan vanheta.\n\nVoinko nostaa lompakkoni saldon?\nEt. Voit k\u00e4ytt\u00e4\u00e4 sit\u00e4 vain tilausten maksamiseen."
            16 -> "\u03a4\u03b9 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03bf \u03a5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd;\n\u03a4\u03bf \u03a5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03b5\u03af\u03bd\u03b1\u03b9 \u03b7 \u03c0\u03b7\u03b3\u03ae \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae\u03c2 \u03b3\u03b9\u03b1 \u03c4\u03b9\u03c2 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b5\u03c2 \u03c3\u03b1\u03c2. \u0392\u03ac\u03bb\u03c4\u03b5 \u03c7\u03c1\u03ae\u03bc\u03b1\u03c4\u03b1 \u03c0\u03c1\u03b9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf \u03c4\u03b1\u03be\u03af\u03b4\u03b9 \u03ba\u03b1\u03b9 \u03c7\u03c1\u03b7\u03c3\u03b9\u03bc\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03c4\u03b5 \u03c4\u03bf \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03c4\u03b1\u03be\u03af\u03b4\u03b9 \u03bc\u03b5\u03c4\u03ac \u03c4\u03b7\u03bd \u03bf\u03bb\u03bf\u03ba\u03bb\u03ae\u03c1\u03c9\u03c3\u03ae \u03c4\u03bf\u03c5.\n\n\u0393\u03b9\u03b1\u03c4\u03af \u03c4\u03bf \u03a5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c4\u03bf\u03c5 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03bc\u03bf\u03c5 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03bd\u03b7\u03c4\u03b9\u03ba\u03cc;\n\u0395\u03ac\u03bd \u03b7 \u03c0\u03c1\u03bf\u03b7\u03b3\u03bf\u03cd\u03bc\u03b5\u03bd\u03b7 \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1\u03c2 \u03bc\u03ad\u03c3\u03c9 \u03ba\u03ac\u03c1\u03c4\u03b1\u03c2 \u03ae \u03c4\u03bf\u03c5 \u03c5\u03c0\u03bf\u03bb\u03bf\u03af\u03c0\u03bf\u03c5 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03b1\u03c0\u03ad\u03c4\u03c5\u03c7\u03b5 \u03ae \u03ae\u03c4\u03b1\u03bd \u03b5\u03bd \u03bc\u03ad\u03c1\u03b5\u03b9 \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ae\u03c2, \u03c4\u03bf \u03c5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c4\u03b7\u03c2 \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae\u03c2 \u03b8\u03b1 \u03b1\u03c6\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af \u03b1\u03c0\u03cc \u03c4\u03bf \u03a5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03c3\u03b1\u03c2. \u0395\u03c0\u03af\u03c3\u03b7\u03c2, \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03ad\u03c7\u03b5\u03c4\u03b5 \u03ba\u03ac\u03bd\u03b5\u03b9 \u03c0\u03ac\u03c1\u03b1 \u03c0\u03bf\u03bb\u03bb\u03ad\u03c2 \u03b1\u03ba\u03c5\u03c1\u03ce\u03c3\u03b5\u03b9\u03c2 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03b9\u03ce\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf\u03bd \u03bb\u03bf\u03b3\u03b1\u03c1\u03b9\u03b1\u03c3\u03bc\u03cc \u03c3\u03b1\u03c2 \u03ba\u03b1\u03b9 \u03bd\u03b1 \u03c7\u03c1\u03b5\u03c9\u03b8\u03b5\u03af\u03c4\u03b5 \u03b3\u03b9' \u03b1\u03c5\u03c4\u03ad\u03c2.\n\n\u03a0\u03ce\u03c2 \u03bc\u03c0\u03bf\u03c1\u03ce \u03bd\u03b1 \u03b2\u03ac\u03bb\u03c9 \u03c7\u03c1\u03ae\u03bc\u03b1\u03c4\u03b1 \u03c3\u03c4\u03bf \u03c5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c4\u03bf\u03c5 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03bc\u03bf\u03c5;\n\u039c\u03c0\u03bf\u03c1\u03b5\u03af\u03c4\u03b5 \u03bd\u03b1 \u03b1\u03bd\u03b1\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03c5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03cc \u03c3\u03b1\u03c2 \u03bc\u03b5 \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd\u03c2 \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2 \u03ae \u03ba\u03ac\u03c1\u03c4\u03b1 \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae\u03c2. \u03a3\u03cd\u03bd\u03c4\u03bf\u03bc\u03b1 \u03b8\u03b1 \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03bd \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03bf\u03b9 \u03c0\u03b5\u03c1\u03b9\u03c3\u03c3\u03cc\u03c4\u03b5\u03c1\u03bf\u03b9 \u03c4\u03c1\u03cc\u03c0\u03bf\u03b9 \u03b1\u03bd\u03b1\u03c0\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2 .\n\n\u0398\u03b1 \u03bb\u03ae\u03be\u03b5\u03b9 \u03c4\u03bf \u03c5\u03c0\u03cc\u03bb\u03bf\u03b9\u03c0\u03bf \u03c4\u03bf\u03c5 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03bc\u03bf\u03c5;\n\u038c\u03c7\u03b9, \u03b4\u03b5\u03bd \u03bb\u03ae\u03b3\u03b5\u03b9 \u03c0\u03bf\u03c4\u03ad.\n\n\u039c\u03c0\u03bf\u03c1\u03ce \u03bd\u03b1 \u03ba\u03ac\u03bd\u03c9 \u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03c4\u03bf\u03c5 \u03c5\u03c0\u03bf\u03bb\u03bf\u03af\u03c0\u03bf\u03c5 \u03c4\u03bf\u03c5 \u03c0\u03bf\u03c1\u03c4\u03bf\u03c6\u03bf\u03bb\u03b9\u03bf\u03cd \u03bc\u03bf\u03c5;\n\u038c\u03c7\u03b9, \u03bc\u03c0\u03bf\u03c1\u03b5\u03af\u03c4\u03b5 \u03bd\u03b1 \u03c4\u03bf \u03c7\u03c1\u03b7\u03c3\u03b9\u03bc\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03b5\u03c4\u03b5 \u03bc\u03cc\u03bd\u03bf \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c0\u03bb\u03b7\u03c1\u03c9\u03bc\u03ae \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03b9\u03ce\u03bd."
            17 -> "Apa itu Saldo Dompet?\nSaldo Dompet adalah sumber pembayaran untuk order Anda. Isi ulang dananya sebelum perjalanan dan gunakan untuk membayar perjalanan setelah selesai.\n\nMengapa Saldo Dompet saya negatif?\nJika pembayaran order sebelumnya melalui kartu atau Saldo Dompet gagal atau hanya berhasil sebagian, sisa pembayaran dibebankan ke Saldo Dompet Anda. Selain itu, Anda mungkin telah terlalu banyak melakukan pembatalan order melalui akun tersebut dan dibebankan biaya untuk itu.\n\nBagaimana cara mengisi ulang Saldo Dompet saya?\nAnda dapat mengisi ulang saldo Anda dengan kode Isi Ulang atau kartu pembayaran. Berbagai cara lain akan segera tersedia.\n\nApakah Saldo Dompet saya akan kedaluwarsa?\nTidak, tidak akan pernah kedaluwarsa.\n\nBolehkah saya menarik dana dari Saldo Dompet saya?\nTidak, Anda hanya dapat menggunakannya untuk membayar order."
            18 -> "Amafaranga ari kuri konti y'Ikofi ni iki?\nAmafaranga ari kuri konti y'Ikofi ni inkomoko y'ubwishyu ku byatumijwe byose. Shyiraho amafaranga mbere yuko urugendo rutangira uzakoresha mu kwishyura urugendo igihe rurangiye.\n\nKubera iki ingano y'amafaranga ari kuri konti y'Ikofi adahagije?\nIgihe mbere wishyuye icyatumijwe ukoresheje ikarita cyangwa ukoresheje ikofi bidakunze cyangwa byakozwe igice, ingano y'igice cyasigaye gikurwa ku mafaranga ari kuri konti yawe y'Ikofi. Na none, ushobora kuba wagiye uhagarikisha ibyatumijwe ishuro nyinshi kuri konti yawe ukaba waciwe amafaranga yo kubihagarikisha.\n\nNi gute nakongera amafaranga kuri konti y'Ikofi?\nUshobora kongera amafaranga kuri konti y'Ikofi ukoresheje kode zifashishwa mu kongera amafaranga kuri konti cyangwa ukoresheje ikarita. Uburyo bundi butandukanye bwo kongeraho amafaranga buzongerwamo vuba.\n\nEse amafaranga ari kuri konti yanjye y'Ikofi agira igihe ntarengwa?\nOya, amafaranga ari kuri konti y'Ikofi ntagira igihe ntarengwa.\n\nEse kubikuza amafaranga ari kuri konti yanjye y'Ikofi?\nOya, akoreshwa gusa mu kwishyura icyatumijwe."
            19 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
            20 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
            21 -> "Ce este soldul portofelului?\nSoldul portofelului este sursa de plat\u0103 pentru comenzile dvs. Re\u00eenc\u0103rca\u021bi-l \u00eenainte de c\u0103l\u0103torie \u0219i utiliza\u021bi-l pentru a pl\u0103ti c\u0103l\u0103toria dup\u0103 \u00eencheierea acesteia.\n\nDe ce este soldul portofelului meu pe minus?\nDac\u0103 plata comenzii anterioare cu cardul sau soldul portofelului dvs. a e\u0219uat sau a reu\u0219it par\u021bial, restul pl\u0103\u021bii a fost perceput din soldul portofelului dvs. De asemenea, este posibil s\u0103 ave\u021bi prea multe anul\u0103ri de comenzi din contul dvs. \u0219i a\u021bi fost taxat pentru acestea.\n\nCum \u00eemi pot re\u00eenc\u0103rca soldul portofelului?\nPute\u021bi re\u00eenc\u0103rca soldul cu ajutorul codurilor de re\u00eenc\u0103rcare sau al cardului de plat\u0103. \u00cen cur\u00e2nd vor fi disponibile mai multe modalit\u0103\u021bi de re\u00eenc\u0103rcare.\n\nSoldul portofelului meu v-a expira?\nNu, nu poate expira niciodat\u0103.\n\nPot retrage soldul din portofelul meu?\nNu, \u00eel pute\u021bi folosi doar pentru a pl\u0103ti comenzile."
            22 -> "\u010co je zostatok v Pe\u0148a\u017eenke?\nZostatok v Pe\u0148a\u017eenke je zdroj platieb za va\u0161e objedn\u00e1vky. Dobite si ju pred cestou a po jej skon\u010den\u00ed \u0148ou zaplat\u00edte za cestu.\n\nPre\u010do je m\u00f4j zostatok v Pe\u0148a\u017eenke z\u00e1porn\u00fd?\nAk predch\u00e1dzaj\u00faca platba za objedn\u00e1vku prostredn\u00edctvom karty alebo zostatku v Pe\u0148a\u017eenke zlyhala alebo bola \u010diasto\u010dne \u00faspe\u0161n\u00e1, zvy\u0161ok platby bol na\u00fa\u010dtovan\u00fd z v\u00e1\u0161ho zostatku v Pe\u0148a\u017eenke. Mo\u017eno ste tie\u017e vykonali pr\u00edli\u0161 ve\u013ea zru\u0161en\u00ed objedn\u00e1vok zo svojho \u00fa\u010dtu a bolo v\u00e1m za ne \u00fa\u010dtovan\u00e9.\n\nAko m\u00f4\u017eem doplni\u0165 zostatok v Pe\u0148a\u017eenke?\nSvoj zostatok si m\u00f4\u017eete doplni\u0165 dob\u00edjac\u00edmi k\u00f3dmi. \u010coskoro pribudn\u00fa \u010fal\u0161ie sp\u00f4soby dob\u00edjania.\n\nVypr\u0161\u00ed m\u00f4j zostatok v Pe\u0148a\u017eenke?\nNie, nikdy nem\u00f4\u017ee vypr\u0161a\u0165.\n\nM\u00f4\u017eem si vybra\u0165 zostatok v Pe\u0148a\u017eenke?\nNie, m\u00f4\u017eete ho pou\u017ei\u0165 iba na platbu za objedn\u00e1vky."
            23 -> "\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e04\u0e37\u0e2d\u0e2d\u0e30\u0e44\u0e23?\n\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e40\u0e1b\u0e47\u0e19\u0e41\u0e2b\u0e25\u0e48\u0e07\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 \u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e01\u0e48\u0e2d\u0e19\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07 \u0e41\u0e25\u0e49\u0e27\u0e43\u0e0a\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19\n\n\u0e17\u0e33\u0e44\u0e21 \u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e08\u0e36\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e48\u0e32\u0e15\u0e34\u0e14\u0e25\u0e1a?\n\u0e2b\u0e32\u0e01\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e33\u0e1c\u0e48\u0e32\u0e19\u0e1a\u0e31\u0e15\u0e23 \u0e2b\u0e23\u0e37\u0e2d \u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e44\u0e14\u0e49 \u0e2b\u0e23\u0e37\u0e2d\u0e22\u0e2d\u0e14\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d \u0e40\u0e23\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e08\u0e32\u0e01 \u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e2d\u0e35\u0e01\u0e17\u0e31\u0e49\u0e07\u0e22\u0e31\u0e07\u0e2d\u0e32\u0e08\u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e17\u0e35\u0e48\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b\u0e08\u0e32\u0e01\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e14\u0e49\u0e27\u0e22\n\n\u0e09\u0e31\u0e19\u0e08\u0e30\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19 \u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23?\n\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19 \u0e27\u0e34\u0e18\u0e35\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e21\u0e35\u0e43\u0e2b\u0e49\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e40\u0e23\u0e47\u0e27\u0e46 \u0e19\u0e35\u0e49\n\n\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e08\u0e30\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?\n\u0e44\u0e21\u0e48 \u0e44\u0e21\u0e48\u0e21\u0e35\u0e27\u0e31\u0e19\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38\n\n\u0e09\u0e31\u0e19\u0e16\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19 \u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c \u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e44\u0e14\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?\n\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e44\u0e14\u0e49\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"
            else -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
        }


    // Localized UI labels and messages, selected by locale index.

  override fun inTripText(): String {
    // The else is Vietnamese, and 19 and 20 have their own texts.
    return when (localeIndex) {
      12 -> "በጉዞ ላይ"
      13 -> "乘车"
      14 -> "På en tur"
      15 -> "Matkalla"
      16 -> "Σε διαδρομή"
      17 -> "Dalam perjalanan"
      18 -> "Ndatwaye"
      19 -> "Возење"
      20 -> "در جریان سفر"
      21 -> "În curs"
      22 -> "Prajeme príjemnú jazdu"
      23 -> "กำลังเดินทาง"
      else -> "Đang trên đường đi"
    }
  }

  override fun changeTipText(): String {
    // English serves 12, 19, 20 and the else.
    return when (localeIndex) {
      12 -> "Change tip amount"
      13 -> "更改小费金额"
      14 -> "Skift drikkepengebeløb"
      15 -> "Vaihda tipin suuruutta"
      16 -> "Αλλαγή ποσού φιλοδωρήματος"
      17 -> "Ubah jumlah tip"
      18 -> "Guhindura umubare w'agashimwe"
      19 -> "Change tip amount"
      20 -> "Change tip amount"
      21 -> "Modificați bacșișul"
      22 -> "Zmeniť sprepitné"
      23 -> "เปลี่ยนจำนวนเงินทิป"
      else -> "Change tip amount"
    }
  }

  override fun payWithApplePayText(): String {
    // Every branch carries the same escape before "Pay"; only the words around it change, and
    // English serves 12, 19, 20 and the else.
    return when (localeIndex) {
      12 -> "Pay with \uf8ffPay"
      13 -> "使用 \uf8ffPay 支付"
      14 -> "Betal med \uf8ffPay"
      15 -> "Maksa maksutavalla \uf8ffPay"
      16 -> "Πληρωμή με \uf8ffPay"
      17 -> "Bayar dengan \uf8ffPay"
      18 -> "Ishyura ukoresheje \uf8ffPay"
      19 -> "Pay with \uf8ffPay"
      20 -> "Pay with \uf8ffPay"
      21 -> "Plătiți cu \uf8ffPay"
      22 -> "Zaplatiť cez \uf8ffPay"
      23 -> "ชำระด้วย \uf8ffPay"
      else -> "Pay with \uf8ffPay"
    }
  }

  override fun tipLabel(): String {
    // English serves 12, 19, 20 and the else; 17 and 22 share the English word.
    return when (localeIndex) {
      12 -> "Tip"
      13 -> "小费"
      14 -> "Drikkepenge"
      15 -> "Tippi"
      16 -> "Φιλοδώρημα"
      17 -> "Tip"
      18 -> "Agashimwe"
      19 -> "Tip"
      20 -> "Tip"
      21 -> "Bacșiș"
      22 -> "Tip"
      23 -> "ทิป"
      else -> "Tip"
    }
  }

  override fun dropOffAddressLabel(): String {
    // The function form gives the instruction "Set drop-off address", while the val
    // dropOffAddressLabel gives the plain label "Drop-off address", so the () decides which text
    // appears.
    return when (localeIndex) {
      12 -> "Set drop-off address"
      13 -> "设置下车地址"
      14 -> "Indstil afleveringsadresse"
      15 -> "Määritä palautusosoite"
      16 -> "Ορισμός διεύθυνσης παράδοσης"
      17 -> "Tetapkan alamat pengantaran"
      18 -> "Kugena aderesi y'aho usigara"
      19 -> "Set drop-off address"
      20 -> "Set drop-off address"
      21 -> "Setați adresa de sosire"
      22 -> "Nastaviť adresu výstupu"
      23 -> "ตั้งค่าที่อยู่ดรอปออฟ"
      else -> "Set drop-off address"
    }
  }

  override fun vehicleAndDriverLabel(): String {
    // English serves 12, 19, 20 and the else.
    return when (localeIndex) {
      12 -> "Vehicle & driver"
      13 -> "车辆与司机"
      14 -> "Køretøj og chauffør"
      15 -> "Ajoneuvo & kuljettaja"
      16 -> "Οχημα & οδηγός"
      17 -> "Kendaraan & pengemudi"
      18 -> "Imodoka n'umushoferi"
      19 -> "Vehicle & driver"
      20 -> "Vehicle & driver"
      21 -> "Vehicul și șofer"
      22 -> "Vozidlo a vodič"
      23 -> "ยานพาหนะและคนขับ"
      else -> "Vehicle & driver"
    }
  }

  override fun addCardLabel(): String {
    // The else is Vietnamese, and 19 and 20 have their own texts.
    return when (localeIndex) {
      12 -> "ካርድ አክል"
      13 -> "添加卡"
      14 -> "Tilføj kort"
      15 -> "Lisää kortti"
      16 -> "Προσθήκη Κάρτας"
      17 -> "Tambah kartu"
      18 -> "Kongeraho ikarita"
      19 -> "Додади картичка"
      20 -> "افزودن کارت"
      21 -> "Adăugați card"
      22 -> "Pridať kartu"
      23 -> "เพิ่มบัตร"
      else -> "Thêm thẻ"
    }
  }

  override fun aboutWalletLabel(): String {
    // English serves 12, 19, 20 and the else.
    return when (localeIndex) {
      12 -> "About wallet"
      13 -> "关于钱包"
      14 -> "Om tegnebog"
      15 -> "Tietoa lompakosta"
      16 -> "Σχετικά με το πορτοφόλι"
      17 -> "Tentang dompet"
      18 -> "Ibijyanye na konti y'ikofi"
      19 -> "About wallet"
      20 -> "About wallet"
      21 -> "Despre portofel"
      22 -> "Informácie o peňaženke"
      23 -> "เกี่ยวกับกระเป๋าสตางค์"
      else -> "About wallet"
    }
  }

  override fun priceChangedMessage(): String {
    // English serves 12, 19, 20 and the else.
    return when (localeIndex) {
      12 -> "The price has changed"
      13 -> "价格已发生变化"
      14 -> "Prisen er ændret"
      15 -> "Hinta on muuttunut"
      16 -> "Η τιμή έχει αλλάξει"
      17 -> "Harga telah berubah"
      18 -> "Igiciro cyarahindutse"
      19 -> "The price has changed"
      20 -> "The price has changed"
      21 -> "Prețul s-a schimbat"
      22 -> "Cena sa zmenila"
      23 -> "ราคามีการเปลี่ยนแปลงแล้ว"
      else -> "The price has changed"
    }
  }

  override fun promoExpiredMessage(): String {
    // Each branch is two literals joined with + across lines, and the "\n" at the end of the first
    // ends the first line. The else is Vietnamese, and getPromoLimitMessage is a separate, similar
    // message.
    return when (localeIndex) {
      12 -> "ያስገቡት የፕሮሞሽን ኮድ ያለፈበት ወይንም የመጠቀሚያ ወሰን አልቋል\n" +
          "እባክዎ ሌላ ይሞክሩ"
      13 -> "当前推荐码已过期或超过使用限制。\n" +
          "请尝试其他代码。"
      14 -> "Nuværende tilbudskode er udløbet eller har begrænset brug.\n" +
          "Prøv venligst en anden."
      15 -> "Nykyinen alennuskoodi on vanhentunut tai ylittänyt käyttörajan.\n" +
          "Yritä toista koodia."
      16 -> "Ο τρέχων κωδικός προσφοράς έχει λήξει ή υπερέβη το όριο χρήσης.\n" +
          "Παρακαλούμε δοκιμάστε έναν άλλο"
      17 -> "Kode promo ini sudah kedaluwarsa atau melebihi batas penggunaan.\n" +
          "Cobalah kode yang lain."
      18 -> "Kode ya poromosiyo iri gukoreshwa yarangije igihe cyangwa yarengeje umubare ntarengwa w'ikoreshwa.\n" +
          "Gerageza indi."
      19 -> "Current promo code has expired or exceeded usage limit.\n" +
          "Please try another one."
      20 -> "کد تبلیغ فعلی منقضی شده ویا بیش از حد استفاده شده\n" +
          "لطفاً کُد متفاوت را وارد کنید."
      21 -> "Codul promoțional curent a expirat sau a depășit limita de utilizare.\n" +
          "Vă rugăm să introduceți altul."
      22 -> "Platnosť aktuálneho promo kódu vypršala alebo alebo prekročila limit použitia.\n" +
          "Prosím, skúste iný kód."
      23 -> "รหัสโปรโมชั่นในปัจจุบันได้หมดอายุหรือใช้เกินที่กำหนดไปแล้ว\n" +
          "กรุณาลองอีกอัน"
      else -> "Mã số khuyến mại hiện tại đã hết hạn hoặc quá hạn sử dụng.\n" +
          "Vui lòng thử mã số khác."
    }
  }

  /**
   * The else is Vietnamese; 19 is English and 20 has its own text.
   */
  override fun couponDiscountLabel(): String {
    return when (localeIndex) {
      12 -> "የኩፖን ቅናሽ"
      13 -> "优惠券"
      14 -> "Kuponrabat"
      15 -> "Alennuskuponki"
      16 -> "Εκπτωτικό κουπόνι"
      17 -> "Diskon kupon"
      18 -> "Agatike ko kugabanya igiciro"
      19 -> "Coupon discount"
      20 -> "نخفیف تخفیف"
      21 -> "Cupon de reducere"
      22 -> "Zľavový kupón"
      23 -> "คูปองส่วนลด"
      else -> "Phiếu giảm giá"
    }
  }

  override fun onEvent(event: Event) {
  }

  /**
   * trackingLink is inserted verbatim at the end of each text with no escaping or checks, so the
   * caller supplies the finished link. English serves 12, 19, 20 and the else.
   */
  override fun trackProgressMessage(trackingLink: String): String {
    return when (localeIndex) {
      12 -> "I'm on my way! Track my progress here: ${trackingLink}"
      13 -> "我正在路上！在这里跟踪我的进度：${trackingLink}"
      14 -> "Jeg er på vej! Følg min status her: ${trackingLink}"
      15 -> "Olen matkalla paikalle! Seuraa edistymistäni täällä: ${trackingLink}"
      16 -> "Έρχομαι! Μπορείτε να παρακολουθείτε την πρόοδό μου εδώ: ${trackingLink}"
      17 -> "Saya dalam perjalanan! Lacak kemajuan saya di sini: ${trackingLink}"
      18 -> "Ndi mu nzira! Kurikirana aho igikorwa kigeze hano: ${trackingLink}"
      19 -> "I'm on my way! Track my progress here: ${trackingLink}"
      20 -> "I'm on my way! Track my progress here: ${trackingLink}"
      21 -> "Sunt pe drum! Urmăriți progresul meu aici: ${trackingLink}"
      22 -> "Som na ceste! Tu sledujte môj postup: ${trackingLink}"
      23 -> "ฉันกำลังไป! ติดตามความคืบหน้าของฉันที่นี่: ${trackingLink}"
      else -> "I'm on my way! Track my progress here: ${trackingLink}"
    }
  }

  /**
   * English serves 12, 19, 20 and the else.
   */
  override fun deleteOrderLabel(): String {
    return when (localeIndex) {
      12 -> "Delete order"
      13 -> "删除订单"
      14 -> "Slet bestilling"
      15 -> "Poista tilaus"
      16 -> "Διαγραφή παραγγελίας"
      17 -> "Hapus order"
      18 -> "Gusiba icyatumijwe"
      19 -> "Delete order"
      20 -> "Delete order"
      21 -> "Ștergeți comanda"
      22 -> "Zmazať objednávku"
      23 -> "ลบงาน"
      else -> "Delete order"
    }
  }

    /**
     * Branch 12 is listed after 18, which does not matter since each value appears once. amount is
     * inserted as given, and English serves 12, 19, 20 and the else.
     */
    override fun formatTip(amount: String): String {
        return when (localeIndex) {
            13 -> "小费：$amount。"
            14 -> "Drikkepenge $amount."
            15 -> "Juomaraha: $amount."
            16 -> "Φιλοδωρήματα $amount."
            17 -> "Tip $amount."
            18 -> "Agashimwe $amount."
            12 -> "Tip $amount."
            19 -> "Tip $amount."
            20 -> "Tip $amount."
            21 -> "Bacșiș $amount."
            22 -> "Tip $amount."
            23 -> "ค่าทิป $amount"
            else -> "Tip $amount." }
    }

    /**
     * from always precedes to. Index 22 with "10:00" and "11:00" gives "od 10:00 do 11:00", 13
     * needs braces because CJK characters touch both values, and an index outside 12 to 23 gives
     * the Vietnamese form.
     */
    override fun formatTimeRange(
        from: String,
        to: String
    ): String {
        return when (localeIndex) {
            13 -> "从${from}到${to}"
            14 -> "fra $from til $to"
            15 -> "Klo $from - $to"
            16 -> "από $from μέχρι $to"
            17 -> "dari $from sampai $to"
            18 -> "uhereye $from kugeza $to"
            12 -> "ከ $from እስከ $to"
            19 -> "from $from till $to"
            20 -> "از $from تا $to"
            21 -> "de la $from până la $to"
            22 -> "od $from do $to"
            23 -> "จาก $from ถึง $to"
            else -> "từ $from đến $to" }
    }

    /**
     * Returns the same text as cancelOrder() for every index, including the Vietnamese else; the
     * two are separate copies.
     */
    override fun cancelOrder2(): String {
        return when (localeIndex) {
            13 -> "取消订单"
            14 -> "Aflys ordre"
            15 -> "Peru tilaus"
            16 -> "Ακύρωση παραγγελίας"
            17 -> "Batalkan order"
            18 -> "Guhagarika icyatumijwe"
            12 -> "ትዕዛዙን ሰርዝ"
            19 -> "Откажи нарачка"
            20 -> "لغو سفارش"
            21 -> "Anulați comanda"
            22 -> "Zrušenie objednávky"
            23 -> "ยกเลิกงาน"
            else -> "Hủy đơn hàng" }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun setPickUpPoint(): String {
        return when (localeIndex) {
            13 -> "设置上车信息"
            14 -> "Sæt afhentning"
            15 -> "Aseta noutopiste"
            16 -> "Ορισμός παραλαβής"
            17 -> "Atur penjemputan"
            18 -> "Kugena aho bagufatira"
            12 -> "Set pick-up point"
            19 -> "Set pick-up point"
            20 -> "Set pick-up point"
            21 -> "Setați punctul de plecare"
            22 -> "Zadať vyzdvihnutie"
            23 -> "ตั้งค่าจุดรับผู้โดยสาร"
            else -> "Set pick-up point" }
    }

    /**
     * The else is Vietnamese, and 19 and 20 have their own words.
     */
    override fun cash(): String {
        return when (localeIndex) {
            13 -> "现金"
            14 -> "Kontant"
            15 -> "Käteinen"
            16 -> "Μετρητά"
            17 -> "Tunai"
            18 -> "Kashi"
            12 -> "ጥሬ ገንዘብ"
            19 -> "Готовина"
            20 -> "نقد"
            21 -> "Numerar"
            22 -> "Hotovosť"
            23 -> "เงินสด"
            else -> "Tiền mặt" }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun notPaid(): String {
        return when (localeIndex) {
            13 -> "未支付"
            14 -> "Ikke betalt"
            15 -> "Ei maksettu"
            16 -> "Δεν έχει πληρωθεί"
            17 -> "Belum dibayar"
            18 -> "Ntibyishyuye"
            12 -> "Not paid"
            19 -> "Not paid"
            20 -> "Not paid"
            21 -> "Nu este plătită"
            22 -> "Nezaplatené"
            23 -> "ยังไม่ได้ชำระเงิน"
            else -> "Not paid" }
    }

    override fun setBusy(busy: Boolean) {
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun submit(): String {
        return when (localeIndex) {
            13 -> "提交"
            14 -> "Indsend"
            15 -> "Lähetä"
            16 -> "Υποβολή"
            17 -> "Kirim"
            18 -> "Kohereza"
            12 -> "Submit"
            19 -> "Submit"
            20 -> "Submit"
            21 -> "Trimiteți"
            22 -> "Odoslať"
            23 -> "ส่ง"
            else -> "Submit" }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun finishingOrder(): String {
        return when (localeIndex) {
            13 -> "结束乘车"
            14 -> "Afslutter ordren"
            15 -> "Lopettamassa matkaa"
            16 -> "Ολοκλήρωση διαδρομής"
            17 -> "Perjalanan hampir berakhir"
            18 -> "Gusoza urugendo"
            12 -> "Finishing the order"
            19 -> "Finishing the order"
            20 -> "Finishing the order"
            21 -> "Finalizare cursă"
            22 -> "Cieľová jazda"
            23 -> "เสร็จสิ้นการโดยสาร"
            else -> "Finishing the order" }
    }

    /**
     * English serves 12, 19, 20 and the else. regionInfoUnavailable gives a longer message about
     * card top-up.
     */
    override fun topUpByCardUnavailable(): String {
        return when (localeIndex) {
            13 -> "使用银行卡充值不可用"
            14 -> "Opfyldningskort er ikke tilgængeligt"
            15 -> "Saldonlisäys kortilla ei ole käytettävissä"
            16 -> "Η αναπλήρωση με κάρτα δεν είναι διαθέσιμη"
            17 -> "Isi ulang dengan kartu tidak tersedia"
            18 -> "Kongeraho amafaranga ukoresheje ikarita ntibikunda"
            12 -> "Top-up by card is not available"
            19 -> "Top-up by card is not available"
            20 -> "Top-up by card is not available"
            21 -> "Reîncărcarea cu cardul nu este disponibilă"
            22 -> "Dobíjacia karta nie je k dispozícii"
            23 -> "การเติมเงินด้วยบัตร ไม่สามารถใช้ได้"
            else -> "Top-up by card is not available" }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun newLabel(): String {
        return when (localeIndex) {
            13 -> "新"
            14 -> "Ny"
            15 -> "Uusi"
            16 -> "Νέο"
            17 -> "Baru"
            18 -> "Ibishya"
            12 -> "New"
            19 -> "New"
            20 -> "New"
            21 -> "Nou"
            22 -> "Nové"
            23 -> "ใหม่"
            else -> "New" }
    }

    /**
     * The else is Vietnamese, and 12, 19 and 20 have their own texts. The val addPaymentMethodHint
     * is a separate, longer prompt.
     */
    override fun addPaymentMethod(): String {
        return when (localeIndex) {
            13 -> "添加付款方式"
            14 -> "Tilføj betalingsmetode"
            15 -> "Lisää maksutapa"
            16 -> "Προσθέστε τρόπους πληρωμής"
            17 -> "Tambah cara pembayaran"
            18 -> "Kongeraho uburyo bwo kwishyura"
            12 -> "የክፍያ ስልት ያክሉ"
            19 -> "Додади начин на плаќање"
            20 -> "افزودن روش پرداخت"
            21 -> "Adăugați o metodă de plată"
            22 -> "Pridajte spôsob platby"
            23 -> "เพิ่มวิธีการชำระเงิน"
            else -> "Thêm phương thức thanh toán" }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun inviteFriends(): String {
        return when (localeIndex) {
            13 -> "邀请好友"
            14 -> "Invitér venner"
            15 -> "Kutsu ystäviä"
            16 -> "Καλέστε φίλους"
            17 -> "Undang teman"
            18 -> "Gutumira inshuti"
            12 -> "Invite friends"
            19 -> "Invite friends"
            20 -> "Invite friends"
            21 -> "Invitați prieteni"
            22 -> "Pozvite priateľov"
            23 -> "เชิญเพื่อน"
            else -> "Invite friends" }
    }

    /**
     * The short label; selectPickUpPoint is the longer instruction.
     */
    override fun selectPickUpPoint2(): String {
        return when (localeIndex) {
            13 -> "选择上车点"
            14 -> "Vælg afhentningssted"
            15 -> "Valitse noutopiste"
            16 -> "Επιλέξτε σημείο παραλαβής"
            17 -> "Pilih titik penjemputan"
            18 -> "Guhitamo aho baza kugufatira"
            12 -> "Select pick-up point"
            19 -> "Select pick-up point"
            20 -> "Select pick-up point"
            21 -> "Selectați punctul de plecare"
            22 -> "Vyberte miesto vyzdvihnutia"
            23 -> "เลือกจุดรับ"
            else -> "Select pick-up point" }
    }

    /**
     * inviteCode, discount, providerName and downloadLink are inserted as given, in an order that
     * varies by language. Branch 13 needs braces around the first three because CJK characters
     * follow them, and English serves 12, 19, 20 and the else.
     */
    override fun inviteShareMessage(
        inviteCode: String,
        discount: String,
        providerName: String,
        downloadLink: String
    ): String {
        return when (localeIndex) {
            13 -> "嘿！试用我的邀请码${inviteCode}并使用${providerName}获取${discount}折扣优惠。立即下载应用$downloadLink"
            14 -> "Hej! Brug min invitationskode, $inviteCode, og få $discount rabat med $providerName. Download appøen nu $downloadLink"
            15 -> "Hei! Käytä kutsukoodiani $inviteCode ja saat $discount alennuksen $providerName sovelluksessa. Lataa sovellus nyt $downloadLink"
            16 -> "Γεια σου! Χρησιμοποίησε τον κωδικό πρόσκλησής μου, $inviteCode, και λάβε έκπτωση $discount με την εφαρμογή $providerName. Κατέβασε την εφαρμογή τώρα $downloadLink"
            17 -> "Halo! Pakai kode undangan saya, $inviteCode, dan dapatkan diskon $discount dengan $providerName. Unduh app ini sekarang $downloadLink"
            18 -> "Uraho! Koresha kode y'ubutumire yanjye, $inviteCode, maze ugabanyirijzwe igiciro $discount kuri $providerName. Ubu, kurura porogaramu $downloadLink"
            12 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            19 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            20 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            21 -> "Hei! Folosiți codul meu de invitație, $inviteCode și obțineți o reducere de $discount cu $providerName. Descărcați aplicația acum $downloadLink"
            22 -> "Ahoj! Použi môj kód $inviteCode a získaj $discount zľavu v aplikácií $providerName. Stiahnuť ju môžeš tu $downloadLink."
            23 -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และส่วนลด $discount ใน $providerName ดาวน์โหลดได้เลยที่ $downloadLink"
            else -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink" }
    }

    // Supplies UI strings for each supported locale: the tip prompt, terminal, drop-off,
    // cancellation, sharing, wallet, delivery and order labels, selected by the locale index.

    override val tipPrompt: String get() = when (localeIndex) {
        // English serves 12, 19, 20 and the else; the extra spaces before the arrows do not affect
        // matching.
        12   -> "Would you like to tip?"
        13   -> "想给小费？"
        14   -> "Vil du give drikkepenge?"
        15   -> "Haluatko jättää tippiä?"
        16   -> "Θα θέλατε να δώσετε φιλοδώρημα;"
        17   -> "Mau berikan tip?"
        18   -> "Urifuza gutanga Agashimwe?"
        19   -> "Would you like to tip?"
        20   -> "Would you like to tip?"
        21   -> "Doriți să lăsați bacșiș?"
        22   -> "Prajete si pridať sprepitné?"
        23   -> "ต้องการให้ทิปหรือไม่?"
        else -> "Would you like to tip?"
    }

    /**
     * The else is Vietnamese, and 12 and 20 have their own words; 14, 17, 19 and 21 share
     * "Terminal".
     */
    override val terminal: String get() = when (localeIndex) {
        12  -> "ተርሚናል"
        13  -> "终端"
        14  -> "Terminal"
        15  -> "Maksupääte"
        16  -> "Τερματικό"
        17  -> "Terminal"
        18  -> "Uburyo bwo kwishyura hakoreshejwe ikarita"
        19  -> "Terminal"
        20  -> "ترمینال"
        21  -> "Terminal"
        22  -> "Terminál"
        23  -> "เครื่อง"
        else -> "Thiết bị đầu cuối"
    }

    /**
     * English serves 12, 19, 20 and the else. deleteDestinationError is a separate lookup for a
     * related refusal.
     */
    override val dropOffDeleteError: String get() = when (localeIndex) {
        12   -> "Can't delete drop-off address"
        13   -> "无法删除下车地址"
        14   -> "Afleveringsadressen kan ikke slettes"
        15   -> "Määränpään osoitetta ei voi poistaa"
        16   -> "Δεν μπορείτε να διαγράψετε τη διεύθυνση παράδοσης"
        17   -> "Tidak dapat menghapus alamat pengantaran"
        18   -> "Ntushobora gusiba aderesi y'aho asigara"
        19   -> "Can't delete drop-off address"
        20   -> "Can't delete drop-off address"
        21   -> "Nu se poate șterge adresa de destinație"
        22   -> "Adresu výstupu nie možné odstrániť"
        23   -> "ไม่สามารถลบที่อยู่ที่ไปส่งได้"
        else -> "Can't delete drop-off address"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val cancellationReasonPrompt: String get() = when (localeIndex) {
        12   -> "Specify your reason for cancellation"
        13   -> "指定取消原因"
        14   -> "Angiv en årsag til afbestillingen"
        15   -> "Anna peruutuksen syy"
        16   -> "Αναφέρετε τον λόγο ακύρωσης"
        17   -> "Berikan alasan pembatalan Anda"
        18   -> "Sobanura impamvu y'ihagarika"
        19   -> "Specify your reason for cancellation"
        20   -> "Specify your reason for cancellation"
        21   -> "Specificați motivul pentru anulare"
        22   -> "Uveďte dôvod zrušenia"
        23   -> "ระบุเหตุผลของคุณในการยกเลิก"
        else -> "Specify your reason for cancellation"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val shareLabel: String get() = when (localeIndex) {
        12   -> "Share"
        13   -> "分享"
        14   -> "Del"
        15   -> "Jaa"
        16   -> "Κοινοποίηση"
        17   -> "Bagikan"
        18   -> "Gusangiza"
        19   -> "Share"
        20   -> "Share"
        21   -> "Distribuiți"
        22   -> "Zdieľať"
        23   -> "แชร์"
        else -> "Share"
    }

    /**
     * a is placed before b, with the locale's word for "and" between. Index 15 with "a" and "b"
     * gives "a ja b", index 13 joins them without spaces, and any index outside 12 to 23 gets the
     * Vietnamese conjunction.
     */
    override fun joinWithAnd(a: String, b: String): String = when (localeIndex) {
        12   -> "$a እና $b"          // Amharic
        13   -> "${a}和$b"             // Chinese
        14   -> "$a og $b"           // Danish
        15   -> "$a ja $b"           // Finnish
        16   -> "$a και $b"          // Greek
        17   -> "$a dan $b"          // Indonesian
        18   -> "$a na $b"           // Kinyarwanda
        19   -> "$a and $b"          // English
        20   -> "$a و $b"             // Persian
        21   -> "$a și $b"           // Romanian
        22   -> "$a a $b"            // Slovak
        23   -> "$a และ $b"          // Thai
        else -> "$a và $b"           // Vietnamese (default)
    }

    /**
     * The val wallet is a separate lookup with different words at some indexes, for example 14,
     * and a Vietnamese else where this one falls back to English.
     */
    override val wallet2: String get() = when (localeIndex) {
        12   -> "Wallet"
        13   -> "钱包"
        14   -> "Tegnebog"
        15   -> "Lompakko"
        16   -> "Πορτοφόλι"
        17   -> "Dompet"
        18   -> "Ikofi"
        19   -> "Wallet"
        20   -> "Wallet"
        21   -> "Portofel"
        22   -> "Peňaženka"
        23   -> "กระเป๋าสตางค์"
        else -> "Wallet"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val defaultTips: String get() = when (localeIndex) {
        12   -> "Default tips"
        13   -> "默认小费"
        14   -> "Standardtips"
        15   -> "Oletustipit"
        16   -> "Προεπιλεγμένα φιλοδωρήματα"
        17   -> "Kiat standar"
        18   -> "Tipu isanzweho"
        19   -> "Default tips"
        20   -> "Default tips"
        21   -> "Sugestii implicite"
        22   -> "Predvolené tipy"
        23   -> "ค่าทิปเริ่มต้น"
        else -> "Default tips"
    }

    /**
     * The else is Vietnamese. getAddCreditCardLabel returns other wording and is a separate
     * lookup.
     */
    override val addCreditCard: String get() = when (localeIndex) {
        12   -> "Add credit card"
        13   -> "添加信用卡"
        14   -> "Tilføj kreditkort"
        15   -> "Lisää luottokortti"
        16   -> "Προσθήκη πιστωτικής κάρτας"
        17   -> "Tambah kartu kredit"
        18   -> "Kongeraho ikarita ya keredi"
        19   -> "Add credit card"
        20   -> "Add credit card"
        21   -> "Adăugați card de credit"
        22   -> "Pridať kreditnú kartu"
        23   -> "เพิ่มบัตรเครดิต"
        else -> "Thêm thẻ tín dụng"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val setUpOrder: String get() = when (localeIndex) {
        12   -> "Set up your order"
        13   -> "设置您的订单"
        14   -> "Opret din ordre"
        15   -> "Järjestele tilauksesi"
        16   -> "Ρυθμίστε την παραγγελία σας"
        17   -> "Atur order Anda"
        18   -> "Kugena icyatumijwe cyawe"
        19   -> "Set up your order"
        20   -> "Set up your order"
        21   -> "Configurați-vă comanda"
        22   -> "Nastavte svoju objednávku"
        23   -> "ตั้งคำสั่งของคุณ"
        else -> "Set up your order"
    }

    /**
     * Returns the same text as the val delivery for every index; the two are separate copies.
     */
    override val delivery2: String get() = when (localeIndex) {
        12   -> "Delivery"
        13   -> "配送"
        14   -> "Levering"
        15   -> "Toimitus"
        16   -> "Παράδοση"
        17   -> "Pengantaran"
        18   -> "Kugezwaho icyatumijwe"
        19   -> "Delivery"
        20   -> "Delivery"
        21   -> "Livrare"
        22   -> "Doručenie"
        23   -> "การจัดส่ง"
        else -> "Delivery"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val enjoyService: String get() = when (localeIndex) {
        12   -> "Enjoy the service!"
        13   -> "祝您旅途愉快！"
        14   -> "God fornøjelse med tjenesten!"
        15   -> "Nauti palvelusta!"
        16   -> "Ελπίζουμε να απολαύσετε την υπηρεσία!"
        17   -> "Selamat menikmati layanan ini!"
        18   -> "Ryoherwa na serivisi!"
        19   -> "Enjoy the service!"
        20   -> "Enjoy the service!"
        21   -> "Bucurați-vă de serviciu!"
        22   -> "Užite si službu!"
        23   -> "ขอให้สนุกกับบริการ!"
        else -> "Enjoy the service!"
    }

    /**
     * The else is Vietnamese, 20 has its own word, and 19 and 21 both return "Card".
     */
    override val card: String get() = when (localeIndex) {
        12   -> "ካርድ"
        13   -> "信用卡"
        14   -> "Kort"
        15   -> "Kortti"
        16   -> "Κάρτα"
        17   -> "Kartu"
        18   -> "Ikarita"
        19   -> "Card"
        20   -> "کارت"
        21   -> "Card"
        22   -> "Karta"
        23   -> "บัตร"
        else -> "Thẻ"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val orderStarted: String get() = when (localeIndex) {
        12   -> "The order has started"
        13   -> "行程已开始"
        14   -> "Ordren er startet"
        15   -> "Tilaus on alkanut"
        16   -> "Η παραγγελία ξεκίνησε"
        17   -> "Order telah mulai"
        18   -> "Icyatumijwe cyatangiye"
        19   -> "The order has started"
        20   -> "The order has started"
        21   -> "Comanda a fost inițiată"
        22   -> "Objednávka bola začatá"
        23   -> "งานเริ่มแล้ว"
        else -> "The order has started"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val makePreorder: String get() = when (localeIndex) {
        12   -> "Make preorder"
        13   -> "预订"
        14   -> "Foretag forhåndsbestilling"
        15   -> "Tee ennakkotilaus"
        16   -> "Κάντε προπαραγγελία"
        17   -> "Buat praorder"
        18   -> "Icyatumijwe mbere y'igihe"
        19   -> "Make preorder"
        20   -> "Make preorder"
        21   -> "Faceți o precomandă"
        22   -> "Urobiť predobjednávku"
        23   -> "สร้างคำสั่งจองล่วงหน้า"
        else -> "Make preorder"
    }


    // Supplies localized texts, chosen by locale index.
    override fun getInviteMessage(code: String, limit: String, payment: String, link: String): String {
        // The four-argument getInviteMessage. code, limit, payment and link are inserted as given,
        // and each branch is several literals joined with +, which Kotlin joins into one string.
        return when (localeIndex) {
            12 -> "Hey! Use my invite code, ${code}, and get a discount up to $limit with "+
                    "$payment. Download app now $link"
            13 -> "嘿！试用我的邀请码${code}并使用${payment}获取高达"+
                    "${limit}的免费预约优惠。立即下载应用$link"
            14 -> "Hej! Brug min invitationskode, ${code}, og få en gratis bestilling op til $limit "+
                    "med $payment. Download app'en nu $link"
            15 -> "Hei! Käytä kutsukoodiani $code ja saat $limit matkarahaa $payment "+
                    "sovelluksessa. Lataa sovellus nyt $link"
            16 -> "Γεια σου! Χρησιμοποίησε τον κωδικό πρόσκλησής μου, $code, και λάβε μια δωρεάν κράτηση έως "+
                    "$limit με την εφαρμογή $payment. Κάτεβασε τώρα την εφαρμογή $link"
            17 -> "Halo! Pakai kode undangan saya, ${code}, dan dapatkan pemesanan gratis hingga $limit "+
                    "dengan $payment. Unduh app ini sekarang $link"
            18 -> "Uraho! Koresha kode y'ubutumire yanjye, ${code}, maze ugabanyirizwe "+
                    "igiciro kugezaku $limit kuri $payment. Kurura " +
                    "porogaramu ubu $link"
            19 -> "Hey! Use my invite code, ${code}, and get a discount up to $limit with "+
                    "$payment. Download app now $link"
            20 -> "Hey! Use my invite code, ${code}, and get a discount up to $limit with "+
                    "$payment. Download app now $link"
            21 -> "Hei! Folosiți codul meu de invitație, ${code}, și obțineți o reducere în valoare de "+
                    "$limit cu $payment. Descărcați aplicația acum $link"
            22 -> "Ahoj! Použi môj kód $code a získaj zľavu až do "+
                    "$limit v aplikacií $payment. Stiahnuť si aplikáciu môžeš tu $link"
            // Branch 23 is built from five pieces, but joining them gives the same kind of single
            // string as the templates above, with spaces placed inside the literals.
            23 -> "เฮ้! ใช้รหัสเชิญชวนของฉัน " + "$code" + " "+
                    "และรับการจองฟรีจนถึง "+
                    "$limit ใน $payment"+
                    " ดาวน์โหลดได้เลยที่ $link"

            // default to English
            else -> "Hey! Use my invite code, ${code}, and get a discount up to $limit with "+
                    "$payment. Download app now $link"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getCorporateAccountError(): String {
        return when (localeIndex) {
            12 -> "Corporate account is not available"
            13 -> "公司帐户不可用"
            14 -> "Virksomhedskonto er ikke tilgængelig"
            15 -> "Yritystili ei ole käytettävissä"
            16 -> "Ο εταιρικός λογαριασμός δεν είναι διαθέσιμος"
            17 -> "Akun perusahaan tidak tersedia"
            18 -> "Konti y'ikigo ntiboneka"
            19 -> "Corporate account is not available"
            20 -> "Corporate account is not available"
            21 -> "Contul corporativ nu este disponibil"
            22 -> "Firemný účet nie je k dispozícii"
            23 -> "บัญชีองค์กรไม่พร้อมให้บริการ"

            // default to English
            else -> "Corporate account is not available"
        }
    }

    /**
     * Each text has a "\n" between the two sentences. The else is Vietnamese, 19 is English, and
     * branch 12 is written as escapes.
     */
    override fun getPromoLimitMessage(): String {
        return when (localeIndex) {
            12 -> "\u12eb\u1235\u1308\u1261\u1275 \u12e8\u1355\u122e\u121e\u123d\u1295 \u12ae\u12f5 \u12e8\u1218\u1320\u1240\u121a\u12eb \u12c8\u1230\u1295 \u12a0\u120d\u124b\u120d.\n" +
                    "\u12a5\u1263\u12ad\u12ce \u120c\u120b \u12ed\u121e\u12ad\u1229"
            13 -> "当前推荐码已达到使用限制。\n请尝试其他代码。"
            14 -> "Nuværende tilbudskode har nået brugsbegrænsningen.\nPrøv venligst en anden."
            15 -> "Nykyinen alennuskoodi on saavuttanut käyttörajan.\nYritä toista koodia."
            16 -> "Ο τρέχων κωδικός προσφοράς έχει φθάσει το όριο χρήσης.\nΠαρακαλούμε δοκιμάστε έναν άλλο"
            17 -> "Kode promo ini sudah mencapai batas penggunaan.\nCobalah kode yang lain."
            18 -> "Kode ya poromosiyo iriho yageze ku  gipimo ntarengwa cyo gukoreshwa.\nKoresha indi."
            19 -> "Current promo code has reached usage limit.\nPlease try another one."
            20 -> "کد تبلیغی بیش ازحد استفاده شده.\nلطفاًکُد متفاوت را امتحان کنید."
            21 -> "Codul promoțional curent a atins limita de utilizare.\nVă rugăm să introduceți altul."
            22 -> "Aktuálne promo kód dosiahol limitu využitia.\nProsím skúste iný."
            23 -> "รหัสโปรโมชั่นในปัจจุบันได้ถูกใช้เกินที่กำหนดไปแล้ว\nกรุณาลองอีกอัน"

            else -> "Mã số khuyến mại hiện tại đã chạm mức quá hạn sử dụng.\n"+
                    "Vui lòng thử mã số khác."
        }
    }

    /**
     * Branches 12, 19, 20 and the else each join the two English sentences with +. The three
     * branches spell out the same text as the else.
     */
    override fun getWalletUnavailableMessage(): String {
        return when (localeIndex) {
            12 -> "At the moment, creating a wallet with this company is impossible. " +
                    "Please, try again later."
            13 -> "目前，无法在此公司下创建钱包。请稍后再试。"
            14 -> "For øjeblikket er det umuligt at oprette en tegnebog med denne virksomhed. Prøv igen senere."
            15 -> "Tällä hetkellä lompakon luominen tämän yrityksen kanssa on mahdotonta. Yritä uudelleen myöhemmin."
            16 -> "Αυτή τη στιγμή η δημιουργία ενός πορτοφολιού με αυτήν την εταιρεία είναι αδύνατη. Προσπαθήστε ξανά αργότερα."
            17 -> "Pembuatan dompet dengan perusahaan ini untuk saat ini tidak mungkin. Silakan coba lagi nanti."
            18 -> "Ubu ngubu, gushyiraho ikofi muri iki kigo ntibishoboka. Uze kongera kugerageza."
            19 -> "At the moment, creating a wallet with this company is impossible. " +
                    "Please, try again later."
            20 -> "At the moment, creating a wallet with this company is impossible. " +
                    "Please, try again later."
            21 -> "Momentan, crearea unui portofel la această companie este imposibilă. Vă rugăm să încercați din nou mai târziu."
            22 -> "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr."
            23 -> "การสร้างกระเป๋าสตางค์กับบริษัทนี้ เป็นไปไม่ได้ในขณะนี้ กรุณาลองอีกครั้งในภายหลัง"

            // default to English
            else -> "At the moment, creating a wallet with this company is impossible. " +
                    "Please, try again later."
        }
    }

    /**
     * The else is Vietnamese; 19 and 20 share the English status, and 12 is written as escapes.
     */
    override fun getDriverAssignedStatus(): String {
        return when (localeIndex) {
            12 -> "\u1239\u134c\u122d \u1270\u1218\u12f5\u1267\u120d"
            13 -> "已安排司机"
            14 -> "Chauffør tildelt"
            15 -> "Kuljettaja on valittu"
            16 -> "Οδηγός ανατέθηκε"
            17 -> "Pengemudi ditugaskan"
            18 -> "Umushoferi yatanzwe"
            19 -> "Driver assigned"
            20 -> "Driver assigned"
            21 -> "Șofer alocat"
            22 -> "Vodič je pridelený"
            23 -> "คนขับที่ได้รับมอบหมาย"
            else -> "Tài xế được chỉ định"
        }
    }

    /**
     * The companion of getHomeLabel. The else is Vietnamese, 19 is English and 20 has its own
     * word.
     */
    override fun getWorkLabel(): String {
        return when (localeIndex) {
            12 -> "\u1235\u122b"
            13 -> "公司"
            14 -> "Arbejde"
            15 -> "Työpaikka"
            16 -> "Εργασία"
            17 -> "Tempat Kerja"
            18 -> "Akazi"
            19 -> "Work"
            20 -> "کار"
            21 -> "Muncă"
            22 -> "Práca"
            23 -> "ที่ทำงาน"
            else -> "Nơi làm việc"
        }
    }

    /**
     * Returns the same text as getCancelOrderLabel2 for every index; the two are separate copies.
     */
    override fun getCancelOrderLabel(): String {
        return when (localeIndex) {
            12 -> "Cancel order"
            13 -> "取消订单"
            14 -> "Annuller ordre"
            15 -> "Peruuta tilaus"
            16 -> "Ακύρωση παραγγελίας"
            17 -> "Batalkan order"
            18 -> "Guhagarika icyatumijwe"
            19 -> "Cancel order"
            20 -> "Cancel order"
            21 -> "Anulați comanda"
            22 -> "Zrušiť objednávku"
            23 -> "ยกเลิกคำสั่ง"
            else -> "Cancel order" // default to English
        }
    }

    /**
     * The middle step of the rating scale; English serves 12, 19, 20 and the else.
     */
    override fun getAcceptableLabel(): String {
        return when (localeIndex) {
            12 -> "Acceptable"
            13 -> "还行"
            14 -> "Acceptabelt"
            15 -> "Kohtalainen"
            16 -> "Αποδεκτή"
            17 -> "Standar"
            18 -> "Ntacyo bitwaye"
            19 -> "Acceptable"
            20 -> "Acceptable"
            21 -> "Acceptabil"
            22 -> "Prijateľné"
            23 -> "ยอมรับได้"
            else -> "Acceptable" // default to English
        }
    }

    /**
     * The else is Vietnamese, and 12 is written as escapes; 19 and 20 share the English text.
     */
    override fun getNoCouponsLabel(): String {
        return when (localeIndex) {
            12 -> "\u12a9\u1356\u1295 \u12e8\u1208\u121d"
            13 -> "没有优惠券"
            14 -> "Ingen kuponer"
            15 -> "Ei kuponkeja"
            16 -> "Χωρίς κουπόνια"
            17 -> "Tidak ada kupon"
            18 -> "Nta dutike"
            19 -> "No coupons"
            20 -> "No coupons"
            21 -> "Niciun cupon"
            22 -> "Bez kupónu"
            23 -> "ไม่มีคูปอง"
            else -> "Không có phiếu giảm giá"
        }
    }

    // Localized UI strings, chosen by locale index.

    override fun setPointOnMap(): String = when (localeIndex) {
        // English serves 12, 19, 20 and the else.
        12 -> "Set point on map"
        13 -> "在地图上设置点" // zh
        14 -> "Sæt punkt på kort" // Danish
        15 -> "Aseta piste kartalle" // Finnish
        16 -> "Ορισμός σημείου στο χάρτη" // Greek
        17 -> "Atur titik pada peta"              // Indonesian
        18 -> "Kugena ahantu ku ikarita"
        19 -> "Set point on map"
        20 -> "Set point on map"
        21 -> "Setați punctul pe hartă" // Romanian
        22 -> "Nastaviť miesto na mape" // Slovak
        23 -> "ตั้งค่าจุดบนแผนที่" // Thai
        else -> "Set point on map"
    }

    /**
     * A plural heading, separate from getPaymentMethodLabel.
     */
    override fun paymentMethods(): String = when (localeIndex) {
        12 -> "Payment methods"
        13 -> "支付方式" // zh
        14 -> "Betalingsmetoder"      // Danish
        15 -> "Maksutavat"                 // Finnish
        16 -> "Τρόποι πληρωμής"           // Greek
        17 -> "Metode pembayaran"                  // Indonesian
        18 -> "Uburyo bwo kwishyura"
        19 -> "Payment methods"
        20 -> "Payment methods"
        21 -> "Metode de plată" // Romanian
        22 -> "Spôsob platby" // Slovak
        23 -> "วิธีการชำระเงิน" // Thai
        else -> "Payment methods"
    }

    /**
     * Most branches pass a prefix and s to TextJoiner.concat. Branch 13 needs words on both sides
     * of s, so it passes three pieces to MessageFormatter.surround. English serves 12, 19, 20 and
     * the else.
     */
    override fun orderStartedAt(s: String): String = when (localeIndex) {
        12 -> TextJoiner.concat("Order started at ", s)
        13 -> MessageFormatter.surround("行程于 ", s, " 开始") // zh
        14 -> TextJoiner.concat("Ordre startede kl. ", s)                // Danish
        15 -> TextJoiner.concat("Tilaus alkanut ", s)                   // Finnish
        16 -> TextJoiner.concat("Η παραγγελία έγινε στις ", s)         // Greek
        17 -> TextJoiner.concat("Order dimulai pada ", s)                  // Indonesian
        18 -> TextJoiner.concat("Icyatumijwe cyatangiye saa ", s)
        19 -> TextJoiner.concat("Order started at ", s)
        20 -> TextJoiner.concat("Order started at ", s)
        21 -> TextJoiner.concat("Comandă inițiată la ", s)              // Romanian
        22 -> TextJoiner.concat("Objednávka začatá o ", s)             // Slovak
        23 -> TextJoiner.concat("งานเริ่มเมื่อ ", s)                     // Thai
        else -> TextJoiner.concat("Order started at ", s)
    }

    /**
     * A separate lookup from statusCompleted, with English rather than Vietnamese as its fallback.
     */
    override fun completed(): String = when (localeIndex) {
        12 -> "Completed"
        13 -> "已完成" // zh
        14 -> "Udført"                             // Danish
        15 -> "Suoritettu"                          // Finnish
        16 -> "Ολοκληρώθηκε"                        // Greek
        17 -> "Selesai"                            // Indonesian
        18 -> "Byarangiye"
        19 -> "Completed"
        20 -> "Completed"
        21 -> "Încheiat" // Romanian
        22 -> "Dokončený"                         // Slovak
        23 -> "เสร็จแล้ว" // Thai
        else -> "Completed"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun regionInfoUnavailable(): String = when (localeIndex) {
        12 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        13 -> "地区信息不可用，无法使用银行卡充值钱包。请改用充值优惠券。" // zh
        14 -> "Områdeoplysninger er ikke tilgængelige. Kan ikke fylde tegnebogen med et kort. Brug i stedet en opfyldningskupon." // Danish
        15 -> "Aluetietoja ei ole saatavilla, eikä lompakkoa voi ladata korteilla. Käytä sen sijaan täydennyskuponkia." // Finnish
        16 -> "Οι πληροφορίες για την περιοχή δεν είναι διαθέσιμες, δεν μπορείτε να αναπληρώσετε το πορτοφόλι με κάρτες. Χρησιμοποιήστε ένα κουπόνι αναπλήρωσης." // Greek
        17 -> "Info wilayah tidak tersedia, tidak dapat mengisi ulang Dompet dengan kartu. Silakan gunakan kupon isi ulang sebagai gantinya." // Indonesian
        18 -> "Amakuru ajyanye n'agace ntabshije kuboneka, ntushobora kongera amafaranga kuri konti y'Ikofi ukoresheje ikarita. Ahubwo koresha agatike ka kuponi." // Kinyarwanda
        19 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        20 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        21 -> "Informațiile despre regiune nu sunt disponibile, nu se pot utiliza carduri pentru reîncărcările portofelului. Utilizați în schimb cuponul de reîncărcare." // Romanian
        22 -> "Oblastné informácie nie sú k dispozícii, nie je možné dobíjať peňaženku kartami. Použite namiesto toho dobíjací kupón." // Slovak
        23 -> "ไม่มีข้อมูลภูมิภาค ไม่สามารถเติมเงินกระเป๋าสตางค์ด้วยบัตรได้ กรุณาใช้คูปองเติมเงินแทน" // Thai
        else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
    }

    /**
     * Most branches pass an opening phrase, s and the rest of the sentence to
     * MessageFormatter.surround. Branch 15 begins with s, so it passes only s and the tail to
     * TextJoiner.join. Some openings end in "\n" and others do not, so whether s starts a new line
     * depends on the locale.
     */
    override fun locationTrackingNotice(s: String): String = when (localeIndex) {
        12 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        13 -> MessageFormatter.surround("应用程序\n", s, "收集位置数据，以便即使应用关闭或未使用，也可以在出车期间跟踪您的路径。")
        14 -> MessageFormatter.surround("Appen ", s, " indsamler udelukkende placeringsdata under turen for at muliggøre sporing af dine bevægelser, selv når appen er lukket eller ikke er i brug.") // Danish
        15 -> TextJoiner.join(s, " kerää sijaintitietoja, jotta matkaasi voidaan seurata vain ajon aikana myös silloin, kun sovellus on suljettu tai sitä ei käytetä.") // Finnish
        16 -> MessageFormatter.surround("Η εφαρμογή ", s, " συλλέγει δεδομένα τοποθεσίας για να είναι δυνατή η παρακολούθηση της διαδρομής σας μόνο κατά τη διάρκεια της επιβίβασης, ακόμα και όταν η εφαρμογή είναι κλειστή ή δεν χρησιμοποιείται.") // Greek
        17 -> MessageFormatter.surround("Aplikasi \n", s, " mengumpulkan data lokasi untuk memungkinkan pelacakan jalur Anda hanya selama perjalanan, bahkan ketika aplikasi ditutup atau sedang tidak digunakan.") // Indonesian
        18 -> MessageFormatter.surround("Porogaramu \n", s, " ikusanya amakuru y'ahantu kugira ngo ibashe gukurikirana inzira unyuramo mu gihe bagutwaye, n'igihe porogaramu ifunzwe cyangwa itari gukoreshwa.")
        19 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        20 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        21 -> MessageFormatter.surround("Aplicația\n", s, " colectează datele despre locație pentru a permite urmărirea traseului numai în timpul cursei, chiar și atunci când aplicația este închisă sau nu este utilizată.") // Romanian
        22 -> MessageFormatter.surround("Aplikácia ", s, " zbiera údaje o polohe, aby bolo možné sledovať vašu cestu iba počas jazdy, aj keď je aplikácia zatvorená alebo nepoužívaná.") // Slovak
        23 -> MessageFormatter.surround("แอปพลิเคชัน \n", s, " เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อติดตามเส้นทางของคุณในระหว่างการโดยสารเท่านั้น แม้ในยามที่แอปปิด หรือไม่ได้ใช้งานอยู่")
        else -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
    }

    /**
     * The else is Vietnamese, while searchingDriverText, a separate lookup, has English as its
     * fallback and slightly different words at 13.
     */
    override fun lookingForDriver(): String = when (localeIndex) {
        12 -> "Looking for a driver"
        13 -> "正在查找司机" // zh
        14 -> "Søger efter en chauffør"               // Danish
        15 -> "Etsitään kuljettajaa"                   // Finnish
        16 -> "Αναζήτηση οδηγού"                       // Greek
        17 -> "Mencari pengemudi"                      // Indonesian
        18 -> "Gushakisha umushoferi"
        19 -> "Looking for a driver"
        20 -> "Looking for a driver"
        21 -> "Se caută un șofer"                     // Romanian
        22 -> "Hľadá sa vodič"                        // Slovak
        23 -> "กำลังมองหาคนขับ"                        // Thai
        else -> "Tìm kiếm tài xế"                      // Vietnamese
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun oops(): String = when (localeIndex) {
        12 -> "Oops :("
        13 -> "糟糕 :(" // zh
        14 -> "Ups :("                                // Danish
        15 -> "Hupsis :("                             // Finnish
        16 -> "Ωχ"                                   // Greek
        17 -> "Ups :("                               // Indonesian
        18 -> "Ooo :("
        19 -> "Oops :("
        20 -> "Oops :("
        21 -> "Hopa :("                               // Romanian
        22 -> "Ľutujeme :("                           // Slovak
        23 -> "โอ๊ะ :("                                // Thai
        else -> "Oops :("
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun walletSafety(): String = when (localeIndex) {
        12 -> "Using wallet means 100% safety"
        13 -> "使用钱包意味着 100% 安全" // zh
        14 -> "Brug af tegnebogen betyder 100% sikkerhed"            // Danish
        15 -> "Lompakon käyttäminen tuo 100 %:sta turvaa"            // Finnish
        16 -> "Η χρήση πορτοφολιού σημαίνει 100% ασφάλεια"           // Greek
        17 -> "Menggunakan dompet elektronik berarti 100% aman"        // Indonesian
        18 -> "Gukoresha ikofi bisobanuye umutekano 100%"
        19 -> "Using wallet means 100% safety"
        20 -> "Using wallet means 100% safety"
        21 -> "Utilizarea portofelului înseamnă siguranță 100%" // Romanian
        22 -> "Používanie peňaženky znamená 100 %-nú bezpečnosť" // Slovak
        23 -> "การใช้กระเป๋าสตางค์หมายถึงความปลอดภัย 100%"   // Thai
        else -> "Using wallet means 100% safety"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun thankYou(): String = when (localeIndex) {
        12 -> "Thank you :)"
        13 -> "谢谢 :)" // zh
        14 -> "Tak :)"                                // Danish
        15 -> "Kiitos :)"                             // Finnish
        16 -> "Ευχαριστούμε :)"                      // Greek
        17 -> "Terima kasih :)"                       // Indonesian
        18 -> "Urakoze :)"
        19 -> "Thank you :)"
        20 -> "Thank you :)"
        21 -> "Mulțumesc :)"                          // Romanian
        22 -> "Ďakujeme :)"                           // Slovak
        23 -> "ขอบคุณ :)"                              // Thai
        else -> "Thank you :)"
    }


    // Localized string lookups for one locale index, covering order notes, driver arrival, top-up codes,
    // funds, stops, cancellation and fare labels, plus the current config value.
    // Indices 12 to 23 each map to one fixed translation, and any other index, negative ones
    // included, falls back to the English text. Indices 19 and 20 return the same English text as
    // 12.
    override fun getAddOrderNotesLabel(): String {
        // The branches are listed out of order, which does not matter since each value appears
        // once. English serves 12, 19, 20 and the else.
        return when (localeIndex) {
            17 -> "Tambahkan catatan order"
            13 -> "添加订单备注"
            14 -> "Tilføj ordrenoter"
            16 -> "Προσθήκη σημειώσεων παραγγελίας"
            12 -> "Add order notes"
            18 -> "Kongeraho inyandiko yerekeye icyatumijwe"
            19 -> "Add order notes"
            20 -> "Add order notes"
            21 -> "Adăugați note la comandă"
            22 -> "Pridať poznámky k objednávke"
            15 -> "Lisää huomautuksia tilauksesta"
            23 -> "เพิ่มหมายเหตุของคำสั่ง"
            else -> "Add order notes"
        }
    }

    /**
     * A separate lookup from driverArrivedText(), with other wording and English as its fallback
     * instead of Vietnamese.
     */
    override fun getDriverArrivedText(): String {
        return when (localeIndex) {
            17 -> "Pengemudi telah tiba"
            13 -> "您的司机在这里"
            14 -> "Din chauffør er her"
            16 -> "Ο οδηγός σας είναι εδώ"
            12 -> "Your driver is here"
            18 -> "Umushoferi ugutwara yahageze"
            19 -> "Your driver is here"
            20 -> "Your driver is here"
            21 -> "Șoferul dvs. este aici"
            22 -> "Váš vodič dorazil"
            15 -> "Kuljettajasi on täällä"
            23 -> "คนขับของคุณอยู่ที่นี่"
            else -> "Your driver is here"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getTopUpCancelledText(): String {
        return when (localeIndex) {
            17 -> "Kode isi ulang/penambahan telah dibatalkan oleh perusahaan"
            13 -> "充值代码被公司取消"
            14 -> "Indbetalingskode annulleret af virksomheden"
            16 -> "Ο κωδικός αναπλήρωσης ακυρώθηκε από την εταιρεία"
            12 -> "Top-up code is cancelled by the company"
            18 -> "Kode yo kongeraho amafaranga yahagaritswe n'ikigo"
            19 -> "Top-up code is cancelled by the company"
            20 -> "Top-up code is cancelled by the company"
            21 -> "Codul de reîncărcare este anulat de companie"
            22 -> "Dobíjací kód je zrušený firmou"
            15 -> "Yritys on peruuttanut saldonlisäyskoodin"
            23 -> "รหัสเติมเงินถูกยกเลิกโดยบริษัท"
            else -> "Top-up code is cancelled by the company"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getNotEnoughFundsText(): String {
        return when (localeIndex) {
            17 -> "Dana tidak cukup"
            13 -> "资金不足"
            14 -> "Ikke tilstrækkelige midler"
            16 -> "Τα κεφάλαια δεν επαρκούν"
            12 -> "Not enough funds"
            18 -> "Si amafaranga ahagije"
            19 -> "Not enough funds"
            20 -> "Not enough funds"
            21 -> "Fonduri insuficiente"
            22 -> "Nedostatok prostriedkov"
            15 -> "Riittämättömät varat"
            23 -> "เงินไม่เพียงพอ"
            else -> "Not enough funds"
        }
    }

    /**
     * English serves 12, 19, 20 and the else; 14 and 22 share the English word.
     */
    override fun getStopLabel(): String {
        return when (localeIndex) {
            17 -> "Berhenti"
            13 -> "停车"
            14 -> "Stop"
            16 -> "Στάση"
            12 -> "Stop"
            18 -> "Guhagarara"
            19 -> "Stop"
            20 -> "Stop"
            21 -> "Oprire"
            22 -> "Stop"
            15 -> "Pysähdys"
            23 -> "จุดที่หยุด"
            else -> "Stop"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getTopUpCodeLabel(): String {
        return when (localeIndex) {
            17 -> "Kode isi ulang"
            13 -> "充值代码"
            14 -> "Top-op kode"
            16 -> "Κωδικός αναπλήρωσης"
            12 -> "Top-up code"
            18 -> "Kode yo kongeraho amafaranga"
            19 -> "Top-up code"
            20 -> "Top-up code"
            21 -> "Cod de reîncărcare"
            22 -> "Dobíjací kód"
            15 -> "Saldonlisäyskoodi"
            23 -> "รหัสเติมเงิน"
            else -> "Top-up code"
        }
    }


    // Config registered for the app context, or a default one when there is none.
    @Synchronized fun getCurrentConfigValue(): ConfigValue {
        // @Synchronized locks this LocalizedStrings2 instance, not the registry, so two instances
        // can run this at the same time. AppContext.current() is read on every call. A missing
        // entry and an entry with a null value both fall back to ConfigValue.defaults.create().
        val registry = ConfigRegistry.instance
        val context = AppContext.current()
        return ConfigRegistry.entryFor(context)?.value ?: ConfigValue.defaults.create()
    }

    /**
     * Returns the same text as getCancelOrderLabel for every index; the two are separate copies.
     */
    override fun getCancelOrderLabel2(): String {
        return when (localeIndex) {
            17 -> "Batalkan order"
            13 -> "取消订单"
            14 -> "Annuller ordre"
            16 -> "Ακύρωση παραγγελίας"
            12 -> "Cancel order"
            18 -> "Guhagarika icyatumijwe"
            19 -> "Cancel order"
            20 -> "Cancel order"
            21 -> "Anulați comanda"
            22 -> "Zrušiť objednávku"
            15 -> "Peruuta tilaus"
            23 -> "ยกเลิกคำสั่ง"
            else -> "Cancel order"
        }
    }

    /**
     * Each branch passes amount, a locale-specific separator and maxAmount to TextJoiner.concat in
     * that order. Index 12 passes "10%", ", max " and the given maximum, and any index outside 12
     * to 23 uses the English separator.
     */
    override fun formatWithMaxLimit(amount: String, maxAmount: String): String {
        return when (localeIndex) {
            17 -> TextJoiner.concat(amount, ", maks. ", maxAmount)
            13 -> TextJoiner.concat(amount, "，最多 ", maxAmount)
            14 -> TextJoiner.concat(amount, ", maks. ", maxAmount)
            16 -> TextJoiner.concat(amount, ", μέγιστη ", maxAmount)
            12 -> TextJoiner.concat(amount, ", max ", maxAmount)
            18 -> TextJoiner.concat(amount, ", ntarengwa ", maxAmount)
            19 -> TextJoiner.concat(amount, ", max ", maxAmount)
            20 -> TextJoiner.concat(amount, ", max ", maxAmount)
            21 -> TextJoiner.concat(amount, ", max. ", maxAmount)
            22 -> TextJoiner.concat(amount, ", max. ", maxAmount)
            15 -> TextJoiner.concat(amount, ", enintään ", maxAmount)
            23 -> TextJoiner.concat(amount, ", สูงสุด ", maxAmount)
            else -> TextJoiner.concat(amount, ", max ", maxAmount)
        }
    }

    /**
     * Here the else is Vietnamese, so an index outside 12 to 23 does not get English. 12 and 20
     * have their own words, and branch 23 mixes an escape into literal text, which compiles to one
     * string.
     */
    override fun getMinimumFareLabel(): String {
        return when (localeIndex) {
            17 -> "Tarif minimum"
            13 -> "最低车费"
            14 -> "Minimumstakst"
            16 -> "Ελάχιστο κόμιστρο"
            12 -> "ዝቅተኛ ተመን"
            18 -> "Amafaranga y'urugendo make"
            19 -> "Minimum fare"
            20 -> "حداقلِ کرایه"
            21 -> "Tarif minim"
            23 -> "ค่าโดยสารต\u0e48\u0e33สุด"
            22 -> "Minimálne náklady"
            15 -> "Minimihinta"
            else -> "Giá tối thiểu"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getPromoCodeHint(): String {
        return when (localeIndex) {
            17 -> "Masukkan kode Anda"
            13 -> "输入代码"
            14 -> "Indtast din kode"
            16 -> "Εισαγάγετε τον κωδικό σας"
            12 -> "Enter promo code"
            18 -> "Andika kode yawe"
            19 -> "Enter promo code"
            20 -> "Enter promo code"
            21 -> "Introduceți codul"
            22 -> "Zadajte svoj kód"
            15 -> "Syötä koodisi"
            23 -> "กรอกรหัสของคุณ"
            else -> "Enter promo code"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getWalletBalanceErrorText(): String {
        return when (localeIndex) {
            17 -> "Eror saat validasi saldo dompet"
            13 -> "钱包余额验证错误"
            14 -> "Valideringsfejl for saldo på tegnebogen"
            16 -> "Σφάλμα επαλήθευσης υπολοίπου πορτοφολιού"
            12 -> "Wallet balance validation error"
            18 -> "Ikosa mu kwemeza amafaranga asigaye mu ikofi"
            19 -> "Wallet balance validation error"
            20 -> "Wallet balance validation error"
            21 -> "Eroare de validare a soldului portofelului"
            22 -> "Chyba overenia zostatku v peňaženke"
            15 -> "Lompakon saldon validointivirhe"
            23 -> "ข้อผิดพลาดในการตรวจสอบความถูกต้องของยอดเงินกระเป๋าสตางค์"
            else -> "Wallet balance validation error"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getDeselectAllLabel(): String {
        return when (localeIndex) {
            17 -> "Batal pilih semua"
            13 -> "取消全选"
            14 -> "Fravælg alt"
            16 -> "Αποεπιλογή όλων"
            12 -> "Deselect all"
            18 -> "Kureka guhitamo byose"
            19 -> "Deselect all"
            20 -> "Deselect all"
            21 -> "Deselectați tot"
            22 -> "Zrušiť všetko"
            15 -> "Poista kaikki valinnat"
            23 -> "ไม่เลือกทั้งหมด"
            else -> "Deselect all"
        }
    }

    /**
     * Each branch passes a sentence and fee to TextJoiner.append, so the fee text goes after the
     * sentence exactly as formatted by the caller. The else is Vietnamese. orderCancelledMessage2
     * gives the same opening sentence without the fee.
     */
    override fun formatCancellationFeeMessage(fee: String): String {
        return when (localeIndex) {
            17 -> TextJoiner.append("Order ini dibatalkan karena Anda tidak ada di titik penjemputan. Biaya pembatalan adalah ", fee)
            13 -> TextJoiner.append("由于您未在上车点出现，该订单已被取消。取消费用为 ", fee)
            14 -> TextJoiner.append("Ordren er aflyst, da du ikke var til stede på afhentningsstedet. Du er blevet opkrævet ", fee)
            16 -> TextJoiner.append("Η παραγγελία ακυρώθηκε επειδή δεν ήσασταν στο σημείο παραλαβής. Η χρέωση ακύρωσης είναι ", fee)
            12 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            18 -> TextJoiner.append("Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira, Amafaranga y'ihagarika ni ", fee)
            19 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            20 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            21 -> TextJoiner.append("Pentru că nu ați fost prezent la locul de preluare, comanda a fost anulată. Taxa de anulare este de ", fee)
            22 -> TextJoiner.append("Rezervácia je zrušená, pretože ste sa nedostavili. Poplatok za zrušenie je ", fee)
            15 -> TextJoiner.append("Varaus perutaan, koska et ollut noutopaikalla. Peruutusmaksi on ", fee)
            23 -> TextJoiner.append("คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ ค่าธรรมเนียมการยกเลิกคือ ", fee)
            else -> TextJoiner.append("Đặt xe bị hủy vì bạn không xuất hiện. Bạn đã bị tính phí ", fee)
        }
    }

    // Localized text lookups for payment, driver search, discounts, shifts and order deletion,
    // each choosing a string by the locale index.

    override fun paymentDeclinedText(): String {
        // The else is Vietnamese, and 12, 19 and 20 each have their own texts.
        return when (localeIndex) {
            12 -> "ክፍያውን አልተቀበልንም፡፡ በሌላ የክፍያ መንገድ ይሞክሩ፡፡"
            13 -> "付款被拒。 尝试其他付款方式。"
            14 -> "Betaling afvist. Prøv en anden betalingsmetode"
            15 -> "Maksu hylättiin. Kokeile toista maksutapaa."
            16 -> "Η πληρωμή απορρίφθηκε. Δοκιμάστε άλλο τρόπο πληρωμής"
            17 -> "Pembayaran ditolak. Coba cara pembayaran yang lain."
            18 -> "Ubwishyu bwanzwe. Gerageza ubundi buryo bwo kwishyura."
            19 -> "Плаќањето е одбиено. Обидете се со друг начин на плаќање."
            20 -> "پرداخت پذیرفته نشد. تلاش نمائید تا به یک شیوه دیگر پرداخت نمائید."
            21 -> "Plată respinsă. Încercați o altă metodă de plată."
            22 -> "Platba odmietnutá. Vyskúšajte iný spôsob platby."
            23 -> "การชำระเงินถูกปฏิเสธ ลองวิธีการชำระเงินอื่น"
            else -> "Thanh toán bị từ chối. Thử phương thức thanh toán khác."
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun searchingDriverText(): String {
        return when (localeIndex) {
            12 -> "Looking for a driver"
            13 -> "正在寻找司机"
            14 -> "Søger en chauffør"
            15 -> "Etsitään kuljettajaa"
            16 -> "Αναζήτηση οδηγού"
            17 -> "Mencari pengemudi"
            18 -> "Gushakisha umushoferi"
            19 -> "Looking for a driver"
            20 -> "Looking for a driver"
            21 -> "Se caută șofer"
            22 -> "Hľadanie vodiča"
            23 -> "กำลังมองหาคนขับ"
            else -> "Looking for a driver"
        }
    }
    /**
     * The else is Vietnamese; 19 is English and 20 has its own text.
     */
    override fun contactText(): String {
        return when (localeIndex) {
            12 -> "አትርሱን"
            13 -> "保持联系"
            14 -> "Tag kontakt"
            15 -> "Ota yhteyttä"
            16 -> "Ελάτε σε επαφή"
            17 -> "Hubungi"
            18 -> "Kuvugana"
            19 -> "Get in touch"
            20 -> "لمس کنید"
            21 -> "Contact"
            22 -> "Kontaktujte nás"
            23 -> "ติดต่อ"
            else -> "Liên hệ"
        }
    }

    /**
     * amount is inserted after the colon as given. English serves 12, 19, 20 and the else.
     */
    override fun discountLimitText(amount: String): String {
        return when (localeIndex) {
            12 -> "Discount limit: $amount"
            13 -> "折扣上限：$amount"
            14 -> "Grænse for rabatbeløb: $amount"
            15 -> "Alennusraja: $amount"
            16 -> "Όριο έκπτωσης: $amount"
            17 -> "Batas diskon: $amount"
            18 -> "Umubare ntarengwa wo kugabanya igiciro: $amount"
            19 -> "Discount limit: $amount"
            20 -> "Discount limit: $amount"
            21 -> "Limită reducere: $amount"
            22 -> "Limit zľavy: $amount"
            23 -> "ขีดจำกัดส่วนลด: $amount"
            else -> "Discount limit: $amount"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun highDemandText(): String {
        return when (localeIndex) {
            12 -> "High demand"
            13 -> "高需求"
            14 -> "Stor efterspørgsel"
            15 -> "Korkea kysyntä"
            16 -> "Υψηλή ζήτηση"
            17 -> "Permintaan tinggi"
            18 -> "Ibisabwa cyane"
            19 -> "High demand"
            20 -> "High demand"
            21 -> "Cerere ridicată"
            22 -> "Vysoký dopyt"
            23 -> "ความต้องการสูง"
            else -> "High demand"
        }
    }

    /**
     * English serves 12, 19, 20 and the else, and branch 18 contains an escape inside otherwise
     * literal text.
     */
    override fun topUpPromptText(): String {
        return when (localeIndex) {
            12 -> "To proceed, top up your balance or choose another payment method"
            13 -> "要继续，请充值余额或者选择其他支付方式。"
            14 -> "Indbetal til din saldo eller vælg en anden betalingsmetode for at fortsætte."
            15 -> "Lisää saldoasi jatkaaksesi tai valitse toinen maksutapa."
            16 -> "Για να συνεχίσετε, αναπληρώστε το υπόλοιπό σας ή επιλέξτε έναν άλλο τρόπο πληρωμής."
            17 -> "Untuk melanjutkan, tambah saldo Anda atau pilih metode pembayaran lain."
            18 -> "Kugira ngo ukomeze, ongera amafaranga kw'asigaye cyangwa\u00a0uhitemo ubundi buryo bwo kwishyura"
            19 -> "To proceed, top up your balance or choose another payment method"
            20 -> "To proceed, top up your balance or choose another payment method"
            21 -> "Pentru a continua, reîncărcați soldul sau alegeți o altă metodă de plată"
            22 -> "Ak chcete pokračovať, doplňte zostatok, prípadne vyberte iný spôsob platby."
            23 -> "ในการดำเนินการต่อนั้น ให้เติมยอดเงินของคุณ หรือเลือกวิธีการชำระเงินแบบอื่น"
            else -> "To proceed, top up your balance or choose another payment method"
        }
    }

    /**
     * English serves 12, 19, 20 and the else. getOrderNowLabel is a separate lookup with other
     * words at several indexes.
     */
    override fun orderNowText(): String {
        return when (localeIndex) {
            12 -> "Order now"
            13 -> "订单"
            14 -> "Bestil nu"
            15 -> "Varaa heti"
            16 -> "Κάντε κράτηση τώρα"
            17 -> "Pesan sekarang"
            18 -> "Gusaba serivisi ubu ngubu"
            19 -> "Order now"
            20 -> "Order now"
            21 -> "Comandați acum"
            22 -> "Objednať"
            23 -> "จองตอนนี้"
            else -> "Order now"
        }
    }

    /**
     * The else is Vietnamese; 19 is English and 20 has its own text. timeAfterShift is the
     * matching lookup for the later time.
     */
    override fun timeBeforeShiftText(): String {
        return when (localeIndex) {
            12 -> "ከፈረቃ በፊት ሰዓት"
            13 -> "轮班前时间"
            14 -> "Tid før skift"
            15 -> "Kellonaika ennen siirtymistä"
            16 -> "Ώρα πριν την αλλαγή"
            17 -> "Waktu sebelum pergeseran"
            18 -> "Igihe gisigaye mbere y'uko abakozi basimburane"
            19 -> "Time before shift"
            20 -> "قبل از زمان شیفت"
            21 -> "Ora înainte de schimbarea ceasului"
            22 -> "Čas pred zmenou"
            23 -> "เวลาก่อนเลื่อน"
            else -> "Thời gian trước khi chuyển đổi"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun deletingOrderText(): String {
        return when (localeIndex) {
            12 -> "Deleting order. Please, wait"
            13 -> "正在删除订单。请稍候"
            14 -> "Sletter ordre. Vent venligst"
            15 -> "Tilausta poistetaan. Odota"
            16 -> "Διαγραφή παραγγελίας. Παρακαλώ περιμένετε"
            17 -> "Menghapus order. Harap tunggu"
            18 -> "Gusiba icyatumijwe. Tegereza"
            19 -> "Deleting order. Please, wait"
            20 -> "Deleting order. Please, wait"
            21 -> "Se șterge comanda. Vă rugăm așteptați"
            22 -> "Odstraňuje sa objednávka. Prosím čakajte"
            23 -> "กำลังลบคำสั่ง กรุณารอสักครู่"
            else -> "Deleting order. Please, wait"
        }
    }

    /**
     * Each text has a "\n" before its second sentence. The else is Vietnamese, and 19 and 20
     * differ from each other.
     */
    override fun noDriverFoundText(): String {
        return when (localeIndex) {
            12 -> "ማንም ሰው ቡኪነጉን መቀበል የማይችል ይመስላል፥ (\nን እባክዎን፣ በኋላ ይሞክሩ"
            13 -> "似乎没有司机可以接受您的预订 :(\n请稍后再试"
            14 -> "Det ser ud som om, ingen kunne tage imod din ordre :(\nPrøv venligst senere"
            15 -> "Näyttää siltä, että olemme kaikki juuri nyt varattuina :(\nYritä hetken kuluttua uudelleen tai soita keskukseemme 0600 555555, jotta saat tilauksesi jonoon."
            16 -> "Φαίνεται ότι κανένας δεν μπορούσε να λάβει την κράτησή σας :(\nΠαρακαλώ, δοκιμάστε αργότερα"
            17 -> "Sepertinya tidak ada yang bisa menerima pemesanan Anda :(\nCoba lagi nanti"
            18 -> "Birasa nk'aho nta n'umwe ushobora kwakira serivisi wasabye mbere :(\nUze kongera kugerageza"
            19 -> "Looks like no one can accept your order :(\nPlease try again later"
            20 -> "به نظر می رسد نمی تواند رزرو خود را انجام دهید: :(\nلطفا بعدا تلاش کنید"
            21 -> "Se pare că nimeni nu v-a putut prelua rezervarea :(\nVă rugăm să încercați mai târziu"
            22 -> "Zdá sa, že vašu rezerváciu nikto nemohol prijať:(\nProsím skúste neskôr"
            23 -> "เหมือนว่าไม่มีใครสามารถรับการจองของคุณ :(\nกรุณาลองในภายหลัง"
            else -> "Có vẻ như không có ai nhận đặt xe của bạn:(\nVui lòng thử lại sau"
        }

    }

    // Localized label class: the getters return user-facing strings chosen by the locale index.
    override fun getOrderStatus(order: Order): Any? {
        // No localization here: the order's status is returned as it is, typed as Any?, and
        // localeIndex plays no part.
        return order.status
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getDestinationPrompt(): String {
        return when(localeIndex) {
            12 -> "Where are you going?"
            13 -> "您要去哪里？"
            14 -> "Hvor skal du hen?"
            15 -> "Minne menet?"
            16 -> "Που πηγαίνετε;"
            17 -> "Ke mana Anda mau pergi?"
            18 -> "Ugiye he?"
            19 -> "Where are you going?"
            20 -> "Where are you going?"
            21 -> "Unde mergeți?"
            22 -> "Kam cestujete?"
            23 -> "คุณกำลังจะไปที่ไหน?"
            else -> "Where are you going?"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getCancelConfirmationText(): String {
        return when(localeIndex) {
            12 -> "Waiting for confirmation to cancel order."
            13 -> "正在等待确认取消订单。"
            14 -> "Venter på bekræftelse for at annullere ordren."
            15 -> "Odotetaan vahvistusta tilauksen peruuttamisesta."
            16 -> "Αναμονή επιβεβαίωσης για ακύρωση της παραγγελίας."
            17 -> "Menunggu konfirmasi untuk membatalkan order."
            18 -> "Gutegereza kwemeza cyangwa guhagarika icyatumijwe."
            19 -> "Waiting for confirmation to cancel order."
            20 -> "Waiting for confirmation to cancel order."
            21 -> "Se așteaptă confirmarea pentru anularea comenzii."
            22 -> "Čaká sa na potvrdenie zrušenia objednávky."
            23 -> "กำลังรอการยืนยันเพื่อยกเลิกคำสั่ง"
            else -> "Waiting for confirmation to cancel order."
        }
    }

    /**
     * Every branch, else included, returns the same English question, so the result never depends
     * on localeIndex.
     */
    override fun getFasterCarPrompt(): String {
        return when(localeIndex) {
            12 -> "Want to get a car faster?"
            13 -> "Want to get a car faster?"
            14 -> "Want to get a car faster?"
            15 -> "Want to get a car faster?"
            16 -> "Want to get a car faster?"
            17 -> "Want to get a car faster?"
            18 -> "Want to get a car faster?"
            19 -> "Want to get a car faster?"
            20 -> "Want to get a car faster?"
            21 -> "Want to get a car faster?"
            22 -> "Want to get a car faster?"
            23 -> "Want to get a car faster?"
            else -> "Want to get a car faster?"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getPriceNotice(): String {
        return when(localeIndex) {
            12 -> "Prices change depending on demand and traffic conditions."
            13 -> "价格根据需求和交通状况而变化。"
            14 -> "Priser ændrer sig afhængigt af efterspørgsel og trafikforhold."
            15 -> "Hinnat muuttuvat kysynnän ja liikenneolosuhteiden mukaan."
            16 -> "Οι τιμές αλλάζουν ανάλογα με τη ζήτηση και την κυκλοφορία στους δρόμους."
            17 -> "Perubahan harga bergantung pada kebutuhan dan kondisi lalu lintas."
            18 -> "Guhindura ibiciro biterwa n'ibisabwa n'imihanda."
            19 -> "Prices change depending on demand and traffic conditions."
            20 -> "Prices change depending on demand and traffic conditions."
            21 -> "Prețurile se schimbă în funcție de cerere și condițiile de trafic."
            22 -> "Zmena cien v závislosti od požiadaviek a dopravnej situácie."
            23 -> "การเปลี่ยนแปลงราคาขึ้นอยู่กับ ความต้องการและสภาพการจราจร"
            else -> "Prices change depending on demand and traffic conditions."
        }
    }

    /**
     * The else is Vietnamese, and 12, 19 and 20 have their own texts.
     */
    override fun getCardPaymentLabel(): String {
        return when(localeIndex) {
            12 -> "በካርድ ይክፈሉ"
            13 -> "信用卡付款"
            14 -> "Betal med kort"
            15 -> "Maksa kortilla"
            16 -> "Πληρωμή με Κάρτα"
            17 -> "Bayar dengan kartu"
            18 -> "Kwishyura ukoresheje ikarita"
            19 -> "Плаќање со картичка"
            20 -> "پرداخت با کارت"
            21 -> "Plătiți cu card"
            22 -> "Zaplatiť kartou"
            23 -> "ชำระด้วยบัตร"
            else -> "Thanh toán bằng thẻ"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getEntranceLabel(): String {
        return when(localeIndex) {
            12 -> "Entrance"
            13 -> "入口"
            14 -> "Indgang"
            15 -> "Sisäänkäynti"
            16 -> "Είσοδος"
            17 -> "Jalur masuk"
            18 -> "Ubwinjiriro"
            19 -> "Entrance"
            20 -> "Entrance"
            21 -> "Intrare"
            22 -> "Vchod"
            23 -> "ทางเข้า"
            else -> "Entrance"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getDriverNearbyText(): String {
        return when(localeIndex) {
            12 -> "Driver is almost here"
            13 -> "就快完成"
            14 -> "Chaufføren er næsten fremme"
            15 -> "Melkein perillä"
            16 -> "Σχεδόν έφθασε"
            17 -> "Akan segera tiba"
            18 -> "Umushoferi ari hafi kuhagera"
            19 -> "Driver is almost here"
            20 -> "Driver is almost here"
            21 -> "Aproape că a ajuns"
            22 -> "Takmer na mieste"
            23 -> "ใกล้จะไปถึงแล้ว"
            else -> "Driver is almost here"
        }
    }

    /**
     * The else is Vietnamese; 19 and 20 share the English sentence.
     */
    override fun getDriverRemovedText(): String {
        return when (localeIndex) {
            12 -> "Driver was removed from this order"
            13 -> "已从该订单撤销司机"
            14 -> "Chaufføren blev taget fra denne ordre"
            15 -> "Kuljettaja hylättiin tästä tilauksesta"
            16 -> "Ο οδηγός απορρίφθηκε από αυτήν την παραγγελία"
            17 -> "Pengemudi ditolak dari order ini"
            18 -> "Umushoferi yakuwe muri iki cyatumijwe"
            19 -> "Driver was removed from this order"
            20 -> "Driver was removed from this order"
            21 -> "Șoferul a fost respins pentru această comandă"
            22 -> "Vodič bol z tejto objednávky odstránený"
            23 -> "คนขับถูกปลดออกจากงานนี้"
            else -> "Tài xế đã bị hủy bỏ khỏi đơn hàng này"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getOrderDetailsTitle(): String {
        return when(localeIndex) {
            12 -> "Order details"
            13 -> "订单详情"
            14 -> "Ordreoplysninger"
            15 -> "Tilauksen tiedot"
            16 -> "Στοιχεία παραγγελίας"
            17 -> "Detail order"
            18 -> "Ibisobanuro by'icyatumijwe"
            19 -> "Order details"
            20 -> "Order details"
            21 -> "Detalii comandă"
            22 -> "Podrobnosti objednávky"
            23 -> "รายละเอียดคำสั่ง"
            else -> "Order details"
        }
    }

    /**
     * daysLeft is inserted after the colon as given. English serves 12, 19, 20 and the else.
     */
    override fun getDaysLeftText(daysLeft: String): String {
        return when(localeIndex) {
            12 -> "Days left: $daysLeft"
            13 -> "剩余天数：$daysLeft"
            14 -> "Dage tilbage: $daysLeft"
            15 -> "Päiviä jäljellä: $daysLeft"
            16 -> "Απομένουσες ημέρες: $daysLeft"
            17 -> "Sisa hari: $daysLeft"
            18 -> "Hasigaye iminsi: $daysLeft"
            19 -> "Days left: $daysLeft"
            20 -> "Days left: $daysLeft"
            21 -> "Zile rămase: $daysLeft"
            22 -> "Zvyšné dni: $daysLeft"
            23 -> "เหลือวัน: $daysLeft"
            else -> "Days left: $daysLeft"
        }
    }

    /**
     * The else is Vietnamese, while 12, 19 and 20 share the English label.
     */
    override fun getAddCreditCardLabel(): String {
        return when(localeIndex) {
            12 -> "Add a credit card"
            13 -> "添加信用卡"
            14 -> "Tilføj et kreditkort"
            15 -> "Lisää luottokortti"
            16 -> "Προσθέστε μια πιστωτική κάρτα"
            17 -> "Tambahkan kartu kredit"
            18 -> "Kongeraho ikarita ya keredi"
            19 -> "Add a credit card"
            20 -> "Add a credit card"
            21 -> "Adăugați un card de credit"
            22 -> "Pridať kreditnú kartu"
            23 -> "เพิ่มบัตรเครดิต"
            else -> "Thêm thẻ tín dụng để tạo đơn hàng với các thông số đã chọn"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getPaymentUpdatingText(): String {
        return when(localeIndex) {
            12 -> "Updating payment information."
            13 -> "正在更新付款信息。"
            14 -> "Opdaterer betalingsoplysninger."
            15 -> "Päivitetään maksutietoja."
            16 -> "Ενημέρωση πληροφοριών πληρωμής."
            17 -> "Memperbarui informasi pembayaran."
            18 -> "Kuvugurura amakuruyo kwishyura."
            19 -> "Updating payment information."
            20 -> "Updating payment information."
            21 -> "Se actualizează informațiile de plată."
            22 -> "Aktualizácia platobných informácií."
            23 -> "กำลังอัปเดตข้อมูลการชำระเงิน"
            else -> "Updating payment information."
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun getEmergencyButtonLabel(): String {
        return when(localeIndex) {
            12 -> "Emergency button"
            13 -> "紧急按钮"
            14 -> "Knap til nødopkald"
            15 -> "Hätäpainike"
            16 -> "Κουμπί έκτακτης ανάγκης"
            17 -> "Tombol darurat"
            18 -> "Ibuto yo guhamagara byihutirwa"
            19 -> "Emergency button"
            20 -> "Emergency button"
            21 -> "Buton de urgență"
            22 -> "Núdzové tlačidlo"
            23 -> "ปุ่มฉุกเฉิน"
            else -> "Emergency button"
        }
    }

    /**
     * The else is Vietnamese; 19 is English, and 12 and 20 are written as escapes.
     * noServiceMessage is a separate area-based message.
     */
    override fun getNoServiceMessage2(): String {
        return when (localeIndex) {
            12 -> "\u12a8\u12ed\u1245\u122d\u1273 \u130b\u122d \u12d5\u122d\u1236 \u12e8\u1320\u12e8\u1241\u1275 \u12a0\u1308\u120d\u130d\u120e\u1275 \u12e8\u1208\u121d"
            13 -> "糟糕，您的请求没有可用的资费。"
            14 -> "Hovsa, der er ingen tilgængelig takst for din forespørgsel."
            15 -> "Hups, taksoja ei ole saatavilla."
            16 -> "Ωχ, δεν υπάρχει διαθέσιμο πρόγραμμα χρέωσης για το αίτημά σας."
            17 -> "Aduh, tarif untuk permintaan Anda tidak tersedia."
            18 -> "Ayiiii! Nta biciro biboneka ku busabe bwawe."
            19 -> "Sorry, there is no available service for your request."
            20 -> "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u06cc\u0633\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"
            21 -> "Hopa, nu există niciun tarif disponibil pentru solicitarea dvs."
            22 -> "Ospravedlňujeme sa, ale pre vašu žiadosť nemáme vhodnú tarifu."
            23 -> "อ๊ะ ไม่มีแผนราคาสำหรับคำร้องขอของคุณ"
            else -> "Rất tiếc, không có dịch vụ cho yêu cầu của bạn."
        }
    }




    // Localized strings for the fixed-rate notice, preorder help, safety tagline,
    // drop-off label, cancellation prompts and the orders-left text, each chosen
    // by the locale index.

    override fun fixedRateNotice(): String = when (localeIndex) {
        // The else is Vietnamese; 19 is English, and 12 and 20 are written as escapes.
        12 -> "\u124b\u121a \u1270\u1218\u1295 \u12e8\u1208\u121d"
        13 -> "没有固定费率"
        14 -> "Ingen faste priser"
        15 -> "Ei kiinteää hintaa"
        16 -> "Χωρίς σταθερές χρεώσεις"
        17 -> "Tidak ada tarif tetap"
        18 -> "Nta biciro ndahinduka bihari"
        19 -> "No fixed rates"
        20 -> "\u0646\u0631\u062e \u062b\u0627\u0628\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
        21 -> "Fără tarife fixe"
        22 -> "Žiadne fixné sadzby"
        23 -> "ไม่มีอัตราแบบตายตัว"
        else -> "Không có tỷ giá cố định"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun preorderHelp(): String = when (localeIndex) {
        12 -> "You can manage preorders in My orders."
        13 -> "您可以在“我的订单”中查看、管理或删除您的预订。"
        14 -> "Du kan se, styre eller slette dine forhåndsbestillinger i Mine ordrer."
        15 -> "Voit tarkastella, hallita tai poistaa ennakkotilauksia Omat tilaukseni -osiossa."
        16 -> "Μπορείτε να προβάλετε, να διαχειριστείτε ή να διαγράψετε τις προ-παραγγελίες σας στην καρτέλα Οι παραγγελίες μου."
        17 -> "Anda dapat melihat, mengelola, atau menghapus praorder Anda di Order Saya."
        18 -> "Ushobora gucungira ibyatumijwe mbere mu Byo natumije."
        19 -> "You can manage preorders in My orders."
        20 -> "You can manage preorders in My orders."
        21 -> "Puteți gestiona precomenzile din Comenzile mele."
        22 -> "Svoje predobjednávky môžete zobraziť, spravovať alebo odstrániť v časti Moje objednávky."
        23 -> "คุณสามารถจัดการ คำสั่งจองล่วงหน้า ได้ ใน คำสั่งของฉัน"
        else -> "You can manage preorders in My orders."
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun safetyTagline(): String = when (localeIndex) {
        12 -> "Safe and easy!"
        13 -> "安全、简单！"
        14 -> "Sikkert og nemt!"
        15 -> "Turvallinen ja helppo!"
        16 -> "Ασφαλές και εύκολο!"
        17 -> "Aman dan mudah!"
        18 -> "Biratekanye kandi biroroshye!"
        19 -> "Safe and easy!"
        20 -> "Safe and easy!"
        21 -> "Sigur și ușor!"
        22 -> "Bezpečné a jednoduché!"
        23 -> "ปลอดภัยและง่ายดาย!"
        else -> "Safe and easy!"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override fun dropOffLabel(): String = when (localeIndex) {
        12 -> "Drop-off location"
        13 -> "下车地点"
        14 -> "Afsætningssted"
        15 -> "Saapumispaikka"
        16 -> "Τοποθεσία αποβίβασης"
        17 -> "Lokasi antar"
        18 -> "Aho gusigara"
        19 -> "Drop-off location"
        20 -> "Drop-off location"
        21 -> "Locația de destinație"
        22 -> "Miesto vysadenia"
        23 -> "จุดที่ส่งผู้โดยสาร"
        else -> "Drop-off location"
    }

    /**
     * The else is Vietnamese; 19 has its own text, and 12 and 20 are written as escapes.
     */
    override fun cancelConfirmQuestion(): String = when (localeIndex) {
        12 -> "\u12a5\u122d\u130d\u1320\u129b \u1296\u1275 \u1275\u12d5\u12db\u12d9\u1295 \u121b\u124b\u1228\u1325 \u12ed\u1348\u120d\u130b\u1209?"
        13 -> "您要取消订单吗？"
        14 -> "Ønsker du virkelig at aflyse ordren?"
        15 -> "Haluatko todella perua tilauksen?"
        16 -> "Είστε σίγουρος πως θέλετε να ακυρώσετε την παραγγελία;"
        17 -> "Anda yakin ingin membatalkan order?"
        18 -> "Ese koko urifuza guhagarika icyatumijwe?"
        19 -> "Дали навистина сакате да ја откажете нарачката?"
        20 -> "\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f\u061f"
        21 -> "Sigur doriți să anulați comanda?"
        22 -> "Chcete skutočne zrušiť objednávku?"
        23 -> "คุณต้องการจะยกเลิกงานใช่ไหม?"
        else -> "Bạn thực sự muốn hủy đơn hàng?"
    }

    /**
     * English serves 12, 19, 20 and the else; the English text uses typographic apostrophes.
     */
    override fun cancelWarningMessage(): String = when (localeIndex) {
        12 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        13 -> "我们注意到您取消了许多订单。请通过电话或电子邮件联系我们，我们将尽全力帮助您。如果您继续取消订单，我们将不得不暂停您的帐户。"
        14 -> "Vi har bemærket, at du aflyser mange bestillinger. Kontakt os venligst via telefon eller e-mail, så hjælper vi dig gerne. Hvis du fortsætter med at aflyse bestillinger, bliver vi nødt til at suspendere din konto midlertidigt."
        15 -> "Huomasimme, että peruutat paljon tilauksia. Ota meihin yhteyttä puhelimitse tai sähköpostitse, niin autamme mielellämme. Jos jatkat tilausten peruuttamista, meidän on jäädytettävä tilisi tilapäisesti."
        16 -> "Παρατηρήσαμε ότι ακυρώνετε πολλές παραγγελίες. Επικοινωνήστε μαζί μας μέσω τηλεφώνου ή email. Θα χαρούμε να σας βοηθήσουμε. Εάν συνεχίσετε να ακυρώνετε παραγγελίες, θα αναγκαστούμε να αναστείλουμε προσωρινά τον λογαριασμό σας."
        17 -> "Kami perhatikan Anda membatalkan banyak order. Silakan hubungi kami melalui telepon atau email, maka kami akan membantu Anda dengan senang hati. Jika Anda terus membatalkan order, kami terpaksa menangguhkan akun Anda untuk sementara."
        18 -> "Twabonye ko uri guhagarika ibyatumijwe byinshi. Bitumenyeshe uduhamagaye kuri telefone cyangwa utwandikiye kuri imeyiri kandi tuzashimishwa no kugufasha. Nukomeza guhagarika ibyatumijwe, dushobora guhagarika konti yawe by'igihe gito."
        19 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        20 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        21 -> "Am observat că anulați multe comenzi. Vă rugăm să ne contactați prin telefon sau e-mail și vă vom ajuta cu plăcere. Dacă continuați să anulați comenzile, va trebui să vă suspendăm temporar contul."
        22 -> "Všimli sme si, že rušíte veľa objednávok. Obráťte sa na nás telefonicky alebo e-mailom a radi vám pomôžeme. Ak budete pokračovať v rušení objednávok, budeme musieť dočasne pozastaviť vaše konto."
        23 -> "เราสังเกตพบว่า คุณกำลังยกเลิกคำสั่งจำนวนมาก กรุณาติดต่อเราทางโทรศัพท์หรืออีเมล แล้วเราจะยินดีช่วยเหลือคุณ หากคุณยกเลิกคำสั่งต่อไป เราจะต้องระงับบัญชีของคุณชั่วคราว"
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    /**
     * remaining is inserted after the colon as given. English serves 12, 19, 20 and the else.
     */
    override fun ordersLeftText(remaining: String): String = when (localeIndex) {
        12 -> "Orders left: $remaining"
        13 -> "剩余订单：$remaining"
        14 -> "Ordrer tilbage: $remaining"
        15 -> "Tilauksia jäljellä: $remaining"
        16 -> "Απομένουσες παραγγελίες: $remaining"
        17 -> "Sisa order: $remaining"
        18 -> "Hasigaye ibyatumijwe: $remaining"
        19 -> "Orders left: $remaining"
        20 -> "Orders left: $remaining"
        21 -> "Comenzi rămase: $remaining"
        22 -> "Zostávajúce objednávky: $remaining"
        23 -> "คำสั่งที่เหลือ: $remaining"
        else -> "Orders left: $remaining"
    }

    // Localized text lookups for one set of locale indexes. Each member picks its string
    // from the locale index, with a fallback for other indexes.

    override fun orderPaymentHint(methodName: String): String =
        when (localeIndex) {
            // Each branch passes three pieces to MessageFormatter.concat: the opening words,
            // methodName and the rest of the sentence. Branches 15 and 22 start their third piece
            // with a comma, so the comma sits right after the method name. dropOffPrompt is a
            // separate text naming the wallet directly.
            12 -> MessageFormatter.concat(
                "To use ", methodName,
                " to pay for the order, please set a drop-off address."
            )
            13 -> MessageFormatter.concat("要使用 ", methodName, " 支付订单，请设置下车地址。")
            14 -> MessageFormatter.concat(
                "For at bruge ", methodName,
                " til at betale for ordren, skal du vælge afleveringsadressen"
            )
            15 -> MessageFormatter.concat(
                "Jos haluat, että tilauksen maksamisen välineenä on ", methodName,
                ", määritä jättöosoite."
            )
            16 -> MessageFormatter.concat(
                "Για να χρησιμοποιήσετε τον λογαριασμό ", methodName,
                " για την πληρωμή της παραγγελίας, ορίστε μια διεύθυνση παράδοσης."
            )
            17 -> MessageFormatter.concat(
                "Untuk menggunakan ", methodName,
                " guna membayar order, silakan tetapkan alamat pengantaran."
            )
            18 -> MessageFormatter.concat(
                "Kugira ngo ukoreshe ", methodName,
                " mu kwishyura icyatumijwe, shyiraho aderesi y'aho usigara."
            )
            19 -> MessageFormatter.concat(
                "To use ", methodName,
                " to pay for the order, please set a drop-off address."
            )
            20 -> MessageFormatter.concat(
                "To use ", methodName,
                " to pay for the order, please set a drop-off address."
            )
            21 -> MessageFormatter.concat(
                "Pentru a utiliza ", methodName,
                " pentru plata comenzii, setați o adresă de sosire."
            )
            22 -> MessageFormatter.concat(
                "Ak chcete na zaplatenie objednávky použiť ", methodName,
                ", nastavte adresu výstupu."
            )
            23 -> MessageFormatter.concat(
                "ในการใช้ ", methodName,
                " เพื่อชำระเงินสำหรับคำสั่ง กรุณาตั้งค่าที่อยู่สำหรับไปส่ง"
            )
            else -> MessageFormatter.concat(
                "To use ", methodName,
                " to pay for the order, please set a drop-off address."
            )
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val updateAvailableLabel: String
        get() = when (localeIndex) {
            12 -> "Update available"
            13 -> "有可用更新"
            14 -> "Opdatering tilgængelig"
            15 -> "Päivitys saatavilla"
            16 -> "Διαθέσιμη ενημέρωση"
            17 -> "Pembaruan tersedia"
            18 -> "Icyavuguruwe kirahari"
            19 -> "Update available"
            20 -> "Update available"
            21 -> "Actualizare disponibilă"
            22 -> "Aktualizácia je dostupná"
            23 -> "มีอัปเดต"
            else -> "Update available"
        }

    /**
     * Every branch, else included, returns "Bonus for driver", so the result never depends on
     * localeIndex.
     */
    override val driverBonusLabel: String
        get() = when (localeIndex) {
            12 -> "Bonus for driver"
            13 -> "Bonus for driver"
            14 -> "Bonus for driver"
            15 -> "Bonus for driver"
            16 -> "Bonus for driver"
            17 -> "Bonus for driver"
            18 -> "Bonus for driver"
            19 -> "Bonus for driver"
            20 -> "Bonus for driver"
            21 -> "Bonus for driver"
            22 -> "Bonus for driver"
            23 -> "Bonus for driver"
            else -> "Bonus for driver"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val codeActiveMessage: String
        get() = when (localeIndex) {
            12 -> "Code is active!"
            13 -> "您的代码生效了！"
            14 -> "Din kode virker!"
            15 -> "Koodisi toimii!"
            16 -> "Ο κωδικός σας δουλεύει!"
            17 -> "Kode Anda berfungsi!"
            18 -> "Kode iri gukora!"
            19 -> "Code is active!"
            20 -> "Code is active!"
            21 -> "Codul dvs. funcționează!"
            22 -> "Váš kód funguje!"
            23 -> "รหัสของคุณได้ผล!"
            else -> "Code is active!"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val payDriverLabel: String
        get() = when (localeIndex) {
            12 -> "Pay the driver"
            13 -> "向司机付款"
            14 -> "Betal chaufføren"
            15 -> "Maksa kuljettajalle"
            16 -> "Πληρώστε τον οδηγό"
            17 -> "Bayar pengemudi"
            18 -> "Kwishyura umushoferi"
            19 -> "Pay the driver"
            20 -> "Pay the driver"
            21 -> "Plătiți șoferul"
            22 -> "Zaplatiť vodičovi"
            23 -> "ชำระเงินให้คนขับ"
            else -> "Pay the driver"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val topUpWalletLabel: String
        get() = when (localeIndex) {
            12 -> "Top up wallet"
            13 -> "为钱包充值"
            14 -> "Top op tegnebog"
            15 -> "Lisää saldoa lompakkoon"
            16 -> "Αναπλήρωση πορτοφολιού"
            17 -> "Isi ulang dompet"
            18 -> "Kongera amafaranga mu ikofi"
            19 -> "Top up wallet"
            20 -> "Top up wallet"
            21 -> "Reîncărcați portofelul"
            22 -> "Dobiť peňaženku"
            23 -> "เติมเงินกระเป๋าสตางค์"
            else -> "Top up wallet"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val confirmPickUpLabel: String
        get() = when (localeIndex) {
            12 -> "Confirm pick-up point"
            13 -> "确认上车点"
            14 -> "Bekræft afhentningssted"
            15 -> "Vahvista noutopiste"
            16 -> "Επιβεβαίωση σημείου παραλαβής"
            17 -> "Konfirmasi titik jemput"
            18 -> "Kwemeza aho kugufatira"
            19 -> "Confirm pick-up point"
            20 -> "Confirm pick-up point"
            21 -> "Confirmați punctul de plecare"
            22 -> "Potvrďte miesto vyzdvihnutia"
            23 -> "ยืนยันจุดรับผู้โดยสาร"
            else -> "Confirm pick-up point"
        }

    /**
     * The else is Vietnamese, and 12 and 20 have their own texts. formatCancellationFeeMessage
     * starts with the same sentence and adds the fee.
     */
    override val orderCancelledMessage2: String
        get() = when (localeIndex) {
            12 -> "እርስዎ ባለመኖሩ ምክንያት ጥሪው ተሽሯል።"
            13 -> "由于您未在上车点出现，该订单已被取消。"
            14 -> "Ordren er aflyst, da du ikke var til stede på afhentningsstedet."
            15 -> "Tilaus perutaan, koska et ollut noutopaikalla."
            16 -> "Η παραγγελία ακυρώθηκε επειδή δεν ήσασταν στο σημείο παραλαβής."
            17 -> "Order ini dibatalkan karena Anda tidak ada di titik penjemputan."
            18 -> "Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira."
            19 -> "The order is cancelled because you were absent at the pick-up point."
            20 -> "رزرو لغو شده است زیرا راننده شما را پیدا نکرد"
            21 -> "Pentru că nu ați fost prezent la locul de preluare, comanda a fost anulată."
            22 -> "Objednávka bola zrušená, pretože ste sa nedostavili."
            23 -> "คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ"
            else -> "Đặt xe đã bị hủy vì bạn không có mặt."
        }

    /**
     * The else is Vietnamese, and 12, 19 and 20 each carry their own text.
     */
    override val addPaymentMethodHint: String
        get() = when (localeIndex) {
            12 -> "ከአሽከርካሪዎች የተሻለ ዋጋ እንዲያገኙ ለማድረግ የተሻለ እድል ያላቸው የክፍያ ስልት ያክሉ"
            13 -> "添加另一种付款方式以获得更多便利"
            14 -> "Tilføj en anden betalingsmetode for at gøre det nemmere"
            15 -> "Lisää toinen maksutapa kätevyyden lisäämiseksi"
            16 -> "Προσθέστε μια άλλη μέθοδο πληρωμής για μεγαλύτερη ευκολία"
            17 -> "Tambahkan metode pembayaran lain agar semakin mudah"
            18 -> "Kongeraho uburyo bwo kwishyura kugira ngo bikunogere kurushaho"
            19 -> "Додадете го начинот на плаќање за да имате шанса да добиете подобра понуда од возачите"
            20 -> "شیوه پرداخت را اضاف کنید تا بهترین گزینه را برای محاسبه با راننده گان داشته باشید"
            21 -> "Adăugați o altă metodă de plată pentru mai mult confort"
            22 -> "Pridajte iný spôsob platby, aby ste to mali praktickejšie"
            23 -> "เพิ่มวิธีการชำระเงินอื่น เพื่อให้สะดวกสบายยิ่งขึ้น"
            else -> "Thêm phương thức thanh toán để tăng cơ hội nhận được thỏa thuận tốt nhất"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val topUpCodeUsedMessage: String
        get() = when (localeIndex) {
            12 -> "Top-up code has already been used"
            13 -> "充值代码已被使用"
            14 -> "Top op-kode er allerede brugt"
            15 -> "Lisäyskoodi on jo käytetty"
            16 -> "Ο κωδικός αναπλήρωσης έχει ήδη χρησιμοποιηθεί"
            17 -> "Kode isi ulang/penambahan telah digunakan"
            18 -> "Kode yo kongeraho amafaranga yamaze gukoreshwa"
            19 -> "Top-up code has already been used"
            20 -> "Top-up code has already been used"
            21 -> "Codul de reîncărcare a fost deja utilizat"
            22 -> "Dobíjací kód už bol použitý"
            23 -> "รหัสเติมเงินมีการใช้ไปแล้ว"
            else -> "Top-up code has already been used"
        }

    /**
     * The else is Vietnamese; 19 and 20 share the English text.
     */
    override val noDriversMessage: String
        get() = when (localeIndex) {
            12 -> "No available drivers"
            13 -> "无空闲司机"
            14 -> "Ingen ledige chauffører"
            15 -> "Ei käytettävissä olevia kuljettajia"
            16 -> "Μη διαθέσιμοι οδηγοί"
            17 -> "Pengemudi tidak tersedia"
            18 -> "Nta bashoferi baboneka"
            19 -> "No available drivers"
            20 -> "No available drivers"
            21 -> "Niciun șofer disponibil"
            22 -> "Žiadny voľný vodič"
            23 -> "ไม่พบคนขับ"
            else -> "Không có sẵn tài xế"
        }


    // Supplies localized UI texts; each text is chosen by the locale index.
    override val savedPlacesText: String
        get() = when (localeIndex) {
            // The branches are listed out of order, which does not change the result. English
            // serves 12, 19, 20 and the else.
            17 -> "Tempat tersimpan"
            14 -> "Gemte steder"
            15 -> "Tallennetut paikat"
            13 -> "已保存地点"
            16 -> "Αποθηκευμένα μέρη"
            19 -> "Saved places"
            20 -> "Saved places"
            12 -> "Saved places"
            18 -> "Ahantu habitswe"
            23 -> "สถานที่ที่บันทึกไว้"
            21 -> "Locuri salvate"
            22 -> "Uložené miesta"
            else -> "Saved places"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val driverAssignedLaterText: String
        get() = when (localeIndex) {
            17 -> "Pengemudi akan ditugaskan nanti"
            14 -> "Den chauffør bliver tildelt senere"
            15 -> "Kuljettajasi määritetään myöhemmin"
            13 -> "稍后将分配您的司机"
            16 -> "Ο οδηγός σας θα καθοριστεί αργότερα"
            19 -> "Your driver will be assigned later"
            20 -> "Your driver will be assigned later"
            12 -> "Your driver will be assigned later"
            18 -> "Umushoferi wawe aragenwa mu nyuma"
            23 -> "คนขับของคุณจะได้รับมอบหมายภายหลัง"
            21 -> "Șoferul dvs.  va fi alocat mai târziu"
            22 -> "Váš vodič bude pridelený neskôr"
            else -> "Your driver will be assigned later"
        }

    /**
     * The else is Vietnamese, and 12, 19 and 20 each have their own words.
     */
    override val retryText: String
        get() = when (localeIndex) {
            17 -> "Coba lagi"
            14 -> "Prøv igen"
            15 -> "Yritä uudelleen"
            13 -> "再试一次"
            16 -> "Δοκιμάστε ξανά"
            19 -> "Обидете се повторно"
            20 -> "دوباره تلاش نمائید"
            12 -> "እንደገና ይሞክሩ"
            18 -> "Ongera ugerageze"
            23 -> "ลองอีกครั้ง"
            21 -> "Încercați din nou"
            22 -> "Skúste to znova"
            else -> "Thử lại"
        }

    /**
     * The else is Vietnamese; 19 is English, and 12 and 20 have their own texts.
     */
    override val driverOnWayText: String
        get() = when (localeIndex) {
            17 -> "Pengemudi dalam perjalanan"
            14 -> "Chaufføren er på vej"
            15 -> "Kuljettaja on tulossa"
            13 -> "司机已在路上"
            16 -> "Ο οδηγός είναι καθ' οδόν"
            19 -> "Driver is on the way"
            20 -> "راننده در راه است"
            12 -> "ነጂው መንገድ ላይ ነው"
            18 -> "Umushoferi ari mu nzira"
            23 -> "คนขับกำลังเดินทางมา"
            21 -> "Șoferul este pe drum"
            22 -> "Vodič je na ceste"
            else -> "Tài xế đang đến"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val updatePriceText: String
        get() = when (localeIndex) {
            17 -> "Perbarui harga"
            14 -> "Opdater prisen"
            15 -> "Päivitä hinta"
            13 -> "更新价格"
            16 -> "Ενημέρωση της τιμής"
            19 -> "Update the price"
            20 -> "Update the price"
            12 -> "Update the price"
            18 -> "Kuvugurura ibiciro"
            23 -> "อัปเดตราคา"
            21 -> "Actualizați prețul"
            22 -> "Aktualizovať cenu"
            else -> "Update the price"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val shareAppText: String
        get() = when (localeIndex) {
            17 -> "Bagikan app ini dengan teman-teman!"
            14 -> "Del appen med dine venner!"
            15 -> "Jaa sovellus ystäviesi kanssa!"
            13 -> "和您的好友分享应用！"
            16 -> "Μοιράσου την εφαρμογή με τους φίλους σου!"
            19 -> "Share the app with your friends!"
            20 -> "Share the app with your friends!"
            12 -> "Share the app with your friends!"
            18 -> "Gusangiza porogaramu inshuti zawe!"
            23 -> "แบ่งปันแอพให้กับเพื่อน ๆ !"
            21 -> "Partajați aplicația cu prietenii dvs.!"
            22 -> "Zdieľaj aplikaciu s priateľmi!"
            else -> "Share the app with your friends!"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val referralCodeHint: String
        get() = when (localeIndex) {
            17 -> "Kode referral, jika ada"
            14 -> "Referencekode, hvis du har en"
            15 -> "Alennuskoodi, jos sinulla on sellainen"
            13 -> "推荐代码（如有）"
            16 -> "Κωδικός αναφοράς, αν έχετε κάποιον"
            19 -> "Referral code, if you have one"
            20 -> "Referral code, if you have one"
            12 -> "Referral code, if you have one"
            18 -> "Kode yo kurangira, niba hari iyo ufite"
            23 -> "รหัสอ้างอิง ในกรณีที่คุณมีรหัส"
            21 -> "Codul de recomandare, dacă aveți unul"
            22 -> "Referenčný kód, ak ho máte"
            else -> "Referral code, if you have one"
        }

    /**
     * English serves 12, 19, 20 and the else; branch 15 ends in a colon where the others do not.
     */
    override val goingToText: String
        get() = when (localeIndex) {
            17 -> "Pergi ke"
            14 -> "Kører til"
            15 -> "Määräpää:"
            13 -> "目的地"
            16 -> "Μετάβαση στο"
            19 -> "Going to"
            20 -> "Going to"
            12 -> "Going to"
            18 -> "Kujya"
            23 -> "ไปที่"
            21 -> "Călătorie la"
            22 -> "Chystáte sa do"
            else -> "Going to"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val payDebtMessage: String
        get() = when (localeIndex) {
            17 -> "Lunasilah utang Anda agar dapat membuat order baru."
            14 -> "Betal venligst din gæld for at afgive en ny ordre."
            15 -> "Maksa velkasi, jotta voit tehdä uuden tilauksen."
            13 -> "请偿还您的债务以下达新订单。"
            16 -> "Εξοφλήστε το χρέος σας για να κάνετε νέα παραγγελία."
            19 -> "Please pay off your debt to place a new order."
            20 -> "Please pay off your debt to place a new order."
            12 -> "Please pay off your debt to place a new order."
            18 -> "Ishyura umwenda kugira ngo utumize igishya."
            23 -> "กรุณาชําระหนี้ของคุณ เพื่อส่งคำสั่งใหม่"
            21 -> "Vă rugăm să vă plătiți datoria pentru a plasa o comandă nouă."
            22 -> "Ak chcete zadať novú objednávku, uhradte svoj dlh."
            else -> "Please pay off your debt to place a new order."
        }

    /**
     * The else is Vietnamese, and 12, 19 and 20 each have their own words.
     */
    override val cancelledText: String
        get() = when (localeIndex) {
            17 -> "Batal"
            14 -> "Annulleret"
            15 -> "Peruttu"
            13 -> "已取消"
            16 -> "Ακυρώθηκε"
            19 -> "Отказано"
            20 -> "لغو شد"
            12 -> "ተሰርዟል"
            18 -> "Byahagaritswe"
            23 -> "ถูกยกเลิก"
            21 -> "Anulat"
            22 -> "Zrušené"
            else -> "Đã hủy"
        }

    /**
     * Every branch, else included, returns "Find a driver", so the result never depends on
     * localeIndex.
     */
    override val findDriverText: String
        get() = when (localeIndex) {
            17 -> "Find a driver"
            14 -> "Find a driver"
            15 -> "Find a driver"
            13 -> "Find a driver"
            16 -> "Find a driver"
            19 -> "Find a driver"
            20 -> "Find a driver"
            12 -> "Find a driver"
            18 -> "Find a driver"
            23 -> "Find a driver"
            21 -> "Find a driver"
            22 -> "Find a driver"
            else -> "Find a driver"
        }

    /**
     * time is inserted as given; branch 13 needs braces because CJK characters touch the value on
     * both sides. English serves 12, 19, 20 and the else.
     */
    override fun getDropOffText(time: String): String = when(localeIndex) {
        17 -> "Antar pukul $time"
        14 -> "Sæt af kl. $time"
        15 -> "Perillä klo $time"
        13 -> "在${time}下车"
        16 -> "Αποβίβαση στις $time"
        19 -> "Drop off at $time"
        20 -> "Drop off at $time"
        12 -> "Drop off at $time"
        18 -> "Kugusiga saa $time"
        23 -> "ส่งผู้โดยสารเมื่อ $time"
        21 -> "Sosire la $time"
        22 -> "Vysadenie v $time"
        else -> "Drop off at $time"
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val confirmPointText: String
        get() = when (localeIndex) {
            17 -> "Konfirmasi titik"
            14 -> "Bekræft sted"
            15 -> "Vahvista piste"
            13 -> "确认点"
            23 -> "ยืนยันจุด"
            16 -> "Επιβεβαίωση σημείου"
            19 -> "Confirm point"
            20 -> "Confirm point"
            12 -> "Confirm point"
            18 -> "Kwemeza ahantu"
            21 -> "Confirmați punctul"
            22 -> "Potvrďte miesto"
            else -> "Confirm point"
        }

    /**
     * The val form, a short status text; orderCancelledText() is a different, longer message. The
     * else is Vietnamese.
     */
    override val orderCancelledText: String
        get() = when (localeIndex) {
            17 -> "Order dibatalkan"
            14 -> "Bestillingen er annulleret"
            15 -> "Tilaus peruttu"
            13 -> "订单已取消"
            16 -> "Η παραγγελία ακυρώθηκε"
            19 -> "Нарчката е отказана"
            20 -> "سفارش لغو شد"
            12 -> "ትዕዛዝ ተሰርዟል"
            18 -> "Icyatumijwe cyahagaritswe"
            23 -> "งานถูกยกเลิก"
            21 -> "Comandă anulată"
            22 -> "Objednávka zrušená"
            else -> "Đơn hàng đã bị hủy"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val becomeDriverText: String
        get() = when (localeIndex) {
            17 -> "Jadilah pengemudi"
            14 -> "Bliv chauffør"
            15 -> "Ryhdy kuljettajaksi"
            13 -> "成为司机"
            16 -> "Γίνετε οδηγός"
            19 -> "Become a driver"
            20 -> "Become a driver"
            12 -> "Become a driver"
            18 -> "Kuba umushoferi"
            23 -> "มาเป็นคนขับ"
            21 -> "Deveniți șofer"
            22 -> "Staňte sa vodičom"
            else -> "Become a driver"
        }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val invalidTopUpCodeText: String
        get() = when (localeIndex) {
            17 -> "Kode isi ulang/penambahan tidak valid"
            14 -> "Top op-kode er ugyldig"
            15 -> "Lisäyskoodi on virheellinen"
            13 -> "充值代码无效"
            16 -> "Ο κωδικός αναπλήρωσης δεν είναι έγκυρος"
            19 -> "Top-up code is invalid"
            20 -> "Top-up code is invalid"
            12 -> "Top-up code is invalid"
            18 -> "Kode yo kongeraho amafaranga si yo"
            23 -> "รหัสเติมเงินไม่ถูกต้อง"
            21 -> "Codul de reîncărcare este nevalid"
            22 -> "Dobíjací kód je neplatný"
            else -> "Top-up code is invalid"
        }

    // Localized labels and messages, picked by the locale index.

    override val cancelOrderLabel3: String
        get() = when (localeIndex) {
            // Shares most texts with cancelOrder() and cancelOrder2() but differs at 22, and it is
            // a separate copy. The else is Vietnamese.
            12 -> "ትዕዛዙን ሰርዝ"
            13 -> "取消订单"
            14 -> "Aflys ordre"
            15 -> "Peru tilaus"
            16 -> "Ακύρωση παραγγελίας"
            17 -> "Batalkan order"
            18 -> "Guhagarika icyatumijwe"
            19 -> "Откажи нарачка"
            20 -> "لغو سفارش"
            21 -> "Anulați comanda"
            22 -> "Zrušené objednávky"
            23 -> "ยกเลิกงาน"
            else -> "Hủy đơn hàng"
        }
    /**
     * The val form, read without (); addStopLabel() returns shorter wording, "Add stop".
     */
    override val addStopLabel: String
        get() = when (localeIndex) {
            12 -> "Add a stop"
            13 -> "添加停车信息"
            14 -> "Tilføj stop"
            15 -> "Lisää pysähdyspiste"
            16 -> "Προσθήκη στάσης"
            17 -> "Tambah perhentian"
            18 -> "Kongeraho aho guhagarara"
            19 -> "Add a stop"
            20 -> "Add a stop"
            21 -> "Adăugați oprire"
            22 -> "Pridať zastávku"
            23 -> "เพิ่มจุดหยุด"
            else -> "Add a stop"
        }
    /**
     * English serves 12, 19, 20 and the else. pickUpLocation is a separate lookup with other words
     * at some indexes.
     */
    override val pickUpAddressLabel: String
        get() = when (localeIndex) {
            12 -> "Pick-up address"
            13 -> "上车地址"
            14 -> "Afhentningsadresse"
            15 -> "Nouto-osoite"
            16 -> "Διεύθυνση παραλαβής"
            17 -> "Alamat penjemputan"
            18 -> "Aderesi y'aho bagufatira"
            19 -> "Pick-up address"
            20 -> "Pick-up address"
            21 -> "Adresa de plecare"
            22 -> "Adresa na vyzdvihnutie"
            23 -> "ที่อยู่สำหรับรับผู้โดยสาร"
            else -> "Pick-up address"
        }
    /**
     * The plain label; dropOffAddressLabel() returns the instruction form.
     */
    override val dropOffAddressLabel: String
        get() = when (localeIndex) {
            12 -> "Drop-off address"
            13 -> "下车地址"
            14 -> "Afleveringsadresse"
            15 -> "Jättöosoite"
            16 -> "Διεύθυνση παράδοσης"
            17 -> "Alamat pengantaran"
            18 -> "Aderesi y'aho usigara"
            19 -> "Drop-off address"
            20 -> "Drop-off address"
            21 -> "Adresă de destinație"
            22 -> "Adresa výstupu"
            23 -> "ที่อยู่สำหรับส่งผู้โดยสาร"
            else -> "Drop-off address"
        }
    /**
     * English serves 12, 19, 20 and the else. orderPaymentHint builds the same kind of sentence
     * with a method name passed in.
     */
    override val dropOffPrompt: String
        get() = when (localeIndex) {
            12 -> "To use the wallet to pay for the order, please set a drop-off address."
            13 -> "要使用钱包支付订单，请设置下车地址"
            14 -> "For at bruge tegnebogen til at betale for ordren, skal du vælge afleveringsadressen."
            15 -> "Jos haluat käyttää lompakkoa tilauksen maksamiseen, määritä jättöosoite."
            16 -> "Για να χρησιμοποιήσετε το πορτοφόλι για την πληρωμή της παραγγελίας, ορίστε τη διεύθυνση παράδοσης."
            17 -> "Untuk menggunakan dompet guna membayar order, silakan tetapkan alamat pengantaran."
            18 -> "Kugira ngo ukoreshe ikofi yo kwishyura icyatumijwe, shyiraho aderesi y'aho usigara."
            19 -> "To use the wallet to pay for the order, please set a drop-off address."
            20 -> "To use the wallet to pay for the order, please set a drop-off address."
            21 -> "Pentru a utiliza portofelul pentru plata comenzii, setați adresa de sosire."
            22 -> "Ak chcete na zaplatenie objednávky použiť peňaženku, nastavte adresu výstupu."
            23 -> "ในการใช้กระเป๋าสตางค์เพื่อชำระเงินคำสั่ง กรุณาตั้งค่าที่อยู่ดรอปออฟ"
            else -> "To use the wallet to pay for the order, please set a drop-off address."
        }
    /**
     * A near-copy of the val orderCancelledMessage and of orderCancelledMessage(), differing from
     * the function at 14 and 19. The else is Vietnamese.
     */
    override val orderCancelledMessage3: String
        get() = when (localeIndex) {
            12 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
            13 -> "您的订单已取消 :(\n开始新订单？"
            14 -> "Din ordre er annulleret :(\nStart en ny?"
            15 -> "Tilauksesi on peruttu :(\nAloita uusi?"
            16 -> "Η παραγγελία σας ακυρώθηκε :(\nΘέλετε να ξεκινήσετε μια νέα;"
            17 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
            18 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            19 -> "Вашата нарачка е отказана:(\nКе започнете нова?"
            20 -> "سفارش شما لغو شد:(\nسفارش دهی جدید؟"
            21 -> "Comanda dvs. a fost anulată :(\nDoriți să faceți una nouă?"
            22 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
            23 -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
            else -> "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?"
        }
    /**
     * The else is Vietnamese, 20 has its own text, and 19 and 22 share the English words.
     */
    override val promoCodeLabel: String
        get() = when (localeIndex) {
            12 -> "የፕሮሞሽን ቁጥር"
            13 -> "推荐码"
            14 -> "Tilbudskode"
            15 -> "Alennuskoodi"
            16 -> "Κωδικός προσφοράς"
            17 -> "Kode promosi"
            18 -> "Kode ya poromosiyo"
            19 -> "Promo code"
            20 -> "کد تبلیغ"
            21 -> "Cod promoțional"
            22 -> "Promo code"
            23 -> "รหัสโปรโมชั่น"
            else -> "Mã số khuyến mại"
        }
    /**
     * English serves 12, 19, 20 and the else; 21 and 22 share one word.
     */
    override val addressLabel: String
        get() = when (localeIndex) {
            12 -> "Address"
            13 -> "地址"
            14 -> "Adresse"
            15 -> "Osoite"
            16 -> "Διεύθυνση"
            17 -> "Alamat"
            18 -> "Aderesi"
            19 -> "Address"
            20 -> "Address"
            21 -> "Adresa"
            22 -> "Adresa"
            23 -> "ที่อยู่"
            else -> "Address"
        }
    /**
     * A step of the rating scale with ratingVeryBad, getAcceptableLabel, getGoodLabel and perfect.
     * English serves 12, 19, 20 and the else.
     */
    override val badLabel: String
        get() = when (localeIndex) {
            12 -> "Bad"
            13 -> "差"
            14 -> "Dårligt"
            15 -> "Huono"
            16 -> "Κακή"
            17 -> "Buruk"
            18 -> "Bibi"
            19 -> "Bad"
            20 -> "Bad"
            21 -> "Slab"
            22 -> "Zlé"
            23 -> "แย่"
            else -> "Bad"
        }

    // Localized texts for each supported locale, chosen by localeIndex, and the
    // creation of an open helper from a configuration.

    override val perfect: String
        get() = when (localeIndex) {
            // The top step of the rating scale; English serves 12, 19, 20 and the else, and 21
            // shares the English word.
            12 -> "Perfect"
            13 -> "完美"
            14 -> "Perfekt"
            15 -> "Täydellinen"
            16 -> "Τέλεια"
            17 -> "Sempurna"
            18 -> "Byiza cyane"
            19 -> "Perfect"
            20 -> "Perfect"
            21 -> "Perfect"
            22 -> "Výborné"
            23 -> "ดีเลิศ"
            else -> "Perfect"
        }
    /**
     * The else is Vietnamese; 19 is English and 20 has its own word.
     */
    override val more: String
        get() = when (localeIndex) {
            12 -> "ተጨማሪ"
            13 -> "更多"
            14 -> "Mere"
            15 -> "Lisää"
            16 -> "Περισσότερα"
            17 -> "Lebih"
            18 -> "Ibindi"
            19 -> "More"
            20 -> "بیشتر"
            21 -> "Mai mult"
            22 -> "Podrobnosti"
            23 -> "เพิ่มเติม"
            else -> "Thêm"
        }
    /**
     * The else is Vietnamese and 20 has its own word, while wallet2 falls back to English and
     * differs at some indexes, for example 14.
     */
    override val wallet: String
        get() = when (localeIndex) {
            12 -> "ዋሌት"
            13 -> "钱包"
            14 -> "Pung"
            15 -> "Lompakko"
            16 -> "Πορτοφόλι"
            17 -> "Dompet"
            18 -> "Ikofi"
            19 -> "Wallet"
            20 -> "کیف پول"
            21 -> "Portofel"
            22 -> "Peňaženka"
            23 -> "กระเป๋าเงิน"
            else -> "Ví tiền"
        }
    /**
     * Matches orderCancelledMessage3 except for one word at 19, and differs from
     * orderCancelledMessage() at 14 and 19. All three are separate copies.
     */
    override val orderCancelledMessage: String
        get() = when (localeIndex) {
            12 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
            13 -> "您的订单已取消 :(\n开始新订单？"
            14 -> "Din ordre er annulleret :(\nStart en ny?"
            15 -> "Tilauksesi on peruttu :(\nAloita uusi?"
            16 -> "Η παραγγελία σας ακυρώθηκε :(\nΘέλετε να ξεκινήσετε μια νέα;"
            17 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
            18 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            19 -> "Вашата нарачка е откажана:(\nКе започнете нова?"
            20 -> "سفارش شما لغو شد:(\nسفارش دهی جدید؟"
            21 -> "Comanda dvs. a fost anulată :(\nDoriți să faceți una nouă?"
            22 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
            23 -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
            else -> "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?"
        }

    /**
     * The else is Vietnamese and 20 has its own word. promotionsLabel is a separate lookup with
     * other words at some indexes.
     */
    override val promo: String
        get() = when (localeIndex) {
            12 -> "ፕሮሞሽን"
            13 -> "促销"
            14 -> "Tilbud"
            15 -> "Alennus"
            16 -> "Προσφορά"
            17 -> "Promo"
            18 -> "Poromosiyo"
            19 -> "Promo"
            20 -> "تبلیغ"
            21 -> "Promoție"
            22 -> "Promo"
            23 -> "โปรโมชั่น"
            else -> "Khuyến mại"
        }

    override fun setSelected(selected: Boolean) {
    }

    /**
     * The result is kept in r and then returned, which gives the same value as returning the when
     * directly. amount is inserted as given, and English serves 12, 19, 20 and the else.
     */
    override fun leftToPay(amount: String): String {
        val r = when (localeIndex) {
            12 -> "Left to pay $amount"
            13 -> "仍需支付 $amount"
            14 -> "Mangler at betale $amount"
            15 -> "Vielä maksettavaa $amount"
            16 -> "Ποσό πληρωμής σε εκκρεμότητα $amount"
            17 -> "Sisa untuk dibayar $amount"
            18 -> "Hasigaye kwishyura $amount"
            19 -> "Left to pay $amount"
            20 -> "Left to pay $amount"
            21 -> "Încă de plătit $amount"
            22 -> "Zostáva zaplatiť $amount"
            23 -> "ยังต้องชำระเงิน $amount"
            else -> "Left to pay $amount"
        }
        return r
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val errorMessage2: String
        get() = when (localeIndex) {
            12 -> "Oh no! What happened?"
            13 -> "哦，不！怎么了？"
            14 -> "Åh nej. Hvad skete der?"
            15 -> "Voi ei! Mitä tapahtui?"
            16 -> "Ωχ. Τι συνέβη;"
            17 -> "Oh, tidak! Apa yang terjadi?"
            18 -> "OoH oya! Ni iki kibaye?"
            19 -> "Oh no! What happened?"
            20 -> "Oh no! What happened?"
            21 -> "Oh, nu! Ce s-a întâmplat?"
            22 -> "Och, nie! Čo sa stalo?"
            23 -> "โอ๊ะ ไม่! เกิดอะไรขึ้น?"
            else -> "Oh no! What happened?"
        }

    /**
     * time is inserted as given; branch 13 needs braces because CJK characters touch the value.
     * English serves 12, 19, 20 and the else.
     */
    override fun stopsAt(time: String): String {
        return when (localeIndex) {
            12 -> "Stop at $time"
            13 -> "在${time}停车"
            14 -> "Stop kl. $time"
            15 -> "Pysähdys klo $time"
            16 -> "Στάση στις $time"
            17 -> "Berhenti pukul $time"
            18 -> "Guhagarara saa $time"
            19 -> "Stop at $time"
            20 -> "Stop at $time"
            21 -> "Oprire la $time"
            22 -> "Zastávka v $time"
            23 -> "หยุดเมื่อ $time"
            else -> "Stop at $time"
        }
    }

    /**
     * English serves 12, 19, 20 and the else.
     */
    override val orderPrice: String
        get() = when (localeIndex) {
            12 -> "Order price"
            13 -> "订单价格"
            14 -> "Ordrepris"
            15 -> "Tilauksen hinta"
            16 -> "Τιμή παραγγελίας"
            17 -> "Harga order"
            18 -> "Igiciro cy'icyatumijwe"
            19 -> "Order price"
            20 -> "Order price"
            21 -> "Prețul comenzii"
            22 -> "Cena objednávky"
            23 -> "ราคาคำสั่ง"
            else -> "Order price"

        }
    /**
     * The else is Vietnamese; 19 is English and 20 has its own text. getMinimumFareLabel is the
     * matching lookup for the lower bound.
     */
    override val maxFare: String
        get() = when (localeIndex) {
            12 -> "ከፍተኛ ተመን"
            13 -> "最高车费"
            14 -> "Maximumbillet"
            15 -> "Enimmäishinta"
            16 -> "Μέγιστο κόμιστρο"
            17 -> "Tarif maksimum"
            18 -> "Amafaranga y'urugendo menshi"
            19 -> "Maximum fare"
            20 -> "حدِاکثر کرایه"
            21 -> "Tarif maxim"
            22 -> "Maximálne náklady"
            23 -> "ค่าโดยสารสูงสุด"
            else -> "Giá tối đa"
        }

    /**
     * Returns the same text as delivery2 for every index; the two are separate copies.
     */
    override val delivery: String
        get() = when (localeIndex) {
            12 -> "Delivery"
            13 -> "配送"
            14 -> "Levering"
            15 -> "Toimitus"
            16 -> "Παράδοση"
            17 -> "Pengantaran"
            18 -> "Kugezwaho icyatumijwe"
            19 -> "Delivery"
            20 -> "Delivery"
            21 -> "Livrare"
            22 -> "Doručenie"
            23 -> "การจัดส่ง"
            else -> "Delivery"
        }
    /**
     * English serves 12, 19, 20 and the else.
     */
    override val noTip: String
        get() = when (localeIndex) {
            12 -> "No tip"
            13 -> "没有小费"
            14 -> "Ingen drikkepenge"
            15 -> "Ei tippiä"
            16 -> "Χωρίς φιλοδώρημα"
            17 -> "Tanpa tip"
            18 -> "Nta gashimwe"
            19 -> "No tip"
            20 -> "No tip"
            21 -> "Niciun bacșiș"
            22 -> "Žiadne sprepitné"
            23 -> "ไม่มีทิป"
            else -> "No tip"
        }

    /**
     * English serves 12, 19, 20 and the else. getNoServiceMessage2 is a separate message about a
     * request rather than an area.
     */
    override val noServiceMessage: String
        get() = when (localeIndex) {
            12 -> "No service in this area"
            13 -> "此区域没有服务"
            14 -> "Ingen tjeneste i dette område"
            15 -> "Ei palvelua tällä alueella"
            16 -> "Χωρίς υπηρεσία σε αυτήν την περιοχή"
            17 -> "Tidak ada layanan di area ini"
            18 -> "Nta serivisi iri aha hantu"
            19 -> "No service in this area"
            20 -> "No service in this area"
            21 -> "Nu există servicii în această zonă"
            22 -> "V tejto oblasti nie je k dispozícii žiadna služba"
            23 -> "ไม่มีบริการในพื้นที่นี้"
            else -> "No service in this area"
        }

    /**
     * location is inserted as given. Branch 13 needs braces because CJK characters follow it,
     * branch 12 joins it to the preceding word with no space, and the else is Vietnamese.
     */
    override fun localTimeIn(location: String): String {
        return when (localeIndex) {
            12 -> "ሰዓት በ$location አቆጣጠር"
            13 -> "${location}的当地时间"
            14 -> "Lokal tid i $location"
            15 -> "Paikallinen aika $location"
            16 -> "Τοπική ώρα στη $location"
            17 -> "Waktu setempat di $location"
            18 -> "Isaha yo muri $location"
            19 -> "Local time in $location"
            20 -> "به وقت محلی در $location"
            21 -> "Ora locală în $location"
            22 -> "Miestny čas v $location"
            23 -> "เวลาท้องถิ่นที่ $location"
            else -> "Giờ địa phương ở $location"
        }
    }

    /**
     * English serves 12, 19, 20 and the else. pickUpAddressLabel is a separate lookup with other
     * words at some indexes.
     */
    override val pickUpLocation: String
        get() = when (localeIndex) {
            12 -> "Pick-up location"
            13 -> "上车地点"
            14 -> "Afhentningssted"
            15 -> "Noutopiste"
            16 -> "Τοποθεσία παραλαβής"
            17 -> "Lokasi jemput"
            18 -> "Aho kugufatira"
            19 -> "Pick-up location"
            20 -> "Pick-up location"
            21 -> "Adresa de plecare"
            22 -> "Miesto vyzdvihnutia"
            23 -> "จุดที่รับผู้โดยสาร"
            else -> "Pick-up location"
        }

    /**
     * The else is Vietnamese; 19 is English and 20 has its own text. timeBeforeShiftText gives the
     * matching label for the earlier time.
     */
    override val timeAfterShift: String
        get() = when (localeIndex) {
            12 -> "ከፈረቃ በኋላ ሰዓት"
            13 -> "轮班后时间"
            14 -> "Tid efter skift"
            15 -> "Kellonaika siirtymisen jälkeen"
            16 -> "Ώρα μετά την αλλαγή"
            17 -> "Waktu setelah pergeseran"
            18 -> "Igihe gisigaye nyuma yo gusimburana kw'abakozi"
            19 -> "Time after shift"
            20 -> "بعد از زمان شیفت"
            // This text speaks of the clock change rather than the shift, and says the time
            // after it.
            21 -> "Ora după schimbarea ceasului"
            22 -> "Čas po zmene"
            23 -> "เวลาหลังเลื่อน"
            else -> "Thời gian sau khi chuyển đổi"
        }
}
