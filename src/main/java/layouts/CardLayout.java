package layouts;

import java.util.ArrayList;
import java.util.List;

import widgets.ActionRow;
import widgets.TextWidget;

/** The parts of a map card: header, title, body, its options and a row with an action. */
public final class CardLayout {
    /** The options a card lists, shown through their mapper. */
    public static final class Options {
        public final List<Object> items = new ArrayList<>();
        public io.reactivex.rxjava3.functions.Function<Object, Object> mapper;

        public void setMapper(io.reactivex.rxjava3.functions.Function<Object, Object> mapper) {
            this.mapper = mapper;
        }
    }

    public final TextWidget header = new TextWidget();
    public final TextWidget title = new TextWidget();
    public final TextWidget body = new TextWidget();
    public final Options options = new Options();
    public final ActionRow actionRow = new ActionRow();
}
