package app.localization

import android.content.Context
import booking.BookingRange
import ui.holders.PositionedViewHolderFactory
import providers.TextProvider
import descriptions.DescriptionSource
import resources.ActionSource
import resources.ResourceLookup
import texts.TextLookup
import coupons.CouponLabels

/**
 * Each getter maps the language code in lang to a fixed string. Codes 12 to 23 have their own
 * branch and every other value, including negatives, falls to the else branch, so adding a
 * language means adding a branch to every getter here.
 */
open class LocalizedStrings2(val lang: Int) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {

    /**
     * Codes 12, 19 and 20 share the English text with the else branch, so a code with no branch
     * here still gets a readable label.
     */
    override fun getReasonLabel() = when (lang) {
        12 -> "Reason"
        13 -> "原因"
        14 -> "Årsag"
        15 -> "Syy"
        16 -> "Αιτία"
        17 -> "Alasan"
        18 -> "Impamvu"
        19 -> "Reason"
        20 -> "Reason"
        21 -> "Motiv"
        22 -> "Dôvod"
        23 -> "เหตุผล"
        else -> "Reason"
    }

    override fun getMyOrdersLabel() = when (lang) {
        12 -> "My orders"
        13 -> "我的订单"
        14 -> "Mine ordrer"
        15 -> "Omat tilaukseni"
        16 -> "\u039f\u03b9 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b5\u03c2 \u03bc\u03bf\u03c5"
        17 -> "Order saya"
        18 -> "Ibyo natumije"
        19 -> "My orders"
        20 -> "My orders"
        21 -> "Comenzile mele"
        22 -> "Moje objedn\u00e1vky"
        23 -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
        else -> "My orders"
    }

    /**
     * Unlike most getters in this class, the else branch here returns Vietnamese, not English, so
     * an unmatched lang gets the Vietnamese label.
     */
    override fun getHomeLabel() = when (lang) {
        12 -> "ቤት"
        13 -> "家"
        14 -> "Hjem"
        15 -> "Koti"
        16 -> "Σπίτι"
        17 -> "Rumah"
        18 -> "Mu rugo"
        19 -> "Home"
        20 -> "خانه"
        21 -> "Acas\u0103"
        22 -> "Domov"
        23 -> "บ้าน"
        else -> "Nhà"
    }

    /**
     * Both amounts are inserted as given with no formatting, so callers pass text that is ready to
     * show, including any currency sign. Each branch uses discountAmount before inviterDiscount,
     * though the word order around them differs by language.
     */
    override fun getInviteMessage(
        discountAmount: String,
        inviterDiscount: String
    ) = when (lang) {
        12 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        13 -> "邀请您的好友，他们将获得 ${discountAmount} 优惠！您的好友完成订单后，您将获得减免 ${inviterDiscount} 的优惠。"
        14 -> "Inviter dine venner, og de vil få ${discountAmount} rabat! Du får ${inviterDiscount} rabat, når din ven har gennemført en ordre."
        15 -> "Kutsu ystäväsi, niin he saavat ${discountAmount} alennusta! Saat ${inviterDiscount} alennuksen, kun ystäväsi on tehnyt tilauksen."
        16 -> "Προσκαλέστε τους φίλους σας. Θα λάβουν ${discountAmount} έκπτωση και εσείς θα λάβετε ${inviterDiscount} έκπτωση για κάθε φίλο που ολοκληρώνει μια παραγγελία."
        17 -> "Undang semua teman Anda dan mereka akan menerima diskon ${discountAmount}! Untuk setiap teman yang menyelesaikan order, Anda mendapatkan diskon ${inviterDiscount}."
        18 -> "Tumira inshuti zawe maze zibone igabanyirizwa ry'ibiciro ${discountAmount}! Uri gukurirwaho ${inviterDiscount} nyuma y'aho inshuti yawe irangirije icyo yatumije."
        19 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        20 -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
        21 -> "Invitați-vă prietenii și vor primi o reducere ${discountAmount}! Veți primi ${inviterDiscount} după ce prietenul dvs finalizează o comandă."
        22 -> "Pozvite svojich priateľov. Získajú zľavu ${discountAmount}! Po splnení objednávky priateľom odstanete zľavu ${inviterDiscount}."
        23 -> "เชิญชวนเพื่อน ๆ ของคุณมา แล้วพวกเขาจะได้รับส่วนลด ${discountAmount}! ส่วนคุณจะได้รับส่วนลด ${inviterDiscount} หลังจากเพื่อนของคุณดำเนินการคำสั่งเสร็จสมบูรณ์"
        else -> "Invite your friends, and they\u2019ll get ${discountAmount} discount! You\u2019re getting ${inviterDiscount} off after your friend completes an order."
    }

    /**
     * The else branch returns Vietnamese text while codes 19 and 20 have their own branches, so
     * English is not the fallback for this message.
     */
    override fun getInvalidTimeMessage() = when (lang) {
        12 -> "\u12cd\u12ed, \u12e8\u1218\u1228\u1321\u1275 \u1235\u12d0\u1275 \u12dd\u122d\u12dd\u122d \u120b\u12ed \u12e8\u1208\u121d\u1362 \u121d\u1293\u120d\u1263\u1275 \u1260\u1240\u1295 \u1265\u122d\u1203\u1295 \u1246\u1323\u1262 \u1230\u12d3\u1275 \u1208\u12cd\u1325 \u121d\u12ad\u1295\u12eb\u1275 \u12e8\u1270\u12a8\u1230\u1270\u12cd \u120a\u1206\u1295 \u12ed\u127d\u120b\u120d\u1362"
        13 -> "糟糕，您选择了不存在的预订时间。 这可能是由于夏令时的交替。"
        14 -> "Hovsa, du valgte en ikke-eksiterende bookingtid. Sandsynligvis skyldes det et sommertidsskift."
        15 -> "Hups, valitsit olemattoman tilausajan. Luultavasti kyseessä on muutos kesä-/talviajassa."
        16 -> "\u03a9\u03c7, \u03ad\u03c7\u03b5\u03c4\u03b5 \u03b5\u03c0\u03b9\u03bb\u03ad\u03be\u03b5\u03b9 \u03bc\u03b7 \u03c5\u03c0\u03b1\u03c1\u03ba\u03c4\u03cc \u03c7\u03c1\u03cc\u03bd\u03bf \u03ba\u03c1\u03b1\u03c4\u03b7\u03c3\u03b7\u03c2. \u03a0\u03b9\u03b8\u03b1\u03bd\u03cc\u03c4\u03b1\u03c4\u03b1 \u03ad\u03c7\u03b5\u03b9 \u03c3\u03c5\u03bc\u03b2\u03b5\u03af \u03bb\u03cc\u03b3\u03c9 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03c4\u03b7\u03c2 \u03b8\u03b5\u03c1\u03b9\u03bd\u03ae\u03c2 \u03ce\u03c1\u03b1\u03c2"
        17 -> "Aduh, Anda memilih waktu pemesanan yang tidak ada. Hal ini mungkin terjadi karena pergeseran waktu musim panas."
        18 -> "Ooo! wahisemo igihe cyo gusaba serivisi mbere kitabaho. Birashoboka ko byabayeho kubera ko hari umucyo mu gihe cyo gusimburana kw'abakozi."
        19 -> "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift."
        20 -> "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0632\u0645\u0627\u0646 \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc \u0631\u0632\u0631\u0648. \u0627\u062d\u062a\u0645\u0627\u0644\u0627 \u06a9\u0647 \u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0633\u0627\u0639\u062a \u062a\u0627\u0628\u0633\u062a\u0627\u0646\u06cc \u0627\u0633\u062a."
        21 -> "Hopa, a\u021bi selectat un timp de rezervare inexistent. Probabil c\u0103 acest lucru s-a \u00eent\u00e2mplat din cauza orei de var\u0103."
        22 -> "Oops. Vybrali ste neexistuj\u00faci \u010das vyzdvihnutia. Pravdepodobne sa to stalo kv\u00f4li \u010dasov\u00e9mu posunu letn\u00e9ho \u010dasu."
        23 -> "\u0e2d\u0e4a\u0e30 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e27\u0e25\u0e32\u0e01\u0e32\u0e23\u0e08\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e22\u0e39\u0e48 \u0e1a\u0e32\u0e07\u0e17\u0e35\u0e21\u0e31\u0e19\u0e2d\u0e32\u0e08\u0e40\u0e01\u0e34\u0e14\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e2d\u0e21\u0e41\u0e2a\u0e07"
        else -> "Rất tiếc, bạn đã lựa chọn thời gian đặt xe không tồn tại. Điều này xảy ra có lẽ là do chuyển đổi về giờ tiết kiệm ánh sáng ban ngày."
    }

    override fun getActivateLabel() = when (lang) {
        12 -> "Activate"
        13 -> "激活"
        14 -> "Aktivér"
        15 -> "Aktivoi"
        16 -> "Ενεργοποίηση"
        17 -> "Aktifkan"
        18 -> "Gufungura"
        19 -> "Activate"
        20 -> "Activate"
        21 -> "Activa\u021bi"
        22 -> "Aktivova\u0165"
        23 -> "\u0E43\u0E0A\u0E49\u0E07\u0E32\u0E19"
        else -> "Activate"
    }

    override fun getPromoUsedMessage() = when (lang) {
        12 -> "\u12ed\u1205\u1295 \u12e8\u1355\u122e\u121e\u123d\u1295 \u12ae\u12f5 \u1270\u1320\u1245\u1218\u12c9\u1260\u1273\u120d"
        13 -> "您已使用此推荐码"
        14 -> "Du har allerede brugt denne tilbudskode"
        15 -> "Olet jo käyttänyt tämän alennuskoodin"
        16 -> "Έχετε ήδη χρησιμοποιήσει αυτόν τον κωδικό προσφοράς"
        17 -> "Anda sudah memakai kode promo ini"
        18 -> "Wamaze gukoresha iyi kode ya poromosiyo"
        19 -> "You have already used this promo code"
        20 -> "\u0634\u0645\u0627 \u0627\u06cc\u0646 \u06a9\u064f\u062f \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u0642\u0628\u0644\u0627\u064b \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0648\u062f\u0647 \u0627\u06cc\u062f."
        21 -> "A\u021bi folosit deja acest cod promo\u021bional"
        22 -> "U\u017e ste pou\u017eili tento promo k\u00f3d."
        23 -> "คุณได้ใช้รหัสโปรโมชั่นนี้ไปแล้ว"
        else -> "Bạn đã sử dụng mã số khuyến mại này"
    }

    override fun getTopUpLabel() = when (lang) {
        12 -> "Top up your balance"
        13 -> "充值余额"
        14 -> "Indbetal til din saldo"
        15 -> "Saldon lisäys"
        16 -> "Αναπλήρωση υπολοίπου"
        17 -> "Tambah saldo"
        18 -> "Kongera amafaranga kw'asigaye"
        19 -> "Top up your balance"
        20 -> "Top up your balance"
        21 -> "Re\u00eenc\u0103rca\u021bi soldul"
        22 -> "Doplni\u0165 zostatok"
        23 -> "เติมยอดเงิน"
        else -> "Top up your balance"
    }

    /**
     * Code 19 returns text that is neither the English used elsewhere for 19 nor the else text. It
     * is a separate branch, so changing other entries for 19 does not affect it.
     */
    override fun getCancelledByDriverMessage() = when (lang) {
        12 -> "\u1260\u123d\u12a8\u122d\u12ab\u122a\u12cd \u1270\u1230\u122d\u12df\u120d"
        13 -> "已被司机取消"
        14 -> "Aflyst af fører"
        15 -> "Kuljettaja perui"
        16 -> "Ακυρώθηκε από τον οδηγό"
        17 -> "Dibatalkan oleh pengemudi"
        18 -> "Byahagaritswe n'umushoferi"
        19 -> "Отказано од возачот"
        20 -> "\u062a\u0648\u0633\u0637 \u0631\u0627\u0646\u0646\u062f\u0647 \u0644\u063a\u0648 \u0634\u062f"
        21 -> "Anulat de \u0219ofer"
        22 -> "Zrušené vodičom"
        23 -> "ถูกยกเลิกโดยคนขับ"
        else -> "Hủy bởi tài xế"
    }

    override fun getCallLabel() = when (lang) {
        12 -> "Call"
        13 -> "致电"
        14 -> "Opkald"
        15 -> "Soita"
        16 -> "Καλέστε"
        17 -> "Telepon"
        18 -> "Guhamagara"
        19 -> "Call"
        20 -> "Call"
        21 -> "Apel"
        22 -> "Volať"
        23 -> "โทร"
        else -> "Call"
    }

    /**
     * This builds a new BookingRange on every call and sets only start, end and step. Any other
     * fields keep the defaults from BookingRange().
     */
    override fun getRangeInfo(
        context: Context,
        key: String,
        lookup: ResourceLookup
    ): BookingRange {
        // start holds the resource id for key and decides which limit is read, so it must be set
        // before end and step are computed.
        return BookingRange().apply {
            start = lookup.getResourceId(context, key)
            // A zero start asks the lookup for its limit with the flag true and any other start
            // asks with false. The flag is passed as given and the code does not interpret it.
            end = when(start) {
                0 -> lookup.getLimit(context, key, true)
                else -> lookup.getLimit(context, key, false)
            }

            // step gives the direction from start to end: 1 when end lies above start, -1 when it
            // lies below or equals a nonzero start, and 0 only when both are zero. For example,
            // start 0 and end 5 gives 1, start 7 and end 3 gives -1, and start 4 and end 4 gives
            // -1.
            step = when {
                start == 0 && end == 0 -> 0
                // start is already known to be zero here, so the test reduces to the sign of end,
                // where a positive end gives 1 and a negative end gives -1. A zero end never
                // reaches this line because the branch above catches it.
                start == 0 -> if(start < end) 1 else -1
                start < end -> 1
                else -> -1
            }
        }
    }
}
