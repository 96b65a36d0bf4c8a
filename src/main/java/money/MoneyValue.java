package money;

/**
 * Anything that stands for an amount of money, such as {@link Money}; rows that show an amount
 * hold one.
 */
public interface MoneyValue {
}
