/*
 * One Function class serving many screens. The kind fixed at construction picks a single branch of
 * apply, and there are 29 numbered cases plus a default. Kinds 0 to 6 read PixDetailsActivity form
 * controls for DocumentFormPresenter.createState, and kind 7 turns a DocumentTypeItem into its
 * DocumentType. Other kinds read controls of other activities, or derive sets, lists and
 * selections from data objects. The input must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.payment.topup;

import app.base.BaseActivity;
import app.controls.ControlView;
import app.controls.DisplayControl;
import app.data.DataModel;
import app.details.DetailsSection;
import model.CardRef;
import app.domain.RegionInfo;
import app.fares.FareMapper;
import app.fleets.FleetSnapshot;
import app.helpers.CollectionHelper;
import app.helpers.DataHolder;
import app.helpers.RegionHelper;
import app.imageviewer.ImageViewerView;
import lists.AdapterListView;
import carousel.CarouselAdapter;
import app.model.FleetRef;
import app.model.PaymentEntry;
import app.panels.ListPanel;
import app.payments.PaymentSelection;
import app.regions.RegionUtils;
import app.topupmethod.TopUpMethodView;
import app.topupscreen.TopUpView;
import app.transactions.TransactionDetailsView;
import widgets.ButtonViewHolder;
import widgets.InputField;
import widgets.ItemViewHolder;
import widgets.ToolbarButton;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;


import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

// Picks a view holder or a value out of the given object, depending on kind.
public final class SelectorFunction implements Function {
    /**
     * Chosen once and never changed. Values 0 to 28 each hit one case, and every other value falls
     * to the default branch.
     */
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        int current = kind;
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        // Delegates to the interface default: the result applies function first, then this
        // selector.
        int current = kind;
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object t) {
        // View kinds cast the input through the view interface to the concrete activity and return
        // the current value of one of its controls.
        switch (this.kind) {
            case 0:
                return ((PixDetailsActivity) (DocumentFormView) t).nationalNumberInput.getValue();
            case 1:
                return ((PixDetailsActivity) (DocumentFormView) t).continueButton.getValue();
            case 2:
                return ((PixDetailsActivity) (DocumentFormView) t).descriptionView.getValue();
            case 3:
                return ((PixDetailsActivity) (DocumentFormView) t).documentTypeList.getValue();
            case 4:
                return ((PixDetailsActivity) (DocumentFormView) t).documentNumberInput.getValue();
            case 5:
                return ((PixDetailsActivity) (DocumentFormView) t).fullNameInput.getValue();
            case 6:
                return ((PixDetailsActivity) (DocumentFormView) t).emailInput.getValue();
            case 7:
                return ((DocumentTypeItem) t).documentType;
            case 8:
                return ((ViewImageActivity) (ImageViewerView) t).toolbarButton.getValue();
            case 9:
                return ((ViewImageActivity) (ImageViewerView) t).actionButton.getValue();
            case 10:
                // Returns the activity's component rather than a control value.
                return ((BaseActivity) (TopUpMethodView) t).getComponent();
            case 11:
                return ((SelectTopUpMethodActivity) (TopUpMethodView) t).continueButton.getValue();
            case 12:
                return ((SelectTopUpMethodActivity) (TopUpMethodView) t).methodsCarousel.getValue();
            case 13:
                // Unwraps the holder's data and casts it to DataModel.
                return (DataModel) ((DataHolder) t).data;
            case 14: {
                FleetSnapshot snapshot = (FleetSnapshot) t;
                // Calling getClass on the cast input throws NullPointerException at this point if
                // the snapshot is null.
                snapshot.getClass();
                HashSet hashSet = new HashSet();
                // Collects the id of every fleet item into a set, so duplicate ids appear once.
                // For example, ids a, b, a give {a, b}.
                for (FleetRef fleetRef : (List<FleetRef>) CollectionHelper.asList(snapshot.fleetData.items)) {
                    hashSet.add(fleetRef.id);
                }
                return hashSet;
            }
            case 15: {
                FleetSnapshot snapshot = (FleetSnapshot) t;
                snapshot.getClass();
                HashSet hashSet = new HashSet();
                for (FleetRef fleetRef : (List<FleetRef>) CollectionHelper.asList(snapshot.fleetData.items)) {
                    CardRef cardRef = fleetRef.card;
                    // Skips fleet items with no card, so the set holds only non-null cards, and
                    // equal cards appear once.
                    if (cardRef != null) {
                        hashSet.add(cardRef);
                    }
                }
                return hashSet;
            }
            case 16: {
                FleetSnapshot snapshot = (FleetSnapshot) t;
                // Resolves the region from regionData first, because target collection depends on
                // both the fleet data and that region.
                RegionInfo region = RegionHelper.resolve(snapshot.regionData);
                List collectTargets = RegionUtils.collectTargets(snapshot.fleetData, region);
                // A null result becomes an empty list, so this kind never returns null.
                return collectTargets == null ? Collections.emptyList() : collectTargets;
            }
            case 17:
                return ((ListPanel) t).firstList.getValue();
            case 18:
                return ((ListPanel) t).secondList.getValue();
            case 19:
                return ((ListPanel) t).control.getValue();
            case 20:
                return ((PaymentEntry) t).origin;
            case 21:
                return ((PaymentEntry) t).payment.id;
            case 22: {
                PaymentEntry entry = (PaymentEntry) t;
                // Builds a new PaymentSelection that copies the entry's origin and maps its
                // payment type through FareMapper.
                PaymentSelection selection = new PaymentSelection();
                selection.origin = entry.origin;
                selection.paymentType = FareMapper.map(entry.payment.type);
                return selection;
            }
            case 23:
                return ((TransactionDetailsActivity) (TransactionDetailsView) t).headerView.getValue();
            case 24:
                return ((TransactionDetailsActivity) (TransactionDetailsView) t).itemsCarousel.getValue();
            case 25:
                return ((TransactionDetailsActivity) (TransactionDetailsView) t).detailsSection.getValue();
            case 26:
                return ((TransactionDetailsActivity) (TransactionDetailsView) t).footerView.getValue();
            case 27:
                return ((TopUpActivity) (TopUpView) t).headerView.getValue();
            case 28:
                return ((TopUpActivity) (TopUpView) t).actionButton.getValue();
            default:
                // Kind 29, and any value outside 0 to 28 including negatives, reads the top-up
                // screen's displayControl.
                return ((TopUpActivity) (TopUpView) t).displayControl.getValue();
        }
    }
}
