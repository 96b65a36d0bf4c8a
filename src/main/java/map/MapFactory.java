package map;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

import dialogs.DialogAction;

import java.util.function.Function;

/**
 * The map screen's view lookups, chosen by kind: 0 the title, 1 the subtitle, 2 the pin, 3 the
 * action panel and 4 the select button. Kind 5 is the error dialog's button, which only closes
 * the dialog.
 */
public final class MapFactory implements Function, DialogAction {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object host) {
        switch (kind) {
            case 0:
                return BaseScreenModel.findView(host, R.id.view_holder_select_location);
            case 1:
                return BaseScreenModel.findView(host, R.id.view_holder_txt_address);
            case 2:
                return BaseScreenModel.findView(host, R.id.select_on_map_pinImageView);
            case 3:
                return BaseScreenModel.findView(host, R.id.select_on_map_bottomPanel);
            case 4:
                return BaseScreenModel.findView(host, R.id.view_holder_get_estimate_button);
            default:
                throw new IllegalStateException("MapFactory kind " + kind);
        }
    }

    @Override
    public final Object result() {
        return null;
    }
}
