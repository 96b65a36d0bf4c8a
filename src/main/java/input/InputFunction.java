package input;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds a view of the wallet address form in its host, by kind: 4 the address, 5 the entrance,
 * 6 the name, 7 the save button.
 */
public final class InputFunction implements Function {
    public final int kind;

    public InputFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 4: return BaseScreenModel.findView(host, R.id.walletAddress_address);
            // The place screen's own inputs and save button (PassengerEditPlaceActivity's parts 2, 1 and 3).
            case 5: return BaseScreenModel.findView(host, R.id.edit_place_addressField);
            case 6: return BaseScreenModel.findView(host, R.id.edit_place_nameField);
            case 7: return BaseScreenModel.findView(host, R.id.edit_place_saveButton);
            default: throw new IllegalStateException("InputFunction kind " + kind);
        }
    }
}
