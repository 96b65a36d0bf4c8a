/*
 * Supplier whose constructor fixes the case. With a view context (case 0), it supplies the screen
 * view from the source's view provider. With only the source, it reads the navigation's current
 * destination entry and returns null.
 */
package app.handlers;

import inject.InstanceSource;
import app.screen.ViewContext;
import app.ui.Destination;
import app.ui.DestinationEntry;
import app.view.ScreenView;

import java.util.function.Supplier;

public final class FlowSupplier implements Supplier {

    public final int caseId;
    public final LocationFeatureScreen source;

    public FlowSupplier(LocationFeatureScreen source) {
        caseId = 1;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0:
                return (ScreenView) source.services.screenModule.viewProvider.get();
            default:
                DestinationEntry entry = (DestinationEntry) (Destination) source.navigation.screens.current;
        }
        return null;
    }

    public FlowSupplier(LocationFeatureScreen source, ViewContext context) {
        caseId = 0;
        this.source = source;
    }
}
