/*
 * Supplies user-facing text for payment, wallet, tip, coupon, order and address screens through
 * the interfaces it implements, picking each string with a when over the locale index fixed at
 * construction. Every getter depends only on that index and its own arguments, so calls can come
 * in any order and repeat with the same result. Getters that take arguments splice them into the
 * chosen phrase through one of several joiner helpers, and which helper is used can vary from
 * branch to branch. The access-token path getter ignores the index entirely.
 */
package app.localization

import app.core3.LabelSource
import app.dynamite.ActionSource
import app.format.MessageFormatter
import app.labels.CouponLabels
import app.payment.card.TextJoiner
import app.phrase.PhraseJoiner
import app.recaptcha2.ContentSource
import app.strings.MessageProvider
import app.template.TemplateFormatter

// Localized label, message and title lookups, which switch on the locale index.
// Any index without its own branch falls back to the Ukrainian text.
class LocalizedStrings3 : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {

    /**
     * Read by every getter and never changed after construction; only values 13 through 23 have
     * branches of their own, so 0, negative values or anything above 23 all get the else text.
     */
    val localeIndex: Int

    /**
     * Stores the index as given, without any range check, so an out-of-range value is not rejected
     * here and only shows up later as the fallback strings.
     */
    constructor(localeIndex: Int) {
        this.localeIndex = localeIndex
    }

    /**
     * Every branch ends with the same escape sequence followed by a fixed suffix after its
     * localized prefix, and branch 22 also has an escape sequence inside its first word. When
     * editing these strings, copy the escapes exactly rather than retyping them.
     */
    override fun getApplePayLabel(): String {
        return when (localeIndex) {
            13 -> "Плащане с \uf8ffPay"
            14 -> "Platite pomoću \uf8ffPay"
            15 -> "Pay with \uf8ffPay"
            16 -> "Pay with \uf8ffPay"
            17 -> "Fizetés ezzel: \uf8ffPay"
            18 -> "で支払う。\uf8ffPay"
            19 -> "Maksāt ar \uf8ffPay"
            20 -> "Pay with \uf8ffPay"
            21 -> "Pagar com \uf8ffPay"
            22 -> "Plac\u0301ajte putem \uf8ffPay"
            23 -> "Pagar con \uf8ffPay"
            else -> "Оплатити за допомогою \uf8ffPay"
        }
    }

    /**
     * Returns only the bare label; getTipAmountText builds the sentence that carries the amount
     * separately, and its words differ from these for indices 18, 19 and 21, so changing one does
     * not update the other.
     */
    override fun getTipLabel(): String {
        return when (localeIndex) {
            13 -> "Бакшиш"
            14 -> "Napojnica"
            15 -> "Tip"
            16 -> "Tip"
            17 -> "Borravaló"
            18 -> "チップ"
            19 -> "Padoms"
            20 -> "Tip"
            21 -> "Gorjeta"
            22 -> "Napojnica"
            23 -> "Propina"
            else -> "Чайові"
        }
    }

    /**
     * Each else branch in this class covers every index without its own case, so adding a locale
     * means adding a branch to every getter, not just this one.
     */
    override fun getDropOffAddressHint(): String {
        return when (localeIndex) {
            13 -> "Въведи краен адрес"
            14 -> "Postavite adresu dostave"
            15 -> "Set drop-off address"
            16 -> "Set drop-off address"
            17 -> "Lerakási cím beállítása"
            18 -> "送り先住所の設定"
            19 -> "Iestatīt galamērķa adresi."
            20 -> "Set drop-off address"
            21 -> "Determine o endereço de destino"
            22 -> "Postavi adresu odredišta"
            23 -> "Establecer dirección de destino"
            else -> "Вкажіть адресу висадки"
        }
    }

    override fun getVehicleAndDriverLabel(): String {
        return when (localeIndex) {
            13 -> "Автомобил и шофьор"
            14 -> "Vozilo & vozač"
            15 -> "Vehicle & driver"
            16 -> "Vehicle & driver"
            17 -> "Jármű és járművezető"
            18 -> "車両とドライバー"
            19 -> "Transportlīdzeklis & vadītājs"
            20 -> "Vehicle & driver"
            21 -> "Veículo e motorista"
            22 -> "Vozilo i vozač"
            23 -> "Vehículo & conductor"
            else -> "Транспортний засіб і водій"
        }
    }

    /**
     * Indices 15, 16 and 20 do not always share text: here 16 and 20 have their own scripts, while
     * in several other getters they repeat the wording of 15, so the branches of each getter must
     * be checked separately.
     */
    override fun getAddCardLabel(): String {
        return when (localeIndex) {
            13 -> "Добави карта"
            14 -> "Dodaj karticu"
            15 -> "Add a card"
            16 -> "ბარათის დამატება"
            17 -> "Kártya hozzáadása"
            18 -> "カードを追加する"
            19 -> "Pievienojiet karti"
            20 -> "Карт нэмэх"
            21 -> "Adicionar Cartão"
            22 -> "Dodaj karticu"
            23 -> "Añadir Tarjeta"
            else -> "Додати карту"
        }
    }

    override fun getAboutWalletLabel(): String {
        return when (localeIndex) {
            13 -> "За портфейла"
            14 -> "O novčaniku"
            15 -> "About wallet"
            16 -> "About wallet"
            17 -> "A tárcáról"
            18 -> "財布について"
            19 -> "Par maku"
            20 -> "About wallet"
            21 -> "Sobre a carteira"
            22 -> "O novčaniku"
            23 -> "Acerca del cartera"
            else -> "Про гаманець"
        }
    }

    override fun getPriceChangedMessage(): String {
        return when (localeIndex) {
            13 -> "Цената е променена"
            14 -> "Cijena se promijenila"
            15 -> "The price has changed"
            16 -> "The price has changed"
            17 -> "Az ár megváltozott"
            18 -> "価格が変わった"
            19 -> "Cena ir mainīta"
            20 -> "The price has changed"
            21 -> "O preço mudou"
            22 -> "Cena je promenjena"
            23 -> "El precio cambió"
            else -> "Ціну змінено"
        }
    }

    /**
     * Most branches hold two sentences split by an embedded newline, so the caller receives a
     * two-line message; branch 18 has a single sentence and no newline.
     */
    override fun getPromoCodeErrorMessage(): String {
        return when (localeIndex) {
            13 -> "Промокодът е изтекъл или изчерпан.\nМоля, пробвай с друг."
            14 -> "Trenutni promotivni kod je istekao ili ste prekoračili limit korištenja\nMolimo, pokušajte neki drugi kod."
            15 -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
            16 -> "მიმდინარე პრომო კოდი აღარ მოქმედებს.\nსცადეთ სხვა კოდის შეყვანა."
            17 -> "Az aktuális promóciós kód lejárt, vagy túllépte a használati határt.\nPróbálj meg egy másikat."
            18 -> "現在のプロモコードは有効期限が切れているか、使用限度を超えています。"
            19 -> "Tekošais promo kods vairs nav derīgs.\nMēģiniet citu kodu."
            20 -> "Урамшууллын хугацаа нь дууссан эсвэл ашигласан байна.\nӨөр код ашиглана уу"
            21 -> "O código promocional atual expirou ou excedeu o limite de utilização.\nPor favor, tente outro."
            22 -> "Trenutni promotivni kod je istekao ili ste prekoračili limit korišćenja\nMolimo pokušajte neki drugi."
            23 -> "El código ha caducado o excedido el limite de uso.\nFavor intentar con otro."
            else -> "Поточний промо код більше не дійсний.\nC\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 інший код."
        }
    }

    /**
     * Returns the label only; no discount amount is formatted here.
     */
    override fun getCouponDiscountLabel(): String {
        return when (localeIndex) {
            13 -> "Промо отстъпка"
            14 -> "Popust kupon"
            15 -> "Coupon discount"
            16 -> "ფასდაკლება"
            17 -> "Engedménykupon"
            18 -> "クーポン割引"
            19 -> "Atlaide"
            20 -> "Хямдралын купон"
            21 -> "Cupom de desconto"
            22 -> "Popust kupon"
            23 -> "Cupón de descuento"
            else -> "Знижка"
        }
    }

    override fun getTrackingMessage(trackingUrl: String): String {
        return when (localeIndex) {
            13 -> TextJoiner.concatStrings("Поръчал съм през Velotra. Можеш да следиш всичко в реално време от тук: ", trackingUrl)
            14 -> TextJoiner.concatStrings("Na putu sam! Pratite moj napredak ovdje: ", trackingUrl)
            15 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            16 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            17 -> TextJoiner.concatStrings("Már úton vagyok! Kövesse nyomon a haladásomat itt: ", trackingUrl)
            18 -> TextJoiner.concatStrings("今、向かっている！進捗状況はこちら：", trackingUrl)
            19 -> TextJoiner.concatStrings("Esmu ceļā! Sekojiet man šeit: ", trackingUrl)
            20 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            21 -> TextJoiner.concatStrings("Estou a caminho! Acompanhe meu progresso aqui: ", trackingUrl)
            22 -> TextJoiner.concatStrings("Dolazim! Moju poziciju možete pratiti ovde: ", trackingUrl)
            23 -> TextJoiner.concatStrings("¡Estoy en camino! Consulte mi progreso aquí: ", trackingUrl)
            else -> TextJoiner.concatStrings("Я в дорозі! Стежте за моїм пересуванням тут: ", trackingUrl)
        }
    }

    override fun onEvent(eventKey: String) {
    }

    override fun getDeleteOrderLabel(): String {
        return when (localeIndex) {
            13 -> "Изтрий поръчката"
            14 -> "Izbriši narudžbu"
            15 -> "Delete order"
            16 -> "Delete order"
            17 -> "Rendelés törlése"
            18 -> "注文の削除"
            19 -> "Dzēst pasūtījumu"
            20 -> "Delete order"
            21 -> "Eliminar pedido"
            22 -> "Obrišite narudžbinu"
            23 -> "Borrar orden"
            else -> "Видалити замовлення"
        }
    }

    /**
     * Every branch calls MessageFormatter.join with a prefix, the caller's already formatted
     * amount and a closing period. For index 23 and an amount "5 €" the pieces are "Propina ", "5
     * €" and ".", in that order. The else prefix ends in a colon, unlike the other branches.
     */
    override fun getTipAmountText(formattedTip: String): String {
        return when (localeIndex) {
            13 -> MessageFormatter.join("Бакшиш ", formattedTip, ".")
            14 -> MessageFormatter.join("Napojnica ", formattedTip, ".")
            15 -> MessageFormatter.join("Tip ", formattedTip, ".")
            16 -> MessageFormatter.join("Tip ", formattedTip, ".")
            17 -> MessageFormatter.join("Borravaló ", formattedTip, ".")
            18 -> MessageFormatter.join("ヒント", formattedTip, ".")
            19 -> MessageFormatter.join("Dzeramnauda ", formattedTip, ".")
            20 -> MessageFormatter.join("Tip ", formattedTip, ".")
            21 -> MessageFormatter.join("Gorjetas ", formattedTip, ".")
            22 -> MessageFormatter.join("Napojnica ", formattedTip, ".")
            23 -> MessageFormatter.join("Propina ", formattedTip, ".")
            else -> MessageFormatter.join("Чайові: ", formattedTip, ".")
        }
    }

    /**
     * Word order differs by locale, so the branches use different helpers and argument shapes.
     * Most pass a leading word, startDate, a connecting word and endDate to
     * TemplateFormatter.join, while 17, 18 and 20 put startDate first. A change to
     * TemplateFormatter therefore leaves those three branches unaffected.
     */
    override fun getRangeText(startDate: String, endDate: String): String {
        return when (localeIndex) {
            13 -> TemplateFormatter.join("от ", startDate, " до ", endDate)
            14 -> TemplateFormatter.join("od ", startDate, " do ", endDate)
            15 -> TemplateFormatter.join("from ", startDate, " till ", endDate)
            16 -> TemplateFormatter.join("from ", startDate, " till ", endDate)
            // Four pieces with no leading word: startDate, the connector, endDate, then a closing
            // word.
            17 -> PhraseJoiner.join(startDate, " és ", endDate, " között")
            // Only three pieces reach TextJoiner.concat3 here: startDate, the connector and
            // endDate, with nothing after the end date.
            18 -> TextJoiner.concat3(startDate, " まで", endDate)
            19 -> TemplateFormatter.join("no ", startDate, " līdz ", endDate)
            20 -> PhraseJoiner.join(startDate, " аас ", endDate, " хооронд")
            21 -> TemplateFormatter.join("a partir de ", startDate, " até ", endDate)
            22 -> TemplateFormatter.join("od ", startDate, " do ", endDate)
            23 -> TemplateFormatter.join("desde ", startDate, " hasta ", endDate)
            else -> TemplateFormatter.join("від ", startDate, " до ", endDate)
        }
    }

    override fun getCancelOrderLabel2(): String {
        return when (localeIndex) {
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
    }

    override fun getSetPickupPointLabel(): String {
        return when (localeIndex) {
            13 -> "Добави начален адрес"
            14 -> "Dodaj adresu polaska"
            15 -> "Set pick-up point"
            16 -> "Set pick-up point"
            17 -> "Felvétel beállítása"
            18 -> "ピックアップポイントの設定"
            19 -> "Izvēleties paņemšanas vietu"
            20 -> "Set pick-up point"
            21 -> "Definir ponto de recolha"
            22 -> "Podesite mesto preuzimanja"
            23 -> "Fijar punto de recogida"
            else -> "Вказати посадку"
        }
    }

    override fun getCashLabel(): String {
        return when (localeIndex) {
            13 -> "В брой"
            14 -> "Gotovina"
            15 -> "Cash"
            16 -> "ნაღდი ფული"
            17 -> "Készpénz"
            18 -> "現金"
            19 -> "Skaidra nauda"
            20 -> "Бэлнээр"
            21 -> "Dinheiro"
            22 -> "Gotovina"
            23 -> "Efectivo"
            else -> "Готівка"
        }
    }

    override fun getNotPaidLabel(): String {
        return when (localeIndex) {
            13 -> "Неплатена"
            14 -> "Nije plaćeno"
            15 -> "Not paid"
            16 -> "Not paid"
            17 -> "Nincs kifizetve"
            18 -> "未払い"
            19 -> "Nav apmaksāts"
            20 -> "Not paid"
            21 -> "Não pago"
            22 -> "Još uvek nije plaćeno"
            23 -> "No pagado"
            else -> "Не оплачено"
        }
    }

    /**
     * Does not read localeIndex, so every instance returns the same relative path, given without a
     * leading slash.
     */
    override fun getAccessTokenPath(): String {
        return "oauth/access_token"
    }
}
