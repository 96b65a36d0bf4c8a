package app.payment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionEvent;
import app.action.ActionKind;
import app.booking.ui.PaymentMethodsCommand;
import app.booking.ui.PaymentTypeInfo;
import app.message.ViewMessage;
import app.passenger.ui.TextItemViewHolder;
import app.screen.ViewContext;
import app.view.ScreenView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lists.AdapterListView;
import lists.SimpleRecyclerListView;

import model.PaymentMethod;

import payments.PaymentTitles;

import widgets.ButtonViewHolder;

/**
 * The payment type sheet of an order on its host's views, for {@link PaymentMethodPresenter}:
 * shows the methods the presenter lists ({@link PaymentMethodsCommand#SHOW_PAYMENTS}, one row per
 * {@link PaymentTypeInfo}), the new-card button while a card may be added and the progress; a tap
 * on a row picks its method ({@link ActionKind#SELECT_METHOD}) and the new-card button adds a card
 * ({@link ActionKind#ADD_CARD}), reported as {@link ActionEvent}s.
 */
public final class PaymentMethodsView extends ScreenView {
    private final RecyclerView list;
    private final ButtonViewHolder newCard;
    private final View progress;
    private final PaymentTitles titles;
    private final List<PaymentTypeInfo> rows = new ArrayList<>();

    public PaymentMethodsView(ViewContext context, View root, SimpleRecyclerListView methods,
            ButtonViewHolder newCard, View progress) {
        super(context, root, null, null, null);
        this.list = methods.recyclerView;
        this.newCard = newCard;
        this.progress = progress;
        this.titles = new PaymentTitles(root.getResources());
        // The list's rows are made by its holder config (TextItemViewHolder) and filled here.
        AdapterListView.HolderAdapter rowsOfConfig = (AdapterListView.HolderAdapter) list.getAdapter();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return rowsOfConfig.config.createHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindRow((TextItemViewHolder) holder, rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        newCard.setVisible(false);
        newCard.setOnClick(() -> emit(new ActionEvent(ActionKind.ADD_CARD, null)));
    }

    private void bindRow(TextItemViewHolder row, PaymentTypeInfo info) {
        ((TextView) row.nameView.view).setText(title(info));
        row.itemView.setSelected(info.selected);
        row.extraInfo.setText("");
        row.itemView.setOnClickListener(v -> emit(new ActionEvent(ActionKind.SELECT_METHOD, info.paymentMethod)));
    }

    /** The name of the row's method: the holder's own name when it has one, else the type's. */
    private String title(PaymentTypeInfo info) {
        if (info.paymentMethod.name != null) {
            return info.paymentMethod.name;
        }
        PaymentMethod method = info.paymentMethod.method;
        if (method == PaymentMethod.CASH) {
            return titles.cash();
        } else if (method == PaymentMethod.CREDIT_CARD) {
            return titles.card();
        } else if (method == PaymentMethod.TERMINAL) {
            return titles.terminal();
        } else if (method == PaymentMethod.WALLET) {
            return titles.wallet();
        }
        return method.name();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMessage(ViewMessage message) {
        if (message.type == PaymentMethodsCommand.SHOW_PAYMENTS) {
            rows.clear();
            rows.addAll((Collection<PaymentTypeInfo>) message.payload);
            list.getAdapter().notifyDataSetChanged();
        } else if (message.type == PaymentMethodsCommand.ALLOW_ADD_CARD) {
            newCard.setVisible(Boolean.TRUE.equals(message.payload));
        } else if (message.type == PaymentMethodsCommand.SHOW_PROGRESS) {
            progress.setVisibility(Boolean.TRUE.equals(message.payload) ? View.VISIBLE : View.GONE);
        }
    }
}
