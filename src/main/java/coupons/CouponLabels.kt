package coupons

/**
 * Texts shared by every language table (LocalizedStrings2 and LocalizedStrings3): order, payment,
 * invitation and driver-search labels.
 */
interface CouponLabels {
    fun getBonusHint(): String
    fun getOrderLabel(): String
    fun getPaymentMethodLabel(): String
    fun getOrderStatusError(): String
    fun cancelOrder(): String
    fun inviteMessage(appName: String, downloadUrl: String): String
    fun invalidReferralMessage(referralCode: String): String
    fun addStopLabel(): String
    fun chooseCompanyLabel(): String
    fun addPlaceLabel(): String
    fun selectCurrencyLabel(): String
    fun nameLabel(): String
    fun writeMessageLabel(): String
    fun verifyBookingTimeLabel(): String
    fun changeBookingTimeLabel(): String
    fun orderCancelledMessage(): String
    fun orderCancelledText(): String
    fun driverArrivedText(): String
    fun inviteFriendsText(parameter: String): String
    fun topUpByCardUnavailable(): String
    fun newLabel(): String
    fun inviteShareMessage(inviteCode: String, discount: String, providerName: String, downloadLink: String): String
    fun joinWithAnd(a: String, b: String): String
    fun getCancelOrderLabel(): String
    fun setPointOnMap(): String
    fun paymentMethods(): String
    fun completed(): String
    fun regionInfoUnavailable(): String
    fun lookingForDriver(): String
    fun oops(): String
    fun getCancelOrderLabel2(): String
}
