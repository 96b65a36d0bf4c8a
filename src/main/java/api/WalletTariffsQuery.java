package api;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The order summary's wallet check (walletapi.WalletService.checkAvailability, an
 * api.TripAvailabilityParams): can the passenger's wallet pay each of the order's tariffs at its
 * price? On the wire each tariff's id (field 2) and price (3, minor units), one after another; the
 * backend answers with an api.WalletTariffsMessage.
 */
public final class WalletTariffsQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -440;

    public final List<String> tariffs = new ArrayList<>();
    public final List<Double> amounts = new ArrayList<>();

    public WalletTariffsQuery() {
    }

    /** The check's items (each an api.WalletPricingItem: the tariff's id and price). */
    public WalletTariffsQuery(TripAvailabilityParams params) {
        for (Object item : params.items) {
            tariffs.add(((WalletPricingItem) item).tariff);
            amounts.add(((WalletPricingItem) item).amount);
        }
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {tariffs, amounts};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < tariffs.size(); i++) {
            writer.writeString(2, tariffs.get(i));
            writer.writeDouble(3, amounts.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                tariffs.add(reader.readString());
                return true;
            case 3:
                amounts.add(reader.readDouble());
                return true;
            default:
                return false;
        }
    }
}
