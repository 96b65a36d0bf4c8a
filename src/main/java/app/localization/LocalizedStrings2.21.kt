package app.localization

import action.ActionSource
import coupon.CouponLabels
import description.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import text.TextProvider

// Supplies localized UI texts; each text is chosen by the locale index.
open class LocalizedStrings(
        @JvmField val localeIndex: Int
) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * Each getter builds its result on every read from localeIndex; nothing is cached, so a text
     * always matches the index the object was created with.
     */
    override val savedPlacesText: String
        get() = when (localeIndex) {
            // Branches are listed in a fixed index order rather than numerically; a new locale
            // needs its own branch in every getter, or it silently gets the else text.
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
            // This text holds two spaces after the abbreviation; it is returned exactly as
            // written.
            21 -> "Șoferul dvs.  va fi alocat mai târziu"
            22 -> "Váš vodič bude pridelený neskôr"
            else -> "Your driver will be assigned later"
        }

    /**
     * Unlike most getters here, the else text is not the English one, so an unlisted index shows
     * this language instead of English.
     */
    override val retryText: String
        get() = when (localeIndex) {
            17 -> "Coba lagi"
            14 -> "Prøv igen"
            15 -> "Yritä uudelleen"
            13 -> "再试一次"
            16 -> "Δοκιμάστε ξανά"
            // For this text, indexes 19, 20 and 12 have their own wording rather than the English
            // copy they get in other getters; keep them distinct when editing.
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
     * Shares the non-English else text and the per-index wording for 19, 20 and 12 seen in
     * retryText, except that 19 keeps the English string here.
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
     * Follows the same pattern as retryText: a non-English else text and separate wording for 19,
     * 20 and 12.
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
     * Every branch returns the same English string, so the result does not depend on localeIndex;
     * a translation goes into the matching branch.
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
     * The time string is inserted unchanged into each template; its format is the caller's, and an
     * empty time leaves only the surrounding words.
     */
    override fun getDropOffText(time: String): String = when(localeIndex) {
        17 -> "Antar pukul $time"
        14 -> "Sæt af kl. $time"
        15 -> "Perillä klo $time"
        // The braces are needed because a Chinese character directly follows the variable; without
        // them the Kotlin template reads time plus those characters as one identifier. For
        // example, "14:30" gives "在14:30下车".
        13 -> "在${time}下车"
        16 -> "Αποβίβαση στις $time"
        19 -> "Drop off at $time"
        20 -> "Drop off at $time"
        12 -> "Drop off at $time"
        18 -> "Kugusiga saa $time"
        // The time sits at the end here, so a caller that truncates long labels may cut it first.
        23 -> "ส่งผู้โดยสารเมื่อ $time"
        21 -> "Sosire la $time"
        22 -> "Vysadenie v $time"
        else -> "Drop off at $time"
    }

    /**
     * Branch 23 is listed earlier than in the other getters; order does not matter in this when
     * because each index constant matches only one branch.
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
     * Follows the retryText pattern: per-index wording for 19, 20 and 12 and a non-English else
     * text.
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
}
