package api;

import billing.Currency;
import billing.PaymentType;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.CardRef;

import payment.GatewayRef;
import payment.MerchantGateways;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an api.WalletGatewaysQuery: the top-up gateways of the passenger's
 * wallets, each as its wallet's id (field 2), the top-up method it serves (3, a
 * payment.TopUpMethod's name) and its provider's id (4), written one gateway after another. The
 * session's callers take it as the wallets' merchants (payment.MerchantGateways).
 */
public final class WalletGatewaysMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -351;

    public final List<String> wallets = new ArrayList<>();
    public final List<String> methods = new ArrayList<>();
    public final List<String> providers = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {wallets, methods, providers};
    }

    /** Adds a gateway of a wallet to the answer. */
    public void add(String wallet, String method, String provider) {
        wallets.add(wallet);
        methods.add(method);
        providers.add(provider);
    }

    /**
     * The wallets' merchants: for each wallet, its id as the merchant, its gateways by method (the
     * payment type not named) and the top-up methods it offers (the merchant's extras, which the
     * method chooser lists).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Object> toMerchants() {
        Map<String, List<Integer>> byWallet = new LinkedHashMap<>();
        for (int i = 0; i < wallets.size(); i++) {
            byWallet.computeIfAbsent(wallets.get(i), id -> new ArrayList<>()).add(i);
        }
        List<Object> merchants = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> wallet : byWallet.entrySet()) {
            List<GatewayRef> gateways = new ArrayList<>();
            Map<Currency, Map<PaymentType, List<GatewayRef>>> byMethod = new LinkedHashMap<>();
            ArrayList offered = new ArrayList();
            for (int i : wallet.getValue()) {
                offered.add(payment.TopUpMethod.valueOf(methods.get(i)));
                // A coupon tops up with no gateway: only the gateway methods are indexed.
                if (payment.TopUpMethod.BY_COUPON.name().equals(methods.get(i))) {
                    continue;
                }
                Currency method = Currency.valueOf(methods.get(i));
                GatewayRef gateway = new GatewayRef(new CardRef(providers.get(i)), null, method, null, null);
                gateways.add(gateway);
                byMethod.computeIfAbsent(method, m -> new LinkedHashMap<>()).computeIfAbsent(null, t -> new ArrayList<>()).add(gateway);
            }
            merchants.add(new MerchantGateways(new CardRef(wallet.getKey()), wallet.getKey(), gateways, byMethod, offered));
        }
        return merchants;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < wallets.size(); i++) {
            writer.writeString(2, wallets.get(i));
            writer.writeString(3, methods.get(i));
            writer.writeString(4, providers.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                wallets.add(reader.readString());
                return true;
            case 3:
                methods.add(reader.readString());
                return true;
            case 4:
                providers.add(reader.readString());
                return true;
            default:
                return false;
        }
    }
}
