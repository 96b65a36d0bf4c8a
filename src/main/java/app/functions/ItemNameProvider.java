package app.functions;

import app.remote.UrlItem;

import java.util.function.Supplier;

/**
 * Values made on first use, by kind: 1 tells whether a country row is the picked country; 2 the
 * 3-D Secure screen's view (app.payment.threeds.ThreeDsPageView); 12 the transaction
 * that the details screen shows (argument); 5 the pickup time of a preorder (argument, the
 * pickup.PickupTimeRange of the order): the time presenter on the hosting screen (owner), whose
 * booked time the order screen reads when it closes; 8 the edit screen of a saved place of the favourites
 * (argument, an items.IndexedItem): a stored stop (delete offered) at the place's point, the place's
 * name as its contact name and the entry's id as its record index; 11 the taxi options of an order
 * (argument, its rideoptions.RideOptions): SideMenuTask kind 3 on a filter whose saved selection
 * becomes the order's chosen options, each type under its name; 20 the
 * in-app page of a link (the partner's integration page), whose child is the link request it shows.
 * 9 the wallet screen (app.payment.PaymentPresenter2, opened from the bottom with a cross as back)
 * showing the processing of the payment that a wallet notification names (argument, its
 * payment.PaymentRequest).
 * As a test, 19 keeps a stop point id of the region (owner, an app.region.RegionInfoContainer) that
 * is not among the order's selected states (argument, a Set) yet.
 */
public final class ItemNameProvider implements Supplier<Object>, java.util.function.Predicate<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ItemNameProvider(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // The 3-D Secure screen's view: the page of the presenter (owner) in the view context (argument).
                return new app.payment.threeds.ThreeDsPageView((app.handlers.ThreeDsPresenter) owner, (app.screen.ViewContext) argument);
            case 5:
                return new app.payment.PreorderTimePresenter(((app.factory.ComponentHolder) owner).hostNavigator(),
                        System::currentTimeMillis, time -> { });
            case 8: {
                items.IndexedItem item = (items.IndexedItem) argument;
                app.payment.StopEditPresenter edit = new app.payment.StopEditPresenter(new app.di.ComponentContext(
                        ((app.factory.ComponentHolder) owner).services()), new app.model.Stop(new places.Place(item.place.coordinates)), false);
                edit.stopIndex = item.index;
                edit.contactName = item.place.id;
                edit.dropoffName = item.place.details;
                return edit;
            }
            case 11: {
                rideoptions.RideOptions options = (rideoptions.RideOptions) argument;
                app.filter.OptionFilterStore filter = new app.filter.OptionFilterStore();
                filter.selection.skip(1).subscribe(types -> {
                    options.selected.clear();
                    for (Object type : types) {
                        options.selected.put(String.valueOf(type), Boolean.TRUE);
                    }
                });
                return new app.payment.SideMenuTask(((app.factory.ComponentHolder) owner).screenContext(), filter);
            }
            case 9: {
                app.payment.PaymentPresenter2 wallet = new app.payment.PaymentPresenter2(
                        ((app.factory.ComponentHolder) owner).screenContext(), false, null, (payment.PaymentRequest) argument);
                wallet.transition = app.transition.TransitionAnim.TO_BOTTOM;
                return wallet;
            }
            case 12:
                // The transaction whose details route 2 shows (a row of the card history).
            case 20:
                return argument;
            case 1:
            default:
                // The row is the picked one when its country's code is the picked code.
                return ((UrlItem) owner).source.code.equalsIgnoreCase((String) argument);
        }
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 19:
                return !((java.util.Set) argument).contains(item);
            default:
                throw new IllegalStateException("No item test of kind " + kind);
        }
    }
}
