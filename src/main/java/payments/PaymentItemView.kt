package payments

/** A row of the payment methods list: the method's name, label, description and price. */
interface PaymentItemView
