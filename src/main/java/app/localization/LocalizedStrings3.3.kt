/*
 * Supplies the user-facing text for one locale, chosen by an integer index that is fixed when the
 * object is built. Each property getter and each function runs a `when` over that index on every
 * access, so nothing is cached and the result depends only on localeIndex. Indices 13 through 23
 * select a named language branch, and every other value falls through to the else branch. The two
 * functions insert their argument into the chosen template unchanged. One instance implements five
 * interfaces, so a caller holding any one of them reads from the same per-locale table.
 */
package app.localization

import app.core3.LabelSource
import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import app.messages.MessageProvider
import app.coupons.CouponLabels

/**
 * localeIndex is a public val with no range check, so any Int is accepted and cannot change later;
 * for example, LocalizedStrings3(15).seatLabel returns "Seats", while LocalizedStrings3(0) or
 * LocalizedStrings3(-1) returns the else text for every member.
 */
class LocalizedStrings3(val localeIndex: Int) :
    MessageProvider,
    LabelSource,
    ContentSource, ActionSource, CouponLabels {

    /**
     * The getter is re-evaluated on each read, but it only compares one Int against constants and
     * returns a string literal, so repeated reads are cheap and always give the same value for the
     * same instance.
     */
    override val seatLabel: String
        get() = when (localeIndex) {
            LANG_BG -> "Места"
            LANG_HR -> "Mjesta"
            LANG_EN -> "Seats"
            LANG_KA -> "Seats"
            LANG_HU -> "Ülések"
            LANG_JA -> "座席"
            LANG_LV -> "Sēdvietas"
            LANG_MN -> "Seats"
            LANG_PT -> "Assentos"
            LANG_SR -> "Sedišta"
            LANG_ES -> "Asientos"
            else -> "Місця"
        }

    /**
     * Same dispatch as every other member, so a locale without its own branch here would show the
     * else text even if other members covered it.
     */
    override val shareOrderStatusTitle: String
        get() = when (localeIndex) {
            LANG_BG -> "Сподели изпълнението поръчката"
            LANG_HR -> "Podijelite status narudžbe"
            LANG_EN -> "Share order status"
            LANG_KA -> "Share order status"
            LANG_HU -> "A rendelés állapotának megosztása"
            LANG_JA -> "注文状況の共有"
            LANG_LV -> "Kopīgot pasūtījuma statusu"
            LANG_MN -> "Share order status"
            LANG_PT -> "Compartilhar status do pedido"
            LANG_SR -> "Deljenje statusa narudžbine"
            LANG_ES -> "Compartir el estado del pedido"
            else -> "Спільний доступ до стану замовлення"
        }

    /**
     * Returns a fixed sentence with no driver or order details, so callers that need those must
     * add them outside this text.
     */
    override val reassignedMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Поръчката беше дадена на друг шофьор"
            LANG_HR -> "Narudžba je dodijeljena drugom vozaču"
            LANG_EN -> "The order was reassigned to another driver"
            LANG_KA -> "The order was reassigned to another driver"
            LANG_HU -> "A rendelés másik járművezetőhöz lett hozzárendelve"
            LANG_JA -> "注文は別のドライバーに割り当てられた"
            LANG_LV -> "Pasūtījums ir piešķirts citam autovadītājam"
            LANG_MN -> "Дахин өөр жолооч дуудлаа"
            LANG_PT -> "O pedido foi atribuído a outro motorista"
            LANG_SR -> "Narudžbina je dodeljena drugom vozaču"
            LANG_ES -> "La orden fue re asignada a otro conductor"
            else -> "Замовлення було призначено іншому водієві"
        }

    /**
     * Unlike several neighbouring members, the LANG_KA branch here has its own distinct text
     * rather than repeating the LANG_EN string, so KA branches cannot be assumed to mirror EN.
     */
    override val cancelledByOperatorMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Отказана от оператор"
            LANG_HR -> "Operater je otkazao vožnju"
            LANG_EN -> "Cancelled by operator"
            LANG_KA -> "გაუქმებულია ოპერატორის მიერ"
            LANG_HU -> "A kezelő által visszavonva"
            LANG_JA -> "オペレーターによるキャンセル"
            LANG_LV -> "Atcelts ar operatoru"
            LANG_MN -> "Оператор цуцалсан"
            LANG_PT -> "Cancelado pela central"
            LANG_SR -> "Operater je otkazao vožnju"
            LANG_ES -> "Cancelado por un operador"
            else -> "Скасовано оператором"
        }

    /**
     * The address is spliced in verbatim with no trimming or formatting; for example, index 15
     * with "Main St" gives "Pick up at Main St", and an empty address leaves the prefix followed
     * by nothing. The LANG_JA template places the address directly after the label with no
     * separator.
     */
    override fun pickUpAtText(address: String): String = when (localeIndex) {
        LANG_BG -> "Вземане в $address"
        LANG_HR -> "Ukrcavanje u $address"
        LANG_EN -> "Pick up at $address"
        LANG_KA -> "Pick up at $address"
        LANG_HU -> "Felvétel ekkor: $address"
        LANG_JA -> "ピックアップ$address"
        LANG_LV -> "Saņemšana plkst. $address"
        LANG_MN -> "Pick up at $address"
        LANG_PT -> "Recolha às $address"
        LANG_SR -> "Preuzeto u $address"
        LANG_ES -> "Recogida a $address"
        else -> "Посадка о $address"
    }

    /**
     * discount must arrive already formatted, because no template adds a currency or percent sign;
     * for example, index 15 with "10%" gives "Invite your friends and when they book you get 10%
     * coupon as well." Word order around the value differs per language, which is why the whole
     * sentence is a template rather than a prefix plus suffix.
     */
    override fun inviteFriendsText(discount: String): String = when (localeIndex) {
        LANG_BG -> "Покани приятелите си в приложението и когато някой от тях поръча, ще получиш $discount отстъпка."
        LANG_HR -> "Pozovi svoje prijatelje i kada oni ostvare vožnju, ostvarit ćeš $discount popust također."
        LANG_EN -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_KA -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_HU -> "Hívd meg a barátaidat, és amikor foglalnak, $discount kupont fogsz kapni."
        LANG_JA -> "お友達を招待して、そのお友達が予約すると、$discount クーポンがもらえます。"
        LANG_LV -> "Aiciniet draugus un katru reizi, kad viņi veiks pasūtījumu, jūs saņemsiet $discount kuponu."
        LANG_MN -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_PT -> "Convide os seus amigos! Quando efetuarem uma reserva, você recebe um cupão com um desconto de $discount."
        LANG_SR -> "Pozovite svoje prijatelje i kada oni rezervišu vi ćete takođe dobiti kupon sa $discount popusta."
        LANG_ES -> "Invite a sus amigos y cuando reserven usted también recibirá un cupón de $discount."
        else -> "Запросіть своїх друзів, і коли вони зарезервують поїздку, ви також отримаєте купон на $discount."
    }

    /**
     * Most variants contain an embedded newline followed by a space, so the text renders on two
     * lines. The LANG_ES variant has no space after the break, and the LANG_JA variant has no
     * break at all, so the line layout differs by locale.
     */
    override val applePayNotice: String
        get() = when (localeIndex) {
            LANG_BG -> "Apple Pay е наличен за плащания.\n Променете метода на плащане, за да го изпробвате сега!"
            LANG_HR -> "Apple Pay dostupan je za plaćanja.\n Promijenite način plaćanja i isprobajte ga sada!"
            LANG_EN -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_KA -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_HU -> "Apple Pay elérhető a fizetésekhez.\n A kipróbáláshoz módosítsd a fizetési módot még most!"
            LANG_JA -> "Apple Pay 支払方法を変更して今すぐお試しください！"
            LANG_LV -> "Apple Pay ir pieejams maksājumiem.\n Mainiet maksājuma metodi, lai izmēģinātu to tagad!"
            LANG_MN -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_PT -> "Apple Pay está disponível para pagamentos.\n Altere a forma de pagamento para tentar agora!"
            LANG_SR -> "Apple Pay je dostupan za plaćanje.\n Promenite način plac\u0301anja da biste ga isprobali odmah!"
            LANG_ES -> "Apple Pay está disponible para efectuar pagos.\n¡Cambia el método de pago para probarlo ahora!"
            else -> "Apple Pay можна використовувати для оплати.\n Змініть спосіб оплати й спробуйте!"
        }

    /**
     * Only a label; cancelling is done by whatever handles the control that shows it.
     */
    override val cancelOrderLabel: String
        get() = when (localeIndex) {
            LANG_BG -> "Откажи поръчката"
            LANG_HR -> "Otkaži narudžbu"
            LANG_EN -> "Cancel order"
            LANG_KA -> "Cancel order"
            LANG_HU -> "Rendelés visszavonása"
            LANG_JA -> "注文のキャンセル"
            LANG_LV -> "Atcelt pasūtījumu"
            LANG_MN -> "Cancel order"
            LANG_PT -> "Cancelar pedido"
            LANG_SR -> "Otkaži narudžbinu"
            LANG_ES -> "Cancelar la orden"
            else -> "Скасувати замовлення"
        }

    /**
     * Short title text, so every branch is a single phrase with no placeholders.
     */
    override val newMessageTitle: String
        get() = when (localeIndex) {
            LANG_BG -> "Ново съобщение"
            LANG_HR -> "Nova poruka"
            LANG_EN -> "New message"
            LANG_KA -> "New message"
            LANG_HU -> "Új üzenet"
            LANG_JA -> "新しいメッセージ"
            LANG_LV -> "Jauns ziņojums"
            LANG_MN -> "New message"
            LANG_PT -> "Nova mensagem"
            LANG_SR -> "Nova poruka"
            LANG_ES -> "Nuevo mensaje"
            else -> "Нове повідомлення"
        }

    /**
     * Ends with a full stop in most branches but not in LANG_MN or LANG_ES, so callers should not
     * append punctuation and assume a consistent result.
     */
    override val noDriversNearbyMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Изглежда, че в момента няма свободни шофьори в района. Пробвай пак след малко."
            LANG_HR -> "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije."
            LANG_EN -> "Looks like there are no available drivers nearby right now. Please try again later."
            LANG_KA -> "Looks like there are no available drivers nearby right now. Please try again later."
            LANG_HU -> "Úgy tűnik, nincsenek most a közelben elérhető járművezetők. Kérjük, próbáld meg később."
            LANG_JA -> "現在、近くに利用可能なドライバがないようです。後でもう一度お試しください。"
            LANG_LV -> "Pašlaik nav brīvu vadītāju tuvumā. Mēģiniet vēlāk vēlreiz."
            LANG_MN -> "Яг одоогоор сул жолооч байхгүй байна. Түр хүлээнэ үү"
            LANG_PT -> "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde."
            LANG_SR -> "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije."
            LANG_ES -> "Parece que no hay conductores disponibles cerca suyo. Probablemente debería volver a intentar luego"
            else -> "Схоже, зараз немає вільних водіїв поблизу. Спробуйте пізніше."
        }

    /**
     * Each constant is compared by equality in every `when` above. Adding a locale therefore needs
     * a new constant and a matching branch in each member; any member that lacks the branch falls
     * back to else without error.
     */
    companion object {
        // Locale indices; any other index falls back to the Ukrainian text.
        private const val LANG_BG = 13
        /**
         * The values run contiguously from 13 to 23, and because each is unique, no branch in the
         * `when` blocks can shadow another.
         */
        private const val LANG_HR = 14
        private const val LANG_EN = 15
        private const val LANG_KA = 16
        private const val LANG_HU = 17
        private const val LANG_JA = 18
        private const val LANG_LV = 19
        private const val LANG_MN = 20
        private const val LANG_PT = 21
        private const val LANG_SR = 22
        private const val LANG_ES = 23
    }
}
