package app.localization

import action.ActionSource
import coupon.CouponLabels
import description.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import provider.TextProvider

// This part provides localized coupon, payment, order and driver-availability messages, chosen by locale index.
// Indexes without a translation of their own fall back to English; the driver-availability message falls back to Vietnamese.
open class LocalizedStrings2(val localeIndex: Int):
        TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory,
        TextLookup, CouponLabels {


    /**
     * Every message shares the same translated index set: 13–18 and 21–23; any other index,
     * including 12, 19, 20 and values outside this range, takes the English else branch.
     */
    override val applePayHint: String
        get() = when (localeIndex) {
            // The "\n" splits the hint into two display lines; most translations keep a space
            // after it, which then starts the second line, while the Slovak one does not.
            13 -> "Apple Pay 可用于付款。\n 立即更改付款方式以试用！"
            14 -> "Apple Pay er tilgængelig for betalinger.\n Skift betalingsmetode og prøv det nu!"
            15 -> "Apple Pay on käytettävissä maksuihin.\n Vaihda maksutapa ja kokeile sitä nyt!"
            16 -> "Η μέθοδος Apple Pay είναι διαθέσιμη για πληρωμές.\n Αλλάξτε μέθοδο πληρωμής για τη δοκιμάσετε τώρα!"
            17 -> "Apple Pay tersedia untuk pembayaran.\n Ganti metode pembayaran untuk mencobanya sekarang!"
            18 -> "Apple Pay buboneka mu kwishyura.\n Hindura uburyo bwo kwishyura kugira ngo ubugerageza nonaha!"
            21 -> "Metoda de plată Apple Pay este disponibilă pentru plăți.\n Schimbați metoda de plată pentru a o încerca acum!"
            22 -> "Apple Pay je dostupné pre platby.\nZmeňte platobnú metódu a vyskúšajte to teraz!"
            23 -> "สามารถใช้ Apple Pay เพื่อชำระเงินได้\n เปลี่ยนวิธีการชำระเงิน เพื่อลองตอนนี้!"
            else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    /**
     * The coupon text is inserted verbatim with no formatting; each translation places it where
     * its grammar needs it, e.g. before "kupon" in Danish but after "kupón na zľavu" in Slovak.
     */
    override fun getInviteCouponMessage(coupon: String) = when (localeIndex) {
            // Braces are needed here because Chinese characters directly follow the value and
            // would otherwise be read as part of the identifier.
            13 -> "邀请您的好友，当他们预订时您也将获得${coupon}的优惠券。"

            14 -> "Invitér dine venner og når de bestiller, vil du også få en $coupon kupon"

            15 -> "Kutsu ystäviäsi ja kun he tilaavat, sinä saat $coupon kupongin myös."
            16 -> "Προσκάλεσε τους φίλους σου και όταν κάνουν κράτηση λεμβάνεις $coupon κουπόνι επίσης."

            17 -> "Undang semua teman dan jika mereka memesan, Anda juga terima diskon $coupon."
            18 -> "Tumira inshuti zawe n'igihe basabye mbere serivisi ukanahabwa agatike $coupon."
            21 -> "Invitați-vă prietenii și când aceștia vor face o comandă, veți primi și dvs. un cupon $coupon."
            22 -> "Pozvite svojich priateľov, pri ich prvej objednávke získate kupón na zľavu $coupon."
            23 -> "เชิญชวนเพื่อน ๆ ของคุณและคุณจะได้รับคูปอง $coupon เมื่อพวกเขาทำการจอง"
            else -> "Invite your friends and when they book you get $coupon coupon as well."
    }

    /**
     * Indexes 12, 19 and 20 are matched explicitly so that they get English; without this arm they
     * would reach the else branch, which here is Vietnamese, not English as in the other messages.
     */
    override fun getNoDriversNearbyMessage() = when (localeIndex) {
        12, 19, 20 -> "Looks like there are no available drivers nearby right now. Please try again later."
        13 -> "现在附近似乎没有空闲的司机。也许，您可以稍后再试。"
        14 -> "Det ser ud som om, der ikke er nogen chauffører i nærheden lige nu. Prøv igen senere."
        15 -> "Näyttää siltä, että tällä hetkellä ei ole kuljettajia saatavilla. Ole hyvä ja yritä myöhemmin uudelleen."
        16 -> "Φαίνεται ότι δεν υπάρχουν διαθέσιμοι οδηγοί κοντά αυτή τη στιγμή. Μάλλον, πρέπει να προσπαθήσετε αργότερα."
        17 -> "Sepertinya saat ini tidak ada pengemudi di dekat Anda. Sebaiknya coba lagi nanti."
        18 -> "Wagira ngo nta bashoferi bari hafi ubu ngubu. Uze kugerageza."
        21 -> "Se pare că în acest moment nu există șoferi disponibili în apropiere. Vă rugăm să încercați mai târziu."
        22 -> "Zdá sa, že teraz v blízkosti nie je voľný žiadny vodič. Skúste to prosím neskôr."
        23 -> "เหมือนว่าไม่มีคนขับอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง"
        else -> "Dường như không có sẵn tài xế nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau."
    }

    /**
     * The surge message is one long paragraph with no line breaks; the view showing it must wrap
     * text itself.
     */
    override fun getSurgePricingMessage() = when (localeIndex) {
            13 -> "您位于高需求区域。这意味着订单可能比平时花费更多。动态定价使我们能够吸引更多司机前往繁忙地区并满足需求。"
            14 -> "Du er i et område med stor efterspørgsel. Dette betyder, at ordren kan koste mere end normalt. Stigningspriser giver os mulighed for at tiltrække flere chauffører til travle områder og imødekomme efterspørgslen."
            15 -> "Olet suuren kysynnän alueella. Tämä tarkoittaa sitä, että tilaus voi maksaa tavallista enemmän. Kysynnän huippujen hinnoittelun avulla voimme houkutella enemmän kuljettajia vilkkaalle alueelle ja vastata kysyntää."
            16 -> "Βρίσκεστε σε μια περιοχή με μεγάλη ζήτηση. Αυτό σημαίνει ότι η παραγγελία μπορεί να κοστίζει περισσότερο από το συνηθισμένο. Η αυξημένη χρέωση μας επιτρέπει να προσελκύσουμε περισσότερους οδηγούς σε πολυσύχναστες περιοχές και να καλύψουμε τη ζήτηση."
            17 -> "Anda berada di area dengan permintaan tinggi. Artinya, order mungkin lebih mahal dibanding biasanya. Peningkatan harga memungkinkan untuk menarik lebih banyak pengemudi ke daerah yang sibuk dan memenuhi permintaan."
            18 -> "Uri ahantu hari ibisabwa cyane. Bikaba bisobanuye ko icyatumijwe gishobora kuba kigura menshi kurusha ibisanzwe. Ukwiyongera kw'ibiciro bituma tureshya abashoferi benshi bakajya ahari abagenzi benshi kugira ngo haboneke ibikenewe."
            21 -> "Vă aflați într-o zonă cu cerere ridicată. De aceea comanda ar putea să coste mai mult decât de obicei. Prețurile crescute ne permit să atragem mai mulți șoferi în zonele aglomerate și să satisfacem cererea."
            22 -> "Ste v oblasti s vysokým dopytom. To znamená, že objednávka môže stáť viac ako obvykle. Kolísanie cien nám umožňuje prilákať viac vodičov do rušných oblastí a uspokojiť dopyt."
            23 -> "คุณอยู่ในพื้นที่ที่มีความต้องการสูง ซึ่งหมายความว่า คำสั่งอาจมีราคามากกว่าปกติ การพุ่งขึ้นของราคาช่วยให้เราดึงดูดคนขับไปยังพื้นที่พลุกพล่านมากขึ้น และตอบสนองต่อความต้องการดังกล่าว"
            else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
    }

    /**
     * An unmatched index always yields the English label, so a new locale shows "Cancel order"
     * until its own arm is added here.
     */
    override fun getCancelOrderText() = when (localeIndex) {
            13 -> "取消订单"
            14 -> "Slet bestilling"
            15 -> "Peru varaus"
            16 -> "Ακύρωση παραγγελίας"
            17 -> "Batalkan order"
            18 -> "Guhagarika icyatumijwe"
            21 -> "Anulați comanda"
            22 -> "Zrušiť objednávku"
            23 -> "ยกเลิกงาน"
            else -> "Cancel order"

    }



    /**
     * A new translation must be added to every method in this class, since each when-block lists
     * its indexes independently and an omission silently falls back to the default text.
     */
    override fun getNewMessageText() = when (localeIndex) {
        13 -> "新消息"

        14 -> "Ny besked"
        15 -> "Uusi viesti"
        16 -> "Νέο μήνυμα"

        17 -> "Pesan baru"
        18 -> "Ubutumwa bushya"
        21 -> "Mesaj nou"
        22 -> "Nová správa"
        23 -> "ข้อความใหม่"
       else -> "New message"
    }

}
