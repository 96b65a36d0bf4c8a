/*
 * Maps an integer locale index to fixed user-facing texts about orders, payment, drivers,
 * referrals and sharing. The only state is the constructor value localeIndex, and every getter
 * reads it inside its own when expression. Nothing is mutated, so the getters can be called in any
 * order and any number of times, and one instance always returns the same text for the same
 * getter. Only the indices 13 through 23 have their own branch. Every other Int, including
 * negatives, zero and values above 23, falls to the else text. Because the class implements five
 * interfaces, one instance can be passed wherever any of those providers is expected.
 */
package app.localization

import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.messages.MessageProvider
import app.recaptcha2.ContentSource

// Supplies localized UI texts selected by locale index.
class LocalizedStrings3(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {

    /**
     * Returns the notice that an order was cancelled because the rider was absent at pick-up. For
     * example, LocalizedStrings3(18) yields the 18 branch, while LocalizedStrings3(12) and
     * LocalizedStrings3(24) both reach the else text, since no branch matches them.
     */
    override fun getOrderCancelledMessage(): String = when (localeIndex) {
        13 -> "Поръчката е анулирана, защото сте отсъствали от мястото за получаване."
        14 -> "Narudžba je otkazana jer se niste pojavili."
        15 -> "The order is cancelled because you were absent at the pick-up point."
        16 -> "The order is cancelled because you were absent at the pick-up point."
        17 -> "A megrendelést töröltük, mert nem jelentél meg a felvételi ponton."
        18 -> "受け取り場所に不在だったため、注文がキャンセルされました。"
        19 -> "Pasūtījums atcelts, jo jūs nebija paņemšanas punktā."
        20 -> "Та дуудсан газраа байгаагүй учир таны дуудлага цуцлагдлаа."
        21 -> "O pedido foi cancelado porque você não apareceu no local de embarque."
        22 -> "Rezervacija je otkazana jer se niste pojavili."
        23 -> "La orden fue cancelada debido a que usted no se presentó."
        else -> "Замовлення скасовано: ви не з’явилися на місці посадки." // fallback language
    }

    /**
     * Returns the hint asking the user to add another payment method. Branch lengths vary widely,
     * and branch 20 is only two words, so any layout showing this hint cannot rely on a fixed text
     * length.
     */
    override fun getAddPaymentMethodHint(): String = when (localeIndex) {
        13 -> "Избери друг начин на плащане за по-голямо удобство"
        14 -> "Dodajte drugi način plaćanja za veću pogodnost"
        15 -> "Add another payment method for better convenience"
        16 -> "გადახდის მეთოდის დამატება იმისათვის, რომ მიიღოთ უკეთესი შემოთავაზება მძღოლებისგან"
        17 -> "A kényelem érdekében adj meg további fizetés módot"
        18 -> "別の支払い方法を追加して利便性を高める"
        19 -> "Ērtības labad pievienojiet citu maksājuma veidu."
        20 -> "Карт нэмэх"
        21 -> "Adicione outro método de pagamento para melhor conveniência"
        22 -> "Dodajte još jedan način plaćanja radi praktičnijeg korišc\u0301enja"
        23 -> "Agregue otro método de pago para obtener mayor comodidad"
        else -> "Додайте інший спосіб оплати для додаткової зручності" // fallback language
    }

    /**
     * Returns the message for a top-up code that was already used. This getter covers the same
     * index set as every other getter and has its own else fallback, so supporting a new index
     * means adding a branch to each method separately.
     */
    override fun getTopUpCodeUsedMessage(): String = when (localeIndex) {
        13 -> "Този промокод вече е използван"
        14 -> "Šifra za nadoplatu već je iskorištena"
        15 -> "Top-up code has already been used"
        16 -> "Top-up code has already been used"
        17 -> "A feltöltési kódot már felhasználták"
        18 -> "トップアップコードはすでに使用済み"
        19 -> "Papildināšanas maks jau tika izmantots"
        20 -> "Top-up code has already been used"
        21 -> "O código de recarga já foi usado"
        22 -> "Kod za dopunu je vec\u0301 korišc\u0301en"
        23 -> "El código de recarga ya ha sido utilizado"
        else -> "Код поповнення вже використано" // fallback language
    }

    /**
     * Returns the message that no driver is free. Each branch is a string literal, so repeated
     * calls only re-run the when and allocate nothing new.
     */
    override fun getNoDriversMessage(): String = when (localeIndex) {
        13 -> "Няма свободни шофьори"
        14 -> "Nema dostupnih vozača"
        15 -> "No available drivers"
        16 -> "No available drivers"
        17 -> "Nincs elérhető járművezető"
        18 -> "利用可能なドライバーなし"
        19 -> "Nav brīvu vadītāju"
        20 -> "Сул жолооч байхгүй байна."
        21 -> "Não existem motoristas disponíveis"
        22 -> "Nema dostupnih vozača"
        23 -> "No hay conductores disponibles"
        else -> "Немає вільних водіїв" // fallback language
    }

    /**
     * Returns the heading for the user's saved places. Indices 15, 16 and 20 return identical text
     * here, and that duplication is harmless because the first matching branch wins.
     */
    override fun getSavedPlacesLabel(): String = when (localeIndex) {
        13 -> "Моите места"
        14 -> "Spremljene lokacije"
        15 -> "Saved places"
        16 -> "Saved places"
        17 -> "Mentett helyek"
        18 -> "保存場所"
        19 -> "Saglabātās vietas"
        20 -> "Saved places"
        21 -> "Locais guardados"
        22 -> "Sačuvana mesta"
        23 -> "Lugares guardados"
        else -> "Збережені місця" // fallback language
    }

    /**
     * Returns the message that a driver will be assigned at a later time. Indices 15, 16, 20 and
     * 22 each keep their own branch, so changing one of them does not affect the others.
     */
    override fun getDriverAssignLaterMessage(): String = when (localeIndex) {
        13 -> "Ще ти назначим шофьор по-късно"
        14 -> "Vaš će vozač biti dodijeljen kasnije"
        15 -> "Your driver will be assigned later"
        16 -> "Your driver will be assigned later"
        17 -> "A járművezetője később lesz hozzárendelve"
        18 -> "ドライバーは後日指定されます"
        19 -> "Autovadītājs tiks piešķirts vēlāk"
        20 -> "Your driver will be assigned later"
        21 -> "Seu motorista será atribuído mais tarde"
        // This line uses the same combining-accent spelling as the payment hint, so it has the
        // same char-count behavior.
        22 -> "Vozač c\u0301e vam biti dodeljen kasnije"
        23 -> "Se le asignará un conductor más tarde"
        else -> "Вашого водія буде призначено пізніше" // fallback language
    }

    /**
     * Returns the label for the retry action. For localeIndex 13 the result is the 13 branch, and
     * for 0 it is the else text.
     */
    override fun getTryAgainLabel(): String = when (localeIndex) {
        13 -> "Опитай отново"
        14 -> "Pokušajte ponovo"
        15 -> "Try again"
        16 -> "კიდევ სცადეთ"
        17 -> "Próbáld újra"
        18 -> "再試行"
        19 -> "Mēģināt vēlreiz"
        20 -> "Дахин оролд"
        21 -> "Tentar novamente"
        22 -> "Pokušajte ponovo"
        23 -> "Probar nuevamente"
        else -> "Спробувати ще" // fallback language
    }

    /**
     * Returns the status text shown while the driver is on the way to the user.
     */
    override fun getDriverOnWayMessage(): String = when (localeIndex) {
        13 -> "Шофьорът ти пътува към теб"
        14 -> "Vozač je na putu"
        15 -> "Driver is on the way"
        16 -> "მძღოლი გზაშია"
        17 -> "A járművezető úton van"
        18 -> "ドライバーが到着"
        19 -> "Vadītājs ir ceļā"
        20 -> "Жолооч очиж байна"
        21 -> "O motorista está a caminho"
        22 -> "Vozač ja na putu"
        23 -> "El conductor esta en camino"
        else -> "Водій у дорозі" // fallback language
    }

    /**
     * Returns the label for the action that refreshes the quoted price.
     */
    override fun getUpdatePriceLabel(): String = when (localeIndex) {
        13 -> "Актуализиране на цената"
        14 -> "Ažurirajte cijenu"
        15 -> "Update the price"
        16 -> "Update the price"
        17 -> "Ár frissítése"
        18 -> "価格更新"
        19 -> "Atjaunināt cenu"
        20 -> "Update the price"
        21 -> "Atualizar preço"
        22 -> "Ažuriraj cenu"
        23 -> "Actualizar el precio"
        else -> "Оновити ціну" // fallback language
    }

    /**
     * Returns the prompt inviting the user to share the app with friends. The when expression is
     * exhaustive only through its else branch, so removing that branch would stop the function
     * from compiling.
     */
    override fun getShareAppMessage(): String = when (localeIndex) {
        13 -> "Сподели приложението с близки и приятели!"
        14 -> "Podijeli aplikaciju s prijateljima!"
        15 -> "Share the app with your friends!"
        16 -> "Share the app with your friends!"
        17 -> "Oszd meg az alkalmazást barátaiddal!"
        18 -> "友達とアプリを共有する！"
        19 -> "Kopīgojiet lietotni ar draugiem!"
        20 -> "Share the app with your friends!"
        21 -> "Partilhe o aplicativo com os seus amigos!"
        22 -> "Podelite aplikaciju sa svojim prijateljima!"
        23 -> "¡Comparta la aplicación con sus amigos!"
        else -> "Розкажіть про додаток своїм друзям!" // fallback language
    }

    /**
     * Returns the placeholder for an optional referral code field.
     */
    override fun getReferralCodeHint(): String = when (localeIndex) {
        13 -> "Код от приятел, ако имаш"
        14 -> "Referentni kod, ukoliko imate"
        15 -> "Referral code, if you have one"
        16 -> "Referral code, if you have one"
        17 -> "Ajánlási kód, ha van ilyen"
        18 -> "紹介コードをお持ちの場合"
        19 -> "Ieteikuma kods, ja tāds jums ir"
        20 -> "Referral code, if you have one"
        21 -> "Código de referência, se tiver"
        22 -> "Pozivni kod, ako ga imate"
        23 -> "Código de referido, si tiene alguno"
        else -> "Код рекомендації, якщо є" // fallback language
    }

    /**
     * Returns the label placed before the destination address. Some branches form a complete
     * phrase while others are a single noun, so text concatenated after this label will read
     * differently depending on the index.
     */
    override fun getDestinationLabel(): String = when (localeIndex) {
        13 -> "Краен адрес"
        14 -> "Ide do"
        15 -> "Going to"
        16 -> "Going to"
        17 -> "Úticél"
        18 -> "に行く。"
        19 -> "Galamērķis"
        20 -> "Going to"
        21 -> "Destinação"
        22 -> "Putujem do"
        23 -> "Destino"
        else -> "Збираюся" // fallback language
    }

    /**
     * Returns the message that an outstanding debt must be paid before a new order can be placed.
     */
    override fun getDebtPaymentMessage(): String = when (localeIndex) {
        13 -> "За да направите нова поръчка, изплатете дълга си."
        14 -> "Za dostavljanje nove narudžbe, platite svoje dugovanje."
        15 -> "Please pay off your debt to place a new order."
        16 -> "Please pay off your debt to place a new order."
        17 -> "Új megrendelés leadásához kérjük, először fizesd ki a tartozásodat."
        18 -> "新しい注文をするためには、借金を返済してください。"
        19 -> "Lūdzu, nomaksājiet parādu, lai veiktu pasūtījumu."
        20 -> "Please pay off your debt to place a new order."
        21 -> "Pague o valor devido para fazer novos pedidos."
        22 -> "Molimo vas da izmirite svoj dug kako biste mogli da napravite novu narudžbinu."
        23 -> "Paga tu deuda para hacer una nueva solicitud."
        else -> "Погасіть заборгованість, щоб розмістити нове замовлення." // fallback language
    }

    /**
     * Returns the short status word for a cancelled order. It is separate from
     * getOrderCancelledMessage, so changing one does not change the other.
     */
    override fun getCanceledStatus(): String = when (localeIndex) {
        13 -> "Отказана"
        14 -> "Otkazano"
        15 -> "Canceled"
        16 -> "გაუქმებულია"
        17 -> "Visszavonva"
        18 -> "キャンセル"
        19 -> "Atcelts"
        20 -> "Цуцлагдсан"
        21 -> "Cancelado"
        22 -> "Otkazano"
        23 -> "Cancelado"
        else -> "Скасовано" // fallback language
    }
}
