package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import coupons.CouponLabels
import app.core3.LabelSource
import messages.MessageProvider

// Supplies the localized text for labels, messages and prompts, chosen by the locale index.
// Any index outside 13..23 falls back to the Ukrainian text.
open class LocalizedStrings3(val localeIndex: Int) : MessageProvider, ContentSource,
        LabelSource, CouponLabels, ActionSource {
    /**
     * Recomputed on every call from localeIndex, which is a val set once in the constructor, so
     * one instance always returns the same text; indices 15, 16 and 20 share one English sentence.
     */
    override fun getServiceThanksMessage(): String = when (localeIndex) {
        13 -> "Наслади се на услугата!"
        14 -> "Uživajte u usluzi!"
        15 -> "Enjoy the service!"
        16 -> "Enjoy the service!"
        17 -> "Váljon hasznára a szolgáltatás!"
        18 -> "サービスをお楽しみください！"
        19 -> "Izbaudiet pakalpojumu!"
        20 -> "Enjoy the service!"
        21 -> "Aproveite o serviço!"
        22 -> "Uživajte u usluzi!"
        23 -> "¡Disfrute el servicio!"
        else -> "Приємного користування!"
    }
    /**
     * A getter rather than a stored property, so the when runs on each read and keeps no
     * per-instance copy of the text. Most branches hold two sentences split by "\n", so whatever
     * shows it must allow two lines; index 18 has a single sentence with no line break.
     */
    override val promoLimitReachedMessage: String
        get() = when (localeIndex) {
            13 -> "Достигнат е лимитът за този промокод.\nМоля, пробвай с друг."
            14 -> "Trenutni promotivni kod je prekoračio limit korištenja.\nMolimo pokušajte neki drugi."
            15 -> "Current promo code has reached usage limit.\nPlease try another one."
            16 -> "მიმდინარე პრომო კოდმა მიაღწია გამოყენების ლიმიტს.\nსცადეთ სხვა კოდის შეყვანა."
            17 -> "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat."
            18 -> "現在のプロモコードは使用制限に達しました。"
            19 -> "Tekošais promo kods jau ir izmantots maksimālo reižu skaitu.\nMēģiniet citu kodu."
            20 -> "Урамшууллыг ашигласан байна.\nӨөр код ашиглана уу"
            21 -> "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro."
            22 -> "Trenutni promotivi kod je prekoračio limit korišćenja.\nMolimo pokušajte neki drugi."
            23 -> "El c'odigo actual ha llegado su limite de uso.\nFavor intente con otro."
            else -> "Поточний промо код вже використаний максимальну кількість разів.\nCпробуйте інший код."
        }
    /**
     * Every branch is a single line with no "\n", unlike the promo-limit message above; indices
     * 15, 16 and 20 return the identical English sentence.
     */
    override val walletCreationUnavailableMessage: String
        get() = when (localeIndex) {
            13 -> "В момента създаването на портфейл в тази компания е невъзможно. Моля, пробвай пак по-късно."
            14 -> "U ovom je trenutku otvaranje novčanika u ovoj tvrtki nemoguće. Pokušajte ponovno kasnije."
            15 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            16 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            17 -> "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később."
            18 -> "現在、この会社でウォレットを作成することはできません。後でもう一度お試しください。"
            19 -> "Pašlaik maka izveide šim uzņēmumam nav iespējama. Lūdzu, vēlāk mēģiniet vēlreiz."
            20 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            21 -> "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde."
            22 -> "Trenutno je kreiranje novčanika sa ovom kompanijom nemoguc\u0301e. Pokušajte ponovo kasnije."
            23 -> "En este momento, es imposible crear un monedero con esta empresa. Inténtelo de nuevo más tarde."
            else -> "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше."
        }
    /**
     * No branch ends with punctuation, unlike the sentence-style messages above, so this text
     * reads as a short label rather than a full sentence.
     */
    override val corporateAccountUnavailableMessage: String
        get() = when (localeIndex) {
            13 -> "Фирменият акаунт не е наличен"
            14 -> "Poslovni račun nije dostupan"
            15 -> "Corporate account is not available"
            16 -> "Corporate account is not available"
            17 -> "Vállalati fiók nem áll rendelkezésre"
            18 -> "法人口座はご利用いただけません"
            19 -> "Uzņēmuma konts nav pieejams"
            20 -> "Corporate account is not available"
            21 -> "A conta corporativa não está disponível"
            22 -> "Korporativni nalog nije dostupan"
            23 -> "La cuenta empresarial no está disponible"
            else -> "Корпоративний обліковий запис недоступний"
        }
    /**
     * Builds the text with string templates, inserting each argument verbatim with no escaping or
     * formatting; an empty argument just leaves a gap in the sentence. Each branch uses all four
     * arguments exactly once, but their order in the output differs by index, so callers must pass
     * values by parameter meaning. Example: index 15 with ("AB12", "5 EUR", "App", "DL") gives
     * "Hey! Use my invite code, AB12, and get a discount up to 5 EUR with App. Download app now
     * DL".
     */
    override fun inviteShareMessage(inviteCode: String, maxDiscount: String, appLabel: String, downloadLink: String): String =
        when (localeIndex) {
            // Here appLabel comes before inviteCode in the output, the reverse of the order in the
            // parameter list.
            13 -> "Ей, изтегли ${appLabel} и ползвай моя промокод ${inviteCode}, който ти носи до ${maxDiscount} отстъпка при поръчка през приложението. Изтегли от ${downloadLink}"
            14 -> "Hej! Iskoristi moj kupon ${inviteCode}, i ostvari popust u iznosu do ${maxDiscount} sa ${appLabel}. Preuzmi aplikaciju ovdje: ${downloadLink}"
            15 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            16 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            17 -> "Üdv! Használd a meghívókódomat (${inviteCode}), és kapsz akár ${maxDiscount} értékű kedvezményt a(z) ${appLabel} használatával. Alkalmazás letöltése most: ${downloadLink}"
            // In this branch appLabel precedes maxDiscount, and downloadLink follows the last word
            // with no separating space.
            18 -> "私の招待コード、${inviteCode} を使って、${appLabel} で${maxDiscount} まで割引を受けましょう。今すぐアプリをダウンロード${downloadLink}"
            19 -> "Čau! Izmanto manu uzaicinājuma kodu ${inviteCode} un saņem atlaidi līdz pat ${maxDiscount} lietotnē ${appLabel}. Lejupielādē lietotni šeit ${downloadLink}"
            20 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            21 -> "Olá! Utiliza o código do meu convite, ${inviteCode} e recebe uma reserva grátis até ${maxDiscount} com a ${appLabel}. Baixa o aplicativo ${downloadLink}"
            22 -> "Ćao! Iskoristi moj pozivni kod, ${inviteCode}, i dobićeš i do ${maxDiscount} popusta sa ${appLabel}. Preuzmi aplikaciju odmah ${downloadLink}"
            23 -> "¡Hola! Utilice mi código de invitación, ${inviteCode}, y recibirá un descuento de hasta ${maxDiscount} con ${appLabel}. Descargue la aplicación ahora ${downloadLink}"
            else -> "Вітаю! Скористайтеся моїм кодом запрошення, ${inviteCode}, і отримайте знижку до ${maxDiscount} у додатку ${appLabel}. Завантажте додаток: ${downloadLink}"
        }
    /**
     * Same when-on-localeIndex pattern as every member here: an index that gets a new branch in
     * some members but not others silently shows the else text in the rest.
     */
    override val preorderLabel: String
        get() = when (localeIndex) {
            13 -> "Създай предварителна поръчка"
            14 -> "Napravi prednarudžbu"
            15 -> "Make preorder"
            16 -> "Make preorder"
            17 -> "Előrendelés készítése"
            18 -> "予約する"
            19 -> "Veikt pasūtījumu uz laiku"
            20 -> "Make preorder"
            21 -> "Fazer pré-reserva"
            22 -> "Napravi prednarudžbinu"
            23 -> "Realizar orden programada"
            else -> "Попереднє замовлення"
        }

    /**
     * Every branch is a short statement with no final punctuation; indices 15, 16 and 20 again
     * share the English text.
     */
    override val orderStartedMessage: String
        get() = when (localeIndex) {
            13 -> "Поръчката започна"
            14 -> "Narudžba je započeta"
            15 -> "The order has started"
            16 -> "The order has started"
            17 -> "A rendelés elkezdődött"
            18 -> "注文が始まった"
            19 -> "Pasūtījums ir sācies"
            20 -> "The order has started"
            21 -> "O pedido foi iniciado"
            22 -> "Vožnja je počela"
            23 -> "Ya inició la solicitud"
            else -> "Виконання замовлення почалося"
        }
    /**
     * Unlike most members, indices 16 and 20 each get their own non-English text here instead of
     * the shared English one, so whether indices share a string must be checked member by member.
     */
    override val cardLabel: String
        get() = when (localeIndex) {
            13 -> "С карта"
            14 -> "Kartica"
            15 -> "Card"
            16 -> "ბარათი"
            17 -> "Kártya"
            18 -> "カード"
            19 -> "Karte"
            20 -> "Карт"
            21 -> "Cartão"
            22 -> "Kartica"
            23 -> "Tarjeta"
            else -> "Карта"
        }
    /**
     * Index 20 has its own text here while index 16 still returns the English string, a different
     * split from cardLabel just above.
     */
    override val addCardLabel: String
        get() = when(localeIndex) {
            13 -> "Добави карта"
            14 -> "Dodajte kreditnu karticu"
            15 -> "Add credit card"
            16 -> "Add credit card"
            17 -> "Hitelkártya hozzáadása"
            18 -> "クレジットカードの追加"
            19 -> "Pievienot karti"
            20 -> "Карт нэмэх"
            21 -> "Adicionar cartão de crédito"
            22 -> "Dodajte kreditnu karticu"
            23 -> "Agregar tarjeta de crédito"
            else -> "Додати кредитну картку"
        }
    /**
     * A plain label with no placeholders, read fresh on each access like the other getters;
     * indices 15, 16 and 20 share one English string.
     */
    override val setupOrderLabel: String
        get() = when(localeIndex) {
            13 -> "Запази и продължи"
            14 -> "Postavite svoju narudžbu"
            15 -> "Set up your order"
            16 -> "Set up your order"
            17 -> "A rendelésed összeállítása"
            18 -> "ご注文の設定"
            19 -> "Iestatīt pasūtījumu"
            20 -> "Set up your order"
            21 -> "Configure seu pedido"
            22 -> "Podesite svoju porudžbinu"
            23 -> "Configura tu orden"
            else -> "Налаштувати замовлення"
        }
    /**
     * Indices 15, 16 and 20 share "Delivery", and the else text matches index 13's word exactly,
     * so those two cases give equal strings.
     */
    override val deliveryLabel: String
        get() = when(localeIndex) {
            13 -> "Доставка"
            14 -> "Isporuka"
            15 -> "Delivery"
            16 -> "Delivery"
            17 -> "Kézbesítés"
            18 -> "配送"
            19 -> "Piegāde"
            20 -> "Delivery"
            21 -> "Entrega"
            22 -> "Dostava"
            // This branch, like the rest, returns a constant literal, so repeated reads yield
            // equal strings for a given localeIndex.
            23 -> "Entregar"
            else -> "Доставка"
        }
}
