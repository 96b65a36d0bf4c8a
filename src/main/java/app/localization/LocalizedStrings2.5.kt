package app.localization

import strings.TextLookup
import providers.TextProvider
import descriptions.DescriptionSource
import actions.ActionSource
import ui.holders.PositionedViewHolderFactory
import coupons.CouponLabels

// Supplies localized UI strings chosen by a locale index.
class LocalizedStrings(val localeIndex: Int) : TextProvider, DescriptionSource,
    ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * The else text here is not English, so an unmapped index gets this fallback rather than the
     * English wording most other members use.
     */
    override val paymentTitle: String
        get() = when (localeIndex) {
            12 -> "ክፍያ"; 13 -> "付款"; 14 -> "Betaling"; 15 -> "Maksu"; 16 -> "Πληρωμή"; 17 -> "Pembayaran"; 18 -> "Ubwishyu"; 19 -> "Плаќање"; 20 -> "پرداخت"; 21 -> "Plată"; 22 -> "Platba"; 23 -> "การชำระเงิน"
            else -> "Thanh toán"
        }

    /**
     * Indices 12, 19 and 20 return the same English text as the else branch. Changing the fallback
     * does not change them, because each keeps its own literal.
     */
    override val cardPaymentHint: String
        get() = when (localeIndex) {
            12 -> "for card payments"; 13 -> "用于卡支付"; 14 -> "for kortbetalinger"; 15 -> "korttimaksuille"; 16 -> "για πληρωμές με κάρτα"; 17 -> "untuk pembayaran kartu"; 18 -> "ku kwishyura hakoreshejwe ikarita"; 19 -> "for card payments"; 20 -> "for card payments"; 21 -> "pentru plățile cu cardul"; 22 -> "pre platby kartou"; 23 -> "สำหรับการชำระเงินด้วยบัตร"
            else -> "for card payments"
        }

    override val menuLabel: String
        get() = when (localeIndex) {
            12 -> "Menu"; 13 -> "菜单"; 14 -> "Menu"; 15 -> "Valikko"; 16 -> "Μενού"; 17 -> "Menu"; 18 -> "Meni"; 19 -> "Menu"; 20 -> "Menu"; 21 -> "Meniu"; 22 -> "Ponuka"; 23 -> "เมนู"
            else -> "Menu"
        }

    override val otherLabel: String
        get() = when (localeIndex) {
            12 -> "Other"; 13 -> "其他"; 14 -> "Andet"; 15 -> "Muu"; 16 -> "Άλλο"; 17 -> "Lainnya"; 18 -> "Ikindi"; 19 -> "Other"; 20 -> "Other"; 21 -> "Altele"; 22 -> "Iné"; 23 -> "อื่นๆ"
            else -> "Other"
        }

    override val creatingOrderLabel: String
        get() = when (localeIndex) {
            12 -> "Creating order"; 13 -> "订单创建中"; 14 -> "Ordre oprettelse"; 15 -> "Tilauksen luominen"; 16 -> "Δημιουργία παραγγελίας"; 17 -> "Pembuatan order"; 18 -> "Gushyiraho icyatumijwe"; 19 -> "Creating order"; 20 -> "Creating order"; 21 -> "Crearea comenzii"; 22 -> "Vytváranie objednávok"; 23 -> "กำลังสร้างคำสั่ง"
            else -> "Creating order"
        }

    override fun getCouponsLabel(): String = when (localeIndex) {
        12 -> "Your coupons"; 13 -> "您的优惠券"; 14 -> "Dine kuponer"; 15 -> "Kuponkisi"; 16 -> "Τα κουπόνια σας"; 17 -> "Kupon Anda"; 18 -> "Udutike twawe"; 19 -> "Your coupons"; 20 -> "Your coupons"; 21 -> "Cupoanele dvs."; 22 -> "Vaše kupóny"; 23 -> "คูปองของคุณ"
        else -> "Your coupons"
    }

    override fun getTopUpLabel2(): String = when (localeIndex) {
        12 -> "Top up"; 13 -> "充值"; 14 -> "Top op"; 15 -> "Saldon lisääminen"; 16 -> "Αναπλήρωση"; 17 -> "Isi ulang"; 18 -> "Kongeraho amafaranga"; 19 -> "Top up"; 20 -> "Top up"; 21 -> "Reîncărcați"; 22 -> "Dobitie"; 23 -> "เติมเงิน"
        else -> "Top up"
    }

    override val changeCouponLabel: String
        get() = when (localeIndex) {
            12 -> "Change coupon"
            13 -> "更改优惠券"
            14 -> "Skift kupon"
            15 -> "Vaihda kuponki"
            16 -> "Αλλαγή κουπονιού"
            17 -> "Ganti kupon"
            18 -> "Guhindura agatike"
            19 -> "Change coupon"
            20 -> "Change coupon"
            21 -> "Schimbați cuponul"
            22 -> "Zmeniť kupón"
            23 -> "เปลี่ยนคูปอง"
            else -> "Change coupon"
        }

    /**
     * All three arguments are inserted unchanged into every variant. No branch checks them for
     * empty values.
     */
    override fun getInviteMessage(
        appName: String,
        downloadUrl: String,
        inviteCode: String
    ): String = when (localeIndex) {
        12 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        // Braces are needed because the text after each placeholder has no space before it. Kotlin
        // identifiers may contain these letters, so a plain $appName would try to read a longer
        // name that does not exist. The last placeholder has nothing after it, so it needs no
        // braces.
        13 -> "嘿！我正在邀请您试用${appName}应用。请在这里下载${downloadUrl}并使用我的邀请码$inviteCode"
        14 -> "Hej! Jeg inviterer dig til at prøve $appName app'en. Download den her $downloadUrl og brug min invitationskode $inviteCode"
        15 -> "Hei! Kutsun sinut kokeilemaan $appName sovellusta. Lataa sovellus tästä $downloadUrl ja käytä kutsukoodiani $inviteCode"
        16 -> "Γεια σου! Σε προσκαλώ να δοκιμάσεις την εφαρμογή $appName. Κατέβασέ την εδώ $downloadUrl και χρησιμοποίησε τον κωδικό πρόσκλησής μου $inviteCode"
        17 -> "Halo! Saya mengajak Anda untuk cobain app $appName. Unduh di sini $downloadUrl dan gunakan kode undangan saya $inviteCode"
        18 -> "Uraho! Ndagutumiye ngo ugerageze porogaramu ya $appName. Yikururire hano $downloadUrl maze ukoreshe kode y'ubutumire yanjye ya $inviteCode"
        19 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        20 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
        21 -> "Hei! Vă invit să încercați aplicația $appName. Descărcați-o de aici $downloadUrl și folosiți codul meu de invitație $inviteCode"
        // This variant ends with a period and the others do not. Callers that append text after
        // the message will see that difference.
        22 -> "Ahoj! Pozývam ťa na vyskúšanie aplikácie $appName. Stiahnuť si ju môžeš tu $downloadUrl a použi môj kód $inviteCode."
        23 -> "เฮ้! ฉันกำลังเชิญชวนคุณให้มาลองแอพ $appName ดาวน์โหลดได้ที่ $downloadUrl และใช้รหัสเชิญชวนของฉัน $inviteCode"
        else -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
    }

    /**
     * The else text is not English, while index 19 returns English. An unmapped index therefore
     * does not get the same text as index 19.
     */
    override fun getPerHourLabel(): String = when (localeIndex) {
        12 -> "በ ሰዓት"; 13 -> "每小时"; 14 -> "Pr. time"; 15 -> "Per tunti"; 16 -> "Ανά ώρα"; 17 -> "Per jam"; 18 -> "Ku isaha"; 19 -> "Per hour"; 20 -> "هر ساعت"; 21 -> "Pe oră"; 22 -> "Za hodinu"; 23 -> "ต่อชั่วโมง"
        else -> "Mỗi giờ"
    }

    override fun getPlannedOrderLabel(): String = when (localeIndex) {
        12 -> "Planned order details"; 13 -> "计划订单详情"; 14 -> "Planlagt bestillingsdetaljer"; 15 -> "Suunnitellun tilauksen tiedot"; 16 -> "Πληροφορίες προγραμματισμένης παραγγελίας"; 17 -> "Detail order yang direncanakan"; 18 -> "Ibisobanuro by'icyatumijwe cyateganyijwe"; 19 -> "Planned order details"; 20 -> "Planned order details"; 21 -> "Detalii despre comanda planificată"; 22 -> "Podrobnosti naplánovanej objednávky"; 23 -> "รายละเอียดงานที่วางแผนไว้"
        else -> "Planned order details"
    }

    override fun getHelpLabel(): String = when (localeIndex) {
        12 -> "Get help"; 13 -> "获取帮助"; 14 -> "Få hjælp"; 15 -> "Apua"; 16 -> "Λήψη βοήθειας"; 17 -> "Dapatkan bantuan"; 18 -> "Kubona ubufasha"; 19 -> "Get help"; 20 -> "Get help"; 21 -> "Obțineți ajutor"; 22 -> "Pomoc"; 23 -> "ขอความช่วยเหลือ"
        else -> "Get help"
    }

    override fun getPreviousTripLabel(): String = when (localeIndex) {
        12 -> "for your previous trip"; 13 -> "您的上一个行程"; 14 -> "for din forrige tur"; 15 -> "viime matkastasi"; 16 -> "για την προηγούμενη διαδρομή σας"; 17 -> "untuk perjalanan Anda sebelumnya"; 18 -> "ku rugendo rubanza rwawe"; 19 -> "for your previous trip"; 20 -> "for your previous trip"; 21 -> "pentru călătoria precedentă"; 22 -> "pre vašu predchádzajúcu cestu"; 23 -> "สำหรับการเดินทางเที่ยวก่อนหน้า"
        else -> "for your previous trip"
    }

    /**
     * Indices 12 and 20 and the else branch hold wording different from the "drivers busy" text in
     * the other branches. Any change to the meaning has to be checked in each branch separately.
     */
    override fun getDriversBusyMessage(): String = when (localeIndex) {
        12 -> "ዛሬ እድል የለም"; 13 -> "所有司机目前都很忙"; 14 -> "Alle chauffører er optaget lige nu"; 15 -> "Kaikki kuljettavat ovat varattuja juuri nyt"; 16 -> "Όλοι οι οδηγοί είναι απασχολημένοι αυτή τη στιγμή"; 17 -> "Semua pengemudi sedang sibuk saat ini"; 18 -> "Abashoferi bose barahuze ubu ngubu"; 19 -> "All drivers are busy right now"; 20 -> "شانسی وجود ندارد امروز"; 21 -> "Toți șoferii sunt ocupați acum"; 22 -> "Všetci vodiči sú momentálne obsadení."; 23 -> "ขณะนี้คนขับทุกรายไม่ว่าง"
        else -> "Không may mắn hôm nay!"
    }

    /**
     * The else branch is English here, unlike paymentTitle, getPerHourLabel and
     * getDriversBusyMessage. Callers should not assume that one fallback language applies across
     * this class.
     */
    override fun getTollsNotIncludedLabel(): String = when (localeIndex) {
        12 -> "Tolls not included"; 13 -> "不包括通行费"; 14 -> "Afgifter ikke inkluderet"; 15 -> "Tietullit eivät sisälly hintaan"; 16 -> "Τα διόδια δεν περιλαμβάνονται"; 17 -> "Tol tidak termasuk"; 18 -> "Amafaranga yo kwishyura ntarimo"; 19 -> "Tolls not included"; 20 -> "Tolls not included"; 21 -> "Taxă neinclusă"; 22 -> "Mýta nie sú zahrnuté"; 23 -> "ไม่รวมค่าผ่านทาง"
        else -> "Tolls not included"
    }
}
