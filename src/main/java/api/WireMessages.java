package api;

import app.model.DocumentRef;
import app.model.Payable;
import app.model.TripInfo;
import app.order.AddCardInfo;
import app.order.AddCardInfoRequest;
import app.order.AddCardInfoResponse;
import app.order.CaptchaComponent;
import app.order.CompanyManagerUser;
import app.order.ConfirmOrderCustomerRequest;
import app.order.CustomIntegration;
import app.order.CustomerInfoSignedQueryRequest;
import app.order.EndViewOrderMessage;
import app.order.EstimateTripRequest;
import app.order.HeatmapResponse;
import app.order.OrderDetails;
import app.order.OrderInfo;
import app.order.OrderSearchRequest;
import app.order.PassengerDetails;
import app.order.PaymentGatewayInfo;
import app.order.PolygonStats;
import app.order.SecondaryCustomerOrderDetails;
import app.order.TariffFare;
import app.order.TitleTextView;
import app.order.UpdateOrderPassengerMessage;
import app.order.UpdateOrderPassengerRequest;
import app.order.WalletOperationResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import model.CardRef;

import protocol.MessageRegistry;
import protocol.ResponseMessage;

/**
 * The messages of the wire protocol that the app knows, by type id: the registry that the
 * session reads the server's answers (and their nested messages) with.
 */
public final class WireMessages {
    private WireMessages() {
    }

    private static final List<Supplier<? extends ResponseMessage>> TYPES = List.of(
            CardRef::new, DocumentRef::new, Payable::new, TripInfo::new,
            AddCardInfo::new, AddCardInfoRequest::new, AddCardInfoResponse::new, CaptchaComponent::new,
            CompanyManagerUser::new, ConfirmOrderCustomerRequest::new, CustomIntegration::new,
            CustomerInfoSignedQueryRequest::new, EndViewOrderMessage::new, EstimateTripRequest::new,
            HeatmapResponse::new, OrderDetails::new, OrderInfo::new, OrderSearchRequest::new,
            PassengerDetails::new, PaymentGatewayInfo::new, PolygonStats::new,
            SecondaryCustomerOrderDetails::new, TariffFare::new, TitleTextView::new,
            UpdateOrderPassengerMessage::new, UpdateOrderPassengerRequest::new, WalletOperationResponse::new,
            SavedItemMessage::new, PlaceLookupMessage::new, PlaceListMessage::new, CodeRequestMessage::new,
            pushapi.PushTokenRequest::new, store.ReviewRequest::new,
            app.order.CancellationInfoRequest::new, cancellation.CancelReasonsMessage::new,
            cancellation.OrderCancel::new, model.CancelResult::new, ContactChannelsMessage::new,
            RegionLookupMessage::new, RegionInfoMessage::new, AccountSignInRequest::new,
            orders.TripsQuery::new, orders.TripsPage::new,
            share.OrderLinkRequest::new, share.OrderLink::new,
            orders.OrderStateQuery::new, orders.OrderState::new,
            documents.DocumentsQuery::new, documents.DocumentFieldsMessage::new,
            WalletCreateMessage::new, WalletsQuery::new, WalletsMessage::new,
            WalletHistoryQuery::new, WalletHistoryMessage::new,
            fares.FareQuery::new, fares.FareList::new, app.order.PaymentMethodHolder::new,
            SendMessageRequest::new, chatapi.ChatQuery::new, chatapi.DriverMessages::new,
            drivers.NearbyDriversQuery::new, drivers.NearbyDrivers::new,
            ProfileUpdateMessage::new, ProfileUpdateAnswer::new, AccountUpdateMessage::new,
            AccountDeletionRequest::new, AccountDeletionAnswer::new,
            AccountSettingsQuery::new, AccountSettingsMessage::new,
            CodeRequestAnswer::new, ContactCodeMessage::new, ContactCodeAnswer::new,
            WalletGatewaysQuery::new, WalletGatewaysMessage::new,
            GatewayAccountQuery::new, GatewayAccountMessage::new,
            WalletTariffsQuery::new, WalletTariffsMessage::new,
            coupons.CouponsQuery::new, coupons.CouponsMessage::new, coupons.CouponCodeMessage::new,
            GatewayFormInfo::new, WalletCouponMessage::new, WalletCouponAnswer::new,
            CardRemovalMessage::new, TopUpMessage::new,
            app.order.TipsInfoHolder::new);

    /** Every known message, keyed by the type id that an empty one of it reports. */
    public static final MessageRegistry REGISTRY = registry();

    private static MessageRegistry registry() {
        Map<Integer, Supplier<? extends ResponseMessage>> byId = new HashMap<>();
        for (Supplier<? extends ResponseMessage> type : TYPES) {
            byId.put(type.get().getId(), type);
        }
        return new MessageRegistry(byId);
    }
}
