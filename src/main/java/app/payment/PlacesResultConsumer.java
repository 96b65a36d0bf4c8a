/*
 * Consumes emissions of the saved-places stream for PlacesPresenter: type 0 only stores the list
 * in placesList, while any other type shows it and, when debounceDemoSwipe returns a Completable,
 * subscribes it so the presenter runs action 15 on completion and errors are logged.
 */
package app.payment;

import tasks.PresenterAction;
import app.booking.ui.PlacesCommand;
import app.connection.ErrorLogConsumer;
import core.ListKind;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class PlacesResultConsumer implements Consumer {
   public final int type;
   public final PlacesPresenter presenter;

   public PlacesResultConsumer(PlacesPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      switch (this.type) {
         case 0:
            // Used from doOnNext, so this runs before the display branch receives the same list.
            this.presenter.placesList = (List) value;
            return;
         default:
            List list = (List) value;
            this.presenter.show(PlacesCommand.SHOW_PLACES, list);
            Completable demo = this.presenter.deliveryInteractor.debounceDemoSwipe(list, ListKind.PLACES);
            if (demo != null) {
               this.presenter.subscriptions.addAll(demo.subscribe(new PresenterAction(this.presenter, 15), new ErrorLogConsumer(this.presenter.log, 22)));
            }
            return;
      }
   }
}
