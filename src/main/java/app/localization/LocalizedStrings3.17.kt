/*
 * Maps one integer, fixed at construction, to display texts for payment, order, contact and
 * pricing screens. Every property getter and the one function run the same when over localeIndex:
 * indices 13 through 23 each pick their own literal, and any other value takes the else branch.
 * That includes 0 to 12, negatives and anything above 23. Nothing is cached or shared besides
 * localeIndex, so each read makes the choice again, and callers may read members in any order.
 * Several indices reuse identical text, so distinct indices do not guarantee distinct strings.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import coupons.CouponLabels
import app.core3.LabelSource
import messages.MessageProvider

// Locale-dependent message and label getters, each selecting its text by the locale index.
open class LocalizedStrings3(
    @JvmField val localeIndex: Int
) : MessageProvider, LabelSource, ActionSource, ContentSource, CouponLabels {

    /**
     * The text is computed on every read rather than stored; because localeIndex is a val,
     * repeated reads on one instance always return the same literal. For example, localeIndex 15
     * yields "Payment rejected. Try another payment method.", while localeIndex 7 matches no
     * branch and gets the else text.
     */
    override val paymentRejectedMessage: String
        get() = when (localeIndex) {
            13 -> "Плащането е отказано. Пробвай по друг начин."
            14 -> "Pla\u0107anje odbijeno. Poku\u0161ajte nekim drugim sredstvom pla\u0107anja."
            15 -> "Payment rejected. Try another payment method."
            16 -> "\u10d2\u10d0\u10d3\u10d0\u10ee\u10d3\u10d0 \u10e3\u10d0\u10e0\u10e7\u10dd\u10e4\u10d8\u10da\u10d8\u10d0. \u10e1\u10ea\u10d0\u10d3\u10d4\u10d7 \u10d2\u10d0\u10d3\u10d0\u10ee\u10d3\u10d8\u10e1 \u10e1\u10ee\u10d5\u10d0 \u10db\u10d4\u10d7\u10dd\u10d3\u10d8"
            17 -> "A fizet\u00e9s visszautas\u00edtva. Pr\u00f3b\u00e1lj ki egy m\u00e1sik fizet\u00e9si m\u00f3dot."
            18 -> "お支払いが拒否されました。別のお支払い方法をお試しください。"
            19 -> "Maksājums ir noraidīts. Izmēģiniet citu apmaksas veidu."
            20 -> "Төлбөр амжилтгүй боллоо. Бусад төлбөрийн хэлбэрийн сонгоно уу"
            21 -> "Pagamento rejeitado. Tente uma nova forma de pagamento."
            22 -> "Plaćanje odbijeno. Pokušajte drugim sredstvom plaćanja."
            // This is the highest explicit index; no value ever makes this getter throw, because
            // the else branch always supplies a string.
            23 -> "Pago rechazado. Probar otra forma de pago."
            else -> "Платіж відхилений. Спробуйте інший спосіб оплати." // fallback
        }

    /**
     * Indices 15, 16 and 20 return the same text here, so a caller cannot tell those locales apart
     * from this value alone.
     */
    override val lookingForDriverText: String
        get() = when (localeIndex) {
            13 -> "Търсим шофьор"
            14 -> "Traži vozača"
            15 -> "Looking for a driver"
            16 -> "Looking for a driver"
            17 -> "Járművezető keresése"
            18 -> "ドライバー探し"
            19 -> "Meklē autovadītāju"
            20 -> "Looking for a driver"
            21 -> "Procurando um motorista"
            22 -> "Traži vozača"
            23 -> "Buscando un conductor"
            else -> "Шукаємо водія"
        }

    /**
     * This getter uses the same selection rule; indices 14 and 22 share one literal, as do 15 and
     * 16.
     */
    override val contactText: String
        get() = when (localeIndex) {
            13 -> "Връзка с нас"
            14 -> "Kontaktirajte nas"
            15 -> "Get in touch"
            16 -> "Get in touch"
            17 -> "Kapcsolatfelvétel"
            18 -> "連絡先"
            19 -> "Sazināties"
            20 -> "Бидэнтэй холбогдоорой"
            21 -> "Entre em contato"
            22 -> "Kontaktirajte nas"
            23 -> "Contactos"
            else -> "Зворотній зв'язок"
        }

    /**
     * This is the only member that takes an argument: limitStr is spliced into the chosen template
     * unchanged, with no formatting or checks. An empty limitStr therefore leaves just the label
     * and its separator. Example: localeIndex 15 with limitStr "50" gives "Discount limit: 50",
     * while localeIndex 18 places the value straight after a full-width colon with no space.
     */
    override fun getDiscountLimitMessage(limitStr: String): String =
        when (localeIndex) {
            13 -> "Ограничение на отстъпките: $limitStr"
            14 -> "Ograni\u010denje popusta: $limitStr"
            15 -> "Discount limit: $limitStr"
            16 -> "Discount limit: $limitStr"
            17 -> "Kedvezménykorlát: $limitStr"
            18 -> "割引の上限：$limitStr"
            19 -> "Atlaižu ierobežojums: $limitStr"
            20 -> "Discount limit: $limitStr"
            21 -> "Limite de desconto: $limitStr"
            22 -> "Limit popusta: $limitStr"
            23 -> "Límite de descuento: $limitStr"
            else -> "Ліміт знижки: $limitStr" // fallback
        }

    /**
     * Indices 21 and 23 return identical text, and 15, 16 and 20 share another, so comparing this
     * label cannot identify the locale.
     */
    override val highDemandLabel: String
        get() = when (localeIndex) {
            13 -> "Голямо търсене"
            14 -> "Visoka potra\u017enja"
            15 -> "High demand"
            16 -> "High demand"
            17 -> "Nagy kereslet"
            18 -> "高い需要"
            19 -> "Augsts pieprasījums"
            20 -> "High demand"
            21 -> "Alta demanda"
            22 -> "Velika potra\u017enja"
            23 -> "Alta demanda"
            else -> "Високий попит" // fallback
        }

    /**
     * Indices 15, 16 and 20 share one literal here, and every other index from 13 to 23 has its
     * own sentence.
     */
    override val topUpBalanceMessage: String
        get() = when (localeIndex) {
            13 -> "За да продължиш, моля захрани сметката си или избери друг начин на плащане."
            14 -> "Za nastavak, nadoplatite račun ili odaberite drugi način plaćanja."
            15 -> "To proceed, top up your balance or choose another payment method"
            16 -> "To proceed, top up your balance or choose another payment method"
            17 -> "A folytatáshoz töltsd fel az egyenlegedet, vagy válassz más fizetési módot."
            18 -> "続行するには、残高を上乗せするか、別の支払い方法を選択します。"
            19 -> "Lai turpinātu, papildiniet savu bilanci vai izvēlieties citu maksājuma metodi."
            20 -> "To proceed, top up your balance or choose another payment method"
            21 -> "Para prosseguir, recarregue seu saldo ou escolha outra forma de pagamento."
            22 -> "Da biste nastavili, dopunite saldo ili izaberite drugi način plac\u0301anja."
            23 -> "Para continuar, recargue su saldo o elija otro método de pago."
            else -> "Щоб продовжити, поповніть свій баланс або виберіть інший спосіб оплати."
        }

    /**
     * Unknown indices get the else text rather than an error, so this button label is never empty
     * or null.
     */
    override val orderNowLabel: String
        get() = when (localeIndex) {
            13 -> "Поръчай сега"
            14 -> "Rezerviraj sada"
            15 -> "Order now"
            16 -> "Order now"
            17 -> "Foglalás most"
            18 -> "注文する"
            19 -> "Rezervēt tagad"
            20 -> "Order now"
            21 -> "Ir agora"
            22 -> "Zakažite sada"
            23 -> "Pide ahora"
            else -> "Замовити" // fallback
        }

    /**
     * Unlike most getters here, index 16 returns text distinct from index 15, and index 20 differs
     * too, so the shared-text pattern seen elsewhere does not hold for this label.
     */
    override val timeBeforeShiftLabel: String
        get() = when (localeIndex) {
            13 -> "Час преди промяната"
            14 -> "Vrijeme prije pomicanja"
            15 -> "Time before shift"
            16 -> "დრო გადაწევის შემდეგ"
            17 -> "A műszak előtti idő"
            18 -> "シフト前の時間"
            19 -> "Laiks pirms maiņas"
            20 -> "Гарааны өмнө"
            21 -> "Horário antes do turno"
            22 -> "Vreme pre pomeranja."
            23 -> "Horario antes del cambio"
            else -> "Час до перекладу" // fallback
        }

    /**
     * Some variants end with a period or an ellipsis character and others end with neither; the
     * getter returns each literal verbatim.
     */
    override val deletingOrderMessage: String
        get() = when (localeIndex) {
            13 -> "Изтриваме поръчката. Моля, изчакай"
            14 -> "Brisanje narudžbe. Molimo pričekajte"
            15 -> "Deleting order. Please, wait"
            16 -> "Deleting order. Please, wait"
            17 -> "Rendelés törlése. Kis türelmet kérünk"
            18 -> "注文を削除します。お待ちください。"
            19 -> "Dzēš pasūtījumu. Lūdzu, uzgaidiet"
            20 -> "Deleting order. Please, wait"
            21 -> "Excluindo pedido. Por favor, aguarde"
            22 -> "Brisanje narudžbine. Molim, sačekajte"
            23 -> "Eliminando la orden. Por favor, espere…"
            else -> "Видалення замовлення. Зачекайте" // fallback
        }

    /**
     * Most variants embed "\n", so the message spans two lines when line breaks are honoured.
     * Index 18 has no line break, and index 19 breaks in the middle of the sentence.
     */
    override val noDriverAcceptedMessage: String
        get() = when (localeIndex) {
            13 -> "Изглежда, че няма кой да приеме поръчката ти сега :(\nОпитай пак след малко."
            14 -> "Izgleda da nitko nije mogao preuzeti vašu narudžbu :(\nMolimo pokušajte kasnije"
            15 -> "Looks like no one can accept your order :(\nPlease try again later"
            16 -> "Looks like no one can accept your order :(\nPlease try again later"
            17 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."
            18 -> "ご注文をお受けできないようです。"
            19 -> "Atvainojiet, neviens nevarēja pieņemt\njūsu pasūtījumu"
            20 -> "Сул жолооч олдохгүй байна.\nТа дараа дахин оролдоно уу"
            21 -> "Parece que ninguém pode aceitar a sua reserva :(\nPor favor, tente mais tarde"
            22 -> "Izgleda da niko nije mogao preuzeti vašu rezervaciju :(\nMolimo pokušajte kasnije"
            23 -> "Parece que nadie ha podido aceptar la orden :(\nPor favor, probar nuevamente"
            else -> "На жаль, ніхто не зміг прийняти ваше замовлення :(\nСпробуйте пізніше" // fallback
        }

    /**
     * Indices 15, 16 and 20 return the same sentence, and any index outside 13 to 23 still gets a
     * value from the else branch.
     */
    override val priceChangeNotice: String
        get() = when (localeIndex) {
            13 -> "Цените се променят в зависимост от търсенето и условията на движение."
            14 -> "Cijene se mijenjaju, ovisno o potražnji i uvjetima u prometu."
            15 -> "Prices change depending on demand and traffic conditions."
            16 -> "Prices change depending on demand and traffic conditions."
            17 -> "Az árak a kereslettől és a forgalmi viszonyoktól függően változnak."
            18 -> "料金は需要や交通状況によって変動する。"
            19 -> "Cenu izmaiņas atkarībā no pieprasījuma un satiksmes apstākļiem."
            20 -> "Prices change depending on demand and traffic conditions."
            21 -> "Os preços mudam dependendo da demanda e das condições de tráfego."
            22 -> "Cene se menjaju u zavisnosti od potražnje i uslova u saobrac\u0301aju."
            23 -> "Los precios cambian dependiendo de la demanda y las condiciones del tráfico."
            else -> "Ціни змінюються залежно від попиту й дорожніх умов." // fallback
        }

    /**
     * Here indices 16 and 20 have their own text rather than repeating index 15, while 14 and 22
     * share one literal.
     */
    override val payWithCardLabel: String
        get() = when (localeIndex) {
            13 -> "Плати с карта"
            14 -> "Plati karticom"
            15 -> "Pay with card"
            16 -> "ბარათით გადახდა"
            17 -> "Fizetés kártyával"
            18 -> "カードで支払う"
            19 -> "Apmaksāt ar karti"
            20 -> "Картаар төлөх"
            21 -> "Pague com cartão"
            22 -> "Plati karticom"
            23 -> "Pagar con tarjeta"
            else -> "Сплатити карткою" // fallback
        }

    /**
     * This getter follows the same rule as all the others. Adding a locale therefore means adding
     * its index to every when block; any block that lacks it quietly returns the else text for
     * that index.
     */
    override val entranceLabel: String
        get() = when (localeIndex) {
            13 -> "Вход"
            14 -> "Ulaz"
            15 -> "Entrance"
            16 -> "Entrance"
            17 -> "Bejárat"
            18 -> "エントランス"
            19 -> "Ieeja"
            20 -> "Entrance"
            21 -> "Entrada"
            22 -> "Ulaz"
            23 -> "Entrada"
            else -> "Вхід" // fallback
        }
}
