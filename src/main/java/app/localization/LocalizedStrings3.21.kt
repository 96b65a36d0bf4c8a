/*
 * Supplies user-facing strings for several label interfaces, and each override picks its text by
 * matching localeIndex in a when expression. localeIndex is set once in the constructor and only
 * read afterwards, so every method on one instance answers from the same branch. Values 13 to 23
 * select their own literals, and any other value falls to the else branch. Only dropOffAtText
 * takes input: it hands its phrase and the caller's string to TextJoiner.join, while every other
 * method returns a constant.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import coupons.CouponLabels
import app.core3.LabelSource
import messages.MessageProvider
import screen.ScreenBlock
import app.payment.card.TextJoiner

// Localized UI labels; localeIndex selects the language variant.
class LocalizedStrings3 : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {

    @JvmField
    val localeIndex: Int

    // block is only null-checked, not kept
    constructor(block: ScreenBlock) {
        // The constructor always stores 11, which no when branch matches. So an instance built
        // here returns the else-branch text from every method, and the block argument has no part
        // in that choice.
        localeIndex = 11
    }

    /**
     * The fixed phrase is always the first argument and p the second, whatever the index. Most
     * phrases end with a space to set them apart from p. With localeIndex 11, a call with "10:30"
     * becomes TextJoiner.join("Висадка о ", "10:30").
     */
    override fun dropOffAtText(p: String) = when(localeIndex) {
        13 -> TextJoiner.join("Приключена в ", p)
        14 -> TextJoiner.join("Iskrcavanje u ", p)
        15 -> TextJoiner.join("Drop off at ", p)
        16 -> TextJoiner.join("Drop off at ", p)
        17 -> TextJoiner.join("Lerakás ekkor: ", p)
        18 -> TextJoiner.join("にてドロップオフ", p)
        19 -> TextJoiner.join("Nogriezieties plkst. ", p)
        20 -> TextJoiner.join("Drop off at ", p)
        21 -> TextJoiner.join("Destino às ", p)
        22 -> TextJoiner.join("Dolazak na odredište u ", p)
        23 -> TextJoiner.join("Llegada al destino a ", p)
        else -> TextJoiner.join("Висадка о ", p)
    }

    /**
     * Branches 15, 16 and 20 return identical text here and in several other methods, but they are
     * separate literals, so editing one does not change the others.
     */
    override fun confirmPointText() = when(localeIndex) {
        13 -> "Потвърди локацията"
        14 -> "Potvrdi"
        15 -> "Confirm point"
        16 -> "Confirm point"
        17 -> "Pont megerősítése"
        18 -> "ポイント確認"
        19 -> "Apstipriniet vietu"
        20 -> "Confirm point"
        21 -> "Confirmar ponto"
        22 -> "Potvrdite mesto"
        23 -> "Confirmar punto"
        else -> "Підтвердити місце"
    }

    /**
     * Here 16 and 20 carry their own non-English texts, unlike in confirmPointText. So those
     * indices cannot be treated as copies of 15 in every method.
     */
    override fun orderCancelledText() = when(localeIndex) {
        13 -> "Поръчката е отказана"
        14 -> "Narudžba je otkazana"
        15 -> "Order cancelled"
        16 -> "შეკვეთა გაუქმებულია"
        17 -> "Rendelés visszavonva"
        18 -> "注文キャンセル"
        19 -> "Pasūtījums atcelts"
        20 -> "Дуудлага цуцлагдлаа"
        21 -> "Pedido cancelado"
        22 -> "Narudžbina otkazana"
        23 -> "Solicitud cancelada"
        else -> "Замовлення скасоване"
    }

    override fun becomeDriverText() = when(localeIndex) {
        13 -> "Стани шофьор"
        14 -> "Postanite vozač"
        15 -> "Become a driver"
        16 -> "Become a driver"
        17 -> "Legyél járművezető!"
        18 -> "ドライバーになる"
        19 -> "Kļūsti par autovadītāju"
        20 -> "Become a driver"
        21 -> "Torne-se um motorista"
        22 -> "Postanite vozač"
        23 -> "Conviértete en conductor"
        else -> "Стати водієм"
    }

    override fun topUpCodeInvalidText() = when(localeIndex) {
        13 -> "Промокодът е невалиден"
        14 -> "Šifra za nadoplatu je neispravna"
        15 -> "Top-up code is invalid"
        16 -> "Top-up code is invalid"
        17 -> "A feltöltési kód érvénytelen"
        18 -> "トップアップコードが無効です"
        19 -> "Papildināšanas kods ir nederīgs"
        20 -> "Top-up code is invalid"
        21 -> "O código de recarga é inválido"
        22 -> "Kod za dopunu je neispravan"
        23 -> "El código de recarga no es válido"
        else -> "Код поповнення недійсний"
    }

    override fun dropOffAddressText() = when(localeIndex) {
        13 -> "Краен адрес"
        14 -> "Adresa odredišta"
        15 -> "Drop-off address"
        16 -> "Drop-off address"
        17 -> "Lerakási cím"
        18 -> "ドロップオフ住所"
        19 -> "Galamērķa adrese"
        20 -> "Drop-off address"
        21 -> "Endereço de destino"
        22 -> "Adresa odredišta"
        23 -> "Dirección del punto de destino"
        else -> "Адреса висадки"
    }

    override fun walletDropOffHintText() = when(localeIndex) {
        13 -> "За да платиш с портфейла си, моля избери краен адрес."
        14 -> "Za korištenje računa za plaćanje narudžbe, postavite adresu dostave."
        15 -> "To use the wallet to pay for the order, please set a drop-off address."
        16 -> "To use the wallet to pay for the order, please set a drop-off address."
        17 -> "Ha a rendelésért a pénztárcából kívánsz fizetni, állítsd be a lerakási címet."
        18 -> "注文の支払いにウォレットを使用するには、持ち込み住所を設定してください。"
        19 -> "Lai izmantotu maku pasūtījuma apmaksai, lūdzu, norādiet galamērķa adresi."
        20 -> "To use the wallet to pay for the order, please set a drop-off address."
        21 -> "Para usar a carteira para pagar o pedido, por favor, determine o endereço de destino."
        22 -> "Da biste koristili novčanik za plac\u0301anje porudžbine, postavite adresu odredišta."
        23 -> "Para usar la cartera para pagar el pedido, establezca la dirección de destino."
        else -> "Щоб оплатити замовлення з гаманця, виберіть адресу висадки."
    }

    /**
     * This method uses the same split as orderCancelledText, with 16 and 20 in their own scripts.
     * When a language changes, the two methods need matching edits.
     */
    override fun cancelOrderText() = when(localeIndex) {
        13 -> "Откажи поръчката"
        14 -> "Otkaži narudžbu"
        15 -> "Cancel order"
        16 -> "შეკვეთის გაუქმება"
        17 -> "Rendelés visszavonása"
        18 -> "注文のキャンセル"
        19 -> "Pasūtījuma atcelšana"
        20 -> "Дуудлага цуцлах"
        21 -> "Cancelar pedido"
        22 -> "Otkaži narudžbinu"
        23 -> "Cancelar orden"
        else -> "Відміна замовлення"
    }

    override fun addStopText() = when(localeIndex) {
        13 -> "Добави спирка"
        14 -> "Nadodaj zaustavljanje"
        15 -> "Add a stop"
        16 -> "Add a stop"
        17 -> "Megálló hozzáadása"
        18 -> "ストップを追加する"
        19 -> "Pievienojiet pieturu"
        20 -> "Add a stop"
        21 -> "Adicione uma paragem"
        22 -> "Dodajte zaustavljanje"
        23 -> "Agregar parada"
        else -> "Додати зупинку"
    }

    override fun pickUpAddressText() = when(localeIndex) {
        13 -> "Начален адрес"
        14 -> "Adresa preuzimanja"
        15 -> "Pick-up address"
        16 -> "Pick-up address"
        17 -> "Felvételi cím"
        18 -> "ピックアップ住所"
        19 -> "Iekāpšanas adrese"
        20 -> "Pick-up address"
        21 -> "Endereço de retirada"
        22 -> "Adresa preuzimanja"
        23 -> "Dirección de recogida"
        else -> "Адреса посадки"
    }

    override fun badRatingText() = when(localeIndex) {
        13 -> "Не беше ок"
        14 -> "Loše"
        15 -> "Bad"
        16 -> "Bad"
        17 -> "Rossz"
        18 -> "悪い"
        19 -> "Slikti"
        20 -> "Bad"
        21 -> "Ruim"
        22 -> "Loše"
        23 -> "Mala"
        else -> "Погано"
    }

    /**
     * As with the cancellation texts, indices 16 and 20 differ from 15 here, and the else branch
     * has its own spelling.
     */
    override fun promoCodeText() = when(localeIndex) {
        13 -> "Промокод"
        14 -> "Promotivni kod"
        15 -> "Promo code"
        16 -> "პრომო კოდი"
        17 -> "Promóciós kód"
        18 -> "プロモコード"
        19 -> "Promo kods"
        20 -> "Урамшууллын код"
        21 -> "Código promocional"
        22 -> "Promotivni kod"
        23 -> "Código de promoción"
        else -> "Промо код"
    }

    /**
     * Only 21 and 23 have their own texts. Every other index, including the constructor's 11,
     * returns the same English phrase.
     */
    override fun findDriverText() = when(localeIndex) {
        13 -> "Find a driver"
        14 -> "Find a driver"
        15 -> "Find a driver"
        16 -> "Find a driver"
        17 -> "Find a driver"
        18 -> "Find a driver"
        19 -> "Find a driver"
        20 -> "Find a driver"
        21 -> "Encontre um motorista"
        22 -> "Find a driver"
        23 -> "Encontrar un conductor"
        else -> "Find a driver"
    }

    override fun addressText() = when(localeIndex) {
        13 -> "Адрес"
        14 -> "Adresa"
        15 -> "Address"
        16 -> "Address"
        17 -> "Cím"
        18 -> "住所"
        19 -> "Adrese"
        20 -> "Address"
        21 -> "Endereço"
        22 -> "Adresa"
        23 -> "Dirección"
        else -> "Адреса"
    }

    /**
     * Most branches put a newline between the cancellation notice and the follow-up question, so
     * the result spans two lines when shown.
     */
    override fun cancelledOrderDialogText() = when(localeIndex) {
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        16 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        // This branch has no newline and no follow-up question, so index 18 yields a single line.
        18 -> "ご注文はキャンセルされました。"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        23 -> "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }
}
