package app.localization

import action.ActionSource
import coupon.CouponLabels
import description.DescriptionSource
import labels.LabelSource
import lookup.TextLookup
import text.TextProvider

// Localized strings for the fixed-rate notice, preorder help, safety tagline,
// drop-off label, cancellation prompts and the orders-left text, each chosen
// by the locale index.
open class LocalizedStrings(
    val localeIndex: Int
) : TextProvider, DescriptionSource, ActionSource, LabelSource, TextLookup, CouponLabels {

    /**
     * Every getter maps localeIndex 12 to 23 to a fixed string, and any other value, including
     * negatives and indices below 12, falls through to else. Adding a locale means adding a branch
     * to each of these methods, or it silently gets the else text.
     */
    override fun fixedRateNotice(): String = when (localeIndex) {
        12 -> "\u124b\u121a \u1270\u1218\u1295 \u12e8\u1208\u121d"
        13 -> "没有固定费率"
        14 -> "Ingen faste priser"
        15 -> "Ei kiinteää hintaa"
        16 -> "Χωρίς σταθερές χρεώσεις"
        17 -> "Tidak ada tarif tetap"
        18 -> "Nta biciro ndahinduka bihari"
        19 -> "No fixed rates"
        20 -> "\u0646\u0631\u062e \u062b\u0627\u0628\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
        21 -> "Fără tarife fixe"
        22 -> "Žiadne fixné sadzby"
        23 -> "ไม่มีอัตราแบบตายตัว"
        else -> "Không có tỷ giá cố định"
    }

    override fun preorderHelp(): String = when (localeIndex) {
        // Indices 12, 19 and 20 return the same English text as else. Removing those branches
        // would not change any output.
        12 -> "You can manage preorders in My orders."
        13 -> "您可以在“我的订单”中查看、管理或删除您的预订。"
        14 -> "Du kan se, styre eller slette dine forhåndsbestillinger i Mine ordrer."
        15 -> "Voit tarkastella, hallita tai poistaa ennakkotilauksia Omat tilaukseni -osiossa."
        16 -> "Μπορείτε να προβάλετε, να διαχειριστείτε ή να διαγράψετε τις προ-παραγγελίες σας στην καρτέλα Οι παραγγελίες μου."
        17 -> "Anda dapat melihat, mengelola, atau menghapus praorder Anda di Order Saya."
        18 -> "Ushobora gucungira ibyatumijwe mbere mu Byo natumije."
        19 -> "You can manage preorders in My orders."
        20 -> "You can manage preorders in My orders."
        21 -> "Puteți gestiona precomenzile din Comenzile mele."
        22 -> "Svoje predobjednávky môžete zobraziť, spravovať alebo odstrániť v časti Moje objednávky."
        23 -> "คุณสามารถจัดการ คำสั่งจองล่วงหน้า ได้ ใน คำสั่งของฉัน"
        else -> "You can manage preorders in My orders."
    }

    override fun safetyTagline(): String = when (localeIndex) {
        12 -> "Safe and easy!"
        13 -> "安全、简单！"
        14 -> "Sikkert og nemt!"
        15 -> "Turvallinen ja helppo!"
        16 -> "Ασφαλές και εύκολο!"
        17 -> "Aman dan mudah!"
        18 -> "Biratekanye kandi biroroshye!"
        19 -> "Safe and easy!"
        20 -> "Safe and easy!"
        21 -> "Sigur și ușor!"
        22 -> "Bezpečné a jednoduché!"
        23 -> "ปลอดภัยและง่ายดาย!"
        else -> "Safe and easy!"
    }

    override fun dropOffLabel(): String = when (localeIndex) {
        12 -> "Drop-off location"
        13 -> "下车地点"
        14 -> "Afsætningssted"
        15 -> "Saapumispaikka"
        16 -> "Τοποθεσία αποβίβασης"
        17 -> "Lokasi antar"
        18 -> "Aho gusigara"
        19 -> "Drop-off location"
        20 -> "Drop-off location"
        21 -> "Locația de destinație"
        22 -> "Miesto vysadenia"
        23 -> "จุดที่ส่งผู้โดยสาร"
        else -> "Drop-off location"
    }

    /**
     * Of all the methods, only this one has index 19 in a language other than English. Index 19
     * gets this Cyrillic prompt but English for every other getter.
     */
    override fun cancelConfirmQuestion(): String = when (localeIndex) {
        12 -> "\u12a5\u122d\u130d\u1320\u129b \u1296\u1275 \u1275\u12d5\u12db\u12d9\u1295 \u121b\u124b\u1228\u1325 \u12ed\u1348\u120d\u130b\u1209?"
        13 -> "您要取消订单吗？"
        14 -> "Ønsker du virkelig at aflyse ordren?"
        15 -> "Haluatko todella perua tilauksen?"
        16 -> "Είστε σίγουρος πως θέλετε να ακυρώσετε την παραγγελία;"
        17 -> "Anda yakin ingin membatalkan order?"
        18 -> "Ese koko urifuza guhagarika icyatumijwe?"
        19 -> "Дали навистина сакате да ја откажете нарачката?"
        20 -> "\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f\u061f"
        21 -> "Sigur doriți să anulați comanda?"
        22 -> "Chcete skutočne zrušiť objednávku?"
        23 -> "คุณต้องการจะยกเลิกงานใช่ไหม?"
        else -> "Bạn thực sự muốn hủy đơn hàng?"
    }

    /**
     * The else text and the texts for indices 12, 19 and 20 are one long identical string. Change
     * all four together, or the same locale will show different wording depending on which index
     * reached it.
     */
    override fun cancelWarningMessage(): String = when (localeIndex) {
        12 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        13 -> "我们注意到您取消了许多订单。请通过电话或电子邮件联系我们，我们将尽全力帮助您。如果您继续取消订单，我们将不得不暂停您的帐户。"
        14 -> "Vi har bemærket, at du aflyser mange bestillinger. Kontakt os venligst via telefon eller e-mail, så hjælper vi dig gerne. Hvis du fortsætter med at aflyse bestillinger, bliver vi nødt til at suspendere din konto midlertidigt."
        15 -> "Huomasimme, että peruutat paljon tilauksia. Ota meihin yhteyttä puhelimitse tai sähköpostitse, niin autamme mielellämme. Jos jatkat tilausten peruuttamista, meidän on jäädytettävä tilisi tilapäisesti."
        16 -> "Παρατηρήσαμε ότι ακυρώνετε πολλές παραγγελίες. Επικοινωνήστε μαζί μας μέσω τηλεφώνου ή email. Θα χαρούμε να σας βοηθήσουμε. Εάν συνεχίσετε να ακυρώνετε παραγγελίες, θα αναγκαστούμε να αναστείλουμε προσωρινά τον λογαριασμό σας."
        17 -> "Kami perhatikan Anda membatalkan banyak order. Silakan hubungi kami melalui telepon atau email, maka kami akan membantu Anda dengan senang hati. Jika Anda terus membatalkan order, kami terpaksa menangguhkan akun Anda untuk sementara."
        18 -> "Twabonye ko uri guhagarika ibyatumijwe byinshi. Bitumenyeshe uduhamagaye kuri telefone cyangwa utwandikiye kuri imeyiri kandi tuzashimishwa no kugufasha. Nukomeza guhagarika ibyatumijwe, dushobora guhagarika konti yawe by'igihe gito."
        19 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        20 -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        21 -> "Am observat că anulați multe comenzi. Vă rugăm să ne contactați prin telefon sau e-mail și vă vom ajuta cu plăcere. Dacă continuați să anulați comenzile, va trebui să vă suspendăm temporar contul."
        22 -> "Všimli sme si, že rušíte veľa objednávok. Obráťte sa na nás telefonicky alebo e-mailom a radi vám pomôžeme. Ak budete pokračovať v rušení objednávok, budeme musieť dočasne pozastaviť vaše konto."
        23 -> "เราสังเกตพบว่า คุณกำลังยกเลิกคำสั่งจำนวนมาก กรุณาติดต่อเราทางโทรศัพท์หรืออีเมล แล้วเราจะยินดีช่วยเหลือคุณ หากคุณยกเลิกคำสั่งต่อไป เราจะต้องระงับบัญชีของคุณชั่วคราว"
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    /**
     * The remaining argument is interpolated as given, with no formatting or number check. An
     * empty string yields text ending in ": " or "：". For index 13, "3" yields "剩余订单：3".
     */
    override fun ordersLeftText(remaining: String): String = when (localeIndex) {
        12 -> "Orders left: $remaining"
        // Index 13 uses the full-width colon "：" with no following space, where the other branches
        // use ": ". Keep this when editing so the number sits right after the colon.
        13 -> "剩余订单：$remaining"
        14 -> "Ordrer tilbage: $remaining"
        15 -> "Tilauksia jäljellä: $remaining"
        16 -> "Απομένουσες παραγγελίες: $remaining"
        17 -> "Sisa order: $remaining"
        18 -> "Hasigaye ibyatumijwe: $remaining"
        19 -> "Orders left: $remaining"
        20 -> "Orders left: $remaining"
        21 -> "Comenzi rămase: $remaining"
        22 -> "Zostávajúce objednávky: $remaining"
        23 -> "คำสั่งที่เหลือ: $remaining"
        else -> "Orders left: $remaining"
    }
}
