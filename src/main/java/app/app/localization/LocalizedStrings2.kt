package app.localization

import action.ActionSource
import android.content.Context
import coupons.CouponLabels
import description.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup

// Localized texts for each supported locale, chosen by localeIndex, and the
// creation of an open helper from a configuration.
open class LocalizedStrings(
    val localeIndex: Int
) : f1.b_2, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Only localeIndex values 12 through 23 have their own branch in every property here; any
     * other value, negative or larger, falls to the else branch, whose text is the same kind of
     * fallback for each member.
     */
    override val perfect: String
        get() = when (localeIndex) {
            12 -> "Perfect"
            13 -> "完美"
            14 -> "Perfekt"
            15 -> "Täydellinen"
            16 -> "Τέλεια"
            17 -> "Sempurna"
            18 -> "Byiza cyane"
            // Indices 19, 20 and 21 return the English text here, so these locales show English
            // for this label rather than a translation.
            19 -> "Perfect"
            20 -> "Perfect"
            21 -> "Perfect"
            22 -> "Výborné"
            23 -> "ดีเลิศ"
            else -> "Perfect"
        }
    /**
     * The else branch here gives a non-English word, unlike the English fallback used by perfect,
     * so an unmapped localeIndex mixes languages across labels.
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
     * Each message contains a newline, so the text is shown on two lines: the cancellation notice
     * and then the question about starting again.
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

    /**
     * Selection state is ignored; calling this has no effect on the texts returned.
     */
    override fun setSelected(selected: Boolean) {
    }

    /**
     * amount is inserted as given, with no formatting; for example "12.50" with index 14 yields
     * "Mangler at betale 12.50".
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
     * time is placed unchanged into the text; with index 15 and "10:30" the result is "Pysähdys
     * klo 10:30".
     */
    override fun stopsAt(time: String): String {
        return when (localeIndex) {
            12 -> "Stop at $time"
            // The braces around time are needed because the Chinese text follows it directly;
            // without them Kotlin would try to read a longer name as the template variable.
            13 -> "在${time}停车"
            14 -> "Stop kl. $time"
            // Word order differs by locale: some put time at the end, index 13 puts it in the
            // middle, so callers must not assume the value comes last.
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
     * location is inserted unchanged; index 13 places it first and index 12 joins it to the
     * preceding word without a space.
     */
    override fun localTimeIn(location: String): String {
        return when (localeIndex) {
            // There is no space between the prefix and location in this text, so the name is
            // attached directly to the preceding word.
            12 -> "ሰዓት በ$location አቆጣጠር"
            // The braces mark where the template name ends, since Chinese text follows with no
            // space.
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
            // This text is not the same as the other locales: it says the time before the clock
            // change rather than after the shift.
            21 -> "Ora înainte de schimbarea ceasului"
            22 -> "Čas po zmene"
            23 -> "เวลาหลังเลื่อน"
            else -> "Thời gian sau khi chuyển đổi"
        }

    // Builds an open helper from the context, name, callback and flags of the configuration.
    override fun Y2(configuration: f1.a_2): f1.c_2 {
        // The configuration fields are read by position and cast; d is taken as a nullable name, e
        // as a nullable callback and c as a nullable context, so a null in any of them is passed
        // on rather than rejected here.
        val name = configuration.d as String?
        val callback = configuration.e as E4.h_2?
        val context = configuration.c as Context?
        val firstFlag = configuration.a
        // Both flags are passed through unchanged and in the same order as they are read, first
        // then second, so swapping them changes the helper that is built.
        val secondFlag = configuration.b
        // A new helper is created on every call; nothing is cached in this class.
        return g1.h_2(context, name, callback, firstFlag, secondFlag)
    }
}
