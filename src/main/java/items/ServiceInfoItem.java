package items;

import java.util.ArrayList;
import java.util.List;

/** The row of the order's route that shows the selected service class's info items, when it has any. */
public final class ServiceInfoItem {
    public final ArrayList items = new ArrayList();
    public boolean visible;

    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
