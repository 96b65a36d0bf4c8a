package app.recaptcha2

/**
 * Screen texts built around caller-supplied values, in the passenger's language, plus the few
 * callbacks LocalizedStrings3 answers.
 */
interface ContentSource {
    fun formatFrom(addr: String): String
    fun formatDiscountDays(days: String, pluralCategory: String?): String
    fun pickUpAtText(address: String): String
    fun referralMessage(referredCode: String, referrerCode: String): String
    fun inviteMessage(appName: String, downloadUrl: String, inviteCode: String): String
    fun invitationsLeftMessage(count: String): String
    fun seatsCount(seats: String, quantity: String?): String
    fun reportValue(key: String, value: Long)
    fun inviteMessage(discount: String): String
    fun joinAlternatives(first: String, second: String): String
    fun referralDiscountMessage(discount: String, minimumOrder: String, companyName: String, pluralKey: String?): String
    fun putValue(key: String, value: String)
    fun getLeftToPayText(amount: String): String
    fun getStopAtText(time: String): String
    fun getLocalTimeText(city: String): String
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
    fun getTrackingMessage(trackingUrl: String): String
    fun onEvent(eventKey: String)
    fun getTipAmountText(formattedTip: String): String
    fun getRangeText(startDate: String, endDate: String): String
    fun inviteMessage(inviteCode: String, discount: String, appName: String, link: String): String
    fun orderStarted(startTime: String): String
    fun locationConsent(appName: String): String
    fun formatRange(from: String, to: String): String
    fun getOrderCancelledMessage(fee: String): String
    fun getDiscountLimitMessage(limitStr: String): String
    fun daysLeft(days: String): String
    fun doNothing(text: String)
    fun ordersLeft(amount: String): String
    fun payWithHint(method: String): String
    fun dropOffAtText(p: String): String
}
