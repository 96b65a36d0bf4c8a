package app.localization

import lookup.TextLookup
import texts.TextProvider
import descriptions.DescriptionSource
import actions.ActionSource
import ui.holders.PositionedViewHolderFactory
import coupons.CouponLabels

// Localized labels and messages, picked by the locale index.
class LocalizedStrings2(val localeIndex: Int) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Every getter here maps only locale indices 12 to 23; any other index, including 0 to 11,
     * negative or out-of-range values, falls to the else branch, so a new locale must be added to
     * each getter or it silently gets that fallback text.
     */
    override val cancelOrderLabel3: String
        get() = when (localeIndex) {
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
     * For indices 12, 19 and 20 this getter returns the same English text as the else branch, so
     * those locales show English here while other getters give them translated text.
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
     * This text is shown with no formatting arguments, so it must stay a complete sentence in each
     * locale; indices 12, 19 and 20 again return the English fallback.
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
     * Each value holds an escaped newline, so the message always renders on two lines: the
     * cancellation notice first, then the question about starting a new order.
     */
    override val orderCancelledMessage3: String
        get() = when (localeIndex) {
            // The space falls between the colon and the parenthesis here, unlike the other
            // entries, so the emoticon renders split apart for this index.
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
     * Indices 19 and 22 return English "Promo code" while the else branch is translated, so the
     * fallback for unknown indices differs from these two entries.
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
     * Every getter rebuilds its result from localeIndex on each read; since localeIndex is a val,
     * the same instance always returns the same text.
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
}
