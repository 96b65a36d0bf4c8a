/*
 * Supplies user-facing text for one locale picked by an integer index, and one class answers the
 * requests of five interfaces. Each method is a when expression over localeIndex. Values 13
 * through 23 pick an explicit literal, and every other value, including zero and negatives, falls
 * through to the else text. Nothing changes after construction, so callers can invoke the methods
 * in any order and always get the same answer for the same input. Two methods splice an argument
 * into the chosen text; the rest return constants.
 */
package app.localization

import app.core3.LabelSource
import app.coupons.CouponLabels
import app.dynamite.ActionSource
import app.messages.MessageProvider
import app.recaptcha2.ContentSource

/**
 * Declared open so a subclass can override single strings and inherit the rest. localeIndex is a
 * val read on every call and never cached, so switching locale means building a new instance.
 */
open class LocalizedStrings3(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * Several indices return identical text, for example 15 and 16 here. Supporting a new index
     * means adding a branch to every method, or that index silently receives the else text.
     */
    override fun driverAssigned(): String = when (localeIndex) {
        13 -> "Назначен шофьор"
        14 -> "Voza\u010D dodijeljen"
        15 -> "Driver assigned"
        16 -> "Driver assigned"
        17 -> "Járművezető hozzárendelve"
        18 -> "\u30C9\u30E9\u30A4\u30D0\u30FC\u5272\u308A\u5F53\u3066"
        19 -> "Vadītājs ir iecelts"
        20 -> "Жолооч сонгогдсон"
        21 -> "Motorista atribuído"
        22 -> "Voza\u010D dodeljen"
        23 -> "Conductor asignado"
        else -> "Водій призначений"
    }

    /**
     * Branches 14 and 22 return the same word here, as they also do in noCoupons. Matching texts
     * are written out in full per index rather than shared, so editing one leaves the other
     * unchanged.
     */
    override fun work(): String = when (localeIndex) {
        13 -> "Работа"
        14 -> "Posao"
        15 -> "Work"
        16 -> "სამსახური"
        17 -> "Munkahely"
        18 -> "\u4ED5\u4E8B"
        19 -> "Darbs"
        20 -> "Ажил"
        21 -> "Trabalho"
        22 -> "Posao"
        23 -> "Trabajo"
        else -> "Робота"
    }

    /**
     * Branch 20 repeats the text of 15 and 16 here, but in driverAssigned and lookingForDriver it
     * has its own wording. Which indices share text therefore differs from method to method and
     * must be checked each time.
     */
    override fun cancelOrder(): String = when (localeIndex) {
        13 -> "Откажи поръчката"
        14 -> "Otkaži narudžbu"
        15 -> "Cancel order"
        16 -> "Cancel order"
        17 -> "Rendelés visszavonása"
        18 -> "\u6CE8\u6587\u306E\u30AD\u30E3\u30F3\u30BB\u30EB"
        19 -> "Atcelt pasūtījumu"
        20 -> "Cancel order"
        21 -> "Cancelar pedido"
        22 -> "Otkaži porudžbinu"
        23 -> "Cancelar la orden"
        else -> "Скасувати замовлення"
    }

    /**
     * Result lengths vary widely between branches, from a single character at 18 to a full word
     * elsewhere. A layout showing this label should not assume a fixed width.
     */
    override fun acceptable(): String = when (localeIndex) {
        13 -> "Поносимо"
        14 -> "Prihvatljivo"
        15 -> "Acceptable"
        16 -> "Acceptable"
        17 -> "Elfogadható"
        18 -> "\u53EF"
        19 -> "Pieņemami"
        20 -> "Acceptable"
        21 -> "Aceitável"
        22 -> "Prihvatljivo"
        23 -> "Aceptable"
        else -> "Прийнятно"
    }

    /**
     * Takes no count argument, so the text cannot change with how many coupons exist; deciding
     * when to show it is left to the caller.
     */
    override fun noCoupons(): String = when (localeIndex) {
        13 -> "За момента нямаш"
        14 -> "Nema kupona"
        15 -> "No coupons"
        16 -> "No coupons"
        17 -> "Nincs kupon"
        18 -> "\u30AF\u30FC\u30DD\u30F3\u306A\u3057"
        19 -> "Nav kuponi"
        20 -> "Купон байхгүй"
        21 -> "Sem cupons"
        22 -> "Nema kupona"
        23 -> "No hay cupones"
        else -> "Немає купонів"
    }

    override fun paymentMethods(): String = when (localeIndex) {
        13 -> "Методи на плащане"
        14 -> "Načini plaćanja"
        15 -> "Payment methods"
        16 -> "Payment methods"
        17 -> "Fizetési módok"
        18 -> "\u652F\u6255\u3044\u65B9\u6CD5"
        19 -> "Apmaksas veidi"
        20 -> "Payment methods"
        21 -> "Métodos de pagamento"
        22 -> "Načini plaćanja"
        23 -> "Métodos de pago"
        else -> "Способи оплати"
    }

    /**
     * startTime is inserted verbatim through a string template, with no formatting or checking, so
     * it must already be in a form fit to display. With localeIndex 15 and "10:30", the result is
     * "Order started at 10:30". In branch 18 the value comes after the escaped text and its
     * closing punctuation, and in the else branch it follows a colon.
     */
    override fun orderStarted(startTime: String): String = when (localeIndex) {
        13 -> "Поръчката започна в $startTime"
        14 -> "Narudžba je započeta u $startTime"
        15 -> "Order started at $startTime"
        16 -> "Order started at $startTime"
        17 -> "A rendelés kezdete $startTime"
        18 -> "\u3067\u6CE8\u6587\u3092\u958B\u59CB\u3057\u305F\u3002$startTime"
        19 -> "Pasūtījums sākts $startTime"
        20 -> "Order started at $startTime"
        21 -> "Pedido iniciado às $startTime"
        22 -> "Vožnja započeta u $startTime"
        23 -> "La solicitud inició el $startTime"
        else -> "Початок виконання замовлення: $startTime"
    }

    override fun completed(): String = when (localeIndex) {
        13 -> "Приключили"
        14 -> "Izvršeno"
        15 -> "Completed"
        16 -> "Completed"
        17 -> "Befejezve"
        18 -> "\u5B8C\u6210"
        19 -> "Pabeigts"
        20 -> "Completed"
        21 -> "Concluído"
        22 -> "Završeno"
        23 -> "Completado"
        else -> "Завершені"
    }

    /**
     * Each branch is one long literal returned whole, so any wrapping is left to whatever view
     * displays it. Branches 15, 16 and 20 return the same sentence.
     */
    override fun regionInfoUnavailable(): String = when (localeIndex) {
        13 -> "Нямаме информация за този регион и не можеш да захраниш Портфейла с карта. Моля, пробвай с промокод."
        14 -> "Podaci o regiji nisu dostupni ne mogu nadoplatiti novčanik karticama. Umjesto toga koristite kupon za nadoplatu."
        15 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        16 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        17 -> "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont."
        18 -> "\u30EA\u30FC\u30B8\u30E7\u30F3\u60C5\u5831\u306F\u3054\u5229\u7528\u3044\u305F\u3060\u3051\u307E\u305B\u3093\u3002\u30C8\u30C3\u30D7\u30A2\u30C3\u30D7\u30AF\u30FC\u30DD\u30F3\u3092\u3054\u5229\u7528\u304F\u3060\u3055\u3044\u3002"
        19 -> "Reģiona inform\u0101cija nav pieejama, nav iesp\u0113jams papildin\u0101t maku ar kart\u0113m. L\u016Bdzu, izmantojiet papildin\u0101\u0161anas kuponu."
        20 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        21 -> "As informações da região não estão disponíveis, não é possível recarregar a Carteira com cartões. Em vez disso, use um cupom de recarga."
        22 -> "Informacije o regionu nisu dostupne, ne možete dopuniti novčanik karticama. Umesto toga koristite kupon za dopunu."
        23 -> "La información de la región no está disponible, no se puede recargar el monedero con tarjetas. En cambio, utilice un cupón de recarga."
        else -> "Дані про регіон недоступні. Не можна поповнювати гаманець картками. Скористайтеся купоном для поповнення."
    }

    /**
     * Each branch joins a template holding appName to a constant tail with +, and the tail starts
     * with a space. Most branches put a newline before the name so it sits on its own line, but
     * 13, 22 and else use a plain space. With appName "Demo" and index 15, the result begins
     * "Application \nDemo collects location data". Branches 17, 21 and 23 have no space before the
     * newline.
     */
    override fun locationConsent(appName: String): String = when (localeIndex) {
        13 -> "Приложението $appName" + " събира данни за местоположението ти, но само по време на твоето пътуване, за да може да се проследява то. Това се случва дори когато приложението е затворено или не се ползва."
        14 -> "Aplikacija \n$appName" + " prikuplja podatke o lokaciji kako bi omogućila primanje narudžbi i praćenje Vašeg kretanja samo tijekom vožnje, čak i kad je aplikacija zatvorena ili se ne koristi."
        15 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        16 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        17 -> "Alkalmazás\n$appName" + " helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban."
        18 -> "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \n$appName" + " \u306F\u3001\u30A2\u30D7\u30EA\u3092\u9589\u3058\u3066\u3044\u308B\u3068\u304D\u3084\u4F7F\u7528\u3057\u3066\u3044\u306A\u3044\u3068\u304D\u3067\u3082\u3001\u8D70\u884C\u4E2D\u306E\u307F\u7D4C\u8DEF\u3092\u8FFD\u8DE1\u3067\u304D\u308B\u3088\u3046\u306B\u4F4D\u7F6E\u60C5\u5831\u3092\u53CE\u96C6\u3057\u307E\u3059\u3002"
        19 -> "Lietotne \n$appName" + " ievāc atrašanās vietas datus, lai iespējotu jūsu maršruta izsekošanu tikai brauciena laikā arī tad, ja lietotne ir izslēgta vai netiek izmantota."
        20 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        21 -> "O aplicativo\n$appName" + " coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso."
        22 -> "Aplikacija $appName" + " prikuplja podatke o lokaciji da bi omogućila praćenje putanje samo tokom vožnje, čak i kada je aplikacija zatvorena ili se ne koristi."
        23 -> "Aplicación\n$appName" + " recopila datos de ubicación para permitir el seguimiento de su ruta solo durante el viaje, aunque la aplicación esté cerrada o no esté en uso."
        else -> "Застосунок $appName" + " збирає дані про розташування, щоб відстежувати ваш шлях лише під час поїздки, навіть коли його закрито або він не використовується."
    }

    /**
     * As in every method here, an unknown index such as 0 or 24 returns the else text rather than
     * throwing, so a bad index shows up only as text in the wrong language.
     */
    override fun lookingForDriver(): String = when (localeIndex) {
        13 -> "Търсим шофьор"
        14 -> "Tražim vozača"
        15 -> "Looking for a driver"
        16 -> "Looking for a driver"
        17 -> "Járművezető keresése"
        18 -> "\u30C9\u30E9\u30A4\u30D0\u30FC\u63A2\u3057"
        19 -> "Meklē autovadītāju"
        20 -> "Жолооч хайх"
        21 -> "Procurando um motorista"
        22 -> "Pretraga vozača"
        23 -> "Buscar conductor"
        else -> "Шукаємо водія"
    }

    /**
     * Every branch ends with the same emoticon suffix, typed into each literal rather than
     * appended. Changing it means editing all twelve results.
     */
    override fun oops(): String = when (localeIndex) {
        13 -> "Опаа :("
        14 -> "Ups :("
        15 -> "Oops :("
        16 -> "Oops :("
        17 -> "Hopp :("
        18 -> "\u304A\u3063\u3068 :("
        19 -> "Ups :("
        20 -> "Oops :("
        21 -> "Opa :("
        22 -> "Ups :("
        23 -> "¡Ups! :("
        else -> "Отакої :("
    }

    /**
     * The class holds no field besides localeIndex, so this method and all those above are pure
     * functions of that value.
     */
    override fun setPointOnMap(): String = when (localeIndex) {
        13 -> "Посочи на картата"
        14 -> "Označi mjesto na karti"
        15 -> "Set point on map"
        16 -> "Set point on map"
        17 -> "Pont beállítása a térképen"
        18 -> "\u5730\u56F3\u4E0A\u306E\u8A2D\u5B9A\u30DD\u30A4\u30F3\u30C8"
        19 -> "Norādiet punktu kartē"
        20 -> "Set point on map"
        21 -> "Definir ponto no mapa"
        22 -> "Postavi tačku na mapi"
        23 -> "Fijar un punto en el mapa"
        else -> "Установити місце на карті"
    }

}
