package lookup

import events.Event
import app.order.Order

/**
 * Screen texts built around caller-supplied values (prices, times, codes, names), in the
 * passenger's language, plus the few screen callbacks LocalizedStrings2 answers.
 */
interface TextLookup {
    fun formatFromPrice(priceWithCurrency: String): String
    fun formatDiscountAvailable(daysAvailableFor: String, plurality: String?): String
    fun pickUpAt(time: String): String
    fun getInviteCouponMessage(coupon: String): String
    fun getInviteMessage(discountAmount: String, inviterDiscount: String): String
    fun getInviteMessage(appName: String, downloadUrl: String, inviteCode: String): String
    fun invitationsLeft(count: String): String
    fun formatSeatCount(seats: String?, pluralCategory: String?): String
    fun discountDescription(parameter: String, includeSpace: String, appName: String, local: String?): String
    fun joinWithOr(first: String, second: String): String
    fun onEvent(event: Event)
    fun trackProgressMessage(trackingLink: String): String
    fun formatTip(amount: String): String
    fun formatTimeRange(from: String, to: String): String
    fun setBusy(busy: Boolean)
    fun getInviteMessage(code: String, limit: String, payment: String, link: String): String
    fun orderStartedAt(s: String): String
    fun locationTrackingNotice(s: String): String
    fun formatWithMaxLimit(amount: String, maxAmount: String): String
    fun formatCancellationFeeMessage(fee: String): String
    fun discountLimitText(amount: String): String
    fun getOrderStatus(order: Order): Any?
    fun getDaysLeftText(daysLeft: String): String
    fun ordersLeftText(remaining: String): String
    fun orderPaymentHint(methodName: String): String
    fun getDropOffText(time: String): String
    fun setSelected(selected: Boolean)
    fun leftToPay(amount: String): String
    fun stopsAt(time: String): String
    fun localTimeIn(location: String): String
}
