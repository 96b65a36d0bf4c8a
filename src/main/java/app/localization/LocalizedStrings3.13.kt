/*
 * Supplies user-facing text for one fixed locale index and serves it through several provider
 * interfaces, so different screens can share one object. Every member but one is a when-expression
 * over localeIndex. Indices 13 through 23 each have an explicit literal, and any other value falls
 * through to the else branch. The index is set at construction, so switching language means
 * building a new instance. Template methods insert caller arguments into the chosen sentence by
 * string interpolation, and no state is kept between calls, so call order does not matter.
 */
package app.localization

import app.core3.LabelSource
import app.coupon.CouponLabels
import app.dynamite.ActionSource
import app.messages.MessageProvider
import app.recaptcha2.ContentSource

/**
 * localeIndex is read-only and never checked; an index such as 0, 12, 24 or -1 does not fail but
 * silently gets the else text from every method.
 */
class LocalizedStrings3(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {

    /**
     * Indices 15, 16 and 20 return identical text here and in most methods below, but they differ
     * in addPaymentMethodLabel, terminalLabel and joinWithAnd, so each branch has to be edited on
     * its own.
     */
    override fun submitLabel() = when (localeIndex) {
        23 -> "Enviar"
        22 -> "Pošalji"
        21 -> "Submeter"
        20 -> "Submit"
        19 -> "Iesniegt"
        18 -> "投稿する"
        17 -> "Küldés"
        16 -> "Submit"
        15 -> "Submit"
        14 -> "Potvrdi"
        13 -> "Потвърди"
        else -> "Надіслати"
    }
    /**
     * Each method repeats the same eleven explicit branches plus else, so a new index needs a
     * branch added to every method; otherwise that index quietly gets the else text.
     */
    override fun finishingOrderLabel() = when (localeIndex) {
        23 -> "Finalizando viaje"
        22 -> "Završavam vožnju"
        21 -> "Terminando a viagem"
        20 -> "Finishing the order"
        19 -> "Pabeidz braucienu"
        18 -> "注文の仕上げ"
        17 -> "Utazás befejezése"
        16 -> "Finishing the order"
        15 -> "Finishing the order"
        14 -> "Završavanje vožnje"
        13 -> "Приключваме поръчката"
        else -> "Завершення поїздки"
    }
    override fun topUpByCardUnavailable() = when (localeIndex) {
        23 -> "La recarga con tarjeta no está disponible"
        22 -> "Dopuna karticom nije dostupna"
        21 -> "A recarga por cartão não está disponível"
        20 -> "Top-up by card is not available"
        19 -> "Papildināšana ar karti nav pieejama"
        18 -> "カードによるトップアップは利用できない"
        17 -> "A kártyával történő feltöltés nem áll rendelkezésre"
        16 -> "Top-up by card is not available"
        15 -> "Top-up by card is not available"
        14 -> "Nadoplata karticom nije dostupna"
        13 -> "Захранването с карта не е възможно"
        else -> "Поповнення карткою недоступне"
    }
    override fun newLabel() = when (localeIndex) {
        23 -> "Nuevo"
        22 -> "Novo"
        21 -> "Novo"
        20 -> "New"
        19 -> "Jauns"
        18 -> "新しい"
        17 -> "Új"
        16 -> "New"
        15 -> "New"
        14 -> "Novo"
        13 -> "Нов"
        else -> "Нове"
    }
    /**
     * Here the 15, 16 and 20 branches return three different strings, so they cannot be folded
     * into one shared case.
     */
    override fun addPaymentMethodLabel() = when (localeIndex) {
        23 -> "Agregar forma de pago"
        22 -> "Dodajte sredstvo plaćanja"
        21 -> "Adicionar forma de pagamento"
        20 -> "Карт нэмэх"
        19 -> "Pievienot maksājuma veidu"
        18 -> "支払い方法の追加"
        17 -> "Fizetési mód hozzáadása"
        16 -> "გადახდის მეთოდის დამატება"
        15 -> "Add payment method"
        14 -> "Unesite način plaćanja"
        13 -> "Добави начин на плащане"
        else -> "Додати спосіб оплати"
    }
    override fun inviteFriendsLabel() = when (localeIndex) {
        23 -> "Invita amigos"
        22 -> "Pozovite prijatelje"
        21 -> "Convidar amigos"
        20 -> "Invite friends"
        19 -> "Uzaicin\u0101t draugus"
        18 -> "友人を招待する"
        17 -> "Barátok meghívása"
        16 -> "Invite friends"
        15 -> "Invite friends"
        14 -> "Pozovi prijatelje"
        13 -> "Покани приятели"
        else -> "Запросити друзів"
    }
    override fun selectPickUpPointLabel() = when (localeIndex) {
        23 -> "Seleccionar punto de recogida"
        22 -> "Izaberite mesto preuzimanja"
        21 -> "Selecione o ponto de retirada"
        20 -> "Select pick-up point"
        19 -> "Atlasiet iekāpšanas vietu"
        18 -> "ピックアップポイントの選択"
        17 -> "Felvételi pont megjelölése"
        16 -> "Select pick-up point"
        15 -> "Select pick-up point"
        14 -> "Odaberite mjesto preuzimanja"
        13 -> "Избери начален адрес"
        else -> "Виберіть місце посадки"
    }
    /**
     * Arguments are inserted as given, with no escaping or formatting, so discount must already
     * carry its unit. For example, "10%" at index 20 yields "get a 10% discount". Placeholder
     * order varies by index (index 13 puts appName before inviteCode), but link always ends the
     * text.
     */
    override fun inviteMessage(inviteCode: String, discount: String, appName: String, link: String) = when (localeIndex) {
        23 -> "¡Hola! Utilice mi código de invitación, $inviteCode, y recibirá un descuento de $discount con $appName. Descargue la aplicación ahora $link"
        22 -> "Ćao! Iskoristi moj pozivni kod, $inviteCode, i dobićeš i do $discount popusta sa $appName. Preuzmi aplikaciju odmah $link"
        21 -> "Olá! Utiliza o código do meu convite, $inviteCode e recebe um desconto de $discount com a $appName. Baixa o aplicativo $link"
        20 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        19 -> "Čau! Izmanto manu uzaicinājuma kodu $inviteCode un saņem atlaidi $discount lietotnē $appName. Lejupielādē lietotni šeit $link"
        18 -> "私の招待コード、$inviteCode を使って、$appName で$discount 割引をゲットしてください。今すぐアプリをダウンロード$link"
        17 -> "Hé! Használd a meghívókódomat ($inviteCode), és tegyél szert $discount kedvezményre a(z) $appName használatával. Alkalmazás letöltése most: $link"
        16 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        15 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        14 -> "Hej! Iskoristi moj kupon $inviteCode, i ostvari $discount popusta sa $appName. Preuzmi aplikaciju ovdje: $link"
        13 -> "Ей, изтегли $appName и ползвай моя промокод $inviteCode и получи $discount отстъпка при поръчка през приложението. Изтегли от $link"
        else -> "Вітаю! Скористайтеся моїм кодом запрошення, $inviteCode, і отримайте $discount знижки в додатку $appName. Завантажте додаток: $link"
    }
    override fun tipPromptLabel() = when (localeIndex) {
        23 -> "¿Quieres dejar propina?"
        22 -> "Želite da date napojnicu?"
        21 -> "Gostaria de deixar gorjeta?"
        20 -> "Would you like to tip?"
        19 -> "Vēlaties atstāt dzeramnaudu?"
        18 -> "チップはいかがですか？"
        17 -> "Szeretnél borravalót adni?"
        16 -> "Would you like to tip?"
        15 -> "Would you like to tip?"
        14 -> "Želite li dodati napojnicu?"
        13 -> "Ще оставиш ли бакшиш?"
        else -> "Хочете залишити чайові?"
    }
    /**
     * Index 20 yields "POS" while 15 yields "Terminal", so each branch is independent text, not a
     * copy of a shared value.
     */
    override fun terminalLabel() = when (localeIndex) {
        23 -> "Terminal"
        22 -> "Pos Uređaj"
        21 -> "Terminal"
        20 -> "POS"
        19 -> "Termin\u0101ls"
        18 -> "ターミナル"
        17 -> "Terminál"
        16 -> "ტერმინალი"
        15 -> "Terminal"
        14 -> "POS terminal"
        13 -> "През ПОС"
        else -> "Термінал"
    }
    override fun cannotDeleteDropOffAddress() = when (localeIndex) {
        23 -> "No se puede eliminar la dirección de entrega"
        22 -> "Nije moguc\u0301e izbrisati adresu odredišta"
        21 -> "Não é possível excluir o endereço de destino"
        20 -> "Can't delete drop-off address"
        19 -> "Nevar dzēst galamērķa adresi"
        18 -> "ドロップオフ・アドレスを削除できない"
        17 -> "Lerakási cím nem törölhető"
        16 -> "Can't delete drop-off address"
        15 -> "Can't delete drop-off address"
        14 -> "Nije moguće izbrisati odredište"
        13 -> "Не можеш да изтриеш краен адрес"
        else -> "Не можна видалити адресу висадки"
    }
    /**
     * Endings vary by index: 18 ends with a full stop and 13 with a question mark, so a caller
     * that appends its own punctuation can end up doubling it.
     */
    override fun cancellationReasonPrompt() = when (localeIndex) {
        23 -> "Especifique el motivo de la cancelación"
        22 -> "Napišite razlog za otkazivanje"
        21 -> "Especifique o motivo do seu cancelamento"
        20 -> "Specify your reason for cancellation"
        19 -> "Norādiet atcelšanas iemeslu"
        18 -> "キャンセルの理由をご記入ください。"
        17 -> "Add meg a visszavonás okát"
        16 -> "Specify your reason for cancellation"
        15 -> "Specify your reason for cancellation"
        14 -> "Navedite razlog otkazivanja"
        13 -> "Каква е причината за отказа?"
        else -> "Укажіть причину скасування"
    }
    override fun shareLabel() = when (localeIndex) {
        23 -> "Compartir"
        22 -> "Podeli"
        21 -> "Compartilhar"
        20 -> "Share"
        19 -> "Kopīgot"
        18 -> "シェア"
        17 -> "Megosztás"
        16 -> "Share"
        15 -> "Share"
        14 -> "Podijeli"
        13 -> "Сподели"
        else -> "Поділитися"
    }
    override fun joinWithAnd(first: String, second: String) = when (localeIndex) {
        23 -> "$first y $second"
        22 -> "$first i $second"
        21 -> "$first e $second"
        20 -> "$first болон $second"
        19 -> "$first un $second"
        18 -> "$first そして$second"
        17 -> "$first és $second"
        16 -> "$first და $second"
        15 -> "$first and $second"
        14 -> "$first i $second"
        13 -> "$first и $second"
        else -> "$first \u0456 $second"
    }
    /**
     * This is the only member that ignores localeIndex: it returns the same literal for every
     * instance. Because it is a getter, the string is produced on each access rather than kept in
     * a backing field.
     */
    override val extendSsoTokenKey: String
        get() = "fb_extend_sso_token"

    /**
     * Indices 22 and 14 share their text here but are separate branches, so changing one leaves
     * the other as it is.
     */
    override fun walletLabel() = when (localeIndex) {
        23 -> "Cartera"
        22 -> "Novčanik"
        21 -> "Carteira"
        20 -> "Wallet"
        19 -> "Maks"
        18 -> "財布"
        17 -> "Pénztárca"
        16 -> "Wallet"
        15 -> "Wallet"
        14 -> "Novčanik"
        13 -> "Портфейл"
        else -> "Гаманець"
    }
    /**
     * As in the methods above, the result depends only on localeIndex, so repeated calls on one
     * instance always return the same string.
     */
    override fun defaultTipsLabel() = when (localeIndex) {
        23 -> "Propina predeterminada"
        22 -> "Standardne napojnice"
        21 -> "Dicas padrão"
        20 -> "Default tips"
        19 -> "Noklusējuma ieteikumi"
        18 -> "デフォルトのヒント"
        17 -> "Alapértelmezett tippek"
        16 -> "Default tips"
        15 -> "Default tips"
        14 -> "Tvornički postavljeni savjeti"
        13 -> "Добавяй бакшиш"
        else -> "Стандартні підказки"
    }
}
