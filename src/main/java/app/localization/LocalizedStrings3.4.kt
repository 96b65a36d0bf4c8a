/*
 * Returns fixed user-facing texts for surge pricing, referrals, booking-time errors and a few
 * labels, choosing each text by the locale index given at construction. Every text method runs a
 * `when` over that same immutable index: indices 13 to 23 have explicit entries, and every other
 * value, including negatives and anything above 23, falls through to the `else` text. Because the
 * index never changes, the methods hold no other state and can be called in any order. The
 * referral text splices two caller values into a template. loadModule ignores the index and asks a
 * ResourceLookup for versions instead.
 */
package app.localization

import android.content.Context
import app.booking.BookingRange
import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.dynamite.ResourceLookup
import app.messages.MessageProvider
import app.recaptcha2.ContentSource
import app.text.TemplateFormatter

// Supplies localized surge, referral, booking, order and label texts, selected by a locale index.
class LocalizedStrings3(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * The returned sentence is picked only by localeIndex. Indices 15, 16 and 20 return the same
     * English text here, so several indices can share one translation.
     */
    override fun surgeMessage(): String {
        return when (localeIndex) {
            13 -> "Намираш се в район с повишено търсене. Това означава, че поръчката ти може да струва повече от обикновено. По-високата цена ни позволява да привлечем повече шофьори в този район, за да могат всички, които чакат като теб, да бъдат обслужени."
            14 -> "U području ste visoke potražnje. To znači da narudžba može koštati više nego obično. Povećanje cijena omogućava nam privlačenje više vozača u područja s puno posla i zadovoljavanje potražnje."
            15 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            16 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            17 -> "Egy nagy keresletű területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehetővé teszi számunkra, hogy több járművezetőt vonzzunk a forgalmas területekre, és kielégítsük a keresletet."
            18 -> "あなたは需要の高い地域にいます。そのため、通常よりも高額になる可能性があります。サージプライシングにより、より多くのドライバーを繁忙地域に集め、需要を満たすことができます。"
            19 -> "Jūs atrodaties augsta pieprasījuma zonā. Tas nozīmē, ka pasūtījumi var maksāt vairāk nekā parasti. Paaugstināti tarifi pīķa stundās ļauj piesaistīt noslogotām zonām vairāk autovadītāju un apmierināt pieprasījumu."
            20 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            21 -> "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda."
            22 -> "Nalazite se u oblasti velike potražnje. To znači da narudžbina može koštati više nego obično. Visoke cene nam omoguc\u0301avaju da privučemo više vozača u prometna područja i zadovoljimo potražnju."
            23 -> "Estás en la zona de alta demanda. Esto significa que el viaje puede costar más de lo habitual. El aumento de precios nos permite atraer más conductores a las áreas concurridas y satisfacer la demanda."
            else -> "Ви в районі з високим попитом. Це означає, що вартість буде вищою, ніж зазвичай. Завдяки піковим тарифам ми залучаємо більше водіїв у райони з високим попитом на поїздки."
        }
    }

    /**
     * Both arguments are inserted verbatim at fixed places, with referredCode always first and
     * referrerCode always second. For example, index 15 with "10%" and "5%" gives "Invite your
     * friends, and they’ll get 10% discount! You’re getting 5% off after your friend completes an
     * order." Swapping the arguments swaps which party each amount is shown for.
     */
    override fun referralMessage(referredCode: String, referrerCode: String): String {
        return when (localeIndex) {
            13 -> TemplateFormatter.concat("Покани приятелите си в приложението и всеки от тях ще получи промокод за ", referredCode, " отстъпка. Когато някой от тях поръча, ти получаваш ", referrerCode, ".")
            14 -> TemplateFormatter.concat("Pozovite svoje prijatelje i oni će ostvariti ", referredCode, " popusta! Vi dobivate ", referrerCode, " popusta nakon što vaš prijatelj izvrši narudžbu.")
            15 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            16 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            17 -> TemplateFormatter.concat("Hívd meg a barátaidat, és kapnak ", referredCode, " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, ", referrerCode, " kedvezményt kapsz.")
            18 -> TemplateFormatter.concat("お友達を招待すると、", referredCode, " 割引が適用されます！お友達が注文を完了すると、", referrerCode, " 。")
            19 -> TemplateFormatter.concat("Aiciniet draugus un viņi saņems ", referredCode, " atlaidi! Jūs saņemsiet ", referrerCode, " atlaidi pēc tam, kad jūsu draugs pabeigs pasūtījumu.")
            20 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            21 -> TemplateFormatter.concat("Convide seus amigos e eles ganham um desconto de ", referredCode, "! Você recebe um desconte de ", referrerCode, " depois que seu amigo concluir um pedido.")
            22 -> TemplateFormatter.concat("Pozovite svoje prijatelje i oni će dobiti ", referredCode, " popusta! Vi dobijate ", referrerCode, " popusta nakon što vaš prijatelj dovrši porudžbinu.")
            23 -> TemplateFormatter.concat("¡Invita a tus amigos y obtendrán un descuento del ", referredCode, "! Obtendrás un descuento del ", referrerCode, " cuando tu amigo complete una orden.")
            else -> TemplateFormatter.concat("Запросіть своїх друзів, і вони отримають ", referredCode, " знижки! За кожного друга, який здійснить поЇздку, ви отримаєте знижку ", referrerCode, ".")
        }
    }

    // Prefers the remote version; falls back to the local one only when no remote version exists.
    override fun loadModule(context: Context, module: String, resourceLookup: ResourceLookup): BookingRange {
        // A new BookingRange is built on every call, so results are never shared or cached between
        // modules.
        val result = BookingRange()
        // A return value of zero is read as "no remote version". Any other value, including a
        // negative one, counts as present.
        result.remoteVersion = resourceLookup.getRemoteVersion(context, module, true)
        // When a remote version exists, selection becomes 1 and the local lookup is skipped
        // entirely, so localVersion keeps whatever default BookingRange gives it.
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            // Runs only when the remote version is zero. This keeps the local lookup off the
            // common path where a remote version is available.
            result.localVersion = resourceLookup.getLocalVersion(context, module)
            // A non-zero local version sets selection to -1. If both lookups return zero,
            // selection is never assigned here.
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        // For example, remote 3 gives selection 1 with no local read. Remote 0 and local 2 give
        // localVersion 2 and selection -1. Remote 0 and local 0 return the object with only the
        // zero versions written.
        return result
    }

    /**
     * Uses the same index-to-text scheme as the other labels. Unknown indices get the `else` label
     * rather than an error.
     */
    override fun reasonLabel(): String {
        return when (localeIndex) {
            13 -> "Причина за отказа"
            14 -> "Razlog"
            15 -> "Reason"
            16 -> "Reason"
            17 -> "Ok"
            18 -> "理由"
            19 -> "Iemesls"
            20 -> "Reason"
            21 -> "Razão"
            22 -> "Razlog"
            23 -> "Motivo"
            else -> "Причина"
        }
    }

    /**
     * A plain label lookup with the same fall-through rule, so any index outside 13 to 23 gets the
     * `else` text.
     */
    override fun myOrdersLabel(): String {
        return when (localeIndex) {
            13 -> "Моите поръчки"
            14 -> "Moje narudžbe"
            15 -> "My orders"
            16 -> "My orders"
            17 -> "Rendeléseim"
            18 -> "私の注文"
            19 -> "Mani pasūtījumi"
            20 -> "My orders"
            21 -> "Meus pedidos"
            22 -> "Moje porudžbine"
            23 -> "Mis órdenes"
            else -> "Мої замовлення"
        }
    }

    /**
     * An index does not map to one language across every method. Here 16 and 20 return non-English
     * text, while surgeMessage, myOrdersLabel and activateLabel return English for them. A caller
     * adding or remapping a locale has to check each method separately.
     */
    override fun homeLabel(): String {
        return when (localeIndex) {
            13 -> "Вкъщи"
            14 -> "Kuća"
            15 -> "Home"
            16 -> "სახლი"
            17 -> "Otthon"
            18 -> "ホーム"
            19 -> "Māja"
            20 -> "Гэр"
            21 -> "Casa"
            22 -> "Kuća"
            23 -> "Casa"
            else -> "Дім"
        }
    }

    /**
     * Only supplies the wording. The method itself does no time check, so the caller decides when
     * a booking time counts as non-existent. Indices 16 and 20 again differ in language from their
     * English entries elsewhere.
     */
    override fun invalidTimeMessage(): String {
        return when (localeIndex) {
            13 -> "Опа, избраният час е грешен. Това обикновено се случва поради смяната на лятно и зимно часово време."
            14 -> "Odabrali ste neispravno vrijeme narudžbe. Vjerojatno se dogodilo zbog pomicanja sata prilikom ljetnjeg/zimskog računanja vremena."
            15 -> "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift."
            16 -> "თქვენ მიუთითეთ არარსებული დრო. შესაძლოა ეს მოხდა საათის გადაწევის გამო."
            17 -> "Hoppá! Egy nem létező foglalási időt választottál ki. Valószínűleg ez egy, a nyári időszámítás miatt módosult műszak miatt történt."
            18 -> "おっと、存在しない予約時間を選択しましたね。おそらく夏時間の関係でそうなったのでしょう。"
            19 -> "Jūs iestatāt neesošu pasūtījuma laiku. Visticamāk, tas notika pulksteņu p dēļ pasūtīšanas brīdī."
            20 -> "Цагийн тохиргоогоо шалгана уу"
            21 -> "Ups! Selecionou um horário de reserva inexistente. É provável que se deva a uma mudança de turno."
            22 -> "Odabrali ste neispravno vreme rezervacije. Verovatno se to dogodilo zbog pomeranja sata prilikom letnjeg/zimskog računanja vremena."
            23 -> "Ha seleccionado una hora de recogida no valida. Es probable a que se deba al cambio de horario en el punto de partida."
            else -> "Ви задали неіснуючий час замовлення. Швидше за все, це сталося через переведення годинників в точці замовлення."
        }
    }

    /**
     * Follows the same selection as the other labels. Indices 15, 16 and 20 share the English
     * text, and the `else` branch covers every index outside 13 to 23.
     */
    override fun activateLabel(): String {
        return when (localeIndex) {
            13 -> "Активирай"
            14 -> "Aktiviraj"
            15 -> "Activate"
            16 -> "Activate"
            17 -> "Aktiválás"
            18 -> "アクティベート"
            19 -> "Aktivizēt"
            20 -> "Activate"
            21 -> "Ativar"
            22 -> "Aktiviraj"
            23 -> "Activar"
            else -> "Активувати"
        }
    }
}
