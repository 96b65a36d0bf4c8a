package cards

/** A row of the saved cards list: card number, holder name and brand icon. */
interface CardItemView
