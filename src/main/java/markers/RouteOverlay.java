package markers;

import java.util.ArrayList;
import java.util.List;

/** The routes drawn over the trip map; active once routes were set for it. */
public final class RouteOverlay {
    public final List routes = new ArrayList();
    public boolean active;
    public boolean visible;

    public void setRoutes(List routes) {
        this.routes.clear();
        if (routes != null) {
            this.routes.addAll(routes);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
