package app.localization

import action.ActionSource
import coupon.CouponLabels
import description.DescriptionSource
import format.MessageFormatter
import lookup.TextLookup
import messages.MessageSource
import provider.TextProvider
import text.TextJoiner

// Localized UI strings, chosen by locale index.
class LocalizedStrings2(val localeIndex: Int) : TextProvider, DescriptionSource,
    ActionSource,
    MessageSource,
    TextLookup, CouponLabels {

    /**
     * Every method in this class covers the same index range, 12 to 23. Indices 19 and 20 repeat
     * the English text, and any other value, including negatives, falls through to else. A new
     * locale must be added to each method, or that method falls back on its own.
     */
    override fun setPointOnMap(): String = when (localeIndex) {
        12 -> "Set point on map"
        13 -> "在地图上设置点" // zh
        14 -> "Sæt punkt på kort" // Danish
        15 -> "Aseta piste kartalle" // Finnish
        16 -> "Ορισμός σημείου στο χάρτη" // Greek
        17 -> "Atur titik pada peta"              // Indonesian
        // Index 18 is the Kinyarwanda entry, as labeled in regionInfoUnavailable.
        18 -> "Kugena ahantu ku ikarita"
        19 -> "Set point on map"
        20 -> "Set point on map"
        21 -> "Setați punctul pe hartă" // Romanian
        22 -> "Nastaviť miesto na mape" // Slovak
        23 -> "ตั้งค่าจุดบนแผนที่" // Thai
        else -> "Set point on map"
    }

    /**
     * This follows the same 12–23 table. Indices 19, 20 and else give identical English text.
     */
    override fun paymentMethods(): String = when (localeIndex) {
        12 -> "Payment methods"
        13 -> "支付方式" // zh
        14 -> "Betalingsmetoder"      // Danish
        15 -> "Maksutavat"                 // Finnish
        16 -> "Τρόποι πληρωμής"           // Greek
        17 -> "Metode pembayaran"                  // Indonesian
        18 -> "Uburyo bwo kwishyura"
        19 -> "Payment methods"
        20 -> "Payment methods"
        21 -> "Metode de plată" // Romanian
        22 -> "Spôsob platby" // Slovak
        23 -> "วิธีการชำระเงิน" // Thai
        else -> "Payment methods"
    }

    /**
     * Most indices call concat with s last. The zh entry uses surround so the time can sit between
     * a prefix and the closing verb, as Chinese word order needs. For example, s = "10:30" at
     * index 13 goes between "行程于 " and " 开始".
     */
    override fun orderStartedAt(s: String): String = when (localeIndex) {
        12 -> TextJoiner.concat("Order started at ", s)
        // The spaces inside the zh prefix and suffix are kept so s stays apart from the
        // surrounding characters.
        13 -> MessageFormatter.surround("行程于 ", s, " 开始") // zh
        14 -> TextJoiner.concat("Ordre startede kl. ", s)                // Danish
        15 -> TextJoiner.concat("Tilaus alkanut ", s)                   // Finnish
        16 -> TextJoiner.concat("Η παραγγελία έγινε στις ", s)         // Greek
        17 -> TextJoiner.concat("Order dimulai pada ", s)                  // Indonesian
        18 -> TextJoiner.concat("Icyatumijwe cyatangiye saa ", s)
        19 -> TextJoiner.concat("Order started at ", s)
        20 -> TextJoiner.concat("Order started at ", s)
        21 -> TextJoiner.concat("Comandă inițiată la ", s)              // Romanian
        22 -> TextJoiner.concat("Objednávka začatá o ", s)             // Slovak
        23 -> TextJoiner.concat("งานเริ่มเมื่อ ", s)                     // Thai
        else -> TextJoiner.concat("Order started at ", s)
    }

    override fun completed(): String = when (localeIndex) {
        12 -> "Completed"
        13 -> "已完成" // zh
        14 -> "Udført"                             // Danish
        15 -> "Suoritettu"                          // Finnish
        16 -> "Ολοκληρώθηκε"                        // Greek
        17 -> "Selesai"                            // Indonesian
        18 -> "Byarangiye"
        19 -> "Completed"
        20 -> "Completed"
        21 -> "Încheiat" // Romanian
        22 -> "Dokončený"                         // Slovak
        23 -> "เสร็จแล้ว" // Thai
        else -> "Completed"
    }

    override fun regionInfoUnavailable(): String = when (localeIndex) {
        // This is the longest string and holds two sentences. The other entries keep the same
        // meaning: card top-up is unavailable, so use a coupon.
        12 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        13 -> "地区信息不可用，无法使用银行卡充值钱包。请改用充值优惠券。" // zh
        14 -> "Områdeoplysninger er ikke tilgængelige. Kan ikke fylde tegnebogen med et kort. Brug i stedet en opfyldningskupon." // Danish
        15 -> "Aluetietoja ei ole saatavilla, eikä lompakkoa voi ladata korteilla. Käytä sen sijaan täydennyskuponkia." // Finnish
        16 -> "Οι πληροφορίες για την περιοχή δεν είναι διαθέσιμες, δεν μπορείτε να αναπληρώσετε το πορτοφόλι με κάρτες. Χρησιμοποιήστε ένα κουπόνι αναπλήρωσης." // Greek
        17 -> "Info wilayah tidak tersedia, tidak dapat mengisi ulang Dompet dengan kartu. Silakan gunakan kupon isi ulang sebagai gantinya." // Indonesian
        18 -> "Amakuru ajyanye n'agace ntabshije kuboneka, ntushobora kongera amafaranga kuri konti y'Ikofi ukoresheje ikarita. Ahubwo koresha agatike ka kuponi." // Kinyarwanda
        19 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        20 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        21 -> "Informațiile despre regiune nu sunt disponibile, nu se pot utiliza carduri pentru reîncărcările portofelului. Utilizați în schimb cuponul de reîncărcare." // Romanian
        22 -> "Oblastné informácie nie sú k dispozícii, nie je možné dobíjať peňaženku kartami. Použite namiesto toho dobíjací kupón." // Slovak
        23 -> "ไม่มีข้อมูลภูมิภาค ไม่สามารถเติมเงินกระเป๋าสตางค์ด้วยบัตรได้ กรุณาใช้คูปองเติมเงินแทน" // Thai
        else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
    }

    /**
     * The indices differ in layout: 12, 13, 17, 18, 19, 20, 21, 23 and the fallback put a line
     * break after the prefix word, 14, 16 and 22 use a plain space, and 15 passes s first with no
     * prefix at all, so s opens the sentence.
     */
    override fun locationTrackingNotice(s: String): String = when (localeIndex) {
        12 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        // The zh text has no space around s because Chinese does not separate words with spaces;
        // the other indices keep a space after s.
        13 -> MessageFormatter.surround("应用程序\n", s, "收集位置数据，以便即使应用关闭或未使用，也可以在出车期间跟踪您的路径。")
        14 -> MessageFormatter.surround("Appen ", s, " indsamler udelukkende placeringsdata under turen for at muliggøre sporing af dine bevægelser, selv når appen er lukket eller ikke er i brug.") // Danish
        // The Finnish sentence starts with the name itself, so join takes s before the text
        // instead of surround with an empty prefix.
        15 -> TextJoiner.join(s, " kerää sijaintitietoja, jotta matkaasi voidaan seurata vain ajon aikana myös silloin, kun sovellus on suljettu tai sitä ei käytetä.") // Finnish
        16 -> MessageFormatter.surround("Η εφαρμογή ", s, " συλλέγει δεδομένα τοποθεσίας για να είναι δυνατή η παρακολούθηση της διαδρομής σας μόνο κατά τη διάρκεια της επιβίβασης, ακόμα και όταν η εφαρμογή είναι κλειστή ή δεν χρησιμοποιείται.") // Greek
        17 -> MessageFormatter.surround("Aplikasi \n", s, " mengumpulkan data lokasi untuk memungkinkan pelacakan jalur Anda hanya selama perjalanan, bahkan ketika aplikasi ditutup atau sedang tidak digunakan.") // Indonesian
        18 -> MessageFormatter.surround("Porogaramu \n", s, " ikusanya amakuru y'ahantu kugira ngo ibashe gukurikirana inzira unyuramo mu gihe bagutwaye, n'igihe porogaramu ifunzwe cyangwa itari gukoreshwa.")
        19 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        20 -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
        21 -> MessageFormatter.surround("Aplicația\n", s, " colectează datele despre locație pentru a permite urmărirea traseului numai în timpul cursei, chiar și atunci când aplicația este închisă sau nu este utilizată.") // Romanian
        22 -> MessageFormatter.surround("Aplikácia ", s, " zbiera údaje o polohe, aby bolo možné sledovať vašu cestu iba počas jazdy, aj keď je aplikácia zatvorená alebo nepoužívaná.") // Slovak
        23 -> MessageFormatter.surround("แอปพลิเคชัน \n", s, " เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อติดตามเส้นทางของคุณในระหว่างการโดยสารเท่านั้น แม้ในยามที่แอปปิด หรือไม่ได้ใช้งานอยู่")
        else -> MessageFormatter.surround("Application \n", s, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.")
    }

    /**
     * Unlike the other methods, the fallback here is the Vietnamese-commented string, not English,
     * so any index outside 12–23 gets that text rather than the English one at 12.
     */
    override fun lookingForDriver(): String = when (localeIndex) {
        12 -> "Looking for a driver"
        13 -> "正在查找司机" // zh
        14 -> "Søger efter en chauffør"               // Danish
        15 -> "Etsitään kuljettajaa"                   // Finnish
        16 -> "Αναζήτηση οδηγού"                       // Greek
        17 -> "Mencari pengemudi"                      // Indonesian
        18 -> "Gushakisha umushoferi"
        19 -> "Looking for a driver"
        20 -> "Looking for a driver"
        21 -> "Se caută un șofer"                     // Romanian
        22 -> "Hľadá sa vodič"                        // Slovak
        23 -> "กำลังมองหาคนขับ"                        // Thai
        else -> "Tìm kiếm tài xế"                      // Vietnamese
    }

    /**
     * Every entry except 16 ends in ":(" with the same emoticon text.
     */
    override fun oops(): String = when (localeIndex) {
        12 -> "Oops :("
        13 -> "糟糕 :(" // zh
        14 -> "Ups :("                                // Danish
        15 -> "Hupsis :("                             // Finnish
        16 -> "Ωχ"                                   // Greek
        17 -> "Ups :("                               // Indonesian
        18 -> "Ooo :("
        19 -> "Oops :("
        20 -> "Oops :("
        21 -> "Hopa :("                               // Romanian
        22 -> "Ľutujeme :("                           // Slovak
        23 -> "โอ๊ะ :("                                // Thai
        else -> "Oops :("
    }

    /**
     * The "100%" figure is written in each locale's own style. Finnish and Slovak add a suffix and
     * Slovak a space before "%", so the number is part of the literal and not formatted from a
     * value.
     */
    override fun walletSafety(): String = when (localeIndex) {
        12 -> "Using wallet means 100% safety"
        13 -> "使用钱包意味着 100% 安全" // zh
        14 -> "Brug af tegnebogen betyder 100% sikkerhed"            // Danish
        15 -> "Lompakon käyttäminen tuo 100 %:sta turvaa"            // Finnish
        16 -> "Η χρήση πορτοφολιού σημαίνει 100% ασφάλεια"           // Greek
        17 -> "Menggunakan dompet elektronik berarti 100% aman"        // Indonesian
        18 -> "Gukoresha ikofi bisobanuye umutekano 100%"
        19 -> "Using wallet means 100% safety"
        20 -> "Using wallet means 100% safety"
        21 -> "Utilizarea portofelului înseamnă siguranță 100%" // Romanian
        22 -> "Používanie peňaženky znamená 100 %-nú bezpečnosť" // Slovak
        23 -> "การใช้กระเป๋าสตางค์หมายถึงความปลอดภัย 100%"   // Thai
        else -> "Using wallet means 100% safety"
    }

    /**
     * As in oops, the emoticon stays outside the translated word and is the same for all indices.
     */
    override fun thankYou(): String = when (localeIndex) {
        12 -> "Thank you :)"
        13 -> "谢谢 :)" // zh
        14 -> "Tak :)"                                // Danish
        15 -> "Kiitos :)"                             // Finnish
        16 -> "Ευχαριστούμε :)"                      // Greek
        17 -> "Terima kasih :)"                       // Indonesian
        18 -> "Urakoze :)"
        19 -> "Thank you :)"
        20 -> "Thank you :)"
        21 -> "Mulțumesc :)"                          // Romanian
        22 -> "Ďakujeme :)"                           // Slovak
        23 -> "ขอบคุณ :)"                              // Thai
        else -> "Thank you :)"
    }

}
