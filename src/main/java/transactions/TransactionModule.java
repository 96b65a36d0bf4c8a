package transactions;

/** The wallet's transactions module; the transaction screens check that it is there when they are made. */
public final class TransactionModule {
}
