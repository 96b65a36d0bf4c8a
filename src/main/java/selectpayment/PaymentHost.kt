package selectpayment

/** The sheet that picks the payment type of an order: the payment methods, add card and edit. */
interface PaymentHost
