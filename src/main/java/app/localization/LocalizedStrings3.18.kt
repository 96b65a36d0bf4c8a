/*
 * Maps a fixed integer locale index to user-facing text for ride ordering, payment, safety and
 * preorder screens. One instance is built with its index, and every accessor runs a `when` over
 * that same field, so all texts from one instance come from the same branch number. Indexes 13
 * through 23 have their own literals, and every other value, negative or not, falls into a shared
 * else branch. Nothing is cached or changed after construction, so the accessors may be called in
 * any order. The only method with side work is sendAccessToken, which locks the instance.
 */
package app.localization

import app.dynamite.ActionSource
import app.recaptcha2.ContentSource
import app.core3.AccessTokenOption
import app.core3.AppContext
import app.core3.LabelSource
import coupons.CouponLabels
import messages.MessageProvider

class LocalizedStrings3(@JvmField val localeIndex: Int) : MessageProvider, LabelSource, ContentSource, ActionSource,
    CouponLabels {

    /**
     * Each branch returns a literal, with no lookup table or resource file, so adding a locale
     * means adding a branch to every method here. Example: localeIndex 21 returns "Chegando",
     * while 15, 16 and 20 all return "Driver is almost here".
     */
    override fun driverAlmostHere(): String = when (localeIndex) {
        13 -> "\u0428\u043e\u0444\u044c\u043e\u0440\u044a\u0442 \u0442\u0438 \u043f\u043e\u0447\u0442\u0438 \u043f\u0440\u0438\u0441\u0442\u0438\u0433\u043d\u0430"
        14 -> "Jo\u0161 malo\u2026"
        15 -> "Driver is almost here"
        16 -> "Driver is almost here"
        17 -> "Majdnem ott!"
        18 -> "\u30c9\u30e9\u30a4\u30d0\u30fc\u306f\u3082\u3046\u3059\u3050\u5230\u7740"
        19 -> "Gandr\u012bz kl\u0101t"
        20 -> "Driver is almost here"
        21 -> "Chegando"
        22 -> "Uskoro sti\u017eemo"
        23 -> "Casi llegando"
        else -> "\u041c\u0430\u0439\u0436\u0435 \u043d\u0430 \u043c\u0456\u0441\u0446\u0456"
    }

    /**
     * Uses the same dispatch as the other accessors. Unlike driverAlmostHere, index 20 here
     * returns escaped non-ASCII text rather than the English line, so the set of indexes that
     * share English text differs from method to method.
     */
    override fun driverRemovedFromOrder(): String = when (localeIndex) {
        13 -> "\u0428\u043e\u0444\u044c\u043e\u0440\u044a\u0442 \u0431\u0435\u0448\u0435 \u043f\u0440\u0435\u043c\u0430\u0445\u043d\u0430\u0442 \u043e\u0442 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
        14 -> "Voza\u010du nije dodijeljena ova narud\u017eba"
        15 -> "Driver was removed from this order"
        16 -> "Driver was removed from this order"
        17 -> "A j\u00e1rm\u0171vezet\u0151 t\u00f6r\u00f6lve lett a rendel\u00e9sb\u0151l"
        18 -> "\u30c9\u30e9\u30a4\u30d0\u30fc\u306f\u3053\u306e\u30aa\u30fc\u30c0\u30fc\u304b\u3089\u5916\u3055\u308c\u305f"
        19 -> "Vad\u012bt\u0101js no\u0146emts no pas\u016bt\u012bjuma"
        20 -> "\u0416\u043e\u043b\u043e\u043e\u0447 \u044d\u043d\u044d \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u0433 \u0430\u0432\u0441\u0430\u043d\u0433\u04af\u0439"
        21 -> "O motorista foi dispensado deste pedido"
        22 -> "Voza\u010du nije dodeljena ova narud\u017ebina"
        23 -> "El conductor ha sido desplazado de esta orden"
        else -> "\u0412\u043e\u0434\u0456\u0439 \u0437\u043d\u044f\u0442\u0438\u0439 \u0437 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
    }

    /**
     * Indexes 15, 16 and 20 share "Order details". Any index outside 13 to 23, including 0 and
     * negative values, returns the else literal.
     */
    override fun orderDetails(): String = when (localeIndex) {
        13 -> "\u0414\u0435\u0442\u0430\u0439\u043b\u0438 \u0437\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
        14 -> "Pojedinosti o narud\u017ebi"
        15 -> "Order details"
        16 -> "Order details"
        17 -> "Rendel\u00e9s r\u00e9szletei"
        18 -> "\u3054\u6ce8\u6587\u5185\u5bb9"
        19 -> "Pas\u016bt\u012bjuma inform\u0101cija"
        20 -> "Order details"
        21 -> "Detalhes do pedido"
        22 -> "Detalji porud\u017ebine"
        23 -> "Detalles de la orden"
        else -> "\u0414\u0435\u0442\u0430\u043b\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
    }

    /**
     * Inserts the days argument by string template exactly as given, with no parsing or
     * validation, so it may be a number, a word or empty. Example: daysLeft("3") at index 15 gives
     * "Days left: 3", and daysLeft("") gives "Days left: " with the trailing space kept.
     */
    override fun daysLeft(days: String): String = when (localeIndex) {
        13 -> "\u041e\u0441\u0442\u0430\u0432\u0430\u0449\u0438 \u0434\u043d\u0438: $days"
        14 -> "Preostalo dana: $days"
        15 -> "Days left: $days"
        16 -> "Days left: $days"
        17 -> "H\u00e1tral\u00e9v\u0151 napok: $days"
        // Appends days directly after the escaped text, with no colon or space between them,
        // unlike the other branches of this method.
        18 -> "\u6b8b\u308a\u65e5\u6570$days"
        19 -> "Atliku\u0161as dienas: $days"
        20 -> "Days left: $days"
        21 -> "Dias restantes: $days"
        22 -> "Preostalo dana: $days"
        23 -> "D\u00edas restantes: $days"
        else -> "\u0417\u0430\u043b\u0438\u0448\u0438\u043b\u043e\u0441\u044f \u0434\u043d\u0456\u0432: $days"
    }

    /**
     * Returns escaped text for index 20 here, while indexes 15 and 16 share the English label "Add
     * a credit card".
     */
    override fun addCreditCard(): String = when (localeIndex) {
        13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u0442\u0432\u043e\u044f\u0442\u0430 \u043a\u0430\u0440\u0442\u0430"
        14 -> "Dodajte kreditnu karticu"
        15 -> "Add a credit card"
        16 -> "Add a credit card"
        17 -> "Hitelk\u00e1rtya hozz\u00e1ad\u00e1sa"
        18 -> "\u30af\u30ec\u30b8\u30c3\u30c8\u30ab\u30fc\u30c9\u306e\u8ffd\u52a0"
        19 -> "Pievienot karti"
        20 -> "\u041a\u0430\u0440\u0442 \u043d\u044d\u043c\u044d\u0445"
        21 -> "Adicione um cart\u00e3o de cr\u00e9dito"
        22 -> "Dodajte kreditnu karticu"
        23 -> "Agregar una tarjeta de cr\u00e9dito"
        else -> "\u0414\u043e\u0434\u0430\u0439\u0442\u0435 \u043a\u0440\u0435\u0434\u0438\u0442\u043d\u0443 \u043a\u0430\u0440\u0442\u043a\u0443"
    }

    /**
     * The branches do not agree on a final full stop: most end with a period, but branch 18 ends
     * without an ASCII period. Callers that add or strip punctuation should not assume one form.
     */
    override fun updatingPaymentInfo(): String = when (localeIndex) {
        13 -> "\u041e\u0431\u043d\u043e\u0432\u044f\u0432\u0430\u043c\u0435 \u043c\u0435\u0442\u043e\u0434\u0430 \u043d\u0430 \u043f\u043b\u0430\u0449\u0430\u043d\u0435."
        14 -> "A\u017euriranje podataka o pla\u0107anju."
        15 -> "Updating payment information."
        16 -> "Updating payment information."
        17 -> "Fizet\u00e9si inform\u00e1ci\u00f3k friss\u00edt\u00e9se."
        18 -> "\u652f\u6255\u3044\u60c5\u5831\u306e\u66f4\u65b0"
        19 -> "Atjaunina nor\u0113\u0137inu inform\u0101ciju."
        20 -> "Updating payment information."
        21 -> "Atualizando informa\u00e7\u00e3o de pagamento."
        22 -> "A\u017euriranje podataka za pla\u0107anje."
        23 -> "Actualizando la informaci\u00f3n del pago."
        else -> "\u041e\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u043f\u043b\u0430\u0442\u0456\u0436\u043d\u043e\u0457 \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u0457."
    }

    /**
     * Indexes 15, 16 and 20 share "Emergency button". Every other index outside 13 to 23 gets the
     * else label.
     */
    override fun emergencyButton(): String = when (localeIndex) {
        13 -> "\u0421\u043f\u0435\u0448\u0435\u043d \u0431\u0443\u0442\u043e\u043d"
        14 -> "Gumb za hitne slu\u010dajeve"
        15 -> "Emergency button"
        16 -> "Emergency button"
        17 -> "V\u00e9szhelyzeti gomb"
        18 -> "\u7dca\u6025\u30dc\u30bf\u30f3"
        19 -> "\u0100rk\u0101rtas poga"
        20 -> "Emergency button"
        21 -> "Bot\u00e3o de emerg\u00eancia"
        22 -> "Dugme za hitne slu\u010dajeve"
        23 -> "Bot\u00f3n de emergencia"
        else -> "\u0415\u043a\u0441\u0442\u0440\u0435\u043d\u0430 \u043a\u043d\u043e\u043f\u043a\u0430"
    }

    /**
     * Returns a full sentence for when no service matches a request. Index 20 gets escaped text,
     * while 15 and 16 share the English apology.
     */
    override fun noServiceAvailable(): String = when (localeIndex) {
        13 -> "\u0421\u044a\u0436\u0430\u043b\u044f\u0432\u0430\u043c\u0435, \u0432 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 \u043d\u044f\u043c\u0430 \u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438 \u0443\u0441\u043b\u0443\u0433\u0438 \u0432 \u0440\u0430\u0439\u043e\u043d\u0430"
        14 -> "Ups, nema dostupne tarife za Va\u0161 zahtjev."
        15 -> "Sorry, there is no available service for your request."
        16 -> "Sorry, there is no available service for your request."
        17 -> "Hopp! Nincs el\u00e9rhet\u0151 szolg\u00e1ltat\u00e1s a k\u00e9r\u00e9sedhez."
        18 -> "\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3054\u5e0c\u671b\u306e\u30b5\u30fc\u30d3\u30b9\u306f\u3054\u3056\u3044\u307e\u305b\u3093\u3002"
        19 -> "Atvainojiet, nav piem\u0113rota tarifa."
        20 -> "\u042d\u043d\u044d \u04af\u0439\u043b\u0447\u0438\u043b\u0433\u044d\u044d \u043e\u0434\u043e\u043e\u0433\u043e\u043e\u0440 \u0431\u0430\u0439\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430"
        21 -> "Opa, n\u00e3o h\u00e1 tarifa dispon\u00edvel para o seu pedido."
        22 -> "Ups, ne postoji dostupna tarifa za va\u0161 zahtev."
        23 -> "Vaya, no hay tarifas disponibles para tu solicitud."
        else -> "\u041d\u0430 \u0436\u0430\u043b\u044c, \u0437\u0430 \u0432\u0430\u0448\u0438\u043c \u0437\u0430\u043f\u0438\u0442\u043e\u043c \u043d\u0435\u043c\u0430\u0454 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0438\u0445 \u043f\u043e\u0441\u043b\u0443\u0433."
    }

    /**
     * Accepts text and returns at once without reading it, so a call through this override has no
     * effect and produces no result.
     */
    override fun doNothing(text: String) {
    }

    /**
     * Returns the message shown while a cancel request awaits confirmation. Indexes 15, 16 and 20
     * share the same English sentence, and every out-of-range index gets the else text.
     */
    override fun waitingForCancelConfirmation(): String = when (localeIndex) {
        13 -> "\u0418\u0437\u0447\u0430\u043a\u0432\u0430\u043d\u0435 \u043f\u043e\u0442\u0432\u044a\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0437\u0430 \u043e\u0442\u043c\u044f\u043d\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430."
        14 -> "\u010ceka se potvrda za otkazivanje narud\u017ebe."
        15 -> "Waiting for confirmation to cancel order."
        16 -> "Waiting for confirmation to cancel order."
        17 -> "V\u00e1rakoz\u00e1s a megrendel\u00e9s visszavon\u00e1s\u00e1nak meger\u0151s\u00edt\u00e9s\u00e9re."
        18 -> "\u6ce8\u6587\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3059\u308b\u304b\u3069\u3046\u304b\u306e\u78ba\u8a8d\u3092\u5f85\u3063\u3066\u3044\u308b\u3002"
        19 -> "Gaida apstiprin\u0101jumu pas\u016bt\u012bjuma atcel\u0161anai."
        20 -> "Waiting for confirmation to cancel order."
        21 -> "Aguardando confirma\u00e7\u00e3o para cancelar o pedido."
        22 -> "\u010cekanje na potvrdu otkazivanja porud\u017ebine."
        23 -> "Esperando confirmaci\u00f3n para cancelar la orden."
        else -> "\u041e\u0447\u0456\u043a\u0443\u0454\u043c\u043e \u043d\u0430 \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f, \u0449\u043e\u0431 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f."
    }

    /**
     * Indexes 15, 16 and 20 share "Where are you going?". Branch 23 starts with an inverted
     * question mark as part of the literal, so callers should not add one.
     */
    override fun whereAreYouGoing(): String = when (localeIndex) {
        13 -> "\u041d\u0430\u043a\u044a\u0434\u0435 \u043e\u0442\u0438\u0432\u0430\u0448?"
        14 -> "Gdje idete?"
        15 -> "Where are you going?"
        16 -> "Where are you going?"
        17 -> "Hov\u00e1 m\u00e9sz?"
        18 -> "\u3069\u3053\u3078\u884c\u304f\u3093\u3060\uff1f"
        19 -> "Kur Jus braucat?"
        20 -> "Where are you going?"
        21 -> "Para onde vai?"
        22 -> "Gde idete?"
        23 -> "\u00bfAd\u00f3nde vas?"
        else -> "\u041a\u0443\u0434\u0438 \u0432\u0438 \u043f\u0440\u044f\u043c\u0443\u0454\u0442\u0435?"
    }

    /**
     * Only indexes 21 and 23 have their own text. Every other index, in range or not, returns the
     * same English question, the else branch included. Example: localeIndex 13 and localeIndex 40
     * both give "Want to get a car faster?".
     */
    override fun wantCarFaster(): String = when (localeIndex) {
        13 -> "Want to get a car faster?"
        14 -> "Want to get a car faster?"
        15 -> "Want to get a car faster?"
        16 -> "Want to get a car faster?"
        17 -> "Want to get a car faster?"
        18 -> "Want to get a car faster?"
        19 -> "Want to get a car faster?"
        20 -> "Want to get a car faster?"
        21 -> "Quer conseguir um carro mais r\u00e1pido?"
        22 -> "Want to get a car faster?"
        23 -> "\u00bfQuieres conseguir un auto m\u00e1s r\u00e1pido?"
        else -> "Want to get a car faster?"
    }

    /**
     * Follows the same dispatch, but the pairing of indexes 15 and 16 breaks here, as the next
     * branches show.
     */
    override fun noFixedRates(): String = when (localeIndex) {
        13 -> "\u0411\u0435\u0437 \u0444\u0438\u043a\u0441\u0438\u0440\u0430\u043d\u0430 \u0442\u0430\u0440\u0438\u0444\u0430"
        14 -> "Bez fiksnih tarifa"
        15 -> "No fixed rates"
        // Index 15 returns "No fixed rates", but index 16 returns escaped non-ASCII text here. The
        // pair that shares English text in most other methods therefore differs in this one.
        16 -> "\u10d0\u10e0 \u10d0\u10e0\u10d8\u10e1 \u10e4\u10d8\u10e5\u10e1\u10d8\u10e0\u10d4\u10d1\u10e3\u10da\u10d8 \u10e2\u10d0\u10e0\u10d8\u10e4\u10d8"
        17 -> "Nincs r\u00f6gz\u00edtett d\u00edj"
        18 -> "\u56fa\u5b9a\u91d1\u5229\u306a\u3057"
        19 -> "Nav fiks\u0113tas tarifi"
        20 -> "\u0422\u043e\u0433\u0442\u0441\u043e\u043d \u04af\u043d\u044d \u0431\u0430\u0439\u0445\u0433\u04af\u0439"
        21 -> "Nenhuma taxa fixa"
        22 -> "Bez dodatnih tro\u0161kova"
        23 -> "No hay tarifas fijas"
        else -> "\u041d\u0435\u043c\u0430\u0454 \u0444\u0456\u043a\u0441\u043e\u0432\u0430\u043d\u0438\u0445 \u0442\u0430\u0440\u0438\u0444\u0456\u0432"
    }

    /**
     * Returns a longer guidance sentence whose length varies widely across branches. The literal
     * for index 21 contains escaped double quotes around a section name, so the returned text
     * itself includes quote characters.
     */
    override fun managePreorders(): String = when (localeIndex) {
        13 -> "\u0423\u043f\u0440\u0430\u0432\u043b\u044f\u0432\u0430\u0439 \u043f\u0440\u0435\u0434\u0432\u0430\u0440\u0438\u0442\u0435\u043b\u043d\u0438\u0442\u0435 \u0441\u0438 \u043f\u043e\u0440\u044a\u0447\u043a\u0438 \u0432 \u041c\u043e\u0438\u0442\u0435 \u043f\u043e\u0440\u044a\u0447\u043a\u0438."
        14 -> "U odjeljku Moje narud\u017ebe mo\u017eete pregledavati, upravljati ili brisati svoje predbilje\u017ebe."
        15 -> "You can manage preorders in My orders."
        16 -> "You can manage preorders in My orders."
        17 -> "Megtekintheted, kezelheted vagy t\u00f6r\u00f6lheted az el\u0151rendel\u00e9seidet a Rendel\u00e9seim r\u00e9szben."
        18 -> "\u4e88\u7d04\u6ce8\u6587\u306f\u30de\u30a4\u30aa\u30fc\u30c0\u30fc\u3067\u7ba1\u7406\u3067\u304d\u307e\u3059\u3002"
        19 -> "J\u016bs varat skat\u012bt, p\u0101rvald\u012bt vai dz\u0113st priek\u0161pas\u016bt\u012bjumus sada\u013c\u0101 Mani pas\u016bt\u012bjumi."
        20 -> "You can manage preorders in My orders."
        21 -> "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\"."
        22 -> "Mo\u017eete da pogledate, upravljate ili obri\u0161ete svoje prethodne porud\u017ebine u odeljku Moje porud\u017ebine."
        23 -> "Puedes ver, gestionar o eliminar tus \u00f3rdenes programadas en Mis \u00f3rdenes."
        else -> "\u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u0441\u0432\u043e\u0457 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0439 \u043a\u0435\u0440\u0443\u0432\u0430\u0442\u0438 \u043d\u0438\u043c\u0438 \u043d\u0430 \u0432\u043a\u043b\u0430\u0434\u0446\u0456 \u00ab\u041c\u043e\u0457 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f\u00bb."
    }

    /**
     * Indexes 15, 16 and 20 share "Safe and easy!". Index 23 begins with an inverted exclamation
     * mark that is part of the literal.
     */
    override fun safeAndEasy(): String = when (localeIndex) {
        13 -> "\u0411\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e \u0438 \u043b\u0435\u0441\u043d\u043e!"
        14 -> "Sigurno i jednostavno!"
        15 -> "Safe and easy!"
        16 -> "Safe and easy!"
        17 -> "Biztons\u00e1gos \u00e9s k\u00f6nny\u0171!"
        18 -> "\u5b89\u5168\u3067\u7c21\u5358\uff01"
        19 -> "Dro\u0161i un vienk\u0101r\u0161i!"
        20 -> "Safe and easy!"
        21 -> "Seguro e f\u00e1cil!"
        22 -> "Sigurno i jednostavno!"
        23 -> "\u00a1Seguro y sencillo!"
        else -> "\u0411\u0435\u0437\u043f\u0435\u0447\u043d\u043e \u0439 \u043f\u0440\u043e\u0441\u0442\u043e!"
    }


    @Synchronized
    fun sendAccessToken(accessToken: String) {
        // Called before the token is used, so whatever checkOption does always happens first.
        AppContext.checkOption(AccessTokenOption.INCLUDE_ACCESS_TOKENS)
        // Passes the token on unchanged. This method keeps no reference to it after the call.
        redactToken(accessToken)
    }

    /**
     * Returns the label for the drop-off point. Indexes 15, 16 and 20 share the English text, and
     * the else literal answers for any index outside 13 to 23.
     */
    override fun dropOffLocation(): String = when (localeIndex) {
        13 -> "\u041a\u0440\u0430\u0435\u043d \u0430\u0434\u0440\u0435\u0441"
        14 -> "Mjesto odredi\u0161ta"
        15 -> "Drop-off location"
        16 -> "Drop-off location"
        17 -> "Lerak\u00e1si hely"
        18 -> "\u964d\u8eca\u5834\u6240"
        19 -> "Nolai\u0161an\u0101s vieta"
        20 -> "Drop-off location"
        21 -> "Local do destino"
        22 -> "Mesto odredi\u0161ta"
        23 -> "Ubicaci\u00f3n del punto de destino"
        else -> "\u041c\u0456\u0441\u0446\u0435 \u0432\u0438\u0441\u0430\u0434\u043a\u0438"
    }

}
