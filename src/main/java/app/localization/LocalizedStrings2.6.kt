package app.localization

import actions.ActionSource
import coupons.CouponLabels
import descriptions.DescriptionSource
import formatting.TemplateFormatter
import formatting.TextLookup
import text.TextProvider
import ui.holders.PositionedViewHolderFactory

// Localized label, message and error texts, selected by the locale index.
class LocalizedStrings2(val localeIndex: Int) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Indices below 12 and above 23 have no branch in any member here and fall to else, so
     * unlisted locales get the else text.
     */
    override val deleteDestinationError: String get() = when (localeIndex) {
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

    /**
     * Unlike the plain labels, this else text is not English, so an unmatched index shows that
     * else wording rather than the index 19 English text.
     */
    override val promoCodeInvalid: String get() = when (localeIndex) {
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

    /**
     * Branches 19 and 20 repeat the else text; each new member needs a branch from 12 to 23, or
     * those indices get the else value.
     */
    override val driverBusyMessage: String get() = when (localeIndex) {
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

    /**
     * count is a String, so number formatting is left to the caller; the same text is inserted
     * unchanged into every locale's template, for example count "3" gives "Invitations left: 3".
     */
    override fun invitationsLeft(count: String): String = when (localeIndex) {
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

    /**
     * Overrides a separate member from changePaymentMethodTitle; branches 16, 17 and 21 differ
     * between the two, so one cannot be substituted for the other.
     */
    override val changePaymentMethod: String get() = when (localeIndex) {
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
     * Ignores localeIndex, so every locale gets this English text.
     */
    override val setBonusAmount: String get() = "Set bonus amount"

    override val changePaymentMethodTitle: String get() = when (localeIndex) {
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

    /**
     * Indices 19 and 20 diverge here: 19 keeps English while 20 has its own text, unlike most
     * English-only members where both fall back to English.
     */
    override val flagDownFee: String get() = when (localeIndex) {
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

    /**
     * Each branch passes literal pieces alternating with appName and downloadUrl, so word order
     * and spacing around the name live in the literals; the Chinese pieces carry no spaces around
     * appName.
     */
    override fun inviteMessage(appName: String, downloadUrl: String): String = when (localeIndex) {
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
        // Only this branch uses combineStr3 with a trailing "." literal, so its message ends with
        // a period after the link while the other branches end with downloadUrl itself.
        22 -> TemplateFormatter.combineStr3("Ahoj! Posielam pozvánku na vyskúšanie ", appName, ". Stiahnuť ju môžeš tu ", downloadUrl, ".")
        23 -> TemplateFormatter.combineStr("เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ ", appName, " ดาวน์โหลดได้ที่ ", downloadUrl)
        else -> TemplateFormatter.combineStr("Hey! I am inviting you to try ", appName, " app. Download it here ", downloadUrl)
    }

    override val sendEmail: String get() = when (localeIndex) {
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

}
