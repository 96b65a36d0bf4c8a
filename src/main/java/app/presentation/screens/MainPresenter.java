/*
 * Drives the document fields screen. The constructor configures the header, subtitle, save toggle
 * and field binder; events() merges the screen's inputs into one Action stream; handleEvent()
 * applies each incoming message to the screen or opens a dialog whose options carry ActionSupplier
 * events back through the dialog results stream. The showExtras flag is shared with ItemBinder,
 * which reads it when filtering clicks and binding rows, so changing it needs the list to be
 * rebound.
 */
package app.presentation.screens;

import app.handlers.BasePresenter2;
import app.handlers.ImageSource;

import app.dialog.actions.ActionSupplier;
import app.dialog.actions.RouteRequest;
import app.dialog.actions.RouteRequestBuilder;

import mappers.IndexedFunction;
import app.enummap.EventBinder;
import app.message.MessageEvent;
import app.message.MessageType;

import lists.ListContainer;

import dependencies.AppDependencies;
import base.AppEvent;

import events.ActionType;

import app.predicates.IndexedPredicate;

import screen.ScreenContent;

import settings.AppSettings;

import core.Environment;

import app.screen.BaseScreenModel;

import util.Validators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;

public final class MainPresenter extends BasePresenter2 {
    /**
     * True until a message of ordinal 2 sets it; it gates click filtering, field enabling and the
     * extra image dialog options.
     */
    public boolean showExtras = true;
    /**
     * Created anew in each events() call and merged only into that stream, so it is null before
     * events() runs.
     */
    public PublishSubject refreshSubject;

    public MainPresenter(AppDependencies dependencies) {
        super(dependencies);
        AppSettings appDialogSettings = environment.settings();
        ((ScreenModel) content).header.setIcon(icons.byName("ARROW_LEFT"));
        ((ScreenModel) content).header.setDescription(appDialogSettings.backLabel());
        ((ScreenModel) content).subtitle.setText(appDialogSettings.subtitleText());
        ((ScreenModel) content).toggle.setText(appDialogSettings.saveLabel());
        ((ScreenModel) content).searchField.setBinder(new ItemBinder(this));
    }

    @Override
    public final Observable events() {
        refreshSubject = PublishSubject.create();
        // PairFactory type 0 turns each bound ActionType and its payload into an Action.
        EventBinder enumMap = new EventBinder(this, new PairFactory(0));
        ScreenModel model = (ScreenModel) content;
        enumMap.bind(model.header, ActionType.EXIT);
        enumMap.bind(model.toggle, ActionType.SAVE);
        // Item clicks pass through indexed filters and mappers, with ItemBinder.test dropping
        // hidden fields and, while extras are off, empty ones.
        enumMap.addStream(model.searchField.itemClicks.filter(new IndexedFunction(23)).filter(new ItemBinder(this)).map(new IndexedFunction(24)));
        enumMap.addStream(model.list.clicks.filter(new IndexedPredicate(13)).map(new IndexedFunction(25)).map(new IndexedFunction(26)));
        enumMap.addStream(model.dialog.results);
        enumMap.addStream(refreshSubject);
        return enumMap.create();
    }

    @Override
    public final ScreenContent createScreen() {
        return new ScreenModel(this);
    }

    @Override
    public final void handleEvent(AppEvent appEvent) {
        MessageEvent messageEvent = (MessageEvent) appEvent;
        // The switch runs on the ordinal of MessageType, so reordering that enum's constants
        // changes which branch a message takes.
        int type = ((MessageType) messageEvent.type).ordinal();
        Environment environment = this.environment;
        ScreenContent fieldScreen = content;
        Object obj = messageEvent.payload;
        switch (type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseScreenModel model = (ScreenModel) fieldScreen;
                // A true payload shows a close cross with the close label; false shows the back
                // arrow with the back label.
                model.header.setIcon(icons.byName(booleanValue ? "CROSS" : "ARROW_LEFT"));
                model.header.setDescription(booleanValue ? environment.settings().closeLabel() : environment.settings().backLabel());
                return;
            case 6:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                AppSettings appDialogSettings5 = environment.settings();
                RouteRequestBuilder r = new RouteRequestBuilder(0);
                r.addOption(new ActionSupplier(4), appDialogSettings5.showImageLabel());
                r.setCancel(new ActionSupplier(0), environment.settings().cancelLabel());
                // The retake and gallery options, and delete when the payload is true, appear only
                // while extras are shown; otherwise the dialog offers just showing the image and
                // cancel.
                if (showExtras) {
                    r.addOption(new ActionSupplier(5), appDialogSettings5.retakePhotoLabel());
                    r.addOption(new ActionSupplier(6), appDialogSettings5.chooseFromGalleryLabel());
                    if (booleanValue5) {
                        r.addOption(new ActionSupplier(7), appDialogSettings5.deleteLabel());
                    }
                }
                RouteRequest dVar5 = r.build();
                ((ScreenModel) fieldScreen).dialog.show(dVar5);
                return;
            case 7:
                ImageSource f6 = (ImageSource) obj;
                AppSettings appDialogSettings6 = environment.settings();
                RouteRequestBuilder r2 = new RouteRequestBuilder(0);
                r2.title = appDialogSettings6.permissionTitle();
                // Any source other than CAMERA gets the gallery message; the positive button sends
                // GOTO_APP_SETTINGS through id 3.
                r2.message = f6 == ImageSource.CAMERA ? appDialogSettings6.cameraPermissionMessage() : appDialogSettings6.galleryPermissionMessage();
                r2.setPositive(new ActionSupplier(3), sharedStrings().openSettingsLabel());
                r2.setCancel(new ActionSupplier(0), appDialogSettings6.cancelLabel());
                RouteRequest dVar6 = r2.build();
                ((ScreenModel) fieldScreen).dialog.show(dVar6);
                return;
            case 1:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AppSettings appDialogSettings3 = environment.settings();
                ScreenModel model3 = (ScreenModel) fieldScreen;
                // An editable screen gets its editable title and an enabled save toggle; otherwise
                // the read-only title and a disabled toggle.
                if (booleanValue3) {
                    model3.title.setText(appDialogSettings3.editableTitle());
                    model3.toggle.setEnabled(true);
                    return;
                }
                model3.title.setText(appDialogSettings3.readOnlyTitle());
                model3.toggle.setEnabled(false);
                return;
            case 4:
                ((ScreenModel) fieldScreen).searchField.setItems(Validators.map(((Collection) obj), new ActivityFieldFunction(5)));
                return;
            case 2:
                // The flag is stored before the view check, so it takes effect at the next bind
                // even without a list view; when one exists, the adapter rebinds so enabling and
                // hints follow the new value.
                showExtras = ((Boolean) obj).booleanValue();

                ListContainer holder2 = (ListContainer) ((ScreenModel) fieldScreen).searchField.view;
                if (holder2 == null) return;
                holder2.getAdapter().notifyChanged();
                holder2.refresh();
                return;
            case 3:
                ((ScreenModel) fieldScreen).toggle.progress.set(((Boolean) obj));
                return;
            case 9:
                AppSettings appDialogSettings2 = environment.settings();
                RouteRequestBuilder r5 = new RouteRequestBuilder(0);
                r5.title = appDialogSettings2.logoutTitle();
                r5.message = appDialogSettings2.logoutMessage();
                // The confirm button sends LOGOUT_CONFIRMED through id 8.
                r5.setPositive(new ActionSupplier(8), appDialogSettings2.logoutConfirmLabel());
                r5.setCancel(new ActionSupplier(0), appDialogSettings2.logoutDismissLabel());
                RouteRequest dVar2 = r5.build();
                ((ScreenModel) fieldScreen).dialog.show(dVar2);
                return;
            case 5:
                AppSettings appDialogSettings4 = environment.settings();
                RouteRequestBuilder r7 = new RouteRequestBuilder(0);
                r7.addOption(new ActionSupplier(1), appDialogSettings4.takePhotoLabel());
                r7.addOption(new ActionSupplier(2), appDialogSettings4.chooseFromGalleryLabel());
                r7.setCancel(new ActionSupplier(0), environment.settings().cancelLabel());
                RouteRequest dVar4 = r7.build();
                ((ScreenModel) fieldScreen).dialog.show(dVar4);
                return;
            case 8:
                // The message reaches the attached view only when one is present; otherwise it is
                // dropped.
                attachedView().ifPresent(new SwitchConsumer(messageEvent, 1));
                return;
            default:
                // Ordinals without a case are ignored.
                return;
        }
    }
}
