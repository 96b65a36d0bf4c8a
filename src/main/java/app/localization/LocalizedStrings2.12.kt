package app.localization

import text.TextProvider
import description.DescriptionSource
import action.ActionSource
import format.TextLookup
import ui.holders.PositionedViewHolderFactory
import coupons.CouponLabels

/**
 * Each method switches on localeIndex and returns one fixed string per index from 12 to 23. Any
 * other index, including negative ones, falls to the else branch, so an unknown index yields text
 * rather than an exception.
 */
open class LocalizedStrings2(val localeIndex: Int) :
    TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup,
    CouponLabels {
    /**
     * The amount is inserted as given; this method adds no currency symbol or number formatting.
     * For example, "5.00" becomes "Tip 5.00." for the else branch.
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
            // This entry has no trailing period, unlike the others, so callers must not strip or
            // expect a final period.
            23 -> "ค่าทิป $amount"
            else -> "Tip $amount." }
    }

    /**
     * from and to are inserted in that order for every index, and the surrounding words supply the
     * range wording. For example, from = "10:00" and to = "11:00" gives "from 10:00 till 11:00"
     * for 19.
     */
    override fun formatTimeRange(
        from: String,
        to: String
    ): String {
        // Indexes outside 12..23 get the else text here, which is not the same wording that 19
        // returns. The fallback wording therefore differs from method to method, so check each
        // else branch before relying on it.
        return when (localeIndex) {
            // The braces around from and to are required. Kotlin identifiers may contain Unicode
            // letters, so "$from到" would be read as a reference to a variable named "from到" and
            // fail to compile.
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
     * The else text here is not the English used by 12 for the pick-up and status methods. Several
     * methods (cancelOrder2, cash, addPaymentMethod, formatTimeRange) share this non-English
     * fallback.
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
     * For 12, 19 and 20 this returns the same English as else. Only the other indexes have their
     * own wording.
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

    /**
     * This override performs no action, so calls through this type do not change any state.
     */
    override fun setBusy(busy: Boolean) {
    }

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
     * All four arguments are inserted verbatim with no escaping or trimming. An empty argument
     * leaves its gap in the sentence, such as a double space or a stray comma.
     */
    override fun inviteShareMessage(
        inviteCode: String,
        discount: String,
        providerName: String,
        downloadLink: String
    ): String {
        return when (localeIndex) {
            // Braces are needed for the same reason: each placeholder is directly followed by a
            // letter, so without them the name would run into the following characters.
            // downloadLink can stay unbraced because it ends the string.
            13 -> "嘿！试用我的邀请码${inviteCode}并使用${providerName}获取${discount}折扣优惠。立即下载应用$downloadLink"
            14 -> "Hej! Brug min invitationskode, $inviteCode, og få $discount rabat med $providerName. Download appøen nu $downloadLink"
            15 -> "Hei! Käytä kutsukoodiani $inviteCode ja saat $discount alennuksen $providerName sovelluksessa. Lataa sovellus nyt $downloadLink"
            16 -> "Γεια σου! Χρησιμοποίησε τον κωδικό πρόσκλησής μου, $inviteCode, και λάβε έκπτωση $discount με την εφαρμογή $providerName. Κατέβασε την εφαρμογή τώρα $downloadLink"
            17 -> "Halo! Pakai kode undangan saya, $inviteCode, dan dapatkan diskon $discount dengan $providerName. Unduh app ini sekarang $downloadLink"
            18 -> "Uraho! Koresha kode y'ubutumire yanjye, $inviteCode, maze ugabanyirijzwe igiciro $discount kuri $providerName. Ubu, kurura porogaramu $downloadLink"
            // Entries 12, 19, 20 and else return identical English text here. Editing one of them
            // leaves the others unchanged.
            12 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            19 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            20 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink"
            21 -> "Hei! Folosiți codul meu de invitație, $inviteCode și obțineți o reducere de $discount cu $providerName. Descărcați aplicația acum $downloadLink"
            22 -> "Ahoj! Použi môj kód $inviteCode a získaj $discount zľavu v aplikácií $providerName. Stiahnuť ju môžeš tu $downloadLink."
            23 -> "เฮ้! ใช้รหัสเชิญชวนของฉัน $inviteCode และส่วนลด $discount ใน $providerName ดาวน์โหลดได้เลยที่ $downloadLink"
            else -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $providerName. Download app now $downloadLink" }
    }
}
