/*
 * Drives the top-up payment screen. createState builds a PaymentScreenState whose fields read
 * their values through selector and mapping functions. createStream turns button clicks, amount
 * edits and dialog results into TopUpAction events. handleAction applies incoming WalletAction
 * updates back onto those fields. Texts come from resolveDelegate() and services.texts(), icons
 * from the inherited icon provider, and money strings from services.moneyFormat().
 */
package quatevo;

import app.paymentmethods.CardDetails;
import app.paymentmethods.PaymentMethodEntry;

import actions.TopUpAction;

import app.delegate.ScopedDelegateBase;

import app.screen.BaseScreenModel;

import app.dialog.actions.ActionSupplier;
import app.dialog.actions.DialogBuilder;
import app.dialog.actions.InputDialog;

import app.dispatch9.CaseDispatcher;

import app.enummap.EventBinder;

import app.payment.topup.SelectorFunction;

import app.receiver.BiFunctionFactory;

import mappers.IndexedFunction;

import app.state.ButtonState;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.ToggleState;

import core.Action;
import dependencies.AppDependencies;

import cancellation.FontFileReader;

import cardicons.CardIcons;

import resources.IconProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScan;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSkip;

import java.util.Optional;

import model.FareExpansion;
import domain.Payable;

import money.AmountFormatter;
import money.CurrencyDigits;

import payment.PaymentType;
import app.fare.TopUpType;

import delegates.Delegate;

import app.listeners.PresenterCallback;
import tasks.TextCallback;

import config.ConfigsHolder;

import app.wallet.action.FlocashInfo;
import app.wallet.action.WalletAction;

import app.widget.LoadingIndicator;
import mappers.FieldMapper;

public final class PaymentPresenter extends ScopedDelegateBase {

  public PaymentPresenter(AppDependencies dependencies) {
    super(dependencies, 0);
    // When super returns, model must already hold a PaymentScreenState with continueField set;
    // otherwise the cast or the field access fails. The continue button starts disabled.
    PaymentScreenState state = ((PaymentScreenState) model);
    state.navigationButton.setDescription(services.texts().navigationLabel());
    state.continueField.setEnabled(false);
  }

  @Override
  public final BaseScreenModel createState() {
    PaymentScreenState state = new PaymentScreenState(this);
    // The six fields are assigned here rather than in the state's constructor, so they are null
    // until createState runs. The first three read through SelectorFunction cases 27 to 29, the
    // others through MappingFunction cases 0 to 2.
    state.accountField = new TextState(state, new SelectorFunction(27));
    state.paymentMethodField = new ToggleState(state, new SelectorFunction(28));
    state.changeValueField = new ButtonState(state, new SelectorFunction(29));
    state.valueField = new ServiceSettings(state, new MappingFunction(0));
    state.continueField = new ButtonState(state, new MappingFunction(1));
    state.cardField = new TextState(state, new MappingFunction(2));
    return state;
  }

  @Override public final Observable createStream() {
    EventBinder eventRegistrar = new EventBinder(this, new BiFunctionFactory(16));
    PaymentScreenState state = (PaymentScreenState) model;
    eventRegistrar.bind(state.navigationButton, TopUpAction.EXIT);
    eventRegistrar.bind(state.changeValueField, TopUpAction.CHANGE_PAYMENT_ACCOUNT);
    ServiceSettings paymentValueState = state.valueField;
    // startWithItem gives the scan an item before any typing happens. Because doOnNext comes
    // first, the FieldMapper side effect runs only for real text changes and not for this seed.
    Observable numericSource = paymentValueState.textChanges.doOnNext(new FieldMapper(paymentValueState, 0)).startWithItem(Optional.empty()).map(new IndexedFunction(28));
    // Without a seed, ObservableScan emits its first item unchanged, then feeds each later item
    // together with the previous result to CaseDispatcher case 10.
    ObservableScan scan = new ObservableScan(numericSource, new CaseDispatcher(paymentValueState, 10));
    // The first accumulated value is skipped.
    Observable paymentValueChangeObservable = new ObservableSkip(scan, 1).doOnNext(new FieldMapper(paymentValueState, 1)).map(new IndexedFunction(29));
    MappingFunction paymentValueMapper = new MappingFunction(3);
    // Two successive edits that map to the same amount yield only one CHANGE_VALUE.
    // MappingFunction(3) requires each value to be a Long.
    eventRegistrar.bindMapped(paymentValueChangeObservable.distinctUntilChanged(), TopUpAction.CHANGE_VALUE, paymentValueMapper);
    eventRegistrar.bind(state.continueField, TopUpAction.CONTINUE);
    // Dialog results join the same stream; the CVV dialog from case 15 turns its input into a
    // SET_CVV event through MappingFunction(4).
    eventRegistrar.addSource(state.dialogs.results);
    return eventRegistrar.build();
  }

  @Override
  public final void handleAction(Action event) {
    Action typedEvent = event;
    Object value = typedEvent.payload;
    IconProvider feeSup = icons;
    // Dispatch uses the WalletAction ordinal, so these case numbers follow the enum's declaration
    // order, and reordering that enum changes which branch runs. Each branch casts the payload to
    // the type it expects, and an unlisted ordinal is ignored.
    switch (((WalletAction) typedEvent.type).ordinal()) {
      case 0: {
        PaymentMethodEntry payment = (PaymentMethodEntry) value;
        // A null entry means no account is selected: the button shows the select-account prompt,
        // and the method icon is hidden and cleared.
        boolean hasPayment = payment != null;
        PaymentScreenState state = (PaymentScreenState) model;
        if (hasPayment) {
          state.changeValueField.setValue(payment.displayName());
        } else {
          state.changeValueField.setValue(resolveDelegate().selectAccountText());
        }
        ToggleState changeValueState = state.paymentMethodField;
        changeValueState.setVisible(hasPayment);
        if (hasPayment) {
          // A non-null entry must carry CardDetails, because the icon comes from the card brand;
          // other detail types fail the cast.
          changeValueState.setValue(feeSup.resolve(CardIcons.iconName(((CardDetails) payment.details).brand)));
        } else {
          changeValueState.setValue((Object) null);
        }
        return;
      }
      case 1: {
        PaymentScreenState state2 = (PaymentScreenState) model;
        // Hides the account button and its icon without changing their values.
        state2.changeValueField.setVisible(false);
        state2.paymentMethodField.setVisible(false);
        return;
      }
      case 2: {
        TopUpType selectedPaymentMethod = (TopUpType) value;
        TextState paymentMethodCardField = ((PaymentScreenState) model).accountField;
        Object accountText;
        // BY_CARD has its own text. Any other type, null included, is converted through
        // FontFileReader.toPaymentMethod before the text lookup.
        if (selectedPaymentMethod == TopUpType.BY_CARD) {
          accountText = resolveDelegate().byCardText();
        } else {
          accountText = resolveDelegate().paymentMethodText(FontFileReader.toPaymentMethod(selectedPaymentMethod));
        }
        paymentMethodCardField.setValue(accountText);
        return;
      }
      case 3: {
        FareExpansion upgrade = (FareExpansion) value;
        ServiceSettings paymentValueField = ((PaymentScreenState) model).valueField;
        // The fare expansion is stored on the field before the caption is built. A null one passes
        // null to amountLabel rather than the text "null".
        paymentValueField.fareExpansion = upgrade;
        Delegate strings = resolveDelegate();
        paymentValueField.setCaption(strings.amountLabel(upgrade != null ? upgrade.toString() : null));
        ServiceSettings paymentValueField_value = ((PaymentScreenState) model).valueField;
        services.moneyFormat();
        long price_inCents = 0;
        Double presentationPrice = price_inCents / 100.0;
        int displayPrecision = CurrencyDigits.fractionDigits(upgrade);
        String _fmtPresentationPrice = AmountFormatter.instance.format(presentationPrice, displayPrecision, displayPrecision);
        paymentValueField_value.hintSubject.post(_fmtPresentationPrice);
        return;
      }
      case 4: {
        boolean visibility = (Boolean) value;
        ButtonState navigationButton = ((PaymentScreenState) model).navigationButton;
        // true shows the CROSS icon and false the ARROW_LEFT icon; a null payload fails on
        // unboxing.
        if (visibility) {
          String leftIconType = "CROSS";
          Object leftIcon = feeSup.resolve(leftIconType);
          navigationButton.setValue(leftIcon);
        } else {
          String leftIconType2 = "ARROW_LEFT";
          navigationButton.setValue(feeSup.resolve(leftIconType2));
        }
        return;
      }
      case 5: {
        Payable payable = (Payable) value;
        ServiceSettings paymentValueField = ((PaymentScreenState) model).valueField;
        // The error is cleared only when a note is shown, so a null payable nulls the note but
        // leaves any existing error. The note field and noteSubject are set together so the stored
        // value and the stream agree.
        String formattedValue = payable != null
                ? resolveDelegate().noteText(services.moneyFormat().format(payable))
                : null;
        if (formattedValue != null) {
          paymentValueField.errorSubject.post(null);
        }
        paymentValueField.note = formattedValue;
        paymentValueField.noteSubject.post(formattedValue);
        return;
      }
      case 6: {
        ServiceSettings hAppAggregator = ((PaymentScreenState) model).valueField;
        Payable feeMoney = (Payable) value;
        Delegate feeDrawer = resolveDelegate();
        // Cases 6 and 8 differ only in wording: the formatted amount goes into the minimum text
        // here and into the maximum text in case 8, and either one replaces the field's message.
        String feeName = services.moneyFormat().format(feeMoney);
        String formattedValue = feeDrawer.minimumText(feeName);
        hAppAggregator.setMessage(formattedValue);
        return;
      }
      case 7: {
        // The callback is not run now but handed to the screen's scheduler, along with false and
        // 3000L.
        PresenterCallback onAdBreakFinishedCallback = new PresenterCallback(this, 21);
        ((PaymentScreenState) model).scheduler.schedule(onAdBreakFinishedCallback, false, 3000L);
        return;
      }
      case 8: {
        ServiceSettings valueField = ((PaymentScreenState) model).valueField;
        Payable promocode = (Payable) value;
        Delegate optionsEntries = resolveDelegate();
        String feeAmount = services.moneyFormat().format(promocode);
        String formattedValue = optionsEntries.maximumText(feeAmount);
        valueField.setMessage(formattedValue);
        return;
      }
      case 9: {
        Payable locale = (Payable) value;
        TextState paymentValueField = ((PaymentScreenState) model).cardField;
        // The card hint is visible only for a non-null payable, and its text is null whenever it
        // is hidden.
        paymentValueField.setVisible(locale != null);
        String formattedValue = locale != null
                ? resolveDelegate().hintText(services.moneyFormat().format(locale))
                : null;
        paymentValueField.setValue(formattedValue);
        return;
      }
      case 10: {
        ButtonState priceEntry = ((PaymentScreenState) model).continueField;
        Boolean visible = (Boolean) value;
        boolean bool = visible;
        // A null payload throws NullPointerException on unboxing; otherwise the boolean is posted
        // to the continue button's state stream.
        priceEntry.stateSubject.post(bool);
        return;
      }
      case 11: {
        PaymentScreenState state3 = (PaymentScreenState) model;
        state3.changeValueField.setValue((String) value);
        ToggleState paymentMethodCardField_payMethod = state3.paymentMethodField;
        // Cases 11 and 13 take a String label and pair it with a fixed icon key each.
        String payMethod = "PAYMENT_PIX";
        Object paymentIcon = feeSup.resolve(payMethod);
        paymentMethodCardField_payMethod.setValue(paymentIcon);
        return;
      }
      case 12: {
        FlocashInfo mobileAccount = (FlocashInfo) value;
        PaymentScreenState state4 = (PaymentScreenState) model;
        state4.changeValueField.setValue(mobileAccount.code);
        ToggleState paymentMethodCardField_method = state4.paymentMethodField;
        IconProvider aggregatorIconMapper = feeSup;
        PaymentType mpesaPayment = mobileAccount.type;
        PaymentType mpesaPaymentTarget = PaymentType.BY_MTN;
        String paymentMethodIcon = "PAYMENT_MPESA";
        // The icon key defaults to one value and switches to the other only when the account type
        // equals the single PaymentType compared here.
        if (mpesaPayment == mpesaPaymentTarget) {
          paymentMethodIcon = "PAYMENT_MTN";
        }
        Object aggregatorIcon = aggregatorIconMapper.resolve(paymentMethodIcon);
        paymentMethodCardField_method.setValue(aggregatorIcon);
        return;
      }
      case 13: {
        PaymentScreenState state5 = (PaymentScreenState) model;
        state5.changeValueField.setValue((String) value);
        ToggleState paymentMethodCardField_method2 = state5.paymentMethodField;
        String payMethod2 = "PAYMENT_FAWRY";
        Object paymentIcon2 = feeSup.resolve(payMethod2);
        paymentMethodCardField_method2.setValue(paymentIcon2);
        return;
      }
      case 14: {
        boolean loading = (Boolean) value;
        PaymentScreenState state8 = (PaymentScreenState) model;
        if (loading) {
          // Showing the loader passes a TextCallback over the text config, while hiding it needs
          // no arguments.
          LoadingIndicator continueButton = state8.loading;
          ConfigsHolder onClickListener = services.texts();
          TextCallback buttonOptions = new TextCallback(onClickListener, 0);
          continueButton.show(buttonOptions, null);
        } else {
          LoadingIndicator continueButton_1 = state8.loading;
          continueButton_1.hide();
        }
        return;
      }
      case 15: {
        ConfigsHolder slotProperty = services.texts();
        DialogBuilder dialogBuilder = new DialogBuilder(new MappingFunction(4), slotProperty.cvvDialogTitle());
        dialogBuilder.message = slotProperty.cvvDialogMessage();
        dialogBuilder.hint = slotProperty.cvvHint();
        ActionSupplier listenerFactory = new ActionSupplier(0);
        dialogBuilder.addButton(listenerFactory, slotProperty.confirmLabel());
        // maxLength caps the input length and the pattern also restricts its content: "", "7" and
        // "1234" match, while "12a" and "12345" do not.
        dialogBuilder.maxLength = 4;
        // Accepts up to four digits.
        dialogBuilder.pattern = "^[0-9]{0,4}$";
        InputDialog entryValidator = dialogBuilder.build();
        ((PaymentScreenState) model).dialogs.show(entryValidator);
        return;
      }
      case 16: {
        Boolean visibility2 = (Boolean) value;
        ButtonState paymentValueField = ((PaymentScreenState) model).continueField;
        Delegate feeDrawer_method = resolveDelegate();
        String continueText;
        // true selects the primary button text and false the secondary; a null payload fails on
        // unboxing.
        if (visibility2) {
          continueText = feeDrawer_method.primaryButtonText();
        } else {
          continueText = feeDrawer_method.secondaryButtonText();
        }
        paymentValueField.setValue(continueText);
        return;
      }
      default:
        return;
    }
  }
}
