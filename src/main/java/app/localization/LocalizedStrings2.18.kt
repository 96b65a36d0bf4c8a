package app.localization

import text.TextProvider
import orders.Order
import descriptions.DescriptionSource
import actions.ActionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import coupons.CouponLabels

// Localized label class: the getters return user-facing strings chosen by the locale index.
open class LocalizedStrings2(val localeIndex: Int) : TextProvider, DescriptionSource,
    ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * Returns the order's status unchanged, with no lookup by localeIndex; the nullable Any?
     * return passes through whatever the order holds.
     */
    override fun getOrderStatus(order: Order): Any? {
        return order.status
    }

    /**
     * Every getter branches on localeIndex only for 12 through 23. Any other value, including
     * negatives and values below 12, falls to the else branch.
     */
    override fun getDestinationPrompt(): String {
        // The when is evaluated on each call, so a string always matches the localeIndex given at
        // construction; the index is a val and never changes afterwards.
        return when(localeIndex) {
            12 -> "Where are you going?"
            13 -> "您要去哪里？"
            14 -> "Hvor skal du hen?"
            15 -> "Minne menet?"
            16 -> "Που πηγαίνετε;"
            17 -> "Ke mana Anda mau pergi?"
            18 -> "Ugiye he?"
            // Branches 19 and 20 return the same text as the else branch, so those indices show
            // this wording as well.
            19 -> "Where are you going?"
            20 -> "Where are you going?"
            21 -> "Unde mergeți?"
            22 -> "Kam cestujete?"
            23 -> "คุณกำลังจะไปที่ไหน?"
            else -> "Where are you going?"
        }
    }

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
     * All thirteen branches return the identical string, so the result does not depend on
     * localeIndex. A new translation only needs its own branch here.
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
     * The Thai text keeps its internal space as written; word breaking in that script depends on
     * the layout engine, not on this string.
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
     * This getter's else text differs from branch 12. An index outside 12..23 gets the else
     * string, not the branch-12 string.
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
     * Several branches here say the arrival is near without naming the driver, so each locale's
     * wording is not a literal match of the others.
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
     * The else string here is not the same text as branch 12. Callers passing an index outside
     * 12..23 receive that else string.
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
     * daysLeft is inserted verbatim after the label, with no number formatting or plural handling.
     * For example, "3" yields "Days left: 3" for index 12 and "剩余天数：3" for index 13.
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
     * The else string is longer than branch 12's text, so layouts sized for the indexed strings
     * may need to fit the fallback as well.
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

    override fun getNoServiceMessage2(): String {
        return when (localeIndex) {
            12 -> "\u12a8\u12ed\u1245\u122d\u1273 \u130b\u122d \u12d5\u122d\u1236 \u12e8\u1320\u12e8\u1241\u1275 \u12a0\u1308\u120d\u130d\u120e\u1275 \u12e8\u1208\u121d"
            13 -> "糟糕，您的请求没有可用的资费。"
            14 -> "Hovsa, der er ingen tilgængelig takst for din forespørgsel."
            15 -> "Hups, taksoja ei ole saatavilla."
            16 -> "Ωχ, δεν υπάρχει διαθέσιμο πρόγραμμα χρέωσης για το αίτημά σας."
            17 -> "Aduh, tarif untuk permintaan Anda tidak tersedia."
            18 -> "Ayiiii! Nta biciro biboneka ku busabe bwawe."
            // Branch 19 returns its own English sentence rather than the else text, so indices 19
            // and 12 do not share wording in this getter.
            19 -> "Sorry, there is no available service for your request."
            20 -> "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u06cc\u0633\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"
            21 -> "Hopa, nu există niciun tarif disponibil pentru solicitarea dvs."
            22 -> "Ospravedlňujeme sa, ale pre vašu žiadosť nemáme vhodnú tarifu."
            23 -> "อ๊ะ ไม่มีแผนราคาสำหรับคำร้องขอของคุณ"
            else -> "Rất tiếc, không có dịch vụ cho yêu cầu của bạn."
        }
    }



}
