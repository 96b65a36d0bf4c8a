/*
 * Presenter for the top-up document form. createState builds a TopUpFormComponent whose fields
 * read the form's controls through SelectorFunction kinds 0 to 6. createStream turns clicks, text
 * edits, focus changes and document-type picks into FormAction events. handleEvent applies
 * incoming FormEvents back to the same fields. Both createStream and handleEvent cast this.model
 * to TopUpFormComponent, so they need the model that createState built. The only state kept here
 * is documentType, and only setDocumentType changes it.
 */
package app.payment.topup;

import dialoghelpers.TextJoiner;

import app.data.Feed;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.ListState;
import app.state.TextState;
import app.state.ToggleState;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedList;

import app.events.handlers.RxActionConsumer;
import dependencies.AppDependencies;
import app.dependencies.PresenterEvent;
import app.enummap.EventBinder;
import app.receiver.BiFunctionFactory;
import app.presentation.state.ViewValueMapper;
import app.onboarding.ConstantSupplier;

import styles.ButtonStyle;
import styles.ButtonSpec;
import buttons.DialogButton;
import app.mapping.FocusEventMapper;
import app.widget.LoadingIndicator;
import app.delegate.ScopedDelegateBase;
import app.progress.LoadingDialog;
import res.Resources;
import items.ScreenViewModel;
import res.Resources.Strings;
import app.validation.FieldErrors;

import app.domain.DocumentType;

import app.events.FormError;
import app.events.FormEventType;
import app.events.FormEvent;

import app.actions.FormAction;

public final class DocumentFormPresenter extends ScopedDelegateBase {
    /**
     * The last type applied by setDocumentType. It starts as null, so the first call with a
     * non-null type always rebuilds the list.
     */
    public DocumentType documentType;

    public DocumentFormPresenter(AppDependencies appDependencies, int id) {
        super(appDependencies, id);
    }

    @Override
    public final Observable createStream() {
        // Each bind call below registers one source with its action, and build() returns the
        // combined Observable.
        EventBinder eventBinder = new EventBinder(this, new BiFunctionFactory(10));
        TopUpFormComponent topUpFormComponent = (TopUpFormComponent) this.model;
        eventBinder.bindClick(topUpFormComponent.exitButton, FormAction.EXIT);
        eventBinder.bindClick(topUpFormComponent.cardField, FormAction.SELECT_REGION);
        // Each text field gets a ClearErrorRunnable whose index matches it: 0 for national number,
        // 1 for document number, 2 for full name, 3 for email. A mismatched index would clear a
        // different field's error.
        eventBinder.bindText(topUpFormComponent.nationalNumberField, FormAction.NATIONAL_NUMBER_CHANGED, new ClearErrorRunnable(this, 0));
        // Focus changes of each input go through FocusEventMapper(15) before becoming the matching
        // focused action.
        eventBinder.bindStream(topUpFormComponent.nationalNumberField.focusChanges, FormAction.NATIONAL_NUMBER_FOCUSED, new FocusEventMapper(15));
        // Each picked entry first runs RxActionConsumer(this, 18) as a side effect.
        // SelectorFunction kind 7 then reduces it to its DocumentType for DNI_TYPE_CHANGED.
        eventBinder.bindStream(topUpFormComponent.documentTypeField.selections.doOnNext(new RxActionConsumer(this, 18)), FormAction.DNI_TYPE_CHANGED, new SelectorFunction(7));
        eventBinder.bindText(topUpFormComponent.dniValueField, FormAction.DNI_VALUE_CHANGED, new ClearErrorRunnable(this, 1));
        eventBinder.bindStream(topUpFormComponent.dniValueField.focusChanges, FormAction.DNI_VALUE_FOCUSED, new FocusEventMapper(15));
        eventBinder.bindText(topUpFormComponent.fullNameInput, FormAction.FULL_NAME_CHANGED, new ClearErrorRunnable(this, 2));
        eventBinder.bindStream(topUpFormComponent.fullNameInput.focusChanges, FormAction.FULL_NAME_FOCUSED, new FocusEventMapper(15));
        eventBinder.bindText(topUpFormComponent.emailField, FormAction.EMAIL_CHANGED, new ClearErrorRunnable(this, 3));
        eventBinder.bindStream(topUpFormComponent.emailField.focusChanges, FormAction.EMAIL_FOCUSED, new FocusEventMapper(15));
        // dniField is the continue button, since SelectorFunction kind 1 reads continueButton. Its
        // click therefore sends CONTINUE.
        eventBinder.bindClick(topUpFormComponent.dniField, FormAction.CONTINUE);
        // Navigator events are added as one more source alongside the field bindings.
        eventBinder.addSource(topUpFormComponent.navigator.events);
        return eventBinder.build();
    }

    @Override
    public final BaseScreenModel createState() {
        // Every field of the component is assigned here before it is returned, because
        // createStream and handleEvent dereference them without null checks.
        TopUpFormComponent topUpFormComponent = new TopUpFormComponent(this);
        ViewValueMapper viewValueMapper = new ViewValueMapper(27);
        topUpFormComponent.nameField = new TextState(topUpFormComponent, viewValueMapper);
        ViewValueMapper viewValueMapper2 = new ViewValueMapper(28);
        topUpFormComponent.cardField = new ButtonState(topUpFormComponent, viewValueMapper2);
        ViewValueMapper viewValueMapper3 = new ViewValueMapper(29);
        topUpFormComponent.cardMask = new ToggleState(topUpFormComponent, viewValueMapper3);
        // Input fields come from createInput and the rest are plain state objects. Each selector
        // kind reads one control: 0 national number, 1 continue button, 2 description, 3 document
        // type list, 4 document number, 5 full name, 6 email.
        topUpFormComponent.nationalNumberField = topUpFormComponent.createInput(new SelectorFunction(0));
        topUpFormComponent.dniField = new ButtonState(topUpFormComponent, new SelectorFunction(1));
        topUpFormComponent.fullNameField = new TextState(topUpFormComponent, new SelectorFunction(2));
        topUpFormComponent.documentTypeField = new ListState(topUpFormComponent, new SelectorFunction(3));
        topUpFormComponent.dniValueField = topUpFormComponent.createInput(new SelectorFunction(4));
        topUpFormComponent.fullNameInput = topUpFormComponent.createInput(new SelectorFunction(5));
        topUpFormComponent.emailField = topUpFormComponent.createInput(new SelectorFunction(6));
        return topUpFormComponent;
    }

    @Override
    public final void handleEvent(base.AppEvent event) {
        PresenterEvent formEvent = (FormEvent) event;
        // Dispatch uses the ordinal, so reordering the FormEventType constants, or the FormError
        // constants below, remaps every case without any error.
        int ordinal = ((FormEventType) formEvent.type).ordinal();
        Resources resources = this.resources;
        BaseScreenModel binding = this.model;
        Object payload = formEvent.payload;
        String name = null;
        switch (ordinal) {
            case 0:
                Feed feed = (Feed) payload;
                TopUpFormComponent topUpFormComponent = (TopUpFormComponent) binding;
                // A null Feed clears both the flag and the card text, because name stays null.
                topUpFormComponent.cardMask.setValue(feed != null ? feed.flag : null);
                ButtonState cardField = topUpFormComponent.cardField;
                if (feed != null) {
                    name = feed.getName();
                }
                cardField.setText(name);
                return;
            case 1:
                ((TopUpFormComponent) binding).nationalNumberField.setText((String) payload);
                return;
            case 2:
                // The document-type event goes through setDocumentType so that the selection list
                // is rebuilt only on a real change.
                setDocumentType((DocumentType) payload);
                return;
            case 3:
                ((TopUpFormComponent) binding).dniValueField.setText((String) payload);
                return;
            case 4:
                ((TopUpFormComponent) binding).fullNameInput.setText((String) payload);
                return;
            case 5:
                ((TopUpFormComponent) binding).emailField.setText((String) payload);
                return;
            // For validation errors, ordinals 0, 2 and 5 show a field-specific message, while 1,
            // 3, 4 and 6 show the shared required-field message. Any other ordinal is ignored.
            case 6:
                switch (((FormError) payload).ordinal()) {
                    case 0:
                        ((TopUpFormComponent) binding).nationalNumberField.setError(resources.strings().nationalNumberError());
                        return;
                    case 1:
                        FieldErrors.showRequired(resources, ((TopUpFormComponent) binding).nationalNumberField);
                        return;
                    case 2:
                        ((TopUpFormComponent) binding).dniValueField.setError(messages().documentNumberError());
                        return;
                    case 3:
                        FieldErrors.showRequired(resources, ((TopUpFormComponent) binding).dniValueField);
                        return;
                    case 4:
                        FieldErrors.showRequired(resources, ((TopUpFormComponent) binding).fullNameInput);
                        return;
                    case 5:
                        ((TopUpFormComponent) binding).emailField.setError(resources.strings().emailError());
                        return;
                    case 6:
                        FieldErrors.showRequired(resources, ((TopUpFormComponent) binding).emailField);
                        return;
                    default:
                        return;
                }
            case 7:
                // A true payload shows a LoadingDialog and false hides it. A null payload would
                // throw on unboxing.
                boolean booleanValue = ((Boolean) payload).booleanValue();
                ScreenViewModel screenModel = (TopUpFormComponent) binding;
                if (booleanValue) {
                    LoadingIndicator progress = screenModel.progressDialog;
                    Strings strings = resources.strings();
                    progress.show(new LoadingDialog(strings, 0), null);
                    return;
                }
                screenModel.progressDialog.hide();
                return;
            case 8:
                // Shows failureMessage with a single primary OK button through the form's
                // navigator, passing null as the first argument.
                TextJoiner.show(null, messages().failureMessage(), new DialogButton(new ConstantSupplier(2), new ButtonSpec(resources.strings().okLabel(), ButtonStyle.PRIMARY)), ((TopUpFormComponent) binding).navigator);
                return;
            default:
                return;
        }
    }

    /**
     * Rebuilds the two-entry CPF/CNPJ list only when the type differs, so repeating the current
     * type leaves the list untouched. Example: going from CPF, setDocumentType(CNPJ) sets the
     * items to [CPF unselected, CNPJ selected]. Passing null selects neither.
     */
    public final void setDocumentType(DocumentType type) {
        if (this.documentType != type) {
            this.documentType = type;
            LinkedList list = new LinkedList();
            list.add(new DocumentTypeItem(DocumentType.CPF, this.documentType == DocumentType.CPF));
            list.add(new DocumentTypeItem(DocumentType.CNPJ, this.documentType == DocumentType.CNPJ));
            ((TopUpFormComponent) this.model).documentTypeField.setItems(list);
        }
    }
}
