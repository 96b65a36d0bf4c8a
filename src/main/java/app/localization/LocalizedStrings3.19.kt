/*
 * Supplies the user-facing texts of several interfaces from one object, with each method picking a
 * fixed string by the integer idx given at construction. Every text method is a when over idx with
 * explicit branches for 13 through 23 and an else branch, so any other value, including 0 or a
 * negative number, yields the same fallback text. Two methods splice a caller-supplied string into
 * the chosen sentence without escaping or trimming it. The class also stores a placeholder into a
 * shared map and implements a stop hook that has no effect. No method changes idx, so repeated
 * calls on one instance always return the same text.
 */
package app.localization

import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.messaging.MessageProvider
import app.recaptcha2.ContentSource
import w2.o_2

/**
 * Implements all five interfaces at once, so one instance built with a given idx can be passed
 * wherever any of them is expected, and every text it returns comes from the same language choice.
 */
public class LocalizedStrings3(
    @JvmField public val idx: Int
) : MessageProvider,
    LabelSource,
    ContentSource,
    CouponLabels,
    ActionSource {
    /**
     * Idx 13 to 23 return their own question and every other value returns the else text, so an
     * unmatched idx never throws.
     */
    override fun cancelConfirmText(): String = when (this.idx) {
        13   -> "Наистина ли ще откажеш поръчката?"
        14   -> "Želite li zaista otkazati?"
        15   -> "Do you really want to cancel the order?"
        16   -> "თქვენ ნამდვილად გსურთ შეკვეთის გაუქმება?"
        17   -> "Valóban törölni szeretnéd a rendelést?"
        18   -> "本当に注文をキャンセルしたいのですか？"
        19   -> "Vai tiešām vēlaties atcelt pasūtījumu?"
        20   -> "Дуудлага цуцлах уу?"
        21   -> "Tem certeza que deseja cancelar o pedido?"
        22   -> "Da li zaista želite da otkažete narudžbinu?"
        23   -> "Está seguro que desea cancelar la orden?"
        else -> "Ви дійсно хочете скасувати замовлення?"
    }

    /**
     * Idx 15, 16 and 20 hold identical English literals, but each is a separate string, so editing
     * one of those branches does not change the other two.
     */
    override fun cancelWarning(): String = when (this.idx) {
        13   -> "Забелязахме много отказани поръчки от теб. Ако имаш проблем, свържи се с нас и ще съдействаме. Но ако продължаваш така, има вероятност временно да блокираме профила ти. Моля, уважавай шофьорите!"
        14   -> "Primijetili smo da otkazujete puno narudžbi. Molimo kontaktirajte nas putem telefona ili e-pošte i rado ćemo vam pomoći. Ako nastavite otkazivati narudžbe, morat ćemo privremeno suspendirati vaš račun."
        15   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        16   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        17   -> "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat."
        18   -> "多くのご注文をキャンセルされているようですね。お電話またはEメールにてご連絡ください。ご注文のキャンセルを続ける場合は、お客様のアカウントを一時的に停止させていただきます。"
        19   -> "Pamanījām, ka jūs atceļat lielu pasūtījumu skaitu. Lūdzu, sazinieties ar mums pa tālruni vai e-pastā, un mēs ar prieku palīdzēsim jums. Ja turpināsiet atcelt pasūtījumus, mēs īslaicīgi apturēsim jūsu konta darbību."
        20   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        21   -> "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta."
        22   -> "Primetili smo da ste otkazali puno narudžbina. Obratite nam se putem telefona ili imejla i rado ćemo vam pomoći. Ako nastavite sa otkazivanjem narudžbi, moraćemo privremeno da suspendujemo vaš nalog."
        23   -> "Hemos advertido que está cancelando muchos pedidos. Póngase en contacto con nosotros por teléfono o correo electrónico y le atenderemos con mucho gusto. Si continúa cancelando pedidos, tendremos que suspender temporalmente su cuenta."
        else -> "Ми помітили, що ви скасовуєте багато замовлень. Зв’яжіться з нами за телефоном або електронною поштою і ми із задоволенням допоможемо вам. Якщо ви продовжите скасовувати замовлення, то ми тимчасово призупинемо ваш обліковий запис."
    }

    /**
     * The amount is inserted exactly as given. With idx 15 and amount "3" the result is "Orders
     * left: 3". Idx 18 uses a full-width colon with no space before the value.
     */
    override fun ordersLeft(amount: String): String =
        when (this.idx) {
            13   -> "Оставащи поръчки: $amount"
            14   -> "Preostale narudžbe: $amount"
            15   -> "Orders left: $amount"
            16   -> "Orders left: $amount"
            17   -> "Hátralévő rendelések: $amount"
            18   -> "注文が残っている：$amount"
            19   -> "Atlikuši pasūtījumi: $amount"
            20   -> "Orders left: $amount"
            21   -> "Pedidos restantes: $amount"
            22   -> "Preostalo porudžbina: $amount"
            23   -> "Órdenes restantes: $amount"
            else -> "Залишилося замовлень: $amount"
        }

    /**
     * Where method appears differs per language: idx 18 puts it first and the others place it
     * inside the sentence, so callers must not rely on its position.
     */
    override fun payWithHint(method: String): String = when (this.idx) {
        13   -> "За да платиш с $method, моля въведи краен адрес."
        14   -> "Za korištenje $method za plaćanje narudžbe, postavite adresu odredišta."
        15   -> "To use $method to pay for the order, please set a drop-off address."
        16   -> "To use $method to pay for the order, please set a drop-off address."
        17   -> "Adj meg egy átvételi címet, hogy $method használatával fizethesd ki a rendelést."
        18   -> "$method 、代金のお支払いにお振込先をご指定ください。"
        19   -> "Lai izmantotu $method pasūtījuma apmaksai, lūdzu, norādiet galamērķa adresi."
        20   -> "To use $method to pay for the order, please set a drop-off address."
        21   -> "Para usar $method para pagar o pedido, indique o endereço de destino."
        // The escape is a plain c followed by a combining acute accent. It displays as one letter
        // but counts as two characters, so comparing it against a precomposed form will not match.
        22   -> "Da biste koristili $method za plac\u0301anje narudžbine, postavite adresu odredišta."
        23   -> "Para usar $method y pagar el pedido, establezca una dirección de destino."
        else -> "Щоб оплатити замовлення за допомогою рахунку $method, укажіть адресу доставки."
    }

    /**
     * Holds the monitor of this instance for the whole write, so two calls on the same object run
     * one after the other.
     */
    @Synchronized
    public fun redactToken(original: String) {
        // Maps the given key to a fixed placeholder text and replaces any value already stored
        // under it, so repeated calls with the same key leave one entry.
        o_2.d[original] = "ACCESS_TOKEN_REMOVED"
    }

    /**
     * Required by an implemented interface. Calling it has no effect, and the object stays usable
     * afterwards because nothing is released.
     */
    override fun stop() {
        // Do nothing
    }

    override fun updateAvailable(): String = when (this.idx) {
        13   -> "Налично е обновление"
        14   -> "Dostupno ažuriranje"
        15   -> "Update available"
        16   -> "Update available"
        17   -> "Elérhető frissítés"
        18   -> "更新あり"
        19   -> "Pieejams atjauninājums"
        20   -> "Update available"
        21   -> "Atualização disponível"
        22   -> "Dostupno ažuriranje"
        23   -> "Actualización disponible"
        else -> "Доступне оновлення"
    }

    /**
     * Every branch returns the same English text, so the result does not depend on idx.
     */
    override fun driverBonusLabel(): String = when (this.idx) {
        13   -> "Bonus for driver"
        14   -> "Bonus for driver"
        15   -> "Bonus for driver"
        16   -> "Bonus for driver"
        17   -> "Bonus for driver"
        18   -> "Bonus for driver"
        19   -> "Bonus for driver"
        20   -> "Bonus for driver"
        21   -> "Bonus for driver"
        22   -> "Bonus for driver"
        23   -> "Bonus for driver"
        else -> "Bonus for driver"
    }

    /**
     * The idx-to-language mapping matches the other methods; for example, idx 21 gives the
     * Portuguese line here, as it does in cancelConfirmText.
     */
    override fun codeActiveMessage(): String = when (this.idx) {
        13   -> "Кодът е активен!"
        14   -> "Vaš kod funkcionira!"
        15   -> "Code is active!"
        16   -> "Code is active!"
        17   -> "A kód működik!"
        18   -> "コードはアクティブだ！"
        19   -> "Jūsu kods darbojas!"
        20   -> "Code is active!"
        21   -> "Seu código funciona!"
        22   -> "Vaš kod radi!"
        23   -> "¡Tu código funciona!"
        else -> "Код працює!"
    }

    override fun payDriverLabel(): String = when (this.idx) {
        13   -> "Плати на шофьора"
        14   -> "Platite vozaču"
        15   -> "Pay the driver"
        16   -> "Pay the driver"
        17   -> "A járművezető kifizetése"
        18   -> "運転手に支払う"
        19   -> "Samaksāt autovadītājam"
        20   -> "Pay the driver"
        21   -> "Pague o motorista"
        22   -> "Platite vozaču"
        23   -> "Pagarle al conductor"
        else -> "Сплатити водію"
    }

    override fun topUpWalletLabel(): String = when (this.idx) {
        13   -> "Зареди портфейл"
        14   -> "Nadoplatite novčanik"
        15   -> "Top up wallet"
        16   -> "Top up wallet"
        17   -> "Pénztárca feltöltése"
        18   -> "トップアップ財布"
        19   -> "Papildināt maku"
        20   -> "Top up wallet"
        21   -> "Recarregar carteira"
        22   -> "Dopuni novčanik"
        23   -> "Recargar cartera"
        else -> "Поповнити гаманець"
    }

    /**
     * Like the other labels, this returns a short phrase with no placeholder, and the else branch
     * covers every idx outside 13 to 23.
     */
    override fun confirmPickupPoint(): String = when (this.idx) {
        13   -> "Потвърди място на вземане"
        14   -> "Potvrdi mjesto polaska"
        15   -> "Confirm pick-up point"
        16   -> "Confirm pick-up point"
        17   -> "Felvételi pont megerősítése"
        18   -> "ピックアップポイントの確認"
        19   -> "Apstipriniet saņemšanas vietu"
        20   -> "Confirm pick-up point"
        21   -> "Confirmar ponto de recolha"
        22   -> "Potvrdite mesto preuzimanja"
        23   -> "Confirmar el punto de recogida"
        else -> "Підтвердити місце посадки"
    }

}
