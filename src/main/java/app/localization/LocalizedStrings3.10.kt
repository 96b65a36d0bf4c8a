/*
 * Supplies wallet help text to users, choosing one translation by a numeric locale index that is
 * fixed when the object is built. The class implements five interfaces, and the overridden
 * helpText property runs a when over localeIndex on every read. Indices 13 to 23 each select their
 * own branch, and every other value drops to the final branch. No call order or setup is needed
 * beyond construction. Because the index cannot change, the same instance always returns the same
 * text.
 */
package app.localization

import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.messages.MessageProvider
import app.recaptcha2.ContentSource

/**
 * localeIndex is a read-only constructor property, so the branch helpText picks is settled for the
 * life of the instance, and switching language means building a new instance. No range check is
 * made, so negative or large values are accepted and reach the fallback branch; for example, an
 * index of 0 or of 40 both yield the Ukrainian text.
 */
class LocalizedStrings2(val localeIndex: Int) :
    MessageProvider,
    LabelSource,
    ContentSource,
    ActionSource,
    CouponLabels {
    // Wallet help text for the locale index; any other index falls back to Ukrainian.
    override val helpText: String
        get() = when(localeIndex) {
            // Index 13 returns Bulgarian text as a single paragraph with no newline characters,
            // unlike the question-and-answer layout of the other branches. It answers only the
            // first question, about what the balance is, so anything that splits the text on
            // newlines gets one block here.
            13 -> "Какво е баланс на Портфейла? Балансът на портфейла е наличната сума в него. Дръж я положителна или направи захранване преди да пуснеш поръчка, за да можеш да платиш след това чрез този метод."
            // Index 14 returns Croatian text built by concatenating literals with +. Questions and
            // answers are separated by a blank line made of two consecutive newlines. The first
            // answer ends with a space before its newline.
            14  -> "Što je stanje u novčaniku? Stanje u novčaniku je izvor plaćanja Vaših narudžbi. Nadoplatite ga prije putovanja i koristite za plaćanje putovanja nakon povratka. \n" +
                "\n" +
                "Zašto je stanje mog novčaniku negativno?\n" +
                "Ako je prethodno plaćanje karticom ili stanjem novčanika bilo neuspješno ili djelomično uspješno, ostatak plaćanja je terećen na stanje Vašeg novčanika. Isto tako, možda ste otkazali previše narudžbi na svom računu i one su Vam možda bile naplaćene.\n" +
                "\n" +
                "Kako mogu nadoplatiti stanje svog novčanika?\n" +
                "Možete nadoplatiti svoj novčanik šiframa za doplatu ili karticama za plaćanje. Uskoro stiže više načina doplate.\n" +
                "\n" +
                "Hoće li stanje mog novčanika isteći?\n" +
                "Ne, ono nikada ne može isteći.\n" +
                "\n" +
                "Mogu li tražiti isplatu stanja svog novčanika?\n" +
                "Ne, iznos u novčaniku možete koristiti samo za plaćanje narudžbi."

            // Indices 15, 16 and 20 return character-for-character identical English text. An edit
            // to one of these branches has to be repeated in the other two to keep them in step.
            15  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Same English text as index 15. Because it has its own branch, this index is mapped
            // explicitly rather than reaching the Ukrainian fallback.
            16  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Index 17 returns Hungarian text in the same five-question layout as the English
            // branches: each question line is followed by its answer, then a blank line, with no
            // newline after the final answer.
            17  -> "Mi a tárcaegyenleg?\n" +
                    "A tárcaegyenleg a megrendelései fizetési forrása. Töltse fel az utazás előtt, és az utazás befejezése után használja az utazás kifizetésére.\n" +
                    "\n" +
                    "Miért negatív a tárcaegyenlegem?\n" +
                    "Ha az előző megrendelés kártyával vagy tárcaegyenleggel történő kifizetése sikertelen vagy részben sikeres volt, a fizetés fennmaradó részét a tárcaegyenlegből terheltük le. Az is előfordulhat, hogy túl sok megrendelést törölt a fiókjából, és ezeket megterhelték.\n" +
                    "\n" +
                    "Hogyan tölthetem fel a tárcaegyenlegemet?\n" +
                    "Egyenlegét feltöltőkódokkal vagy bankkártyával töltheti fel. Hamarosan további feltöltési módok is megjelennek.\n" +
                    "\n" +
                    "Lejár a pénztárcám egyenlege?\n" +
                    "Nem, soha nem jár le.\n" +
                    "\n" +
                    "Felvehetem a tárcaegyenlegemet?\n" +
                    "Nem, csak megrendelések kifizetésére használhatja."
            // Index 18 returns Japanese text. Its questions end with the full-width question mark
            // rather than the ASCII one, so text matching that looks for "?" will not find these
            // question lines.
            18  -> "ウォレットとは何ですか？\n" +
                    "ウォレットは、ご注文の決済手段です。旅行前にチャージし、旅行終了後のお支払いにご利用ください。\n" +
                    "\n" +
                    "ウォレットの残高がマイナスになっているのはなぜですか？\n" +
                    "カードまたはウォレットを使用した前回のご注文のお支払いが失敗した場合、または一部が成功した場合、残りのお支払いがウォレットから請求されます。また、お客様のアカウントから注文のキャンセルをしすぎて請求された可能性もあります。\n" +
                    "\n" +
                    "ウォレットに残高を追加するには？\n" +
                    "ウォレットの残高は、トップアップコードまたはペイメントカードで補充できます。トップアップの方法は近日公開予定です。\n" +
                    "\n" +
                    "ウォレットの残高に期限はありますか？\n" +
                    "いいえ、有効期限はありません。\n" +
                    "\n" +
                    "ウォレットを引き出すことはできますか？\n" +
                    "いいえ、ご注文のお支払いにのみご利用いただけます。"

            // Index 19 returns Latvian text. Its top-up answer names only top-up codes, while the
            // English branches also name payment cards, so the translations do not all state the
            // same ways to add balance.
            19 -> "Kas ir maka atlikums?\n" +
                    "Maka atlikums tiek izmantots jūsu pasūtījumu apmaksai. Papildiniet atlikumu pirms brauciena un izmantojiet to brauciena apmaksai.\n" +
                    "\n" +
                    "Kāpēc atlikums manā makā ir negatīvs?\n" +
                    "Ja iepriekšējā pasūtījuma apmaksa ar karti vai maka atlikumu neizdevās vai izdevās daļēji, atlikusī summas daļa tika ieturēta no jūsu maka atlikuma. Tāpat pastāv iespēja, ka atcēlāt pārāk daudz pasūtījumu savā kontā, kā rezultātā mēs par tiem piemērojām samaksu.\n" +
                    "\n" +
                    "Kā papildināt atlikumu makā?\n" +
                    "Jūs varat papildināt atlikumu makā, izmantojot papildināšanas kodus. Drīzumā ieviesīsim jaunas papildināšanas iespējas.\n" +
                    "\n" +
                    "Vai atlikumam manā makā ir derīguma termiņš?\n" +
                    "Nē, tam nav derīguma termiņa.\n" +
                    "\n" +
                    "Vai es varu izmaksāt atlikumu no maka?\n" +
                    "Nē, makā esošo atlikumu varat izmantot tikai pasūtījumu apmaksai."

            // Index 20 is the third copy of the English text, placed after the Latvian branch. The
            // when tests branches from top to bottom, but every index appears only once, so branch
            // order does not change which text is returned.
            20  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Index 21 returns Portuguese text. Like the Latvian and Serbian branches, it names
            // only top-up codes as the way to add balance.
            21 -> "O que é o Saldo da Carteira?\n" +
                    "O Saldo da Carteira é a fonte de pagamento dos seus pedidos. Recarregue antes da viagem e use-o para pagar a viagem depois que ela for concluída.\n" +
                    "\n" +
                    "Por que o meu Saldo da Carteira está negativo?\n" +
                    "Se houve falha no pagamento do pedido anterior usando cartão ou Saldo da Carteira ou se o pagamento foi parcialmente bem-sucedido, o restante do pagamento foi cobrado do seu Saldo da Carteira. Além disso, você pode ter feito muitos cancelamentos de pedidos pela sua conta e foi cobrado por eles.\n" +
                    "\n" +
                    "Como posso recarregar o meu Saldo da Carteira?\n" +
                    "Você pode recarregar o seu saldo com códigos de carregamento. Mais formas de carregamento estarão disponíveis em breve.\n" +
                    "\n" +
                    "Meu Saldo da Carteira vai expirar?\n" +
                    "Não, ele nunca pode expirar.\n" +
                    "\n" +
                    "Posso sacar do meu Saldo da Carteira?\n" +
                    "Não, você só pode usá-lo para pagar pedidos."
            // Index 22 returns Serbian text in Latin script. Unlike the other branches, its first
            // answer is split over two lines. Several question and answer lines also end with a
            // space before the newline, so line counts and exact-match checks differ from the
            // other translations.
            22 -> "Šta je saldo novčanika?\n" +
                    "Saldo novčanika je izvor plaćanja za vaše narudžbine.\n" +
                    "Dopunite ga pre vožnje i koristite za plaćanje vožnje nakon što se ona završi.\n" +
                    "\n" +
                    "Zašto je moj saldo novčanika negativan? \n" +
                    "Ako je plaćanje prethodne vožnje putem kartice ili salda novčanika bilo neuspešno ili delimično uspešno, deo uplate je skinut sa salda vašeg novčanika. Takođe, možda ste previše puta otkazali vožnje i to vam je bilo naplaćeno.\n" +
                    "\n" +
                    "Kako mogu da dopunim moj saldo novčanika? \n" +
                    "Vaš saldo možete dopuniti pomoću kodova za dopunu. Uskoro će biti dostupno još načina za dopunu. \n" +
                    "\n" +
                    "Da li moj saldo novčanika ističe? \n" +
                    "Ne, saldo nikada ne ističe. \n" +
                    "\n" +
                    "Da li mogu da podignem novac sa salda novčanika? \n" +
                    "Ne, možete da ga koristite samo za plaćanje vožnji."
            // Index 23 returns Spanish text and is the highest index with its own branch. The else
            // branch below therefore serves every index below 13 and above 23, as well as any
            // negative value.
            23 -> "¿Qué es el saldo del monedero?\n" +
                    "El saldo del monedero es la fuente de la cual proviene el pago de sus solicitudes. Puede recargarlo antes de realizar el viaje y utilizarlo para pagar el viaje una vez que termine.\n" +
                    "\n" +
                    "¿Por qué el saldo de mi monedero es negativo?\n" +
                    "Si el pago de la solicitud anterior se realizó mediante una tarjeta, con el saldo del monedero o se registró parcialmente de la forma correcta, el resto del pago se cargará al saldo del mismo. También podría ocurrir que tenga demasiadas cancelaciones de solicitudes en su cuenta y estas se hayan cargado en ella.\n" +
                    "\n" +
                    "¿Cómo puedo recargar el saldo de mi monedero?\n" +
                    "Puede recargar su saldo con códigos de recarga o pagos con tarjeta. Próximamente habrá más formas de realizar las recargas.\n" +
                    "\n" +
                    "¿El saldo de mi monedero expira?\n" +
                    "No, nunca expirará.\n" +
                    "\n" +
                    "¿Puedo retirar el saldo de mi monedero?\n" +
                    "No, solo puede utilizarlo para pagar las solicitudes."

            else  -> "Що таке баланс гаманця?\n" +
                    "Баланс гаманця – це джерело оплати ваших замовлень. Поповнюйте його до поїздки та використовуйте його для оплати після завершення поїздки.\n" +
                    "\n" +
                    "Чому мій баланс гаманця від’ємний?\n" +
                    "Оплата попереднього замовлення карткою або з гаманця не вдалася частково або повністю. Також можливо, що ви занадто часто скасовували замовлення, за що також стягувалася платня.\n" +
                    "\n" +
                    "Як поповнювати баланс гаманця?\n" +
                    "Поповнювати баланс можна за допомогою спеціальних кодів або платіжної картки. Незабаром ми додамо й інші способи поповнення.\n" +
                    "\n" +
                    "Чи обмежено термін дії балансу мого гаманця?\n" +
                    "Ні, баланс не має терміну дії.\n" +
                    "\n" +
                    "Чи можна виводити з балансу гаманця кошти?\n" +
                    "Ні, їх можна використовувати лише для оплати замовлень."
        }

}
