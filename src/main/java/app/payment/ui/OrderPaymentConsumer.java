/*
 * Acts on stream results for CardPaymentPresenter, with kind choosing the behaviour. Kind 0 takes
 * a ResultPair of payment methods and the current selection, turns each method into display rows
 * and publishes them all as SHOW_PAYMENTS. Any other kind takes a card event and, if its entry has
 * not expired, selects that card on the order and closes the screen.
 */
package app.payment.ui;

import app.booking.ui.PaymentMethodsCommand;
import app.booking.ui.PaymentTypeInfo;
import app.cards.CardPaymentEvent;
import app.common.BoundedCollection;
import app.detection.ArrayBuffer;
import app.events.PaymentEvent;
import app.paymentmethods.PaymentMethodEntry;
import model.PaymentMethod;
import app.order.PaymentMethodHolder;
import app.pairs.ResultPair;
import app.rules.PaymentRules;
import app.checkout.PaymentSelection;
import app.store.PaymentGroups;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OrderPaymentConsumer implements Consumer {
    /**
     * 0 builds payment rows from a ResultPair; any other value treats the input as a card event.
     */
    public final int kind;
    public final CardPaymentPresenter presenter;

    public OrderPaymentConsumer(CardPaymentPresenter cardPaymentPresenter, int i) {
        this.kind = i;
        this.presenter = cardPaymentPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        List list;
        switch (this.kind) {
            case 0:
                ResultPair resultPair = (ResultPair) obj;
                CardPaymentPresenter cardPaymentPresenter = this.presenter;
                Collection collection = (Collection) resultPair.items;
                PaymentSelection paymentSelection = (PaymentSelection) resultPair.selection;
                cardPaymentPresenter.getClass();
                // Rows from every method are gathered here and published once, after the loop.
                BoundedCollection boundedCollection = new BoundedCollection(new ArrayBuffer(10));
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    PaymentMethodHolder paymentMethodHolder = new PaymentMethodHolder((PaymentMethod) it.next());
                    // selected says whether this method falls in the same group as the current
                    // selection's type.
                    boolean selected = PaymentRules.sameGroup(paymentMethodHolder, new PaymentMethodHolder(paymentSelection.type));
                    switch (paymentMethodHolder.method) {
                        case CASH:
                        case APPLE_PAY:
                            // Cash and Apple Pay always give a single row with no entry, not missing
                            // and not expired.
                            list = Collections.singletonList(new PaymentTypeInfo(paymentMethodHolder, null, selected, false, false));
                            break;
                        // A card gives no row when the presenter has no saved method list, and one
                        // entry-less row when the store has no groups. Otherwise it gives one row
                        // per group.
                        case CREDIT_CARD:
                            ArrayList paymentMethods = cardPaymentPresenter.paymentMethods;
                            if (paymentMethods != null) {
                                Collection<Collection<PaymentMethodEntry>> groups = ((PaymentGroups) cardPaymentPresenter.paymentMethodStore.source).groups();
                                if (!groups.isEmpty()) {
                                    ArrayList entries = new ArrayList();
                                    for (Collection<PaymentMethodEntry> group : groups) {
                                        // The group's first entry stands for the whole group; an
                                        // empty group would make next() throw
                                        // NoSuchElementException.
                                        PaymentMethodEntry next = group.iterator().next();
                                        String key = next.key();
                                        PaymentMethodEntry findEntry = cardPaymentPresenter.paymentMethodStore.findEntry(key, paymentMethods);
                                        boolean found = findEntry != null;
                                        boolean missing = !found;
                                        boolean expired = found && findEntry.isExpired();
                                        // A row is checked only if the key was found, the method
                                        // is in the selected group, the store allows the key and
                                        // the entry has not expired. For example, a found but
                                        // expired entry gives checked false, missing false and
                                        // expired true, while an unknown key gives checked false,
                                        // missing true and expired false.
                                        entries.add(new PaymentTypeInfo(paymentMethodHolder, next, found && selected && cardPaymentPresenter.paymentMethodStore.isAllowed(key, paymentMethods) && !expired, missing, expired));
                                    }
                                    list = entries;
                                    break;
                                } else {
                                    list = Collections.singletonList(new PaymentTypeInfo(paymentMethodHolder, null, selected, false, false));
                                    break;
                                }
                            } else {
                                list = Collections.emptyList();
                                break;
                            }
                        // Any method not handled above adds no row.
                        default:
                            list = Collections.emptyList();
                            break;
                    }
                    boundedCollection.addAll(list);
                }
                cardPaymentPresenter.publish(PaymentMethodsCommand.SHOW_PAYMENTS, boundedCollection);
                return;
            default:
                PaymentEvent paymentEvent = (CardPaymentEvent) obj;
                CardPaymentPresenter cardPaymentPresenter2 = this.presenter;
                cardPaymentPresenter2.getClass();
                // An expired card is ignored: selectedPayment is left unchanged and the screen
                // stays open.
                if (!paymentEvent.entry.isExpired()) {
                    // The choice is stored, then applied to the order through the gateway, and
                    // only then is the screen closed.
                    cardPaymentPresenter2.selectedPayment = new PaymentSelection(PaymentMethod.CREDIT_CARD, paymentEvent.entry);
                    cardPaymentPresenter2.paymentInteractor.applySelection(cardPaymentPresenter2.order, cardPaymentPresenter2.selectedPayment);
                    cardPaymentPresenter2.close();
                    return;
                }
                return;
        }
    }
}
