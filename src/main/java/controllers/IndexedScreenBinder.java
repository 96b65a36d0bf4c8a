package controllers;

import android.text.format.DateFormat;

import app.message.ViewMessage;
import app.scan.ScanResultsEvent;

import dependencies.AppDependencies;

import screenmodels.TransactionScreenModel;

import screens.ScreenBinder;

import transactions.Transaction;

/**
 * The screen binders of the wallet, by kind: 5 the transaction details screen
 * ({@link TransactionScreenModel}), which shows the transaction its presenter sends.
 */
public final class IndexedScreenBinder extends ScreenBinder {
    public final int kind;

    public IndexedScreenBinder(AppDependencies dependencies, int kind) {
        super(dependencies);
        this.kind = kind;
        switch (kind) {
            case 5 -> setView(new TransactionScreenModel(this));
            default -> throw new IllegalArgumentException("No screen binder of kind " + kind);
        }
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (kind == 5 && message.type == ScanResultsEvent.SHOW_TRANSACTION) {
            TransactionScreenModel model = (TransactionScreenModel) view;
            Transaction transaction = (Transaction) message.payload;
            // The kind's words, as the transactions list shows them (transactions_kind_ of the kind).
            String kind = transaction.title == null ? null : delegates.Delegate.stringNamed(dependencies.context,
                    "transactions_kind_" + transaction.title.toLowerCase(java.util.Locale.ROOT));
            model.transactionTitle.bind(kind != null ? kind : transaction.title);
            model.amount.bind(transaction.amount);
            model.time.bind(DateFormat.format("dd.MM.yyyy HH:mm", transaction.time));
            model.comment.bind(transaction.comment == null ? "" : transaction.comment);
            model.comment.setVisible(transaction.comment != null && !transaction.comment.isEmpty());
        }
    }
}
