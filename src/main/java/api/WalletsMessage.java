package api;

import domain.Currency;
import domain.Payable;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.CardRef;

import payment.GatewayProvider;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an api.WalletsQuery: the passenger's wallets, each as its id (field 2),
 * its balance in minor units (3) and its currency's code (4), written one wallet after another.
 * The session's callers take it as the wallets' providers (payment.GatewayProvider).
 */
public final class WalletsMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -172;

    public final List<String> ids = new ArrayList<>();
    public final List<Long> balances = new ArrayList<>();
    public final List<String> currencies = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, balances, currencies};
    }

    /** Adds a wallet to the answer. */
    public void add(String id, long balance, String currency) {
        ids.add(id);
        balances.add(balance);
        currencies.add(currency);
    }

    /**
     * The wallets as the wallet screens read them: a provider for each, its merchant and customer
     * the wallet's id, its amounts (the ids the wallets list writes as balances, and the items
     * the main screen reads a debt from) the wallet's balance.
     */
    public List<Object> toProviders() {
        List<Object> providers = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            CardRef wallet = new CardRef(ids.get(i));
            Payable balance = new Payable(balances.get(i), new Currency(currencies.get(i)));
            ArrayList amounts = new ArrayList<>();
            amounts.add(balance);
            GatewayProvider provider = new GatewayProvider(wallet, wallet, currencies.get(i), amounts);
            provider.items.add(balance);
            providers.add(provider);
        }
        return providers;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeLong(3, balances.get(i));
            writer.writeString(4, currencies.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                balances.add(reader.readLong());
                return true;
            case 4:
                currencies.add(reader.readString());
                return true;
            default:
                return false;
        }
    }
}
