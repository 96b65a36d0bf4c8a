package app.localization

import f1.TextProvider
import p6.DescriptionSource
import q3.ActionSource
import ui.holders.PositionedViewHolderFactory
import w.TextLookup
import wb.CouponLabels

// Supplies UI strings for each supported locale: the tip prompt, terminal, drop-off,
// cancellation, sharing, wallet, delivery and order labels, selected by the locale index.
class LocalizedStrings2(val localeIndex: Int) : TextProvider, DescriptionSource, ActionSource,
    PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Only indices 12 to 23 have their own branches; any other index, including negatives and
     * values below 12, falls through to else. Indices 19 and 20 share the English text with else
     * here.
     */
    override val tipPrompt: String get() = when (localeIndex) {
        12   -> "Would you like to tip?"
        13   -> "想给小费？"
        14   -> "Vil du give drikkepenge?"
        15   -> "Haluatko jättää tippiä?"
        16   -> "Θα θέλατε να δώσετε φιλοδώρημα;"
        17   -> "Mau berikan tip?"
        18   -> "Urifuza gutanga Agashimwe?"
        19   -> "Would you like to tip?"
        20   -> "Would you like to tip?"
        21   -> "Doriți să lăsați bacșiș?"
        22   -> "Prajete si pridať sprepitné?"
        23   -> "ต้องการให้ทิปหรือไม่?"
        else -> "Would you like to tip?"
    }

    /**
     * Unlike most properties in this class, else returns Vietnamese text rather than English, so
     * an index outside 12 to 23 gets "Thiết bị đầu cuối". Index 20 returns Persian here, while
     * most other properties give English for 20.
     */
    override val terminal: String get() = when (localeIndex) {
        12  -> "ተርሚናል"
        13  -> "终端"
        14  -> "Terminal"
        15  -> "Maksupääte"
        16  -> "Τερματικό"
        17  -> "Terminal"
        18  -> "Uburyo bwo kwishyura hakoreshejwe ikarita"
        19  -> "Terminal"
        20  -> "ترمینال"
        21  -> "Terminal"
        22  -> "Terminál"
        23  -> "เครื่อง"
        else -> "Thiết bị đầu cuối"
    }

    override val dropOffDeleteError: String get() = when (localeIndex) {
        12   -> "Can't delete drop-off address"
        13   -> "无法删除下车地址"
        14   -> "Afleveringsadressen kan ikke slettes"
        15   -> "Määränpään osoitetta ei voi poistaa"
        16   -> "Δεν μπορείτε να διαγράψετε τη διεύθυνση παράδοσης"
        17   -> "Tidak dapat menghapus alamat pengantaran"
        18   -> "Ntushobora gusiba aderesi y'aho asigara"
        19   -> "Can't delete drop-off address"
        20   -> "Can't delete drop-off address"
        21   -> "Nu se poate șterge adresa de destinație"
        22   -> "Adresu výstupu nie možné odstrániť"
        23   -> "ไม่สามารถลบที่อยู่ที่ไปส่งได้"
        else -> "Can't delete drop-off address"
    }

    override val cancellationReasonPrompt: String get() = when (localeIndex) {
        12   -> "Specify your reason for cancellation"
        13   -> "指定取消原因"
        14   -> "Angiv en årsag til afbestillingen"
        15   -> "Anna peruutuksen syy"
        16   -> "Αναφέρετε τον λόγο ακύρωσης"
        17   -> "Berikan alasan pembatalan Anda"
        18   -> "Sobanura impamvu y'ihagarika"
        19   -> "Specify your reason for cancellation"
        20   -> "Specify your reason for cancellation"
        21   -> "Specificați motivul pentru anulare"
        22   -> "Uveďte dôvod zrušenia"
        23   -> "ระบุเหตุผลของคุณในการยกเลิก"
        else -> "Specify your reason for cancellation"
    }

    override val shareLabel: String get() = when (localeIndex) {
        12   -> "Share"
        13   -> "分享"
        14   -> "Del"
        15   -> "Jaa"
        16   -> "Κοινοποίηση"
        17   -> "Bagikan"
        18   -> "Gusangiza"
        19   -> "Share"
        20   -> "Share"
        21   -> "Distribuiți"
        22   -> "Zdieľať"
        23   -> "แชร์"
        else -> "Share"
    }

    /**
     * Joins two strings with the locale's word for "and"; the argument order is kept in every
     * branch. Chinese at 13 adds no spaces, so "A" and "B" give "A和B". An index outside 12 to 23
     * gets Vietnamese "và", so joinWithAnd("A", "B") with index 5 returns "A và B". Empty
     * arguments are not special-cased: joinWithAnd("", "") at 19 yields " and ".
     */
    override fun joinWithAnd(a: String, b: String): String = when (localeIndex) {
        12   -> "$a እና $b"          // Amharic
        13   -> "$a和$b"             // Chinese
        14   -> "$a og $b"           // Danish
        15   -> "$a ja $b"           // Finnish
        16   -> "$a και $b"          // Greek
        17   -> "$a dan $b"          // Indonesian
        18   -> "$a na $b"           // Kinyarwanda
        19   -> "$a and $b"          // English
        // The format puts $a before $b as written, so the joined result reads a first even where
        // this script runs right to left.
        20   -> "$a و $b"             // Persian
        21   -> "$a și $b"           // Romanian
        22   -> "$a a $b"            // Slovak
        23   -> "$a และ $b"          // Thai
        else -> "$a và $b"           // Vietnamese (default)
    }

    override val wallet2: String get() = when (localeIndex) {
        12   -> "Wallet"
        13   -> "钱包"
        14   -> "Tegnebog"
        15   -> "Lompakko"
        16   -> "Πορτοφόλι"
        17   -> "Dompet"
        18   -> "Ikofi"
        19   -> "Wallet"
        20   -> "Wallet"
        21   -> "Portofel"
        22   -> "Peňaženka"
        23   -> "กระเป๋าสตางค์"
        else -> "Wallet"
    }

    override val defaultTips: String get() = when (localeIndex) {
        12   -> "Default tips"
        13   -> "默认小费"
        14   -> "Standardtips"
        15   -> "Oletustipit"
        16   -> "Προεπιλεγμένα φιλοδωρήματα"
        17   -> "Kiat standar"
        18   -> "Tipu isanzweho"
        19   -> "Default tips"
        20   -> "Default tips"
        21   -> "Sugestii implicite"
        22   -> "Predvolené tipy"
        23   -> "ค่าทิปเริ่มต้น"
        else -> "Default tips"
    }

    /**
     * The else branch is Vietnamese, as in terminal, card and joinWithAnd; indices 19 and 20 still
     * return English.
     */
    override val addCreditCard: String get() = when (localeIndex) {
        12   -> "Add credit card"
        13   -> "添加信用卡"
        14   -> "Tilføj kreditkort"
        15   -> "Lisää luottokortti"
        16   -> "Προσθήκη πιστωτικής κάρτας"
        17   -> "Tambah kartu kredit"
        18   -> "Kongeraho ikarita ya keredi"
        19   -> "Add credit card"
        20   -> "Add credit card"
        21   -> "Adăugați card de credit"
        22   -> "Pridať kreditnú kartu"
        23   -> "เพิ่มบัตรเครดิต"
        else -> "Thêm thẻ tín dụng"
    }

    override val setUpOrder: String get() = when (localeIndex) {
        12   -> "Set up your order"
        13   -> "设置您的订单"
        14   -> "Opret din ordre"
        15   -> "Järjestele tilauksesi"
        16   -> "Ρυθμίστε την παραγγελία σας"
        17   -> "Atur order Anda"
        18   -> "Kugena icyatumijwe cyawe"
        19   -> "Set up your order"
        20   -> "Set up your order"
        21   -> "Configurați-vă comanda"
        22   -> "Nastavte svoju objednávku"
        23   -> "ตั้งคำสั่งของคุณ"
        else -> "Set up your order"
    }

    override val delivery2: String get() = when (localeIndex) {
        12   -> "Delivery"
        13   -> "配送"
        14   -> "Levering"
        15   -> "Toimitus"
        16   -> "Παράδοση"
        17   -> "Pengantaran"
        18   -> "Kugezwaho icyatumijwe"
        19   -> "Delivery"
        20   -> "Delivery"
        21   -> "Livrare"
        22   -> "Doručenie"
        23   -> "การจัดส่ง"
        else -> "Delivery"
    }

    override val enjoyService: String get() = when (localeIndex) {
        12   -> "Enjoy the service!"
        13   -> "祝您旅途愉快！"
        14   -> "God fornøjelse med tjenesten!"
        15   -> "Nauti palvelusta!"
        16   -> "Ελπίζουμε να απολαύσετε την υπηρεσία!"
        17   -> "Selamat menikmati layanan ini!"
        18   -> "Ryoherwa na serivisi!"
        19   -> "Enjoy the service!"
        20   -> "Enjoy the service!"
        21   -> "Bucurați-vă de serviciu!"
        22   -> "Užite si službu!"
        23   -> "ขอให้สนุกกับบริการ!"
        else -> "Enjoy the service!"
    }

    /**
     * Index 21 returns "Card", the same spelling as English at 19, and index 20 returns Persian.
     * The else branch is Vietnamese "Thẻ".
     */
    override val card: String get() = when (localeIndex) {
        12   -> "ካርድ"
        13   -> "信用卡"
        14   -> "Kort"
        15   -> "Kortti"
        16   -> "Κάρτα"
        17   -> "Kartu"
        18   -> "Ikarita"
        19   -> "Card"
        20   -> "کارت"
        21   -> "Card"
        22   -> "Karta"
        23   -> "บัตร"
        else -> "Thẻ"
    }

    /**
     * Adding a locale means adding a branch with the same index to every property and to
     * joinWithAnd. Otherwise that index silently takes the else text, which is English for some
     * properties and Vietnamese for others.
     */
    override val orderStarted: String get() = when (localeIndex) {
        12   -> "The order has started"
        13   -> "行程已开始"
        14   -> "Ordren er startet"
        15   -> "Tilaus on alkanut"
        16   -> "Η παραγγελία ξεκίνησε"
        17   -> "Order telah mulai"
        18   -> "Icyatumijwe cyatangiye"
        19   -> "The order has started"
        20   -> "The order has started"
        21   -> "Comanda a fost inițiată"
        22   -> "Objednávka bola začatá"
        23   -> "งานเริ่มแล้ว"
        else -> "The order has started"
    }

    override val makePreorder: String get() = when (localeIndex) {
        12   -> "Make preorder"
        13   -> "预订"
        14   -> "Foretag forhåndsbestilling"
        15   -> "Tee ennakkotilaus"
        16   -> "Κάντε προπαραγγελία"
        17   -> "Buat praorder"
        18   -> "Icyatumijwe mbere y'igihe"
        19   -> "Make preorder"
        20   -> "Make preorder"
        21   -> "Faceți o precomandă"
        22   -> "Urobiť predobjednávku"
        23   -> "สร้างคำสั่งจองล่วงหน้า"
        else -> "Make preorder"
    }

}
