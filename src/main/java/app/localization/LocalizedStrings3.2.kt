/*
 * Maps a fixed integer locale index to ready-to-show UI text for discount, address, route, stop,
 * order and time messages, and serves several provider interfaces from one object. Each method is
 * a standalone switch on the index. Results depend only on the index given at construction and,
 * for the discount message, on the caller's day count and plural category. Calls can come in any
 * order, and nothing is cached or changed. Only indices 13 through 23 have their own text; every
 * other value, negatives included, takes the default branch.
 */
package app.localization

import app.format.MessageFormatter
import app.message.MessageProvider
import app.core3.LabelSource
import app.recaptcha2.ContentSource
import app.dynamite.ActionSource
import app.coupon.CouponLabels

// Localized UI strings, selected by a locale index; indices without their own entry fall back to Ukrainian.
open class LocalizedStrings3(@JvmField val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * Builds the discount sentence by joining a lead-in, the caller's days text exactly as given,
     * and a tail picked by plural category. In the default branch a null category is first treated
     * as "other". "few", "one" and "many" each have their own tail, and "other" or any
     * unrecognized category falls to the last tail. For example, index 5 with days "2" and a null
     * category ends in " дня." followed by that last sentence.
     */
    override fun formatDiscountDays(days: String, pluralCategory: String?): String = when (localeIndex) {
            // For branches like this one, only the exact string "one" picks the singular tail; any
            // other value, null included, picks the plural tail.
            13 -> MessageFormatter.concat("Отстъпката ти е валидна за ", days, if (pluralCategory == "one") " ден. Тя ще бъде калкулирана в следващата ти поръчка." else " дни. Тя ще бъде калкулирана при всяка поръчка, започвайки от следващата.")
            14 -> MessageFormatter.concat("Ovaj popust dostupan je ", days, if (pluralCategory == "one") " dan. Primjenjivat će se počevši od prve sljedeće narudžbe." else " dana. Primjenjivat će se počevši od prve sljedeće narudžbe.")
            // Indices 15, 16 and 20 return identical English text. For example, days "3" with
            // category "few" is not "one", so the result is "This discount is available for 3
            // days. It will be applied starting from your very next order."
            15 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            16 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            // Indices 17 and 18 use a single sentence with no plural choice, so pluralCategory has
            // no effect for them.
            17 -> MessageFormatter.concat("Ez a kedvezmény ", days, " napig áll rendelkezésre. A következő rendeléstől kezdve lesz alkalmazva.")
            18 -> MessageFormatter.concat("この割引は ", days, " 日間有効です。次のご注文から適用されます。")
            19 -> MessageFormatter.concat("Šī atlaide ir pieejama ", days, if (pluralCategory == "one") " dienu. Tā tiks piemērota jau jūsu nākamajam pasūtījumam." else " dienas. Tā tiks piemērota jau jūsu nākamajam pasūtījumam.")
            20 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            21 -> MessageFormatter.concat("Este desconto é válido por ", days, if (pluralCategory == "one") " dia. Será aplicado no seu próximo pedido." else " dias. Será aplicado no seu próximo pedido.")
            22 -> MessageFormatter.concat("Ovaj popust biće dostupan ", days, if (pluralCategory == "one") " dan. Primeniće se počev od prve sledeće porudžbine." else " dana. Primeniće se počev od prve sledeće porudžbine.")
            23 -> MessageFormatter.concat("Este descuento estará disponible por ", days, if (pluralCategory == "one") " día. La promoción se aplicará a partir de su siguiente solicitud." else " días. La promoción se aplicará a partir de su siguiente solicitud.")
            else -> MessageFormatter.concat("Знижка діє ", days, when (pluralCategory ?: "other") {
                "few" -> " дні. Вона застосовуватиметься до вашого наступного замовлення."
                "one" -> " день. Вона застосовуватиметься до вашого наступного замовлення."
                "many" -> " днів. Вона застосовуватиметься до вашого наступного замовлення."
                else -> " дня. Вона застосовуватиметься до вашої наступної поїздки."
            })
        }


    /**
     * Returns a fixed hint. Like the other label getters, it takes no input and re-evaluates the
     * switch on every call, so a subclass overriding one getter leaves the others unchanged.
     */
    override fun getAlternateAddressHint(): String = when (localeIndex) {
            13 -> "Можеш да пробваш с друга локация"
            14 -> "Možete pokušati s drugom adresom"
            15 -> "You can try another address"
            16 -> "You can try another address"
            17 -> "Megpróbálkozhatsz egy másik címmel"
            18 -> "別のアドレスを試してみてください。"
            19 -> "Izmēģiniet citu adresi"
            20 -> "You can try another address"
            21 -> "Você pode tentar outro endereço"
            22 -> "Možete da probate sa drugom adresom"
            23 -> "Puedes intentar con otra dirección"
            else -> "Ви можете вибрати іншу адресу"
        }


    /**
     * Uses the same index-to-text mapping pattern as the other getters; indices 15, 16 and 20
     * share the English label.
     */
    override fun getShowRouteLabel(): String = when (localeIndex) {
            13 -> "Покажи маршрута"
            14 -> "Prikažite rutu"
            15 -> "Show the route"
            16 -> "Show the route"
            17 -> "Útvonal megjelenítése"
            18 -> "ルートを表示する"
            19 -> "Rādīt maršrutu"
            20 -> "Show the route"
            21 -> "Mostrar o percurso"
            22 -> "Prikaži rutu"
            23 -> "Mostrar la ruta"
            else -> "Показати маршрут"
        }


    /**
     * Label for confirming the final drop-off point, kept apart from the stop-point label below.
     * Each needs its own branch when a locale is added.
     */
    override fun getConfirmDropOffLabel(): String = when (localeIndex) {
            13 -> "Потвърди дестинация"
            14 -> "Potvrdi mjesto odredišta"
            15 -> "Confirm drop-off point"
            16 -> "Confirm drop-off point"
            17 -> "Lerakási pont megerősítése"
            18 -> "降車場所の確認"
            19 -> "Apstipriniet galapunktu"
            20 -> "Confirm drop-off point"
            21 -> "Confirmar ponto de destino"
            22 -> "Potvrdite krajnje odredište"
            23 -> "Confirmar el punto de llegada"
            else -> "Підтвердити місце висадки"
        }


    /**
     * Label for an intermediate stop rather than the final destination. Every index from 13 to 23
     * has its own branch, so only values outside that range reach the default.
     */
    override fun getConfirmStopLabel(): String = when (localeIndex) {
            13 -> "Потвърди спирка"
            14 -> "Povrdi mjesto zaustavljanja"
            15 -> "Confirm stop point"
            16 -> "Confirm stop point"
            17 -> "A megállítási pont megerősítése"
            18 -> "ストップポイントの確認"
            19 -> "Apstipriniet pieturas vietu"
            20 -> "Confirm stop point"
            21 -> "Confirmar ponto de paragem"
            22 -> "Potvrdite mesto zaustavljanja"
            23 -> "Confirmar el punto de parada"
            else -> "Підтвердити місце зупинки"
        }


    /**
     * Unlike most getters here, indices 16 and 20 do not share the English text of index 15. Each
     * returns its own non-Latin-script label instead.
     */
    override fun getCancelOrderLabel(): String = when (localeIndex) {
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


    /**
     * Returns a full phrase rather than a one-word label, and no argument or state other than the
     * index affects it.
     */
    override fun getThirdPartyOnlyLabel(): String = when (localeIndex) {
            13 -> "Оперираме само чрез партньори тук"
            14 -> "Samo usluge od treće strane"
            15 -> "Only third-party services"
            16 -> "Only third-party services"
            17 -> "Csak harmadik felek szolgáltatásai"
            18 -> "サードパーティのサービスのみ"
            19 -> "Tikai trešo personu pakalpojumi"
            20 -> "Only third-party services"
            21 -> "Apenas serviços de terceiros"
            22 -> "Samo usluge trećih lica"
            23 -> "Solo servicios de terceros"
            else -> "Лише сторонні служби"
        }


    /**
     * Returns a short status word with no plural handling, so the same text comes back regardless
     * of how many items the caller is describing.
     */
    override fun getAcceptedLabel(): String = when (localeIndex) {
            13 -> "Приемаме"
            14 -> "Prihvaćeno"
            15 -> "Accepted"
            16 -> "Accepted"
            17 -> "Elfogadva"
            18 -> "受諾"
            19 -> "Pieņem"
            20 -> "Accepted"
            21 -> "Aceitos"
            22 -> "Prihvaćeno"
            23 -> "Aceptado"
            else -> "Прийняті"
        }


    /**
     * Returns the longest hint in the set. An index added outside 13 to 23 without its own branch
     * gets the default text, with no error raised.
     */
    override fun getPickUpPointHint(): String = when (localeIndex) {
            13 -> "Моля, избери начален адрес за поръчката от списъка по-долу"
            14 -> "S donjeg popisa odaberite dopušteno mjesto preuzimanja za narudžbu"
            15 -> "Please select a pick-up point allowed for the order from the list below"
            16 -> "Please select a pick-up point allowed for the order from the list below"
            17 -> "Az alábbi listából válaszd ki a rendeléshez megengedett felvételi pontot"
            18 -> "下記よりお受け取り可能な店舗をお選びください。"
            19 -> "Lūdzu, atlasiet iekāpšanas vietu šim pasūtījumam no saraksta zemāk"
            20 -> "Please select a pick-up point allowed for the order from the list below"
            21 -> "Selecione na lista abaixo um ponto de retirada permitido para o pedido"
            22 -> "Izaberite dozvoljeno mesto preuzimanja za porudžbine sa liste u nastavku"
            23 -> "Selecciona un punto de recogida permitido para la orden en la lista que viene a continuación"
            else -> "Виберіть можливе місце посадки за цим замовленням зі списку нижче"
        }


    /**
     * Indices 14 and 22 return the same text here, as do 15, 16 and 20 with the English label.
     */
    override fun getMyLocationLabel(): String = when (localeIndex) {
            13 -> "Моето местоположение"
            14 -> "Moja lokacija"
            15 -> "My location"
            16 -> "My location"
            17 -> "Saját hely"
            18 -> "現在地"
            19 -> "Mana atrašanās vieta"
            20 -> "My location"
            21 -> "Minha localização"
            22 -> "Moja lokacija"
            23 -> "Mi ubicación"
            else -> "Моє місцезнаходження"
        }


    /**
     * Indices 15 and 16 share the English message, while index 20 returns its own text. So the
     * three indices that usually match differ in this getter.
     */
    override fun getInvalidBookingTimeMessage(): String = when (localeIndex) {
            13 -> "Несъществуващо време"
            14 -> "Neispravno vrijeme narudžbe"
            15 -> "Non-existent booking time"
            16 -> "Non-existent booking time"
            17 -> "Nem létező foglalási idő"
            18 -> "存在しない予約時間"
            19 -> "Neesošais pasūtījuma laiks"
            20 -> "Буруу цаг оруулсан байна."
            21 -> "Horário de reserva inexistente"
            22 -> "Neispravno vreme rezervacije"
            23 -> "Hora de reserva no existente"
            else -> "Неіснуючий час замовлення"
        }


    /**
     * As in the cancel-order label, indices 16 and 20 carry their own text instead of the English
     * word used by index 15.
     */
    override fun getNowLabel(): String = when (localeIndex) {
            13 -> "Сега"
            14 -> "Sada"
            15 -> "Now"
            16 -> "ახლა"
            17 -> "Most"
            18 -> "現在"
            19 -> "Tagad"
            20 -> "Одоо"
            21 -> "Agora"
            22 -> "Sada"
            23 -> "Ahora"
            else -> "Зараз"
        }

}
