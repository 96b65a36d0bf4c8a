package app.localization

import text.TextProvider
import descriptions.DescriptionSource
import actions.ActionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import coupons.CouponLabels

// Localized text lookups for payment, driver search, discounts, shifts and order deletion,
// each choosing a string by the locale index.
class LocalizedStrings2(
    @JvmField val localeIndex: Int
) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory,
    TextLookup, CouponLabels {

    /**
     * Only indices 12 through 23 have their own branch; any other value, including negative ones
     * and 0 through 11, falls through to the else string.
     */
    override fun paymentDeclinedText(): String {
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
     * Indices 19 and 20 have no translation here and repeat the English text, which is also the
     * else result, so only the else branch differs from how paymentDeclinedText and contactText
     * treat unmatched indices.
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
     * Unlike searchingDriverText, the else branch here returns a non-English string, so an index
     * outside 12..23 gets the same language as the payment and shift texts rather than English.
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
     * The amount is inserted verbatim after the label, so any currency sign or number formatting
     * must already be in it; for example, "5 €" at index 22 yields "Limit zľavy: 5 €".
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

    override fun topUpPromptText(): String {
        return when (localeIndex) {
            12 -> "To proceed, top up your balance or choose another payment method"
            13 -> "要继续，请充值余额或者选择其他支付方式。"
            14 -> "Indbetal til din saldo eller vælg en anden betalingsmetode for at fortsætte."
            15 -> "Lisää saldoasi jatkaaksesi tai valitse toinen maksutapa."
            16 -> "Για να συνεχίσετε, αναπληρώστε το υπόλοιπό σας ή επιλέξτε έναν άλλο τρόπο πληρωμής."
            17 -> "Untuk melanjutkan, tambah saldo Anda atau pilih metode pembayaran lain."
            // Keep the escape rather than a literal character so the non-breaking space stays
            // visible in the source.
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
     * Index 13 returns a shorter label than the other locales; callers should not assume every
     * branch carries the same wording.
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
     * The text is chosen only by index, so each branch must stay aligned with the language the
     * same index selects in the other methods of this class.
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
            21 -> "Ora după schimbarea ceasului"
            22 -> "Čas pred zmenou"
            23 -> "เวลาก่อนเลื่อน"
            else -> "Thời gian trước khi chuyển đổi"
        }
    }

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
     * Every branch carries a literal "\n", so the text always renders on at least two lines; the
     * view showing it must allow a line break.
     */
    override fun noDriverFoundText(): String {
        return when (localeIndex) {
            12 -> "ማንም ሰው ቡኪነጉን መቀበል የማይችል ይመስላል፥ (\nን እባክዎን፣ በኋላ ይሞክሩ"
            13 -> "似乎没有司机可以接受您的预订 :(\n请稍后再试"
            14 -> "Det ser ud som om, ingen kunne tage imod din ordre :(\nPrøv venligst senere"
            // Index 15 differs from the rest by adding a phone number and a queueing hint, so it
            // is noticeably longer than the other branches.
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
}
