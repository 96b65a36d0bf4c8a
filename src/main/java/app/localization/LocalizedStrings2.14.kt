package app.localization

import actions.ActionSource
import coupons.CouponLabels
import descriptions.DescriptionSource
import lookup.TextLookup
import texts.TextProvider
import ui.holders.PositionedViewHolderFactory

// Supplies localized texts, chosen by locale index.
open class LocalizedStrings2(@JvmField val localeIndex: Int) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * Each case returns one finished sentence. The caller's strings are inserted as given, with no
     * formatting, so code, limit, payment and link must already be display-ready.
     */
    override fun getInviteMessage(code: String, limit: String, payment: String, link: String): String {
        return when (localeIndex) {
            12 -> "Hey! Use my invite code, ${code}, and get a discount up to $limit with "+
                    "$payment. Download app now $link"
            // Word order differs by locale. Here the payment name comes before the limit, so
            // callers must not assume a fixed argument order in the output.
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
            // The Kinyarwanda text is built from three literals. The trailing and leading spaces
            // at each join keep the words apart.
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
            // The spaces around the code and limit are written out as separate literals. Removing
            // them would run the inserted values into the Thai text, since nothing else adds
            // spacing.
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
     * Indices 12 to 23 have their own cases. Any other value, including negative ones, falls
     * through to else.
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
     * Unlike the invite, corporate and wallet texts, this else branch returns the Vietnamese text,
     * not English. Changing that fallback changes what unmatched indices show.
     */
    override fun getPromoLimitMessage(): String {
        return when (localeIndex) {
            // This case is written as Unicode escapes, while other locales use literal characters.
            // Both compile to the same kind of String, so either form can be used when editing.
            12 -> "\u12eb\u1235\u1308\u1261\u1275 \u12e8\u1355\u122e\u121e\u123d\u1295 \u12ae\u12f5 \u12e8\u1218\u1320\u1240\u121a\u12eb \u12c8\u1230\u1295 \u12a0\u120d\u124b\u120d.\n" +
                    "\u12a5\u1263\u12ad\u12ce \u120c\u120b \u12ed\u121e\u12ad\u1229"
            13 -> "当前推荐码已达到使用限制。\n请尝试其他代码。"
            14 -> "Nuværende tilbudskode har nået brugsbegrænsningen.\nPrøv venligst en anden."
            15 -> "Nykyinen alennuskoodi on saavuttanut käyttörajan.\nYritä toista koodia."
            16 -> "Ο τρέχων κωδικός προσφοράς έχει φθάσει το όριο χρήσης.\nΠαρακαλούμε δοκιμάστε έναν άλλο"
            17 -> "Kode promo ini sudah mencapai batas penggunaan.\nCobalah kode yang lain."
            // The double space before "gipimo" is part of the returned text.
            18 -> "Kode ya poromosiyo iriho yageze ku  gipimo ntarengwa cyo gukoreshwa.\nKoresha indi."
            19 -> "Current promo code has reached usage limit.\nPlease try another one."
            // Index 20 returns Persian here and in getWorkLabel, but English in most other
            // methods. Don't assume one index means one language across this class.
            20 -> "کد تبلیغی بیش ازحد استفاده شده.\nلطفاًکُد متفاوت را امتحان کنید."
            21 -> "Codul promoțional curent a atins limita de utilizare.\nVă rugăm să introduceți altul."
            22 -> "Aktuálne promo kód dosiahol limitu využitia.\nProsím skúste iný."
            23 -> "รหัสโปรโมชั่นในปัจจุบันได้ถูกใช้เกินที่กำหนดไปแล้ว\nกรุณาลองอีกอัน"

            else -> "Mã số khuyến mại hiện tại đã chạm mức quá hạn sử dụng.\n"+
                    "Vui lòng thử mã số khác."
        }
    }

    /**
     * Indices 19 and 20 repeat the English wording, as they do in most methods. Outside 12 to 23
     * the fallback is English as well.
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
     * The fallback here is the Vietnamese text, the same as in getPromoLimitMessage, getWorkLabel
     * and getNoCouponsLabel.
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
     * The Chinese case reads as "company" rather than a literal "work". It is kept as written
     * because these labels are per-locale phrasings, not direct translations.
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
     * Indices 12, 19, 20 and any unmatched value all return the same English label.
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
     * Like getDriverAssignedStatus, this has an escaped case at 12 and a Vietnamese fallback for
     * indices outside 12 to 23.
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
}
