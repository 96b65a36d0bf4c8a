/*
 * One Function class whose kind, fixed at construction, picks one of thirty mappings in apply.
 * Most mappings cast the input to a particular screen and pull a view holder, toolbar or button
 * from it, while a few transform plain strings or unwrap values. Callers must pass an input of the
 * type the chosen kind expects, or the cast throws ClassCastException. The andThen and compose
 * overrides only delegate to the interface defaults.
 */
package app.passenger.ui2;

import app.base.BaseActivity;
import carousel.CarouselAdapter;
import app.util.FeedGroup;
import avatars.AvatarSource;
import app.passenger.pickup.PickupDetailsScreen;
import app.passenger.pickuptime.PickupTimeScreen;
import app.passenger.preorder.PreorderCreatedScreen;
import app.passenger.profile.ProfileScreen;
import app.ui.list.ListRowHolder;
import app.ui.ScreenText;
import widgets.ButtonViewHolder;
import widgets.InputField;
import widgets.ItemViewHolder;

import checkout.model.CheckoutQuote;

import com.lanviren.taxi.passenger.view.CustomerPreorderCreatedActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity;
import com.lanviren.taxi.passenger.view.PassengerPickupDetailsActivity;
import com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity;
import com.lanviren.taxi.passenger.view.PassengerProfileActivity;


import profile.ProfileSection;

import richtext.StyledText;

import section.ItemPosition;

import java.util.function.Function;

public final class PassengerScreenSelector implements Function {
    /**
     * Selects the branch in apply: 0 to 28 have their own case, and every other value, negatives
     * included, falls to the last one.
     */
    public final int kind;

    public PassengerScreenSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a ScreenModel that is actually a
                // PassengerOrderSummaryActivity.
                return (ItemViewHolder) ((PassengerOrderSummaryActivity) ((ScreenModel) obj)).summaryItem.getValue();
            case 1:
                return ((PassengerOrderSummaryActivity) ((ScreenModel) obj)).iconButton.getValue();
            case 2:
                // Kinds 2 and 3 both return the position of the given ItemPosition.
                return ((ItemPosition) obj).position;
            case 3:
                return ((ItemPosition) obj).position;
            case 4:
                // Kinds 4, 5, 9 and 12 return the input unchanged and only check its type through
                // the cast.
                return (String) obj;
            case 5:
                return (AvatarSource) obj;
            case 6:
                // Removes every run of non-digits, so "a1-b2 c3" gives "123", and a string with no
                // digits gives an empty string.
                return ((String) obj).replaceAll("\\D+", "");
            case 7:
                String str = (String) obj;
                // Keeps at most the first 15 characters: a 20-character string is cut to 15, and
                // one of 15 or fewer is returned as is.
                return str.length() > 15 ? str.substring(0, 15) : str;
            case 8:
                return StyledText.parse((String) obj);
            case 9:
                return (StyledText) obj;
            case 10:
                return ((PassengerProfileActivity) ((ProfileScreen) obj)).carousel.getValue();
            case 11:
                // Takes the second element of the pair as a profile section.
                return (ProfileSection) ((FeedGroup) obj).second;
            case 12:
                return (ScreenText) obj;
            case 13:
                // Kinds 13 to 15 read the pickup details screen's two inputs and its confirm
                // button.
                return (InputField) ((PassengerPickupDetailsActivity) ((PickupDetailsScreen) obj)).primaryInput.getValue();
            case 14:
                return (InputField) ((PassengerPickupDetailsActivity) ((PickupDetailsScreen) obj)).secondaryInput.getValue();
            case 15:
                return (ButtonViewHolder) ((PassengerPickupDetailsActivity) ((PickupDetailsScreen) obj)).confirmButton.getValue();
            case 16:
                return ((CheckoutQuote) obj).price;
            case 17:
                // Kinds 17 to 23 serve the pickup time screen: its toolbar through BaseActivity,
                // then its buttons, picker and date and time rows.
                return ((BaseActivity) ((PickupTimeScreen) obj)).getToolbar();
            case 18:
                return (ButtonViewHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).confirmButton.getValue();
            case 19:
                return (ButtonViewHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).cancelButton.getValue();
            case 20:
                return (ButtonViewHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).resetButton.getValue();
            case 21:
                return (ListRowHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).timePicker.getValue();
            case 22:
                return (ItemViewHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).dateItem.getValue();
            case 23:
                return (ItemViewHolder) ((PassengerPickupTimeActivity) ((PickupTimeScreen) obj)).timeItem.getValue();
            case 24:
                // Kinds 24 to 28 and the default serve the preorder created screen the same way.
                return ((BaseActivity) ((PreorderCreatedScreen) obj)).getToolbar();
            case 25:
                return ((CustomerPreorderCreatedActivity) ((PreorderCreatedScreen) obj)).confirmButton.getValue();
            case 26:
                return ((CustomerPreorderCreatedActivity) ((PreorderCreatedScreen) obj)).cancelButton.getValue();
            case 27:
                return ((CustomerPreorderCreatedActivity) ((PreorderCreatedScreen) obj)).pickupItem.getValue();
            case 28:
                return ((CustomerPreorderCreatedActivity) ((PreorderCreatedScreen) obj)).destinationItem.getValue();
            default:
                // Reached for kind 29 and for any kind outside 0 to 28.
                return ((CustomerPreorderCreatedActivity) ((PreorderCreatedScreen) obj)).timeItem.getValue();
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
