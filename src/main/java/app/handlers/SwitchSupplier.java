/*
 * Builds, on demand, the objects that navigation and Rx chains ask for. kind chooses the branch,
 * and owner, arg1 and arg2 are cast to that branch's types. Most branches create a screen
 * presenter from a context taken from owner and then set its transition: TO_BOTTOM in most cases,
 * LEFT_TO_RIGHT for the route screen, while kind 8 passes its transition to the constructor
 * instead. Kind 0 builds the contact verification step and records it on the UserInfoPresenter.
 * The default branch assembles a Single that fetches one card and maps it to a payment result, and
 * each call to get creates new objects.
 */
package app.handlers;

import app.booking.RouteEditPresenter;
import app.core.ScreenContext;
import app.factory.ComponentHolder;
import app.fare.TopUpType;
import app.chat.MessageAuthor;
import app.core.PresenterContext;
import app.dialogs.DialogScreenFactory;
import model.CardRef;
import app.model.CodeDeliveryChannel;
import api.ContactType;
import domain.Payable;
import app.model.VerificationResult;
import app.order2.OrderStream;
import app.payment.BonusPresenter;
import app.payment.PreorderTimePresenter;
import app.payment.RoutePresenter;
import app.payment.UserInfoPresenter;
import app.payments.PaymentApi;
import app.payments.PaymentMethodLoader;
import app.payments.PaymentRequest;
import app.payments.PaymentResultMapper;
import time.ZonedClock;
import app.selection.CardItem;
import app.selection.Selection;
import app.signin.ContactTarget;
import app.signin.LoginPresenter;
import app.signin.PhoneStep;
import app.transition.TransitionAnim;
import app.wallet.CardMapper;
import navigation.Navigator;
import navigation.RouteEditArgs;
import offers.BonusOffer;
import app.pricing.PriceOption;
import model.Money;
import tariffs.Tariff;
import payment.PaymentView;
import trips.TripInfo;
import wallet.TopUpStatusPresenter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class SwitchSupplier
implements Supplier {
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public SwitchSupplier(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.owner = object;
        this.arg1 = object2;
        this.arg2 = object3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                UserInfoPresenter presenter = (UserInfoPresenter) this.owner;
                ContactType contactType = presenter.contactInfo.type;
                // Maps the delivery channel ordinal to the step's request type: 0 gives 1, 1 and 3
                // give 2, and 2 gives 3. Any other ordinal throws IllegalArgumentException.
                int ordinal = ((CodeDeliveryChannel) this.arg2).ordinal();
                int requestType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            requestType = 3;
                        } else {
                            if (ordinal != 3) {
                                throw new IllegalArgumentException("Unknown type of AuthenticationCodeDeliveryChannel");
                            }
                            requestType = 2;
                        }
                    } else {
                        requestType = 2;
                    }
                } else {
                    requestType = 1;
                }
                ContactType phone = ContactType.PHONE;
                VerificationResult result = (VerificationResult) this.arg1;
                PhoneStep step;
                // A PHONE contact gets the number step and any other contact type gets the email
                // step. Both branches pass rightToLeftDirection first and leftToRightDirection
                // second.
                if (contactType == phone) {
                    ContactTarget contactInfo = presenter.contactInfo;
                    PresenterContext context = presenter.context;
                    TransitionAnim exitTransition = presenter.leftToRightDirection;
                    TransitionAnim enterTransition = presenter.rightToLeftDirection;
                    step = new ChangeNumberRequest(presenter, context, contactInfo, result, enterTransition, exitTransition, requestType);
                } else {
                    ContactTarget contactInfo = presenter.contactInfo;
                    TransitionAnim enterTransition = presenter.rightToLeftDirection;
                    TransitionAnim exitTransition = presenter.leftToRightDirection;
                    PresenterContext context = presenter.context;
                    step = new ChangeEmailRequest(presenter, context, contactInfo, result, enterTransition, exitTransition, requestType);
                }
                // Stored in presenter.editView before being returned, replacing whatever step was
                // there.
                presenter.editView = step;
                return step;
            }
            case 1: {
                PresenterContext context = ((ComponentHolder) this.owner).presenterContext();
                TopUpType status = (TopUpType) this.arg1;
                Payable payable = (Payable) this.arg2;
                // Top-up status screen built from the owner's presenter context; its fourth
                // constructor argument is passed as null.
                ScreenPresenter screen = new TopUpStatusPresenter(context, status, payable, null);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 2: {
                Navigator context = ((ComponentHolder) this.owner).hostNavigator();
                List bonuses = (List) this.arg1;
                // The ride order screen hands over the chosen price option: the bonus screen reads it
                // as its offer (the price to pay and the tariff it is priced at).
                PriceOption option = (PriceOption) this.arg2;
                // Copies amount and currency from the option's payable into a new Money, and
                // builds the tariff from the price name and the service key name.
                BonusOffer listener = new BonusOffer(new Money(option.payable.amount, option.payable.currency), new Tariff(option.price.name, option.serviceKey.name));
                BonusPresenter screen = new BonusPresenter(context, bonuses, listener);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 3: {
                // Unlike the other ComponentHolder branches, this one takes screenContext rather
                // than presenterContext.
                ScreenContext context = ((ComponentHolder) this.owner).screenContext();
                OrderStream route = (OrderStream) this.arg1;
                RouteEditArgs listener = (RouteEditArgs) this.arg2;
                ScreenPresenter screen = new RouteEditPresenter(context, route, listener);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 4: {
                PresenterContext context = ((ComponentHolder) this.owner).presenterContext();
                OrderStream route = (OrderStream) this.arg1;
                PaymentView paymentState = (PaymentView) this.arg2;
                ScreenPresenter screen = new RoutePresenter(context, route, paymentState);
                // The only branch here that slides LEFT_TO_RIGHT.
                screen.transition = TransitionAnim.LEFT_TO_RIGHT;
                return screen;
            }
            case 5: {
                Navigator context = ((ComponentHolder) this.owner).hostNavigator();
                ZonedClock preorderTime = (ZonedClock) this.arg1;
                Consumer consumer = (Consumer) this.arg2;
                // The consumer from arg2 is handed straight to the picker together with the
                // preorder time.
                PreorderTimePresenter screen = new PreorderTimePresenter(context, preorderTime, consumer);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 6: {
                PresenterContext context = ((DialogScreenFactory) this.owner).context;
                String text = (String) this.arg1;
                String extra = (String) this.arg2;
                // Message screen with arg1 as text, arg2 as the last argument, and null between
                // them.
                ScreenPresenter screen = new MessagePresenter(context, text, null, extra);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 7: {
                DialogScreenFactory factory = (DialogScreenFactory) this.owner;
                MessageAuthor author = MessageAuthor.USER;
                // The login is read from the LoginPresenter when get runs, not when the supplier
                // is built.
                String login = ((LoginPresenter) this.arg2).getLogin();
                PresenterContext context = factory.context;
                String text = (String) this.arg1;
                ScreenPresenter screen = new CountryPickerPresenter(context, text, author, login);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            }
            case 8: {
                TransitionAnim transition = TransitionAnim.TO_BOTTOM;
                PresenterContext context = ((ComponentHolder) this.owner).presenterContext();
                String text = (String) this.arg1;
                Completable completable = (Completable) this.arg2;
                // The transition goes in as a constructor argument here, so no field is set
                // afterwards.
                return new ThreeDsPresenter(context, text, null, transition, completable);
            }
            default: {
                PaymentMethodLoader loader = (PaymentMethodLoader) this.owner;
                // arg1 must be a Selection whose item is a CardItem; its card is fetched on its
                // own.
                CardRef card = ((CardItem) ((Selection) this.arg1).item).card;
                PaymentApi api = (PaymentApi) loader.source;
                // firstOrError keeps the first fetched value and signals NoSuchElementException if
                // the source completes empty.
                Single single = api.fetch(Collections.singletonList(card)).firstOrError();
                CardMapper cardMapper = new CardMapper(card);
                SingleMap mapped = new SingleMap<>(single, cardMapper);
                PaymentRequest request = (PaymentRequest) this.arg2;
                PaymentResultMapper resultMapper = new PaymentResultMapper(loader, request, 0);
                // The chain is only assembled here; nothing is fetched until the returned Single
                // is subscribed, after which the CardMapper result goes through
                // PaymentResultMapper with the request.
                return new SingleFlatMap<>(mapped, resultMapper);
            }
        }
    }
}
