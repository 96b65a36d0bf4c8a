package app.localization

import actions.ActionSource
import coupons.CouponLabels
import descriptions.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import texts.TextProvider

// Localized UI texts; the locale index selects the language, other indexes fall back to the default text.
class LocalizedStrings2(@JvmField val localeIndex: Int) :
    DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels, TextProvider {

    /**
     * Only indexes 12 through 23 have their own branch; any other index, including negative ones
     * or those below 12, falls through to else.
     */
    override fun showRoute(): String = when (localeIndex) {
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
     * Unlike the English-default methods above, both this else branch and several indexes here
     * return non-English text, so indexes 19 and 20 do not share the English wording used
     * elsewhere.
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
     * The else branch returns the same non-English text as cancelOrder's else, so an unlisted
     * index gets that language for this group of methods but English for others.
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
     * Index 19 and 20 have their own wording here, while in methods such as showRoute they repeat
     * the English text.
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
     * All else-style English repeats at 12, 19 and 20 mean changing the English wording requires
     * editing those branches too, since they are separate literals.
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
     * Index 19 and 20 fall back to the English sentence here, while the else branch returns a
     * different language.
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
     * Every index from 12 to 23 has its own wording, and else returns the same language as the
     * other non-English fallbacks.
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
     * The caller's time string is inserted verbatim with no formatting or validation; an empty
     * string leaves only the surrounding words.
     */
    override fun pickUpAt(time: String): String = when (localeIndex) {
        12 -> "Pick up at $time"
        // Braces delimit the template because the next character follows with no space; without
        // them the Kotlin parser would read a longer identifier.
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
        // The braces only delimit the template and give the same result as the plain form.
        23 -> "รับผู้โดยสารเมื่อ ${time}"
        else -> "Pick up at $time"
    }
}
