/*
 * Acts as one Function class whose behaviour is chosen by an integer fixed at construction, so a
 * single class serves as many different getters. Codes 0 to 15 read parts of the passenger trip
 * screen, and 22 to 28 read parts of the bonus-for-driver screen. The remaining codes read fields
 * of data objects or build small lists. The argument must match the type the chosen branch casts
 * to, or apply throws ClassCastException.
 */
package passenger.trip.items;

import app.passenger.ui.HiddenActivityWindowB;

import widget.ButtonViewHolder;
import widget.IconButton;
import widgets.ItemViewHolder;
import widget.PassengerViewModel;
import widget.SectionHolder;

import app.order.OrderContainer;

import app.booking.pricing.ServiceKey;

import adapter.AdapterListView;
import adapter.CarouselAdapter;

import com.lanviren.taxi.passenger.view.CustomerBonusForDriverActivity;
import com.lanviren.taxi.passenger.view.PassengerTripActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.function.Function;

import model.CardRef;

import activity.BaseActivity;

import bonus.ActivityHost;

import feed.FeedGroup;

// Selects one value from its argument; which one depends on kind.
public final class TripFieldSelector implements Function {

    /**
     * Fixed branch selector; any value not handled below, including negatives and values above 28,
     * falls through to reading BonusItemData.value.
     */
    public final int kind;

    public TripFieldSelector(int i) {
        this.kind = i;
    }

    @Override
    public Function andThen(Function after) {
        int i = this.kind;
        // Builds the composed function through the shared default helper, so composition behaves
        // the same whatever kind is.
        return Function.super.andThen(after);
    }

    @Override
    public Function compose(Function before) {
        int i = this.kind;
        return Function.super.compose(before);
    }

    @Override
    public final Object apply(Object obj) {
        // Each test is either an equality that returns at once or an inequality whose own case is
        // returned after the nested block closes; for example, kind 1 fails i != 1 and lands in
        // the final else, returning the trip section's title field.
        final int i = this.kind;
        if (i == 0) {
            // Kinds 0 to 15 cast obj to PassengerTripView and then to PassengerTripActivity, so
            // the view passed in must be that activity.
            return (AdapterListView) ((PassengerTripActivity) ((PassengerTripView) obj)).listSection().adapterList.getValue();
        } else if (i != 1) {
            if (i == 2) {
                return (HiddenActivityWindowB) ((PassengerTripActivity) ((PassengerTripView) obj)).hiddenWindow.getValue();
            } else if (i != 3) {
                if (i == 4) {
                    // Kinds 0, 2 to 7 and 11 read a screen property's held value with getValue and
                    // cast it to the widget type that branch expects.
                    return (IconButton) ((PassengerTripActivity) ((PassengerTripView) obj)).iconButton.getValue();
                } else if (i == 5) {
                    return (PassengerViewModel) ((PassengerTripActivity) ((PassengerTripView) obj)).viewModel.getValue();
                } else if (i == 6) {
                    return (ItemViewHolder) ((PassengerTripActivity) ((PassengerTripView) obj)).itemHolder.getValue();
                } else if (i != 7) {
                    if (i == 8) {
                        // Kinds 1 and 8 to 10 go through tripSection(): 8 returns the section
                        // itself, and 1, 9 and 10 return its title, subtitle and details fields.
                        return ((PassengerTripActivity) ((PassengerTripView) obj)).tripSection();
                    } else if (i == 9) {
                        return ((PassengerTripActivity) ((PassengerTripView) obj)).tripSection().subtitleField;
                    } else if (i == 10) {
                        return ((PassengerTripActivity) ((PassengerTripView) obj)).tripSection().detailsField;
                    } else if (i == 11) {
                        return (CarouselAdapter) ((PassengerTripActivity) ((PassengerTripView) obj)).tripSection().carousel.getValue();
                    } else if (i != 12) {
                        if (i != 13) {
                            if (i == 14) {
                                // Kinds 12 to 15 return listSection(), routeSection(), and the
                                // route section's pickup and dropoff fields.
                                return ((PassengerTripActivity) ((PassengerTripView) obj)).routeSection().pickupField;
                            } else if (i != 15) {
                                if (i == 16) {
                                    // Kinds 16, 17, 20, 21 and the fallback read data objects
                                    // rather than screens: an action item's type, a tip value, a
                                    // feed group's service key, an order id and a bonus item's
                                    // value.
                                    return ((TripActionItemData) obj).type;
                                } else if (i != 17) {
                                    if (i != 18) {
                                        if (i != 19) {
                                            if (i == 20) {
                                                return (ServiceKey) ((FeedGroup) obj).value;
                                            } else if (i == 21) {
                                                // Throws NullPointerException when the container's
                                                // order is null.
                                                return ((OrderContainer) obj).order.id;
                                            } else if (i != 22) {
                                                if (i != 23) {
                                                    if (i != 24) {
                                                        if (i != 25) {
                                                            if (i != 26) {
                                                                if (i != 27) {
                                                                    if (i != 28) {
                                                                        return ((BonusItemData) obj).value;
                                                                    }
                                                                    return (AdapterListView) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).listView.getValue();
                                                                }
                                                                return (SectionHolder) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).headerHolder.getValue();
                                                            }
                                                            return (ItemViewHolder) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).noteHolder.getValue();
                                                        }
                                                        return (ItemViewHolder) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).amountHolder.getValue();
                                                    }
                                                    return (ItemViewHolder) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).titleHolder.getValue();
                                                }
                                                return (ButtonViewHolder) ((CustomerBonusForDriverActivity) ((ActivityHost) obj)).bonusButtonHolder.getValue();
                                            } else {
                                                // Kind 22 only needs obj to be a BaseActivity, while
                                                // kinds 23 to 28 require it to be a
                                                // CustomerBonusForDriverActivity.
                                                return ((BaseActivity) ((ActivityHost) obj)).getContext();
                                            }
                                        }
                                        // Kind 19 wraps the card reference in a one-element list;
                                        // Collections.singletonList is immutable, so callers
                                        // cannot add to it.
                                        return Collections.singletonList((CardRef) obj);
                                    }
                                    // Kind 18 ignores obj and returns a new empty LinkedList on
                                    // every call, so each caller gets its own mutable list.
                                    return new LinkedList();
                                }
                                // The primitive double tip value is autoboxed to a Double.
                                return ((TipsItemData) obj).value;
                            }
                            return ((PassengerTripActivity) ((PassengerTripView) obj)).routeSection().dropoffField;
                        }
                        return ((PassengerTripActivity) ((PassengerTripView) obj)).routeSection();
                    } else {
                        return ((PassengerTripActivity) ((PassengerTripView) obj)).listSection();
                    }
                } else {
                    return (ButtonViewHolder) ((PassengerTripActivity) ((PassengerTripView) obj)).footerButtonHolder.getValue();
                }
            } else {
                return (ButtonViewHolder) ((PassengerTripActivity) ((PassengerTripView) obj)).buttonHolder.getValue();
            }
        } else {
            return ((PassengerTripActivity) ((PassengerTripView) obj)).tripSection().titleField;
        }
    }
}
