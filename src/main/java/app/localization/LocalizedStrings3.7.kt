/*
 * Maps one integer, fixed at construction, to a fixed text for each UI slot. Every override
 * switches on localeIndex with a when expression: branches 13 through 23 return literal strings,
 * and the else branch covers every other value. The methods share no state except that integer and
 * keep no cache, so they can be called in any order and any number of times. Each one returns a
 * constant except invalidReferralMessage, which splices its argument into the text. Because the
 * class implements five interfaces, one instance can be handed to several consumers, each seeing
 * it under a different interface type.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import app.coupons.CouponLabels
import app.core3.LabelSource
import app.messages.MessageProvider

// Supplies localized UI strings, picked by localeIndex: messages for invalid referral codes,
// stop and place labels, company and currency pickers, and booking and pricing texts.
class LocalizedStrings(val localeIndex: Int) : MessageProvider, LabelSource, ContentSource,
    ActionSource, CouponLabels {

    /**
     * Builds the text by string templating. referralCode is inserted verbatim between quotation
     * marks in whichever branch localeIndex selects, with no trimming, escaping or length check.
     * For example, localeIndex 15 with code AB12 yields: Your referral code "AB12" is not valid,
     * but you can try entering it later in side menu. An empty code leaves the quotes with nothing
     * between them. This method never examines the code, so deciding that it is invalid is left
     * entirely to the caller.
     */
    override fun invalidReferralMessage(referralCode: String): String {
        // This is an exact integer match. Each value from 13 through 23 picks its own branch,
        // while 0, 12, 24, negatives and every other Int reach else, so no index ever throws or
        // yields null.
        return when (localeIndex) {
            13 -> "\u041f\u043e\u0441\u043e\u0447\u0435\u043d\u0438\u044f\u0442 \u043a\u043e\u0434 \"$referralCode\" \u0438\u0437\u0433\u043b\u0435\u0436\u0434\u0430 \u043d\u0435\u0432\u0430\u043b\u0438\u0434\u0435\u043d, \u043d\u043e \u043c\u043e\u0436\u0435\u0448 \u0434\u0430 \u043f\u0440\u043e\u0431\u0432\u0430\u0448 \u0434\u0430 \u0433\u043e \u0432\u044a\u0432\u0435\u0434\u0435\u0448 \u043f\u0440\u0435\u0437 \u043c\u0435\u043d\u044e\u0442\u043e."
            14 -> "Va\u0161 referentni kod \"$referralCode\" je neva\u017ee\u0107i. Ali mo\u017eete ga probati unijeti kasnije u bo\u010dni izbornik."
            15 -> "Your referral code \"$referralCode\" is not valid, but you can try entering it later in side menu."
            16 -> "\u10e1\u10d0\u10db\u10ec\u10e3\u10ee\u10d0\u10e0\u10dd\u10d3, \u10d7\u10e5\u10d5\u10d4\u10dc\u10d8 \u10de\u10e0\u10dd\u10db\u10dd \u10d9\u10dd\u10d3\u10d8 \"$referralCode\" \u10d0\u10e0 \u10db\u10dd\u10e5\u10db\u10d4\u10d3\u10d4\u10d1\u10e1. \u10db\u10d0\u10d2\u10e0\u10d0\u10db \u10d7\u10e5\u10d5\u10d4\u10dc \u10e8\u10d4\u10d2\u10d8\u10eb\u10da\u10d8\u10d0\u10d7 \u10e1\u10ea\u10d0\u10d3\u10dd\u10d7 \u10db\u10d8\u10e1\u10d8 \u10e8\u10d4\u10e7\u10d5\u10d0\u10dc\u10d0 \u10db\u10dd\u10d2\u10d5\u10d8\u10d0\u10dc\u10d4\u10d1\u10d8\u10d7 \u10d2\u10d5\u10d4\u10e0\u10d3\u10d8\u10d7\u10d0 \u10db\u10d4\u10dc\u10d8\u10e3\u10e8\u10d8."
            17 -> "A(z) \u201e$referralCode\u201d aj\u00e1nl\u00e1si k\u00f3dod nem \u00e9rv\u00e9nyes. De k\u00e9s\u0151bb, megpr\u00f3b\u00e1lhatod megadni az oldalmen\u00fcben."
            18 -> "\u3042\u306a\u305f\u306e\u7d39\u4ecb\u30b3\u30fc\u30c9 \"$referralCode\" \u306f\u7121\u52b9\u3067\u3059\u304c\u3001\u5f8c\u3067\u30b5\u30a4\u30c9\u30e1\u30cb\u30e5\u30fc\u304b\u3089\u5165\u529b\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044\u3002"
            19 -> "J\u016bsu novirz\u012b\u0161anas kods \"$referralCode\" nav der\u012bgs. Bet j\u016bs varat m\u0113\u0123in\u0101t ievad\u012bt to v\u0113l\u0101k s\u0101nu izv\u0113ln\u0113."
            20 -> "\u0422\u0430\u043d\u044b \"$referralCode\" \u0443\u0440\u0438\u043b\u0433\u044b\u043d \u043a\u043e\u0434 \u0431\u0443\u0440\u0443\u0443 \u0431\u0430\u0439\u043d\u0430. \u0422\u0430 \u0434\u0430\u0440\u0430\u0430 \u043d\u044c \u043c\u0435\u043d\u044e \u0446\u044d\u0441\u044d\u0434 \u043d\u044d\u043c\u0436 \u0431\u043e\u043b\u043d\u043e."
            21 -> "Seu c\u00f3digo de refer\u00eancia \"$referralCode\" n\u00e3o est\u00e1 v\u00e1lido. Mas voc\u00ea pode tentar inserir mais tarde no menu lateral."
            22 -> "Va\u0161 referentni kod \"$referralCode\" je neva\u017ee\u0107i. Ali mo\u017eete probati da ga unesete kasnije u bo\u010dni meni."
            23 -> "Lo sentimos. Su c\u00f3digo \"$referralCode\" no es valido. Pero puede intentarlo luego utilizando el menu lateral."
            else -> "\u041d\u0430 \u0436\u0430\u043b\u044c \u0432\u0430\u0448 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \"$referralCode\" \u043d\u0435\u0434\u0456\u0439\u0441\u043d\u0438\u0439. \u0410\u043b\u0435 \u0432\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u0441\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438 \u0432\u0432\u0435\u0441\u0442\u0438 \u0439\u043e\u0433\u043e \u043f\u0456\u0437\u043d\u0456\u0448\u0435 \u0432 \u0431\u0456\u0447\u043d\u043e\u043c\u0443 \u043c\u0435\u043d\u044e."
        }
    }

    /**
     * Returns one of twelve constant labels, takes no arguments and has no side effects. Every
     * branch is a literal and localeIndex is a val that cannot change after construction, so
     * repeated calls on one instance always give equal strings and a caller may safely keep the
     * result.
     */
    override fun addStopLabel(): String {
        return when (localeIndex) {
            13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u0441\u043f\u0438\u0440\u043a\u0430"
            14 -> "Dodaj zaustavljanje"
            15 -> "Add stop"
            16 -> "Add stop"
            17 -> "Meg\u00e1ll\u00f3 hozz\u00e1ad\u00e1sa"
            18 -> "\u505c\u8eca\u99c5\u306e\u8ffd\u52a0"
            19 -> "Pievienot pieturu"
            20 -> "Add stop"
            21 -> "Adicionar parada"
            22 -> "Dodaj zaustavljanje"
            23 -> "Agregar parada"
            else -> "\u0414\u043e\u0434\u0430\u0442\u0438 \u0437\u0443\u043f\u0438\u043d\u043a\u0443"
        }
    }

    /**
     * Has the same lookup shape as its siblings. Adding a new locale index means adding a branch
     * here and in every other method. Because the else branch makes each when exhaustive, the
     * compiler will not flag a forgotten branch, and the new index would silently get the else
     * text.
     */
    override fun chooseCompanyLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u0437\u0431\u0435\u0440\u0438 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f"
            14 -> "Odaberite tvrtku"
            15 -> "Choose company"
            16 -> "Choose company"
            17 -> "V\u00e1lasszon egy v\u00e1llalatot"
            18 -> "\u4f1a\u793e\u3092\u9078\u3076"
            19 -> "Izv\u0113lieties uz\u0146\u0113mumu"
            20 -> "Choose company"
            21 -> "Escolha uma empresa"
            22 -> "Odaberite kompaniju"
            23 -> "Elige una empresa"
            else -> "\u0412\u0438\u0431\u0435\u0440\u0456\u0442\u044c \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u044e"
        }
    }

    /**
     * when tests the branches top to bottom and stops at the first equal value. Each branch here
     * is a distinct constant, so branch order does not affect the result, and else runs only when
     * no listed index matches.
     */
    override fun addPlaceLabel(): String {
        return when (localeIndex) {
            13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u043c\u044f\u0441\u0442\u043e"
            14 -> "Dodaj mjesto"
            15 -> "Add a place"
            16 -> "Add a place"
            17 -> "Hely hozz\u00e1ad\u00e1sa"
            18 -> "\u5834\u6240\u3092\u8ffd\u52a0\u3059\u308b"
            19 -> "Pievienojiet vietu"
            20 -> "Add a place"
            21 -> "Adicione o local"
            22 -> "Dodajte mesto"
            23 -> "A\u00f1adir un lugar"
            else -> "\u0414\u043e\u0434\u0430\u0442\u0438 \u043c\u0456\u0441\u0446\u0435"
        }
    }

    /**
     * The result depends solely on localeIndex. Two instances built with the same index therefore
     * return equal strings from this method and from every other method in the class.
     */
    override fun promoLabel(): String {
        return when (localeIndex) {
            13 -> "\u041e\u0442\u0441\u0442\u044a\u043f\u043a\u0438"
            14 -> "Promocija"
            15 -> "Promo"
            16 -> "Promo"
            17 -> "Prom\u00f3ci\u00f3"
            18 -> "\u30d7\u30ed\u30e2"
            19 -> "Promo"
            20 -> "\u0423\u0440\u0430\u043c\u0448\u0443\u0443\u043b\u0430\u043b"
            21 -> "Promo\u00e7\u00e3o"
            22 -> "Promotivno"
            23 -> "Promoci\u00f3n"
            else -> "\u041f\u0440\u043e\u043c\u043e"
        }
    }

    /**
     * Returns a fixed warning sentence with no time values in it. The method takes no date or zone
     * argument and performs no time calculation, so any detection of a daylight saving shift must
     * happen in the caller before this text is shown.
     */
    override fun daylightSavingWarning(): String {
        return when (localeIndex) {
            13 -> "\u0429\u0435 \u0438\u043c\u0430 \u043f\u0440\u043e\u043c\u044f\u043d\u0430 \u043d\u0430 \u0447\u0430\u0441\u043e\u0432\u043e\u0442\u043e \u0432\u0440\u0435\u043c\u0435. \u041c\u043e\u043b\u044f, \u0438\u0437\u0431\u0435\u0440\u0438 \u0432\u0435\u0440\u0435\u043d \u0447\u0430\u0441."
            14 -> "O\u010dekujemo promjenu na ljetno/zimsko ra\u010dunanje vremena. Molimo izaberite ispravno vrijeme."
            15 -> "There will be a daylight saving time shift. Please pick the correct time."
            16 -> "\u10d7\u10e5\u10d5\u10d4\u10dc\u10d8 \u10e8\u10d4\u10d9\u10d5\u10d4\u10d7\u10d8\u10e1 \u10d3\u10e0\u10dd\u10e1 \u10db\u10dd\u10ee\u10d3\u10d4\u10d1\u10d0 \u10d3\u10e0\u10dd\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0, \u10d2\u10d7\u10ee\u10dd\u10d5\u10d7 \u10d3\u10d0\u10d0\u10d6\u10e3\u10e1\u10e2\u10dd\u10d7 \u10d3\u10e0\u10dd"
            17 -> "Lesz m\u0171szakok, amelyet \u00e9rint a ny\u00e1ri id\u0151sz\u00e1m\u00edt\u00e1s. K\u00e9rj\u00fck, v\u00e1laszd ki a megfelel\u0151 id\u0151t."
            18 -> "\u30b5\u30de\u30fc\u30bf\u30a4\u30e0\u30b7\u30d5\u30c8\u304c\u3042\u308a\u307e\u3059\u3002\u6b63\u3057\u3044\u6642\u9593\u3092\u304a\u9078\u3073\u304f\u3060\u3055\u3044\u3002"
            19 -> "Laika mai\u0146a notiks pas\u016bt\u012bjuma laik\u0101. P\u0101rbaudiet pas\u016bt\u012b\u0161anas laiku."
            20 -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
            21 -> "Haver\u00e1 uma altera\u00e7\u00e3o para o hor\u00e1rio de ver\u00e3o. Por favor, selecione o hor\u00e1rio correto."
            22 -> "O\u010dekujemo prelazak na letnje/zimsko ra\u010dunanje vremena. Molimo izaberite ispravno vreme."
            23 -> "Durante su viaje habra un cambio de horario regional. Por favor establecer la hora de partida correctamente."
            else -> "\u041f\u0456\u0434 \u0447\u0430\u0441 \u0432\u0430\u0448\u043e\u0433\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0441\u0442\u0430\u043d\u0435\u0442\u044c\u0441\u044f \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u043d\u043d\u044f \u0447\u0430\u0441\u0443. \u0423\u0442\u043e\u0447\u043d\u0456\u0442\u044c \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f."
        }
    }

    /**
     * Consults no currency data and applies no formatting. It only maps localeIndex to a constant
     * string, so the list of currencies offered and how they are shown come from elsewhere.
     */
    override fun selectCurrencyLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u0437\u0431\u0435\u0440\u0438 \u0432\u0430\u043b\u0443\u0442\u0430"
            14 -> "Odaberite valutu"
            15 -> "Select currency"
            16 -> "Select currency"
            17 -> "P\u00e9nznem kiv\u00e1laszt\u00e1sa"
            18 -> "\u901a\u8ca8\u3092\u9078\u629e"
            19 -> "Izv\u0113lieties val\u016btu"
            20 -> "Select currency"
            21 -> "Selecionar moeda"
            22 -> "Izaberi valutu"
            23 -> "Seleccionar moneda"
            else -> "\u041e\u0431\u0435\u0440\u0456\u0442\u044c \u0432\u0430\u043b\u044e\u0442\u0443"
        }
    }

    /**
     * Returns a constant per index. Like every method in this class it always returns a non-null
     * String, because both the listed branches and else produce literals, so callers need no null
     * handling.
     */
    override fun nameLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u043c\u0435 \u043d\u0430 \u043c\u044f\u0441\u0442\u043e\u0442\u043e"
            14 -> "Ime"
            15 -> "Name"
            16 -> "Name"
            17 -> "N\u00e9v"
            18 -> "\u540d\u79f0"
            19 -> "V\u0101rds"
            20 -> "Name"
            21 -> "Nome"
            22 -> "Ime"
            23 -> "Nombre"
            else -> "\u0406\u043c\u2019\u044f"
        }
    }

    /**
     * Returns constant text with no placeholders. Unlike invalidReferralMessage it takes no
     * argument, so no service name or order detail is ever inserted into the notice.
     */
    override fun thirdPartyOrderNotice(): String {
        return when (localeIndex) {
            13 -> "\u0429\u0435 \u0438\u0437\u043f\u0440\u0430\u0442\u0438\u043c \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430 \u0442\u0438 \u043d\u0430 \u043d\u044f\u043a\u043e\u0439 \u043e\u0442 \u043d\u0430\u0448\u0438\u0442\u0435 \u043f\u0430\u0440\u0442\u043d\u044c\u043e\u0440\u0438"
            14 -> "Kreirati \u0107emo vo\u017enju s na\u0161im partnerom."
            15 -> "We\u2019ll create an order with a third-party service"
            16 -> "We\u2019ll create an order with a third-party service"
            17 -> "L\u00e9trehozunk egy megrendel\u00e9st egy harmadik f\u00e9l szolg\u00e1ltat\u00e1s\u00e1ra"
            18 -> "\u30b5\u30fc\u30c9\u30d1\u30fc\u30c6\u30a3\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u6ce8\u6587\u3092\u51fa\u3059"
            19 -> "M\u0113s izveidosim pas\u016bt\u012bjumu, izmantojot tre\u0161\u0101s puses pakalpojumu"
            20 -> "We\u2019ll create an order with a third-party service"
            21 -> "???"
            22 -> "Kreira\u0107emo narud\u017ebinu sa uslugom tre\u0107eg lica"
            23 -> "Crearemos una orden con un servicio de terceros"
            else -> "\u041c\u0438 \u0441\u0442\u0432\u043e\u0440\u0438\u043c\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u043b\u044f \u0441\u0442\u043e\u0440\u043e\u043d\u043d\u044c\u043e\u0457 \u0441\u043b\u0443\u0436\u0431\u0438"
        }
    }

    /**
     * A localeIndex outside 13 through 23 returns the else text instead of failing. A wrong index
     * passed to the constructor therefore shows up only as unexpected wording on screen, never as
     * an exception.
     */
    override fun writeMessageLabel(): String {
        return when (localeIndex) {
            13 -> "\u041d\u0430\u043f\u0438\u0448\u0438 \u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
            14 -> "Napi\u0161ite poruku"
            15 -> "Write a message"
            16 -> "Write a message"
            17 -> "\u00cdrjon \u00fczenetet"
            18 -> "\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u66f8\u304f"
            19 -> "Rakst\u012bt zi\u0146ojumu"
            20 -> "Write a message"
            21 -> "Escreva uma mensagem"
            22 -> "Napi\u0161i poruku"
            23 -> "Escribir un mensaje"
            else -> "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u0438 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Returns text only. It neither reads nor validates any booking time, so the actual check is
     * done by whatever code shows this label.
     */
    override fun verifyBookingTimeLabel(): String {
        return when (localeIndex) {
            13 -> "\u041f\u043e\u0442\u0432\u044a\u0440\u0434\u0438 \u0447\u0430\u0441\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
            14 -> "Potvrdi vrijeme narud\u017ebe"
            15 -> "Verify booking time"
            16 -> "\u10d3\u10d0\u10d0\u10d6\u10e3\u10e1\u10e2\u10d4\u10d7 \u10db\u10dd\u10ec\u10dd\u10d3\u10d4\u10d1\u10d8\u10e1 \u10d3\u10e0\u10dd"
            17 -> "Foglal\u00e1si id\u0151 ellen\u0151rz\u00e9se"
            18 -> "\u4e88\u7d04\u6642\u9593\u306e\u78ba\u8a8d"
            19 -> "P\u0101rbaudiet pas\u016bt\u012bjuma laiku"
            20 -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
            21 -> "Verificar hor\u00e1rio de reserva"
            22 -> "Potvrdi vreme rezervacije"
            23 -> "Verificar hora de recogida"
            else -> "\u0423\u0442\u043e\u0447\u043d\u0456\u0442\u044c \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Uses the same index set as verifyBookingTimeLabel but is independent of it. Nothing in this
     * class ties a verify call to a later change call or remembers which label was last returned.
     */
    override fun changeBookingTimeLabel(): String {
        return when (localeIndex) {
            13 -> "\u041f\u0440\u043e\u043c\u0435\u043d\u0438 \u0447\u0430\u0441\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
            14 -> "Promijeni vrijeme narud\u017ebe"
            15 -> "Change booking time"
            16 -> "\u10d3\u10e0\u10dd\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0"
            17 -> "Foglal\u00e1si id\u0151 m\u00f3dos\u00edt\u00e1sa"
            18 -> "\u4e88\u7d04\u6642\u9593\u306e\u5909\u66f4"
            19 -> "J\u016bs iestat\u0101t neeso\u0161u pas\u016bt\u012bjuma laiku. Visticam\u0101k, tas notika pulkste\u0146u p\u0101rveduma d\u0113\u013c pas\u016bt\u012b\u0161anas br\u012bd\u012b."
            20 -> "\u0417\u0430\u0445\u0438\u0430\u043b\u0433\u044b\u043d \u0446\u0430\u0433\u0430\u0430 \u0441\u043e\u043b\u0438\u0445"
            21 -> "Mudar hor\u00e1rio de reserva"
            22 -> "Promeni vreme rezervacije"
            23 -> "Cambiar hora de recogida"
            else -> "\u0417\u043c\u0456\u043d\u0438\u0442\u0438 \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Returns a label only. No amount, currency or number formatting is applied here, so any price
     * shown beside it must be formatted by the caller.
     */
    override fun priceLabel(): String {
        return when (localeIndex) {
            13 -> "\u0426\u0435\u043d\u0430"
            14 -> "Cijena"
            15 -> "Price"
            16 -> "Price"
            17 -> "\u00c1r"
            18 -> "\u4fa1\u683c"
            19 -> "Cena"
            20 -> "Price"
            21 -> "Pre\u00e7o"
            22 -> "Cena"
            23 -> "Precio"
            else -> "\u0426\u0456\u043d\u0430"
        }
    }

}
