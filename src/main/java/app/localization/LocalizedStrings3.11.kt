/*
 * Supplies user-facing labels and parameterized messages for one locale, picked by the integer
 * localeIndex fixed at construction, and serves them through five interfaces at once. Every
 * property getter and text function runs a when over localeIndex on each call, so nothing is
 * cached, and the index can't change after creation. Indices 13 through 23 have their own
 * branches, and every other value falls through to the else branch. The class also carries
 * trimStackTrace, which never reads localeIndex and shortens stack traces by collapsing repeated
 * blocks of frames.
 */
package app.localization

import app.core3.LabelSource
import app.coupon.CouponLabels
import app.dynamite.ActionSource
import app.message.MessageProvider
import app.recaptcha2.ContentSource
import java.util.HashMap

class LocalizedStrings3(@JvmField val localeIndex: Int) : MessageProvider,
    LabelSource,
    ContentSource,
    ActionSource,
    CouponLabels {
    /**
     * Branch order has no effect because each index matches at most one branch. Several indices
     * share identical strings, as 14 and 22 do here, and each one must be edited separately.
     */
    override val perfectLabel: String get() = when (localeIndex) {
        14 -> "Savršeno"
        22 -> "Savršeno"
        16 -> "Perfect"
        17 -> "Tökéletes"
        18 -> "パーフェクト"
        21 -> "Perfeito"
        20 -> "Perfect"
        15 -> "Perfect"
        23 -> "Perfecta"
        19 -> "Ideāli"
        13 -> "Всичко е топ!"
        else -> "Чудово"
    }
    override val moreLabel: String get() = when (localeIndex) {
        14 -> "Više"
        22 -> "Više"
        20 -> "Цааш"
        17 -> "Több"
        18 -> "もっと見る"
        15 -> "More"
        23 -> "Detalles"
        21 -> "Mais"
        16 -> "მეტი"
        19 -> "Detaļas"
        13 -> "Още"
        else -> "деталі"
    }
    override val walletLabel: String get() = when (localeIndex) {
        14 -> "Novčanik"
        22 -> "Novčanik"
        17 -> "Pénztárca"
        15 -> "Wallet"
        23 -> "Pagos"
        18 -> "財布"
        21 -> "Carteira"
        20 -> "Түрийвч"
        19 -> "Maks"
        16 -> "საფულე"
        13 -> "Портфейл"
        else -> "Гаманець"
    }
    override val promotionsLabel: String get() = when (localeIndex) {
        14 -> "Promocije"
        22 -> "Promotivno"
        20 -> "Урамшуулал"
        17 -> "Promóció"
        18 -> "プロモ"
        15 -> "Promo"
        23 -> "Promoción"
        21 -> "Promoção"
        16 -> "Promo"
        19 -> "Promo"
        13 -> "Промо"
        else -> "Промо"
    }
    override fun putValue(key: String, value: String) {}
    /**
     * The amount is inserted verbatim with no formatting, so the caller must pass an already
     * formatted string. Word order differs by branch: 13 places the amount first, and 18 appends
     * it to the end with no space.
     */
    override fun getLeftToPayText(amount: String): String = when (localeIndex) {
        14 -> "Preostalo za platiti $amount"
        22 -> "Još treba da platite $amount"
        16 -> "Left to pay $amount"
        17 -> "Még fizetendő: $amount"
        18 -> "支払い義務$amount"
        21 -> "Pagar ainda $amount"
        15 -> "Left to pay $amount"
        20 -> "Left to pay $amount"
        23 -> "Pendiente de pago $amount"
        19 -> "Vēl jāmaksā $amount"
        13 -> "${ amount } остават да платиш"
        else -> "Залишилось оплатити $amount"
    }
    override val errorPromptLabel: String get() = when (localeIndex) {
        14 -> "Oh, ne! Što se dogodilo?"
        22 -> "O, ne! Šta se dogodilo?"
        16 -> "Oh no! What happened?"
        17 -> "Óh, ne! Mi történt?"
        18 -> "どうしたんだ？"
        21 -> "Ah, não! O que aconteceu?"
        15 -> "Oh no! What happened?"
        20 -> "Oh no! What happened?"
        23 -> "¡Oh, no! ¿Qué ha ocurrido?"
        19 -> "Ak nē! Kas notika?"
        13 -> "Лошо, лошо... какво стана?"
        else -> "Отакої! Що сталося?"
    }
    /**
     * In the 18 branch the time is appended directly after the text with no space, while most
     * other branches insert it after a preposition.
     */
    override fun getStopAtText(time: String): String = when (localeIndex) {
        14 -> "Završetak u $time"
        22 -> "Zaustavljanje u $time"
        16 -> "Stop at $time"
        17 -> "Megállás ekkor: $time"
        18 -> "で止まる$time"
        15 -> "Stop at $time"
        21 -> "Paragem às $time"
        20 -> "Stop at $time"
        23 -> "Parada a $time"
        19 -> "Apstāties plkst. $time"
        13 -> "На място в $time"
        else -> "Зупинка о $time"
    }
    override val orderPriceLabel: String get() = when (localeIndex) {
        14 -> "Cijena narudžbe"
        22 -> "Cena narudžbine"
        16 -> "Order price"
        17 -> "Rendelési ár"
        18 -> "注文価格"
        21 -> "Preço do pedido"
        20 -> "Order price"
        15 -> "Order price"
        23 -> "Precio del pedido"
        19 -> "Pasūtījuma cena"
        13 -> "Цена за услугата"
        else -> "Вартість замовлення"
    }
    override val maxFareLabel: String get() = when (localeIndex) {
        14 -> "Maksimalna naknada"
        22 -> "Maksimalna naknada"
        20 -> "Дээд үнэ"
        17 -> "Maximális viteldíj"
        18 -> "最高運賃"
        15 -> "Maximum fare"
        23 -> "Costo máximo"
        21 -> "Taxa máxima"
        16 -> "მაქსიმალური ღირებულება"
        19 -> "Maksimālā maksa"
        13 -> "Максимална тарифа"
        else -> "Максимальна вартість"
    }
    override val deliveryLabel: String get() = when (localeIndex) {
        14 -> "Isporuka"
        22 -> "Dostava"
        17 -> "Kézbesítés"
        18 -> "配送"
        15 -> "Delivery"
        23 -> "Entregas"
        21 -> "Entrega"
        16 -> "Delivery"
        20 -> "Delivery"
        19 -> "Piegāde"
        13 -> "Доставка"
        else -> "Доставка"
    }
    override val noTipLabel: String get() = when (localeIndex) {
        14 -> "Bez napojnice"
        22 -> "Bez napojnice"
        17 -> "Nincs borravaló"
        18 -> "チップなし"
        21 -> "Sem gorjeta"
        15 -> "No tip"
        23 -> "Sin propina"
        16 -> "No tip"
        20 -> "No tip"
        19 -> "Neatstāt dzeramnaudu"
        13 -> "Без бакшиш"
        else -> "Без чайових"
    }
    override val noServiceLabel: String get() = when (localeIndex) {
        14 -> "Bez usluge u ovom području"
        22 -> "U ovoj oblasti nema usluge"
        15 -> "No service in this area"
        16 -> "No service in this area"
        17 -> "Ezen a területen nincs szolgáltatás"
        18 -> "この地域はサービスなし"
        21 -> "Sem serviços nesta área"
        20 -> "No service in this area"
        23 -> "Sin servicio en esta zona"
        19 -> "Pagaidam serviss nav piejiejams Jūsu reģionā"
        13 -> "Все още не оперираме тук"
        else -> "У цьому регіоні послуги не надаються"
    }
    /**
     * Most branches contain a \n that splits the message onto two lines, but the 18 branch is a
     * single line.
     */
    override val cancelledOrderMessage: String get() = when (localeIndex) {
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        16 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        18 -> "ご注文はキャンセルされました。"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        23 -> "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }
    override fun getChangeTipLabel(): String = when (localeIndex) {
        14 -> "Promijeni iznos napojnice"
        22 -> "Promenite iznos napojnice"
        16 -> "Change tip amount"
        17 -> "A borravaló mértékének módosítása"
        18 -> "チップ額の変更"
        21 -> "Alterar quantia da gorjeta"
        20 -> "Change tip amount"
        15 -> "Change tip amount"
        23 -> "Cambiar el monto de la propina"
        19 -> "Mainīt dzeramnaudas daudzumu"
        13 -> "Промени бакшиш"
        else -> "Змінити суму чайових"
    }
    override fun getOnRideLabel(): String = when (localeIndex) {
        14 -> "Vožnja u tijeku"
        22 -> "Vožnja u toku"
        16 -> "მგზავრობის პროცესში"
        17 -> "Úton"
        18 -> "乗車中"
        21 -> "Em serviço"
        20 -> "Замд"
        15 -> "On a ride"
        23 -> "En camino"
        19 -> "Patīkamo braucienu"
        13 -> "Вече пътуваш"
        else -> "Приємної поїздки"
    }
    /**
     * The city is inserted as given. In the 20 branch it sits in the middle of the sentence, and
     * in the 18 branch it follows the text with no space.
     */
    override fun getLocalTimeText(city: String): String = when (localeIndex) {
        14 -> "Lokalno vrijeme u $city"
        22 -> "Lokalno vreme u $city"
        16 -> "Local time in $city"
        17 -> "Helyi idő a következő helyen: $city"
        18 -> "の現地時間$city"
        21 -> "Hora local em $city"
        20 -> "Одоо $city цаг"
        15 -> "Local time in $city"
        23 -> "La hora local en $city"
        19 -> "Vietējais laiks $city"
        13 -> "Местно време в $city"
        else -> "Локальний час в $city"
    }
    override fun getPickUpLocationLabel(): String = when (localeIndex) {
        14 -> "Početna adresa"
        22 -> "Mesto preuzimanja"
        16 -> "Pick-up location"
        17 -> "Felvételi hely"
        18 -> "ピックアップ場所"
        21 -> "Local da recolha"
        20 -> "Pick-up location"
        15 -> "Pick-up location"
        23 -> "Ubicación del punto de recogida"
        19 -> "Paņemšanas vieta"
        13 -> "Начален адрес"
        else -> "Місце посадки"
    }
    override fun getTimeAfterShiftLabel(): String = when (localeIndex) {
        14 -> "Vrijeme nakon pomicanja."
        22 -> "Vreme nakon pomeranja."
        16 -> "დრო გადაწევამდე"
        17 -> "A műszak utáni idő"
        18 -> "シフト後の時間"
        21 -> "Horário depois do turno"
        20 -> "Гарааны дараа"
        15 -> "Time after shift"
        23 -> "Horario despues del cambio"
        19 -> "Laiks pēc maiņas"
        13 -> "Час след промяната"
        else -> "Час після перекладу"
    }

    // Collapses consecutive repeats of the same block of frames, keeping at most ten copies of a block;
    // the original array is returned when nothing was removed.
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Only the frame at the start of each scan step is recorded here, so frames inside a
        // skipped block keep their older positions. A hit is what triggers the check for a
        // repeated block, and the lookup relies on StackTraceElement equality and hashing.
        val lastIndices = HashMap<StackTraceElement, Int>()
        // trimmed is sized to the input because the output can never be longer. Only its first
        // trimmedSize slots are filled.
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var trimmedSize = 0
        // repeatCount counts the copies of the current block already in the output, starting at 1
        // for the first occurrence. It is reset only when a single frame is copied.
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndices[element]
            var lastIndex = index
            var isRepeat = false
            if (previousIndex != null) {
                // A frame seen before at previousIndex suggests that the frames from previousIndex
                // up to index form a block that may be starting again at index.
                val blockLength = index - previousIndex
                // The block is compared only when a full copy fits before the end of the array. A
                // partial trailing repeat is instead kept frame by frame.
                if (index + blockLength <= elements.size) {
                    var offset = 0
                    // The comparison stops at the first mismatch, so offset reaches blockLength
                    // only when every frame of the block matches.
                    while (offset < blockLength && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    // Example: for A,B,A,B,A,B,C, at index 2 the frame A was last at 0, so
                    // blockLength is 2 and elements 2–3 match 0–1. The block is copied and
                    // scanning jumps to 4, where the same check against 2–3 copies it again. C at
                    // 6 is new and copied alone, which gives seven frames, so the input is
                    // returned unchanged.
                    if (offset >= blockLength) {
                        // Once ten copies are in the output (the first plus nine repeats), further
                        // matching blocks are still skipped but not copied. This is the only place
                        // frames get dropped.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, trimmedSize, blockLength)
                            trimmedSize += blockLength
                            repeatCount++
                        }
                        // lastIndex moves to the block's last frame so that the next step starts
                        // right after the block, whether or not the block was copied.
                        lastIndex = index + blockLength - 1
                        isRepeat = true
                    }
                }
            }
            if (!isRepeat) {
                trimmed[trimmedSize] = elements[index]
                trimmedSize++
                repeatCount = 1
            }
            // Recording the step's start here means a repeated block is next compared against its
            // latest copy rather than its first.
            lastIndices[element] = index
            index = lastIndex + 1
        }
        // The result is cut to the exact size. The unchecked cast holds because every slot below
        // trimmedSize was written with a non-null frame from elements.
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        if (trimmedSize < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }
}
