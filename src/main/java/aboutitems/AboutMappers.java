package aboutitems;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * The about screen's view lookups and row maker, chosen by kind: 21 finds the title and 22 the
 * list of links in the host; 23 makes a link's row, which is the item itself (the list shows its
 * text).
 */
public final class AboutMappers implements Function {
    public final int kind;

    public AboutMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 21:
                return BaseScreenModel.findView(obj, R.id.about_title);
            case 22:
                return BaseScreenModel.findView(obj, R.id.about_items);
            case 23:
                return obj;
            default:
                throw new IllegalStateException("AboutMappers kind " + kind);
        }
    }
}
