package app.core3

/**
 * Screen labels read as properties, in the passenger's language (implemented by
 * app.localization.LocalizedStrings3).
 */
interface LabelSource {
    val seatLabel: String
    val shareOrderStatusTitle: String
    val reassignedMessage: String
    val cancelledByOperatorMessage: String
    val applePayNotice: String
    val cancelOrderButtonLabel: String
    val newMessageTitle: String
    val noDriversNearbyMessage: String
    val helpText: String
    val perfectLabel: String
    val moreLabel: String
    val walletLabel: String
    val promotionsLabel: String
    val errorPromptLabel: String
    val orderPriceLabel: String
    val maxFareLabel: String
    val deliveryLabel: String
    val noTipLabel: String
    val noServiceLabel: String
    val cancelledOrderMessage: String
    val extendSsoTokenKey: String
    val promoLimitReachedMessage: String
    val walletCreationUnavailableMessage: String
    val corporateAccountUnavailableMessage: String
    val preorderLabel: String
    val orderStartedMessage: String
    val cardLabel: String
    val addCreditCardLabel: String
    val setupOrderLabel: String
    val thanks: String
    val addNotesLabel: String
    val driverArrivedText: String
    val topUpCancelledText: String
    val insufficientFundsText: String
    val stopLabel: String
    val topUpCodeLabel: String
    val minimumFareLabel: String
    val enterPromoCodeHint: String
    val balanceValidationError: String
    val deselectAllLabel: String
    val paymentRejectedMessage: String
    val lookingForDriverText: String
    val contactText: String
    val highDemandLabel: String
    val topUpBalanceMessage: String
    val orderNowLabel: String
    val timeBeforeShiftLabel: String
    val deletingOrderMessage: String
    val noDriverAcceptedMessage: String
    val priceChangeNotice: String
    val payWithCardLabel: String
    val entranceLabel: String
}
