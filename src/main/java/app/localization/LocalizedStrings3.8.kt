/*
 * Returns fixed UI text for a ride-ordering flow (coupons, orders, stops, seats, fees and errors)
 * in the language picked by an integer locale index. Every method is a pure lookup: a when over
 * localeIndex with explicit branches for 13 through 23 and an else branch that catches every other
 * value, so no index ever throws or yields null. The index is set at construction and never
 * changes, so one instance always answers in one language. seatsCount is the only method that
 * takes input; it combines the caller's count text with a word form chosen from a plural category.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import app.coupons.CouponLabels
import app.core3.LabelSource
import app.messages.MessageProvider

// Supplies localized UI labels and messages keyed by a locale index.
class LocalizedStrings(val localeIndex: Int) : MessageProvider, LabelSource, ActionSource,
    ContentSource, CouponLabels {

    /**
     * Indexes 15, 16 and 20 share the same English text here. Any index outside 13–23, such as 0,
     * -1 or 24, gets the else wording rather than an error.
     */
    override fun topUpWithCoupon(): String = when (localeIndex) {
        13 -> "Захрани с промокод"
        14 -> "Nadoplata pomoću kupona"
        15 -> "Top up with coupon"
        16 -> "Top up with coupon"
        17 -> "Feltöltés kuponnal"
        18 -> "クーポンを使ってトップアップする"
        19 -> "Papildināt ar kuponu"
        20 -> "Top up with coupon"
        21 -> "Recarga com cupom"
        22 -> "Dopuni sa kuponom"
        23 -> "Recargar con cupón"
        else -> "Поповнити купоном"
    }

    /**
     * The "\n" splits the text into a statement and a follow-up question when shown. The index 18
     * text has only the first part, so a layout must not assume two lines.
     */
    override fun cancelledOrderMessage(): String = when (localeIndex) {
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        16 -> "თქვენი შეკვეთა გაუქმებული ა:(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        18 -> "ご注文はキャンセルされました。"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        23 -> "Su orden ha sido cancelada :(\nCrear nueva orden?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }

    /**
     * Wording differs by index: some branches name a five-minute wait and others do not. Treat the
     * text as opaque rather than reading a time out of it.
     */
    override fun driverWaitMessage(): String = when (localeIndex) {
        13 -> "Бъди коректен и не го карай да чака"
        14 -> "Vozač će vas čekati 5 min"
        15 -> "Don't keep them waiting"
        16 -> "Don't keep them waiting"
        17 -> "A járművezető 5 percig vár"
        18 -> "彼らを待たせない"
        19 -> "Šoferis tevi gaidīs 5 min"
        20 -> "Don't keep them waiting"
        21 -> "O motorista irá aguardar durante 5 min."
        22 -> "Vozač će vas čekati 5 minuta"
        23 -> "El conductor te esperará 5 minutos"
        else -> "Водій чекатиме вас 5 хвилин"
    }

    // quantity is a plural category ("zero", "one", "few", "many", "other"); null counts as "other"
    override fun seatsCount(seats: String, quantity: String?): String {
        // seats is inserted as given and never parsed, so the caller must pass a count and
        // category that agree. For example, index 15 with "3" and null gives "3 seats", and "1"
        // with "one" gives "1 seat". Only the else branch has a distinct "many" form.
        return when (localeIndex) {
            // Only "one" selects the singular. "zero", "few", "many", "other" and null all take
            // the plural suffix, which carries its own leading space because it is concatenated
            // onto seats.
            13 -> seats + if ((quantity ?: "other") != "one") " места" else " място"
            // Categories other than "few" and "one" fall to a label form with the number after a
            // colon. For example, "5" with "many" gives "Sjedala: 5".
            14 -> when (quantity ?: "other") {
                "few" -> "$seats sjedala"
                "one" -> "$seats sjedalo"
                else -> "Sjedala: $seats"
            }

            15 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            16 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            // Indexes 17 and 18 ignore quantity and use one form for every count.
            17 -> "$seats ülés"
            18 -> "$seats 席"
            // This is the only branch that gives "zero" its own suffix. "few", "many", "other" and
            // null share the else suffix.
            19 -> seats + when (quantity ?: "other") {
                "one" -> " sēdvieta"
                "zero" -> " sēdvietu"
                else -> " sēdvietas"
            }

            20 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            21 -> seats + if ((quantity ?: "other") != "one") " assentos" else " assento"
            // This has the same shape as index 14: "few" and "one" put the number first, and any
            // other category yields the colon label form.
            22 -> when (quantity ?: "other") {
                "few" -> "$seats sedišta"
                "one" -> "$seats sedište"
                else -> "Sedišta: $seats"
            }

            23 -> seats + if ((quantity ?: "other") != "one") " asientos" else " asiento"
            else -> when (quantity ?: "other") {
                "few" -> "$seats місця"
                "one" -> "$seats місце"
                "many" -> "$seats місць"
                else -> "Кількість місць: $seats"
            }
        }
    }

    /**
     * The result depends only on localeIndex, so repeated calls always return equal strings and
     * callers may cache them.
     */
    override fun activateCoupon(): String = when (localeIndex) {
        13 -> "Активирай промокод"
        14 -> "Aktivirajte kupon"
        15 -> "Activate coupon"
        16 -> "Activate coupon"
        17 -> "Kupon aktiválása"
        18 -> "クーポンを有効にする"
        19 -> "Aktivizēt kuponu"
        20 -> "Activate coupon"
        21 -> "Ativar cupom"
        22 -> "Aktiviraj kupon"
        23 -> "Activar cupón"
        else -> "Активувати купон"
    }

    /**
     * The same fallback rule applies here. An unlisted index returns the else notice, never an
     * empty string.
     */
    override fun transactionFeesNotice(): String = when (localeIndex) {
        13 -> "Възможно е начисление на транзакционни такси"
        14 -> "Mogu se primijeniti roškovi transkacije"
        15 -> "Transaction fees may apply"
        16 -> "Transaction fees may apply"
        17 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"
        18 -> "取引手数料がかかる場合があります。"
        19 -> "Var tikt piemērota maksa par darījumu"
        20 -> "Transaction fees may apply"
        21 -> "Poderão ser aplicadas taxas de transação"
        22 -> "Može biti naplaćena naknada za troškove transakcije"
        23 -> "Podrían aplicar tarifas por transacción"
        else -> "Може стягуватися комісія за транзакції"
    }

    override fun addFirstStop(): String = when (localeIndex) {
        13 -> "Добави първа спирка"
        14 -> "Dodajte svoje prvo zaustavljanje"
        15 -> "Add your first stop"
        16 -> "Add your first stop"
        17 -> "Az első megálló hozzáadása"
        18 -> "最初の目的地を追加する"
        19 -> "Pievienot pirmo pieturu"
        20 -> "Add your first stop"
        21 -> "Adicione sua primeira parada"
        22 -> "Dodajte svoje prvo zaustavljanje"
        23 -> "Agregue su primera parada"
        else -> "Додайте першу зупинку"
    }

    override fun reportValue(key: String, value: Long) {}

    override fun good(): String = when (localeIndex) {
        13 -> "Добре е"
        14 -> "Dobro"
        15 -> "Good"
        16 -> "Good"
        17 -> "Jó"
        18 -> "グッド"
        19 -> "Labi"
        20 -> "Good"
        21 -> "Bom"
        22 -> "Dobro"
        23 -> "Buena"
        else -> "Добре"
    }

    /**
     * The else branch catches every unlisted index, so an error path always gets non-empty text
     * even when localeIndex is unexpected.
     */
    override fun genericErrorMessage(): String = when (localeIndex) {
        13 -> "Нещо се обърка. Моля, пробвай отново."
        14 -> "Dogodila se nekakva pogreška. Molimo, pokušajte ponovo."
        15 -> "Something went wrong. Please try again."
        16 -> "Something went wrong. Please try again."
        17 -> "Valamilyen hiba történt. Kérjük, próbáld meg újra."
        18 -> "何か問題が発生しました。もう一度お試しください。"
        19 -> "Kaut kas nogāja greizi. Lūdzu mēģiniet vēlreiz."
        20 -> "Дараа дахин холбогдоно уу"
        21 -> "Ocorreu um erro. Por favor, tente de novo."
        22 -> "Došlo je do greške. Molimo, pokušajte ponovo."
        23 -> "Algo salió mal. Por favor, intente nuevamente."
        else -> "Щось пішло не так. Спробуйте ще раз."
    }

    /**
     * This is a label rather than a sentence, so no branch ends in punctuation. Callers adding a
     * value or colon must supply the separator.
     */
    override fun extraAmount(): String = when (localeIndex) {
        13 -> "Добавки"
        14 -> "Dodatni iznos"
        15 -> "Extra amount"
        16 -> "Extra amount"
        17 -> "Pluszösszeg"
        18 -> "追加金額"
        19 -> "Papildu summa"
        20 -> "Extra amount"
        21 -> "Quantia extra"
        22 -> "Dodatni iznos"
        23 -> "Monto extra"
        else -> "Додаткова сума"
    }

    override fun orderNow(): String = when (localeIndex) {
        13 -> "Поръчай за сега"
        14 -> "Naručite sada"
        15 -> "Order now"
        16 -> "Order now"
        17 -> "Rendelés most"
        18 -> "注文する"
        19 -> "Pasūtīt tagad"
        20 -> "Order now"
        21 -> "Faça um pedido agora"
        22 -> "Naruči odmah"
        23 -> "Ordenar ahora"
        else -> "Замовити зараз"
    }

    /**
     * Indexes 21 and 23 return identical text. A lookup by string therefore cannot recover which
     * index produced it.
     */
    override fun calculation(): String = when (localeIndex) {
        13 -> "Изчисления"
        14 -> "Izračun"
        15 -> "Calculation"
        16 -> "Calculation"
        17 -> "Számítás"
        18 -> "計算"
        19 -> "Kalkulācija"
        20 -> "Тооцоолох"
        21 -> "Cálculo"
        22 -> "Račun"
        23 -> "Cálculo"
        else -> "Калькуляція"
    }

    /**
     * The returned strings already carry their own closing punctuation, including the full-width
     * mark for index 18, so callers should not append another.
     */
    override fun preorderCreated(): String = when (localeIndex) {
        13 -> "Предварителната поръчка е създадена!"
        14 -> "Prednarudžba spremljena!"
        15 -> "Preorder created!"
        16 -> "Preorder created!"
        17 -> "Előrendelés létrehozva!"
        18 -> "プレオーダー作成！"
        19 -> "Pasūtījums uz laiku izveidots!"
        20 -> "Preorder created!"
        21 -> "Pré-reserva criada!"
        22 -> "Kreirana je prethodna narudžbina!"
        23 -> "¡Pre-orden creada!"
        else -> "Попереднє замовлення створено!"
    }

    /**
     * Like every method here, this takes no arguments and reads only localeIndex, so it can be
     * called in any order and any number of times.
     */
    override fun confirmOrder(): String = when (localeIndex) {
        13 -> "Потвърди поръчката"
        14 -> "Potvrdi narudžbu"
        15 -> "Confirm order"
        16 -> "Confirm order"
        17 -> "Rendelés megerősítése"
        18 -> "注文の確認"
        19 -> "Apstiprināt pasūtījumu"
        20 -> "Confirm order"
        21 -> "Confirmar pedido"
        22 -> "Potvrdite porudžbinu"
        23 -> "Confirmar orden"
        else -> "Підтвердити замовлення"
    }
}
