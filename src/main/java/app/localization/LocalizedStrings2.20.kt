package app.localization

import formatting.MessageFormatter
import provider.TextProvider
import description.DescriptionSource
import actions.ActionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import coupons.CouponLabels

// Localized text lookups for one set of locale indexes. Each member picks its string
// from the locale index, with a fallback for other indexes.
class LocalizedStrings2(val localeIndex: Int) :
    TextProvider,
    DescriptionSource,
    ActionSource,
    PositionedViewHolderFactory,
    TextLookup,
    CouponLabels {

    /**
     * Only indexes 12 to 23 have their own entries. Any other index, including negative ones, gets
     * the English text from the else branch. methodName is spliced into the middle of each
     * sentence by MessageFormatter.concat rather than placed with a format pattern, so each locale
     * sets its own word order around it. For example, "Card" at index 12 gives "To use Card to pay
     * for the order, please set a drop-off address."
     */
    override fun orderPaymentHint(methodName: String): String =
        when (localeIndex) {
            12 -> MessageFormatter.concat(
                "To use ", methodName,
                " to pay for the order, please set a drop-off address."
            )
            // Unlike the other branches, this one has no space after methodName, because Chinese
            // text is written without spaces between words.
            13 -> MessageFormatter.concat("要使用 ", methodName, " 支付订单，请设置下车地址。")
            14 -> MessageFormatter.concat(
                "For at bruge ", methodName,
                " til at betale for ordren, skal du vælge afleveringsadressen"
            )
            // In this branch and the next, methodName comes before a comma. A trailing space added
            // to the middle literal would end up in the text shown to the user.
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
     * Every branch returns the same English text. A translation added for one index changes only
     * that index, and any index from 0 to 11 still falls to else.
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
     * The fallback here is not English, unlike most members. Index 19 carries the English text,
     * and indexes 12 and 20 hold text in other scripts. Any index outside 12 to 23 therefore gets
     * the else text shown below.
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
     * As in orderCancelledMessage2, indexes 12, 19, 20 and the else branch give a different
     * meaning from the rest: a better offer from drivers instead of more convenience. Changing the
     * wording in one group does not update the other.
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
     * The else text differs from the English at indexes 12, 19 and 20. An index outside 12 to 23
     * will not show the English string.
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

}
