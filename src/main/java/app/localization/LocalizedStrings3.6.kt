/*
 * Returns fixed display strings about drivers, orders, tolls, payments, promo codes and
 * invitations, each picked by a when over the localeIndex given at construction. Every method is a
 * lookup with no side effects. Indexes 13 through 23 each have their own branch, and any other
 * value, including negative or large ones, falls to the else branch. Only invitationsLeftMessage
 * and inviteMessage take arguments, which they splice into the chosen template. Because
 * localeIndex is a val, an instance never changes language, so switching needs a new instance.
 */
package app.localization

import app.core3.LabelSource
import app.dynamite.ActionSource
import app.payment.card.TextJoiner
import app.recaptcha2.ContentSource
import f5.MessageProvider
import w.TemplateFormatter
import wb.CouponLabels

// Localized display messages and labels, each selected by the locale index.
open class LocalizedStrings3(val localeIndex: Int) :
    MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * Each branch key is a distinct constant, so the order of the branches has no effect on the
     * result. Indexes 15 and 16 return identical text here. An index outside 13..23 gets the else
     * string rather than an error.
     */
    override fun driversBusyMessage(): String = when (localeIndex) {
        19 -> "Tagad visi autovadītāji ir aizņemti"
        14 -> "Svi su vozači trenutno zauzeti"
        13 -> "Всички шофьори са заети в момента"
        17 -> "Jelenleg minden járművezető foglalt"
        15 -> "All drivers are busy right now"
        16 -> "All drivers are busy right now"

        18 -> "どのドライバーも今忙しい"

        23 -> "Todos los conductores están ocupados en este momento"
        22 -> "Svi vozači su trenutno zauzeti"
        20 -> "Та дараа дахин оролдоно уу"
        21 -> "Todos os motoristas estão ocupados no momento"
        else -> "Усі водії зараз зайняті"
    }

    /**
     * Index 20 reuses the same text as 15 and 16 in this method, but has its own string in others.
     * A new index needs a branch added to every method; otherwise it quietly receives the else
     * text everywhere.
     */
    override fun tollsNotIncludedMessage(): String = when (localeIndex) {
        19 -> "Nodevas nav iekļautas"
        14 -> "Cestarina nije uključena"
        13 -> "Не са включени пътни такси"
        17 -> "Díjakat nem tartalmaz"
        15 -> "Tolls not included"
        16 -> "Tolls not included"

        18 -> "通行料は含まれない"

        23 -> "Impuestos no incluidos"
        22 -> "Putarine nisu uključene"
        20 -> "Tolls not included"
        21 -> "Pedágios não incluídos"
        else -> "Дорожнє мито не входить"
    }

    /**
     * Three indexes, 15, 16 and 20, share one string here, so changing that wording means editing
     * all three branches.
     */
    override fun cannotDeleteDestinationMessage(): String = when (localeIndex) {
        19 -> "Jūs nevarat dzēst galamērķi"
        14 -> "Ne možete izbrisati odredišnu točku"
        13 -> "Крайните адреси не могат да бъдат махани"
        17 -> "A cél nem törölhető"
        15 -> "You can’t delete destination point"
        16 -> "You can’t delete destination point"

        18 -> "デスティネーションポイントは削除できない"

        23 -> "No puede eliminar el punto de destino"
        22 -> "Ne možete da obrišete tačku odredišta"
        20 -> "You can’t delete destination point"
        21 -> "Você não pode excluir o ponto de destino"
        else -> "Пункт призначення видалити не можна"
    }

    override fun veryBadMessage(): String = when (localeIndex) {
        19 -> "Ļoti slikti"
        14 -> "Vrlo loše"
        13 -> "Много зле!"
        17 -> "Nagyon rossz"
        15 -> "Very bad"
        16 -> "Very bad"

        18 -> "非常に悪い"

        23 -> "Muy mala"
        22 -> "Jako loše"
        20 -> "Very bad"
        21 -> "Muito ruim"
        else -> "Жахливо"
    }

    /**
     * Punctuation is not uniform across branches: 15 ends with a period and 16 does not. Callers
     * should not add or strip punctuation on the assumption that every branch has the same form.
     */
    override fun invalidPromoCodeMessage(): String = when (localeIndex) {
        19 -> "Nederīgs promo kods"
        14 -> "Promotivni kod je neispravan."
        13 -> "Невалиден промокод."
        17 -> "Érvénytelen promóciós kód."
        15 -> "Promo code is invalid."
        16 -> "პრომო კოდი არასწორია"

        18 -> "プロモコードは無効です。"

        23 -> "Código de promoción invalido"
        22 -> "Promotivni kod je neispravan."
        20 -> "Урамшууллын код буруу байна"
        21 -> "Código promocional inválido."
        else -> "Невірний промо код"
    }

    /**
     * Indexes 15, 16 and 20 share the long sentence about being with the user shortly. Several
     * other branches carry only the shorter clause, so the displayed length varies widely by
     * index.
     */
    override fun driverCompletingOrderMessage(): String = when (localeIndex) {
        19 -> "Autovadītājs pabeidz iepriekšējo pasūtījumu"
        14 -> "Vozač završava prethodnu narudžbu"
        13 -> "Шофьорът приключва поръчка наблизо и ще бъде скоро при теб."
        17 -> "A járművezető egy korábbi megrendelést teljesít"
        15 -> "Driver is completing a nearby order and will be with you shortly."
        16 -> "Driver is completing a nearby order and will be with you shortly."

        18 -> "ドライバーは近くで注文を済ませており、まもなくお客様のもとへ参ります。"

        23 -> "El conductor está completando un pedido anterior"
        22 -> "Vozač završava prethodnu narudžbinu"
        20 -> "Driver is completing a nearby order and will be with you shortly."
        21 -> "O motorista está atendendo o pedido anterior"
        else -> "Водій завершує попереднє замовлення"
    }

    /**
     * Here 16 returns text different from 15. That is why 15 and 16 cannot be folded into a single
     * branch across the class.
     */
    override fun completedMessage(): String = when (localeIndex) {
        19 -> "Pabeigts"
        14 -> "Završeno"
        13 -> "Приключена"
        17 -> "Befejezve"
        15 -> "Completed"
        16 -> "დასრულებულია"

        18 -> "完成"

        23 -> "Finalizado"
        22 -> "Završeno"
        20 -> "Дууссан"
        21 -> "Terminado"
        else -> "Завершено"
    }

    override fun driverLabel(): String = when (localeIndex) {
        19 -> "Vadītajs"
        14 -> "Vozač"
        13 -> "Шофьор"
        17 -> "Járművezető"
        15 -> "Driver"
        16 -> "მძღოლი"

        18 -> "ドライバー"

        23 -> "Conductor"
        22 -> "Vozač"
        20 -> "Жолооч"
        21 -> "Motorista"
        else -> "Водій"
    }

    override fun plannedMessage(): String = when (localeIndex) {
        19 -> "Plānots"
        14 -> "Planirano"
        13 -> "Предстоящи"
        17 -> "Megtervezve"
        15 -> "Planned"
        16 -> "Planned"

        18 -> "予定"

        23 -> "Planeado"
        22 -> "Planirano"
        20 -> "Planned"
        21 -> "Planeado"
        else -> "Заплановані"
    }

    override fun rateOrderMessage(): String = when (localeIndex) {
        19 -> "Novērtēt pasūtījumu"
        14 -> "Ocijenite ovu narudžbu"
        13 -> "Оцени услугата"
        17 -> "Értékeld ezt a rendelést"
        15 -> "Rate this order"
        16 -> "Rate this order"

        18 -> "この注文を評価する"

        23 -> "Califica esta orden"
        22 -> "Oceni ovu porudžbinu"
        20 -> "Rate this order"
        21 -> "Avalie este pedido"
        else -> "Оцініть це замовлення"
    }

    /**
     * count is a String inserted verbatim by the template, with no plural handling or number
     * formatting. For index 15, a count of "3" yields "Invitations left: 3". An empty count yields
     * the label followed by a colon and a space.
     */
    override fun invitationsLeftMessage(count: String): String = when (localeIndex) {
        19 -> "Atlikušie uzaicinājumi: $count"
        14 -> "Preostalo pozivnica: $count"
        13 -> "Оставащи покани: $count"
        17 -> "Maradék meghívók: $count"
        15 -> "Invitations left: $count"
        16 -> "Invitations left: $count"

        18 -> "招待状が残っている：$count"

        23 -> "Invitaciones restantes: $count"
        22 -> "Preostalo pozivnica: $count"
        20 -> "Invitations left: $count"
        21 -> "Convites restantes: $count"
        else -> "Залишилося запрошень: $count"
    }

    /**
     * The text is close to changePaymentMethodLabel but kept as a separate method, so the two can
     * differ per index.
     */
    override fun changePaymentMethod(): String = when (localeIndex) {
        19 -> "Mainīt maksājuma metodi"
        14 -> "Promijenite način plaćanja"
        13 -> "Промени начина на плащане"
        17 -> "Fizetési mód megváltozatása"
        15 -> "Change payment method"
        16 -> "Change payment method"

        18 -> "支払い方法の変更"

        23 -> "Cambiar el método de pago"
        22 -> "Promeni način plaćanja"
        20 -> "Change payment method"
        21 -> "Alterar forma de pagamento"
        else -> "Змінити спосіб оплати"
    }

    /**
     * Only indexes 23 and 21 have their own wording. Every other index, including the else
     * fallback, returns the same English text.
     */
    override fun setBonusAmountMessage(): String = when (localeIndex) {
        19 -> "Set bonus amount"
        14 -> "Set bonus amount"
        13 -> "Set bonus amount"
        17 -> "Set bonus amount"
        15 -> "Set bonus amount"
        16 -> "Set bonus amount"

        18 -> "Set bonus amount"

        23 -> "Establecer cantidad del bono"
        22 -> "Set bonus amount"
        20 -> "Set bonus amount"
        21 -> "Defina o valor de bônus"
        else -> "Set bonus amount"
    }

    /**
     * This matches changePaymentMethod except for indexes 13 and 17. Any wording change must be
     * made in both methods if they are meant to stay aligned.
     */
    override fun changePaymentMethodLabel(): String = when (localeIndex) {
        19 -> "Mainīt maksājuma metodi"
        14 -> "Promijenite način plaćanja"
        13 -> "Промяна на начина на плащане"
        17 -> "Fizetési mód módosítása"
        15 -> "Change payment method"
        16 -> "Change payment method"

        18 -> "支払い方法の変更"

        23 -> "Cambiar el método de pago"
        22 -> "Promeni način plaćanja"
        20 -> "Change payment method"
        21 -> "Alterar forma de pagamento"
        else -> "Змінити спосіб оплати"
    }

    /**
     * Indexes 16 and 20 have their own strings here, while 15 keeps the English label.
     */
    override fun flagDownFeeLabel(): String = when (localeIndex) {
        19 -> "iekapšānas maksa"
        14 -> "Dodatna naknada"
        13 -> "Такса повикване"
        17 -> "Leintési díj"
        15 -> "Flag-down fee"
        16 -> "ჩასხდომის ღირებულება"

        18 -> "フラッグダウン料金"

        23 -> "Bandera abajo"
        22 -> "Početna naknada"
        20 -> "Дуудлагын хөлс"
        21 -> "Bandeirada"
        else -> "Ціна посадки"
    }

    override fun inviteMessage(appName: String, link: String): String {
        return when (localeIndex) {
            19 -> TemplateFormatter.concat("Čau! Aicinu Tevi izmēģināt lietotni ", appName, ". Lejupielādē šeit ", link)
            14 -> TemplateFormatter.concat("Hej! Pozivam te da isprobaš ", appName, " aplikaciju. Preuzmi je ovdje: ", link)
            13 -> TemplateFormatter.concat("Ей, пробва ли ", appName, " ? ", link)
            // This branch alone adds a piece after link, a closing period.
            17 -> TemplateFormatter.concat("Üdv! Meghívlak, hogy próbáld ki a(z) ", appName, " alkalmazást. Töltsd le itt: ", link, ".")
            15 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)
            16 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)

            // This branch alone uses TextJoiner instead of TemplateFormatter. It passes three
            // pieces with no greeting text before appName.
            18 -> TextJoiner.concat(appName, " 。ダウンロードはこちらから", link)

            23 -> TemplateFormatter.concat("¡Hola! Le estoy invitando a probar la aplicación ", appName, ". Descárguela aquí ", link)
            22 -> TemplateFormatter.concat("Hej! Pozivam te da probaš aplikaciju ", appName, ". Preuzmi je ovde ", link)
            20 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)
            21 -> TemplateFormatter.concat("Olá! Estou te convidando para experimentar o aplicativo ", appName, ". Faz o download aqui ", link)
            else -> TemplateFormatter.concat("Вітаю! Пропоную вам спробувати додаток ", appName, ". Завантажте його безкоштовно: ", link)
        }
    }

    /**
     * This method follows the same shape as the other plain lookups. 15, 16 and 20 share the
     * English text, and unmatched indexes get the else string.
     */
    override fun sendEmailMessage(): String = when (localeIndex) {
        19 -> "Sūtīt e-pastu"
        14 -> "Pošalji e-poruku"
        13 -> "Изпрати e-mail"
        17 -> "E-mail küldése"
        15 -> "Send email"
        16 -> "Send email"

        18 -> "電子メールを送信する"

        23 -> "Enviar correo electrónico"
        22 -> "Pošalji imejl"
        20 -> "Send email"
        21 -> "Enviar e-mail"
        else -> "Надіслати лист"
    }

}
