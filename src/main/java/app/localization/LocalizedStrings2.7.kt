package app.localization

import text.TextProvider
import description.DescriptionSource
import action.ActionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import coupon.CouponLabels

/**
 * Localized UI texts. [localeIndex] selects the language; any index without its own branch
 * gets the default text.
 */
open class LocalizedStrings2(val localeIndex: Int):
        TextProvider,
        DescriptionSource,
        ActionSource,
        PositionedViewHolderFactory,
        TextLookup,
        CouponLabels{

    /**
     * The code is inserted as given inside quotation marks, with no trimming or escaping. An empty
     * code shows as a pair of empty quotes, e.g. index 19 with "" gives: Your referral code "" is
     * not valid…
     */
    override fun invalidReferralMessage(referralCode: String): String {
        // Only 12 through 23 have their own branches. Every other value, including 0 to 11,
        // negatives and anything above 23, falls to the else text. No index is rejected.
        return when (localeIndex){
            12 -> "ይቅርታ ያስገቡት ልዩ ቁጥር \"$referralCode\" ተሳስቷል.ግን ከአጭር ጊዜ በኋላ በማዉጫ ላይ መሞከር ይችላሉ"
            13 -> "糟糕。 您的推荐码“$referralCode”无效。 但您可以尝试在侧边菜单中输入它。"
            14 -> "Din henvisningskode \"$referralCode\" er ugyldig. Men du kan prøve at indtaste den senere i sidemenuen."
            15 -> "Koodisi \"$referralCode\" ei ole kelvollinen. Voit kuitenkin yrittää syöttää sen myöhemmin sivuvalikossa."
            16 -> "Ο κωδικός αναφοράς σας \"$referralCode\" δεν είναι έγκυρος. Μπορείτε όμως να τον προσθέσετε αργότερα στο πλευρικό μενού."
            17 -> "Kode referral Anda \"$referralCode\" tidak valid. Coba masukkan ulang nanti di menu samping."
            18 -> "Kode yo kuranga yawe \"$referralCode\" ntabwo ari yo. Ariko ushobora kugerageza kuza kuyandika muri meni y'iruhande."
            19 -> "Your referral code \"$referralCode\" is not valid, but you can try entering it later in side menu."
            // This branch wraps the code in single quotes with a space before it, so the spacing
            // differs from the other branches.
            20 -> "کد دعوت شما ' $referralCode' فاقد اعتباراست. اما شما میتوانید بعداً آنرا در فهرست وارد کنید."
            21 -> "Codul de recomandare „$referralCode” nu este valid. Dar puteți încerca să îl introduceți mai târziu în meniul lateral."
            22 -> "Váš referenčný kód \"$referralCode\" nie je platný. Ale môžete ho skúsiť zadať neskôr v postrannej ponuke."
            23 -> "อ๊ะ รหัสอ้างอิงของคุณ \"$referralCode\" ไม่ถูกต้อง แต่คุณสามารถลองกรอกได้ในภายหลังที่เมนูด้านข้าง"
            else -> "Rất tiếc. Mã số giới thiệu của bạn \"$referralCode\" không hợp lệ. Nhưng bạn có thể thử nhập lại nó sau vào trình đơn bên."
        }
    }

    /**
     * Several branches repeat the else text word for word. A new language can therefore be added
     * or removed without changing what any other index shows.
     */
    override fun addStopLabel(): String {
        return when (localeIndex){
            12 -> "Add stop"
            13 -> "添加停车点"
            14 -> "Tilføj stop"
            15 -> "Lisää pysäkki"
            16 -> "Προσθήκη στάσης"
            17 -> "Tambah perhentian"
            18 -> "Kongeraho aho guhagarara"
            19 -> "Add stop"
            20 -> "Add stop"
            21 -> "Adăugați oprire"
            22 -> "Pridať zastávku"
            23 -> "เพิ่มจุดหยุดแวะ"
            else -> "Add stop"
        }
    }

    override fun chooseCompanyLabel(): String {
        return when (localeIndex){
            12 -> "Choose company"
            13 -> "选择公司"
            14 -> "Vælg firma"
            15 -> "Valitse yritys"
            16 -> "Επιλέξτε μια εταιρεία"
            17 -> "Pilih perusahaan"
            18 -> "Guhitamo ikigo"
            19 -> "Choose company"
            20 -> "Choose company"
            21 -> "Alegeți o companie"
            22 -> "Vyberte spoločnosť"
            23 -> "เลือกบริษัท"
            else -> "Choose company"
        }
    }

    override fun addPlaceLabel(): String {
        return when (localeIndex){
            12 -> "Add a place"
            13 -> "添加地点"
            14 -> "Tilføj sted"
            15 -> "Lisää paikka"
            16 -> "Προσθήκη μέρους"
            17 -> "Tambah tempat"
            18 -> "Kongeraho ahantu"
            19 -> "Add a place"
            20 -> "Add a place"
            21 -> "Adăugați locul"
            22 -> "Pridať miesto"
            23 -> "เพิ่มสถานที่"
            else -> "Add a place"
        }
    }

    /**
     * The else text here is not the same wording as the 19 branch. Which text the default gives
     * varies from method to method, so a string that reads well for one index is not guaranteed
     * for another.
     */
    override fun promotionsLabel(): String {
        return when (localeIndex){
            12 -> "ፕሮሞሽን"
            13 -> "我的优惠券"
            14 -> "Tilbud"
            15 -> "Alennukset"
            16 -> "Προσφορά"
            17 -> "Promosi"
            18 -> "Poromosiyo"
            19 -> "Promo"
            20 -> "Promo"
            21 -> "Promoție"
            22 -> "Promo"
            23 -> "โปรโมชั่น"
            else -> "Khuyến mại"
        }
    }
    /**
     * The message only asks the user to pick the time. No check on the chosen time happens here.
     */
    override fun daylightSavingMessage(): String {
        return when (localeIndex){
            12 -> "የቀን ብርሃን ቆጣቢ የለውጥ ሰዓት ይኖራል. እባክዎን ትክክለኛው ሰዓት ይምረጡ"
            13 -> "夏令时交替即将进行。 请选择正确的时间。"
            14 -> "Der vil være et sommertidsskift. Vælg venligst den korrekte tid."
            15 -> "Kesä-/talviaika vaihtuu. Valitse oikea aika."
            16 -> "Θα επέλθει αλλαγή της θερινής ώρας. Παρακαλούμε επιλέξτε τη σωστή ώρα"
            17 -> "Akan ada pergeseran waktu musim panas. Pilihlah waktu yang tepat."
            18 -> "Haraba hari umucyo mu gihe cyo gusimburana kw'abakozi. Hitamo igihe gikwiye."
            19 -> "There will be a daylight saving time shift. Please pick the correct time."
            20 -> "شیفت صبح و شب، زمان صحیح را انتخاب نمایید"
            21 -> "Se va schimba ora. Vă rugăm să alegeți ora de preluare corectă."
            22 -> "Prechádzame na letný čas. Prosím vyberte správny čas."
            23 -> "จะมีการเลื่อนเวลาออมแสง กรุณาเลือกเวลาที่ถูกต้อง"
            else -> "Sẽ có chuyển đổi về giờ tiết kiệm ánh sáng ban ngày. Xin hãy chọn giờ chuẩn xác."
        }
    }

    /**
     * Every method re-runs its when on each call, and nothing is cached. Since localeIndex is a
     * val set at construction, a language change needs a new instance; mutating this one is not
     * possible.
     */
    override fun selectCurrencyLabel(): String {
        return when(localeIndex){
            12 -> "Select currency"
            13 -> "选择货币"
            14 -> "Vælg valuta"
            15 -> "Valitse valuutta"
            16 -> "Επιλέξτε νόμισμα"
            17 -> "Pilih mata uang"
            18 -> "Guhitamo ifaranga"
            19 -> "Select currency"
            20 -> "Select currency"
            21 -> "Selectați moneda"
            22 -> "Zvoliť menu"
            23 -> "เลือกสกุลเงิน"
            else -> "Select currency"
        }
    }

    override fun nameLabel(): String {
        return when(localeIndex){
            12 -> "Name"
            13 -> "名字"
            14 -> "Navn"
            15 -> "Nimi"
            16 -> "Ονομα"
            17 -> "Nama"
            18 -> "Izina"
            19 -> "Name"
            20 -> "Name"
            21 -> "Nume"
            22 -> "Meno"
            23 -> "ชื่อ"
            else -> "Name"
        }
    }

    /**
     * The result is returned as is, even when a branch's text is a short literal rather than a
     * sentence. Callers get exactly this string for that index.
     */
    override fun thirdPartyOrderMessage(): String {
        return when(localeIndex){
            12 -> "We’ll create an order with a third-party service"
            13 -> "我们将通过第三方服务创建订单"
            14 -> "Vi vil oprette en bestilling med en tredjepartstjeneste."
            15 -> "Luomme tilauksen kolmannen osapuolen palvelun kanssa"
            16 -> "Θα δημιουργήσουμε μια παραγγελία με μια υπηρεσία τρίτου"
            17 -> "Kami akan membuat order dengan layanan pihak ketiga"
            18 -> "Turashyiraho icyatumijwe hakoreshejwe serivisi y'abandi"
            19 -> "We’ll create an order with a third-party service"
            20 -> "We’ll create an order with a third-party service"
            21 -> "Comanda va fi executată de către o altă companie."
            22 -> "Vytvoríme objednávku so službami tretej strany"
            23 -> "???"
            else -> "We’ll create an order with a third-party service"
        }
    }

    override fun writeMessageLabel(): String {
        return when(localeIndex){
            12 -> "Write a message"
            13 -> "撰写消息"
            14 -> "Skriv en besked"
            15 -> "Kirjoita viesti"
            16 -> "Γράψτε ένα μήνυμα"
            17 -> "Tulis pesan"
            18 -> "Andika ubutumwa"
            19 -> "Write a message"
            20 -> "Write a message"
            21 -> "Scrieți un mesaj"
            22 -> "Napísať správu"
            23 -> "เขียนข้อความ"
            else -> "Write a message"
        }
    }

    /**
     * Extra spaces before the arrow do not change matching. The branch is selected by the value
     * 12, like the others.
     */
    override fun verifyBookingTimeLabel(): String {
        return when(localeIndex){
            12  -> "መነሻ ሰዓት አረጋግጥ"
            13 -> "验证预订时间"
            14 -> "Bekræft bookingtid"
            15 -> "Varmista tilausaika"
            16 -> "Επιβεβαίωση ώρας κράτησης"
            17 -> "Verifikasi waktu pemesanan"
            18 -> "Kugenzura igihe cyo gusaba serivisi mbere"
            19 -> "Verify booking time"
            20 -> "تایید زمان رزرو"
            21 -> "Verificați ora rezervării"
            22 -> "Skontrolujte čas objednávky"
            23 -> "ยืนยันเวลาการจอง"
            else -> "Xác nhận thời gian đặt xe"
        }
    }

    /**
     * This pairs with verifyBookingTimeLabel. Both use the same set of indices, so both labels
     * always come from the same language for a given instance.
     */
    override fun changeBookingTimeLabel(): String {
        return when(localeIndex){
            12 -> "መነሻ ሰዓት ቀይር"
            13 -> "更改预订时间"
            14 -> "Ændre bookingtid"
            15 -> "Muuta tilausaikaa"
            16 -> "Αλλαγή ώρας κράτησης"
            17 -> "Ganti waktu pemesanan"
            18 -> "Guhindura igihe cyo gusaba serivisi mbere"
            19 -> "Change booking time"
            20 -> "تغییر زمان رزرو"
            21 -> "Modificați ora rezervării"
            22 -> "Zmeňte čas objednávky"
            23 -> "เปลี่ยนเวลาการจอง"
            else -> "Thay đổi thời gian đặt xe"
        }
    }


}
