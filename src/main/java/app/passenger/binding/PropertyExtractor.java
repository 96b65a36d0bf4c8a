/*
 * Function that reads one view holder, binding part or model from a screen object, chosen by its
 * kind number. Kind 0 reads from a top-up-by-coupon screen, 1 from a form field value, 2 to 4 from
 * a base activity host, 5 to 8 from a form activity, and every higher kind from a passenger trip
 * screen. Each call casts its argument to the type its kind expects, so passing the wrong object
 * raises ClassCastException.
 */
package app.passenger.binding;

import activities.BaseActivity;
import activities.FormActivity;

import app.recaptcha.InputViewHolder;
import app.recaptcha.SafeTextView;

import app.passenger.ui.TripInfoViewHolder;
import app.passenger.ui.SingleButtonViewHolder;
import app.passenger.ui.SelectableRowViewHolder;
import app.passenger.ui.HorizontalListViewHolder;

import components.ButtonViewHolder;
import components.PassengerViewModel;
import components.ToolbarButton;

import com.lanviren.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.lanviren.taxi.passenger.view.PassengerTripActivity;

import forms.FieldValue;

import hosts.ActivityHost;

import java.util.function.Function;

import messages.DialogController;
import messages.MessageBarController;

import screens.ScreenView;

import trip.TripView;

public final class PropertyExtractor implements Function {
    public final int kind;

    /**
     * The kind is fixed at construction and selects the branch of apply. No range check is made.
     */
    public PropertyExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        // There is only a default branch, so andThen behaves exactly as the interface default for
        // every kind.
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    // Each kind reads one view or model out of the given screen.
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Casts through ScreenHost first and then to the concrete activity, and reads the
                // top-up button holder through getValue().
                return (ButtonViewHolder) ((CustomerTopUpByCouponActivity) ((ScreenHost) obj)).topUpButton.getValue();
            case 1:
                // The only kind that reads a plain field from a value that is not a screen.
                return ((FieldValue) obj).value;
            case 2:
                return ((BaseActivity) ((ActivityHost) obj)).screenModel;
            case 3:
                return (DialogController) ((BaseActivity) ((ActivityHost) obj)).dialogController.getValue();
            case 4:
                return (MessageBarController) ((BaseActivity) ((ActivityHost) obj)).messageBarController.getValue();
            case 5:
                return (ToolbarButton) ((FormActivity) ((ScreenView) obj)).toolbarButton.getValue();
            case 6:
                return (ButtonViewHolder) ((FormActivity) ((ScreenView) obj)).submitButton.getValue();
            case 7:
                return (SafeTextView) ((FormActivity) ((ScreenView) obj)).messageText.getValue();
            case 8:
                return (InputViewHolder) ((FormActivity) ((ScreenView) obj)).inputHolder.getValue();
            case 9:
                // Kinds 9 to 29 all treat the argument as a trip screen. Kind 9 returns its
                // presenter rather than a view.
                return ((BaseActivity) ((TripView) obj)).presenter();
            case 10:
                // Kinds 10 and 12 to 17 each call tripBinding() anew and pick one part of it.
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().header;
            case 11:
                return (PassengerViewModel) ((PassengerTripActivity) ((TripView) obj)).passengerViewModel.getValue();
            case 12:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().status;
            case 13:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().details;
            case 14:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().actions;
            case 15:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().map;
            case 16:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().footer;
            case 17:
                return ((PassengerTripActivity) ((TripView) obj)).tripBinding().overlay;
            case 18:
                return (HorizontalListViewHolder) ((PassengerTripActivity) ((TripView) obj)).horizontalList.getValue();
            case 19:
                // Kinds 19, 21, 22 and 24 read one part of the horizontal-list holder that kind 18
                // returns whole.
                return ((HorizontalListViewHolder) ((PassengerTripActivity) ((TripView) obj)).horizontalList.getValue()).title;
            case 20:
                // Kind 20 is the only kind that reads from sheetBinding() instead of
                // tripBinding().
                return ((PassengerTripActivity) ((TripView) obj)).sheetBinding().content;
            case 21:
                return ((HorizontalListViewHolder) ((PassengerTripActivity) ((TripView) obj)).horizontalList.getValue()).items;
            case 22:
                return ((HorizontalListViewHolder) ((PassengerTripActivity) ((TripView) obj)).horizontalList.getValue()).emptyState;
            case 23:
                return (TripInfoViewHolder) ((PassengerTripActivity) ((TripView) obj)).tripInfo.getValue();
            case 24:
                return ((HorizontalListViewHolder) ((PassengerTripActivity) ((TripView) obj)).horizontalList.getValue()).action;
            case 25:
                return (SingleButtonViewHolder) ((PassengerTripActivity) ((TripView) obj)).singleButton.getValue();
            case 26:
                // Kind 26 reads the button inside the holder that kind 25 returns.
                return ((SingleButtonViewHolder) ((PassengerTripActivity) ((TripView) obj)).singleButton.getValue()).button;
            case 27:
                return (SelectableRowViewHolder) ((PassengerTripActivity) ((TripView) obj)).selectableRow.getValue();
            case 28:
                return ((SelectableRowViewHolder) ((PassengerTripActivity) ((TripView) obj)).selectableRow.getValue()).label;
            default:
                // Reached by kind 29 and by any number not listed, including negative ones. An
                // out-of-range kind therefore returns the selectable row's selector instead of
                // failing.
                return ((SelectableRowViewHolder) ((PassengerTripActivity) ((TripView) obj)).selectableRow.getValue()).selector;
        }
    }

    public final Function compose(Function function) {
        // Like andThen, compose falls through to the interface default whatever the kind.
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
