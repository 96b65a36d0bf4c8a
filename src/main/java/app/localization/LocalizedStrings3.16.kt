/*
 * Supplies user-facing text for ordering, wallet, top-up code and promo screens, choosing one
 * fixed string per member from the locale index passed at construction. Every member is a when
 * over localeIndex that maps indices 13 through 23 to their own wording and sends any other index,
 * including negatives and numbers above 23, to the else branch. The index is a read-only property,
 * so a given instance always answers in one language, and no other state is kept. Two members take
 * arguments: one joins a lower and an upper bound, and one builds a cancellation notice around a
 * fee.
 */
package app.localization

import app.coupon.CouponLabels
import app.core3.LabelSource
import app.dynamite.ActionSource
import app.message.MessageProvider
import app.payment.card.TextJoiner
import app.recaptcha2.ContentSource
import app.format.MessageFormatter

// Locale indices without their own entry fall back to the Ukrainian text.
open class LocalizedStrings3(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource,
    CouponLabels {
    /**
     * Returns the same text on every call for a given index; indices 15, 16 and 20 share one
     * English sentence here, as they do in most members of this class.
     */
    override fun getSafetyNote(): String = when (localeIndex) {
        13 -> "Портфейлът ти носи 100% сигурност"
        14 -> "Korištenje novčanika znači potpunu sigurnost"
        15 -> "Using wallet means 100% safety"
        16 -> "Using wallet means 100% safety"
        17 -> "A pénztárca használata 100%-os biztonságot jelent"
        18 -> "財布を使うことは100％の安全を意味する"
        19 -> "Maka izmantošana garantē 100% drošību"
        20 -> "Using wallet means 100% safety"
        21 -> "Usar carteira significa 100% de segurança"
        22 -> "Korišc\u0301enje novčanika znači 100% sigurnost"
        23 -> "Usar la cartera es 100\u00a0% seguro"
        else -> "Використання гаманця гарантує безпеку"
    }

    /**
     * Declared as a getter rather than a stored value, so the when runs on each read; this is
     * cheap because every branch is a constant.
     */
    override val thanks: String
        get() = when (localeIndex) {
            13 -> "Благодарим :)"
            14 -> "Hvala :)"
            15 -> "Thank you :)"
            16 -> "Thank you :)"
            17 -> "Köszönjük! :)"
            18 -> "ありがとう。）"
            19 -> "Paldies :)"
            20 -> "Thank you :)"
            21 -> "Obrigado :)"
            22 -> "Hvala :)"
            23 -> "Gracias :)"
            else -> "Дякуємо :)"
        }

    /**
     * Label for attaching notes to an order; the else text is what any index outside 13 to 23
     * shows.
     */
    override val addNotesLabel: String
        get() = when (localeIndex) {
            13 -> "Добави пояснение"
            14 -> "Dodajte bilješke o narudžbi"
            15 -> "Add order notes"
            16 -> "Add order notes"
            17 -> "Megjegyzés hozzáadása a rendeléshez"
            18 -> "注文書の追加"
            19 -> "Pievienot piezīmes pasūtījumam"
            20 -> "Add order notes"
            21 -> "Adicionar observações no pedido"
            22 -> "Dodaj napomene o porudžbini"
            23 -> "Añadir notas de la orden"
            else -> "Додати примітки до замовлення"
        }

    override val driverArrivedText: String
        get() = when (localeIndex) {
            13 -> "Твоят шофьор пристигна"
            14 -> "Vaš vozač je stigao"
            15 -> "Your driver is here"
            16 -> "Your driver is here"
            17 -> "A járművezető itt van"
            18 -> "ドライバーはこちら"
            19 -> "Jūsu autovadītājs ir klāt"
            20 -> "Your driver is here"
            21 -> "Seu motorista chegou"
            22 -> "Vaš vozač je stigao"
            23 -> "Tu conductor está aquí"
            else -> "Водій на місці"
        }

    /**
     * Index 13 words this in terms of a promo code rather than a top-up code, matching the index
     * 13 text of topUpCodeLabel below.
     */
    override val topUpCancelledText: String
        get() = when (localeIndex) {
            13 -> "Промокодът е спрян от компанията"
            14 -> "Šifru za nadoplatu otkazala je tvrtka"
            15 -> "Top-up code is cancelled by the company"
            16 -> "Top-up code is cancelled by the company"
            17 -> "A vállalat visszavonta a feltöltési kódot"
            18 -> "トップアップコードが会社によってキャンセルされる"
            19 -> "Uzņēmums atcēla papildināšanas kodu"
            20 -> "Top-up code is cancelled by the company"
            21 -> "O código de recarga foi cancelado pela empresa"
            22 -> "Kompanija je otkazala kod dopune"
            23 -> "El código de recarga ha sido cancelado por la empresa"
            else -> "Компанія скасувала код поповнення"
        }

    override val insufficientFundsText: String
        get() = when (localeIndex) {
            13 -> "Недостатъчна наличност"
            14 -> "Sredstva nisu dostatna"
            15 -> "Not enough funds"
            16 -> "Not enough funds"
            17 -> "Nincs elegendő fedezet"
            18 -> "資金不足"
            19 -> "Nepietiek līdzekļu"
            20 -> "Not enough funds"
            21 -> "Fundos insuficientes"
            22 -> "Nema dovoljno sredstava"
            23 -> "No hay fondos suficientes"
            else -> "Недостатньо коштів"
        }

    /**
     * Several indices, including 14, 15, 19 and 20, return the identical plain word, so callers
     * cannot tell these locales apart from this value alone.
     */
    override val stopLabel: String
        get() = when (localeIndex) {
            13 -> "Спирка"
            14 -> "Stop"
            15 -> "Stop"
            16 -> "Stop"
            17 -> "Megállás"
            18 -> "ストップ"
            19 -> "Stop"
            20 -> "Stop"
            21 -> "Paragem"
            22 -> "Zaustavljanje"
            23 -> "Parada"
            else -> "Зупинка"
        }

    override val topUpCodeLabel: String
        get() = when (localeIndex) {
            13 -> "Твоят промокод"
            14 -> "Šifra za nadoplatu"
            15 -> "Top-up code"
            16 -> "Top-up code"
            17 -> "Feltöltési kód"
            18 -> "トップアップコード"
            19 -> "Papildināšanas kods"
            20 -> "Top-up code"
            21 -> "Código de recarga"
            22 -> "Kôd dopune"
            23 -> "Código de recarga"
            else -> "Код поповнення"
        }

    override val cancelOrderLabel: String
        get() = when (localeIndex) {
            13 -> "Откажи поръчката"
            14 -> "Otkaži narudžbu"
            15 -> "Cancel order"
            16 -> "Cancel order"
            17 -> "Rendelés visszavonása"
            18 -> "注文のキャンセル"
            19 -> "Atcelt pasūtījumu"
            20 -> "Cancel order"
            21 -> "Cancelar pedido"
            22 -> "Otkaži porudžbinu"
            23 -> "Cancelar la orden"
            else -> "Скасувати замовлення"
        }

    /**
     * Both arguments are inserted unchanged, with no trimming; for index 19, formatRange("5",
     * "20") returns "5, maks. 20", and for an unmatched index such as 0 it returns "5, макс. 20".
     */
    override fun formatRange(from: String, to: String): String = when (localeIndex) {
        // Most branches put a comma and a spaced abbreviation between the two values, while index
        // 18 inserts its marker with no comma or spaces, so formatRange("5", "20") gives "5最大20".
        13 -> from + ", max " + to
        14 -> from + ", maksimalno " + to
        15 -> from + ", max " + to
        16 -> from + ", max " + to
        17 -> from + ", max " + to
        18 -> from + "最大" + to
        19 -> from + ", maks. " + to
        20 -> from + ", max " + to
        21 -> from + ", máx. " + to
        22 -> from + ", maks. " + to
        23 -> from + ", máx " + to
        else -> from + ", макс. " + to
    }

    /**
     * Unlike most members, indices 16 and 20 get their own non-English text here instead of the
     * shared English wording used for 15.
     */
    override val minimumFareLabel: String
        get() = when (localeIndex) {
            13 -> "Минимална тарифа"
            14 -> "Minimalna naknada"
            15 -> "Minimum fare"
            16 -> "მინიმალური ღირებულება"
            17 -> "Minimális viteldíj"
            18 -> "最低運賃"
            19 -> "Minimālā maksa"
            20 -> "Доод үнэ"
            21 -> "Taxa mínima"
            22 -> "Minimalna naknada"
            23 -> "Costo mínimo"
            else -> "Мінімальна вартість"
        }

    /**
     * Placeholder text for the promo entry field; only indices 15, 16 and 20 mention a promo code
     * explicitly, the others ask for a code in general.
     */
    override val enterPromoCodeHint: String
        get() = when (localeIndex) {
            13 -> "Въведи промокод"
            14 -> "Upišite svoj kod"
            15 -> "Enter promo code"
            16 -> "Enter promo code"
            17 -> "Kódod megadása"
            18 -> "プロモコードを入力"
            19 -> "Ievadiet savu kodu"
            20 -> "Enter promo code"
            21 -> "Digite seu código"
            22 -> "Unesite svoj kod"
            23 -> "Ingresa tu código"
            else -> "Введіть код"
        }

    /**
     * Index 13 is the only branch that ends with a full stop, so callers appending punctuation
     * should expect it there.
     */
    override val balanceValidationError: String
        get() = when (localeIndex) {
            13 -> "Грешка при валидиране на баланса в портфейла."
            14 -> "Pogreška provjere valjanosti novčanika"
            15 -> "Wallet balance validation error"
            16 -> "Wallet balance validation error"
            17 -> "Tárcaegyenleg-érvényesítés hibája"
            18 -> "ウォレットの残高確認エラー"
            19 -> "Maka atlikuma validācijas kļūda"
            20 -> "Wallet balance validation error"
            21 -> "Erro de validação do saldo da carteira"
            22 -> "Gre\u0161ka pri validaciji salda novčanika"
            23 -> "Error de validación del saldo de la cartera"
            else -> "Помилка валідації балансу гаманця"
        }

    /**
     * Label for clearing a selection; the else text differs in wording from the others but is
     * returned the same way for any unmatched index.
     */
    override val deselectAllLabel: String
        get() = when (localeIndex) {
            13 -> "Размаркирай всички"
            14 -> "Odznači sve"
            15 -> "Deselect all"
            16 -> "Deselect all"
            17 -> "Összes kijelölés megszüntetése"
            18 -> "すべて選択解除"
            19 -> "Atsijāt visu"
            20 -> "Deselect all"
            21 -> "Desmarcar tudo"
            22 -> "Poništite sve izbore"
            23 -> "Deseleccionar todo"
            else -> "Скасувати вибране"
        }


    /**
     * Builds the no-show cancellation notice; for every index except 20 the fee is passed to
     * TextJoiner.concatStrings after the fixed sentence, so the fee text ends the message.
     */
    override fun getOrderCancelledMessage(fee: String): String = when (localeIndex) {
        13 -> TextJoiner.concatStrings("Поръчката ти беше отказана, защото не си бил на посоченият от теб адрес. Начислена ти е глоба в размер на ", fee)
        14 -> TextJoiner.concatStrings("Narudžba je otkazana jer se niste pojavili na mjestu polaska. Naknada za otkazivanje je ", fee)
        15 -> TextJoiner.concatStrings("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
        16 -> TextJoiner.concatStrings("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
        17 -> TextJoiner.concatStrings("A megrendelést töröltük, mert nem jelentél meg a felvételi ponton. A visszavonási díj ", fee)
        // This sentence ends directly on a particle with no trailing space, so the fee follows
        // immediately, whereas the Latin-script branches end with a space before the fee.
        18 -> TextJoiner.concatStrings("お受け取り時にご不在だったため、ご注文をキャンセルさせていただきます。キャンセル料は", fee)
        19 -> TextJoiner.concatStrings("Pasūtījums atcelts, jo jūs nebija paņemšanas punktā. Atcelšanas maksa ir ", fee)
        // Index 20 uses MessageFormatter.concat with three pieces because the fee sits in the
        // middle of the sentence, between the opening clause and the closing words, rather than at
        // the end.
        20 -> MessageFormatter.concat("Та гарч ирээгүй учир таны дуудлагыг цуцалж, ", fee, " таны данснаас хасагдлаа")
        21 -> TextJoiner.concatStrings("O pedido foi cancelado porque você não apareceu no local de embarque. A taxa de cancelamento é ", fee)
        22 -> TextJoiner.concatStrings("Rezervacija je otkazana jer se niste pojavili. Naknada za otkazivanje iznosi ", fee)
        // The sentence ends with "Se le cobró " and a space, so the fee reads as the amount
        // charged without any label before it.
        23 -> TextJoiner.concatStrings("La orden fue cancelada debido a que usted no se presentó. Se le cobró ", fee)
        else -> TextJoiner.concatStrings("Замовлення скасовано: ви не з\u2019явилися на місці посадки. Комісія за скасування: ", fee)
    }


}
