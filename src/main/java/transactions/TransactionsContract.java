package transactions;

import section.ViewContract;

/** View contract for the transactions screen (TransactionsActivity). */
public interface TransactionsContract extends ViewContract {}
