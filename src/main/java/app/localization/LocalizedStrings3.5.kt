/*
 * Supplies user-facing text for several interfaces by turning one immutable language index into a
 * fixed phrase for each member. Every override is an independent when over index, with explicit
 * branches only for 13 through 23 and an else branch holding the Ukrainian wording. Any other
 * value, including zero and negatives, still yields text and never throws. Because index is the
 * only state and never changes, members can be called in any order and repeatedly with identical
 * results. Only inviteMessage takes arguments, which it splices into the chosen template.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import app.coupons.CouponLabels
import app.core3.LabelSource
import app.messages.MessageProvider

// Localized UI text; index selects the language, anything unmatched falls back to Ukrainian.
class LocalizedStrings3(val index: Int) :
    MessageProvider,
    LabelSource,
    ContentSource,
    ActionSource,
    CouponLabels {
/**
 * Picks the message by exact match on index. For example, index 15 returns the English sentence,
 * while index 12 or 24 falls through to the Ukrainian else text.
 */
override fun promoAlreadyUsed(): String = when (index) {
13 -> "Промокодът вече е използван"
14 -> "Već ste iskoristili ovaj promotivni kod"
15 -> "You have already used this promo code"
16 -> "თქვენ უკვე გამოიყენეთ ეს პრომო კოდი"
17 -> "Már használtad ezt a promóciós kódot."
18 -> "このプロモーションコードはすでに使用されています"
19 -> "Jūs jau esat izmantojuši šo promo kodu"
20 -> "Та энэ урамшууллын кодыг ашигласан байна"
21 -> "Já utilizou este código promocional"
22 -> "Već ste iskoristili ovaj promotivni kod"
23 -> "Ya ha utilizado este código."
else -> "Ви вже використали цей промо код"
}

/**
 * Indexes 15, 16 and 20 all return the same English label here, so this text alone does not
 * distinguish those three indexes.
 */
override fun topUpBalance(): String = when (index) {
13 -> "Захрани сметката"
14 -> "Nadoplatite račun"
15 -> "Top up your balance"
16 -> "Top up your balance"
17 -> "Egyenleg feltöltése"
18 -> "残高の補充"
19 -> "Papildināt bilanci"
20 -> "Top up your balance"
21 -> "Recarregar saldo"
22 -> "Dopuni saldo"
23 -> "Recargar saldo"
else -> "Поповнити баланс"
}

/**
 * Every member repeats this when layout. A new language therefore needs a branch in each override,
 * or that index silently receives the Ukrainian fallback for the members that lack it.
 */
override fun cancelledByDriver(): String = when (index) {
13 -> "Отказана от шофьора"
14 -> "Vozač je otkazao vožnju"
15 -> "Cancelled by driver"
16 -> "გაუქმებულია მძღოლის მიერ"
17 -> "A járművezető által visszavonva"
18 -> "ドライバーによるキャンセル"
19 -> "Atcelts ar vadītāju"
20 -> "Жолооч цуцалсан"
21 -> "Cancelado pelo motorista"
22 -> "Vozač je otkazao vožnju"
23 -> "Cancelado por el conductor"
else -> "Скасовано водієм"
}

/**
 * Short action label: index 18 returns Japanese text, index 23 Spanish, and anything outside 13 to
 * 23 the Ukrainian word.
 */
override fun call(): String = when (index) {
13 -> "Обади се"
14 -> "Nazovite"
15 -> "Call"
16 -> "Call"
17 -> "Hívás"
18 -> "電話"
19 -> "Zvanīt"
20 -> "Call"
21 -> "Ligar"
22 -> "Poziv"
23 -> "Llamar"
else -> "Зателефонувати"
}

override fun payment(): String = when (index) {
13 -> "Плащане"
14 -> "Plaćanje"
15 -> "Payment"
16 -> "გადასახადი"
17 -> "Fizetés"
18 -> "支払い"
19 -> "Maksājums"
20 -> "Төлбөр"
21 -> "Pagamento"
22 -> "Plaćanje"
23 -> "Pago"
else -> "Оплата"
}

/**
 * Returns a lowercase fragment rather than a full sentence for most indexes. Indexes 14 and 22
 * return different wording here, although some other members give those two indexes identical
 * text.
 */
override fun forCardPayments(): String = when (index) {
13 -> "за картови плащания"
14 -> "za kartična plaćanja"
15 -> "for card payments"
16 -> "for card payments"
17 -> "kártyás fizetésekhez"
18 -> "カード決済"
19 -> "par karšu maksājumiem"
20 -> "for card payments"
21 -> "para pagamentos com cartão"
22 -> "za plaćanje karticom"
23 -> "para pagos con tarjeta"
else -> "з використанням карткових платежів"
}

/**
 * Index 13 and the else branch return the same text, so moving between index 13 and any unmatched
 * index leaves this label unchanged.
 */
override fun menu(): String = when (index) {
13 -> "Меню"
14 -> "Izbornik"
15 -> "Menu"
16 -> "Menu"
17 -> "Menü"
18 -> "メニュー"
19 -> "Izvēlne"
20 -> "Menu"
21 -> "Menu"
22 -> "Meni"
23 -> "Menú"
else -> "Меню"
}

override fun other(): String = when (index) {
13 -> "Други"
14 -> "Ostalo"
15 -> "Other"
16 -> "Other"
17 -> "Egyéb"
18 -> "その他"
19 -> "Cits"
20 -> "Other"
21 -> "Outros"
22 -> "drugi"
23 -> "Otro"
else -> "Інше"
}

override fun creatingOrder(): String = when (index) {
13 -> "Създаваме поръчка"
14 -> "Izrada narudžbe"
15 -> "Creating order"
16 -> "Creating order"
17 -> "Rendelés létrehozása"
18 -> "オーダー作成"
19 -> "Pasūtījuma izveide"
20 -> "Creating order"
21 -> "Criação do pedido"
22 -> "Kreiranje narudžbine"
23 -> "Creación de pedido"
else -> "Створення замовлення"
}

override fun yourCoupons(): String = when (index) {
13 -> "Вашите купони"
14 -> "Vaši kuponi"
15 -> "Your coupons"
16 -> "Your coupons"
17 -> "A kuponjaid"
18 -> "クーポン"
19 -> "Jūsu kuponi"
20 -> "Your coupons"
21 -> "Seus cupons"
22 -> "Vaši kuponi"
23 -> "Sus cupones"
else -> "Ваші купони"
}

/**
 * Differs from topUpBalance. For index 15 this returns "Top up", while topUpBalance returns "Top
 * up your balance".
 */
override fun topUp(): String = when (index) {
13 -> "Захранване"
14 -> "Nadoplata"
15 -> "Top up"
16 -> "Top up"
17 -> "Feltöltés"
18 -> "トップアップ"
19 -> "Papildināt"
20 -> "Top up"
21 -> "Recarregar"
22 -> "Dopuni"
23 -> "Recargar"
else -> "Поповнення рахунку"
}

override fun changeCoupon(): String = when (index) {
13 -> "Промени код"
14 -> "Promijenite kupon"
15 -> "Change coupon"
16 -> "Change coupon"
17 -> "Kupon megváltoztatása"
18 -> "変更クーポン"
19 -> "Mainīt kuponu"
20 -> "Change coupon"
21 -> "Alterar cupom"
22 -> "Promeni kupon"
23 -> "Cambiar cupón"
else -> "Змінити купон"
}

override fun inviteMessage(appName: String, downloadUrl: String, inviteCode: String): String = when (index) {
13 -> "Ей, пробва ли $appName ? Сваляй го и ползвай моя код $inviteCode. Ето и линк: $downloadUrl"
14 -> "Hej! Isprobaj $appName aplikaciju. Preuzmi je ovdje: $downloadUrl i iskoristi kupon za popust $inviteCode"
15 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
16 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
17 -> "Hé! Meghívlak, hogy próbáld ki a(z) $appName alkalmazást. Töltsd le ($downloadUrl), és használd a meghívókódomat ($inviteCode)"
18 -> "$appName 。$downloadUrl からダウンロードして、私の招待コードを使ってください。$inviteCode"
19 -> "Čau! Aicinu Tevi izmēģināt lietotni $appName. Lejupielādē to šeit $downloadUrl un izmanto manu uzaicinājuma kodu $inviteCode"
20 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
21 -> "Olá! Estou te convidando para experimentar o aplicativo $appName. Faz o download aqui $downloadUrl e utiliza o código do meu convite $inviteCode"
22 -> "Ćao! Pozivam te da probaš aplikaciju $appName. Ovde preuzmi $downloadUrl i iskoristi moj pozivni kod $inviteCode"
23 -> "¡Hola! Le invito a probar la aplicación $appName. Descárguela aquí $downloadUrl y utilice mi código de invitación $inviteCode"
else -> "Вітаю! Пропоную вам спробувати додаток $appName. Завантажте його ($downloadUrl) і введіть мій код запрошення $inviteCode"
}

/**
 * Hourly label. As in every member, the result depends only on index and never on other state.
 */
override fun perHour(): String = when (index) {
13 -> "На час"
14 -> "Po satu"
15 -> "Per hour"
16 -> "საათში"
17 -> "Óránként"
18 -> "1時間あたり"
19 -> "Par stundu"
20 -> "Цагийн"
21 -> "Por hora"
22 -> "Po satu"
23 -> "Por hora"
else -> "За годину"
}

/**
 * Index 15 returns "Planned order details". Indexes 16 and 20 return that same English text.
 */
override fun plannedOrderDetails(): String = when (index) {
13 -> "Детайли по предстоящи поръчки"
14 -> "Detalji planiranih vožnji"
15 -> "Planned order details"
16 -> "Planned order details"
17 -> "A tervezett rendelés részletei"
18 -> "注文予定内容"
19 -> "Informācija par plānoto pasūtījumu"
20 -> "Planned order details"
21 -> "Detalhes do pedido agendado"
22 -> "Detalji planirane narudžbine"
23 -> "Detalles de la orden planeada"
else -> "Деталі запланованого замовлення"
}

override fun getHelp(): String = when (index) {
13 -> "Помощ"
14 -> "Pomoć"
15 -> "Get help"
16 -> "Get help"
17 -> "Segítség"
18 -> "助けを求める"
19 -> "Saņemt palīdzību"
20 -> "Get help"
21 -> "Ajuda"
22 -> "Pomoć"
23 -> "Consigue ayuda"
else -> "Отримати допомогу"
}

/**
 * A fragment about the previous trip. Every index outside 13 to 23 reaches the else branch and
 * gets the Ukrainian phrase.
 */
override fun forPreviousTrip(): String = when (index) {
13 -> "от предишното ти пътуване"
14 -> "za Vaše prethodno putovanje"
15 -> "for your previous trip"
16 -> "for your previous trip"
17 -> "Az előző útról"
18 -> "前回の旅行"
19 -> "par jūsu iepriekšējo braucienu"
20 -> "for your previous trip"
21 -> "para sua viagem anterior"
22 -> "za vašu prethodnu vožnju"
23 -> "por su viaje anterior"
else -> "за вашу попередню поїздку"
}

}
