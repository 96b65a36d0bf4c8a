package api;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an api.WalletTariffsQuery: for each tariff its id (field 2), whether the
 * wallet takes it (3), whether the wallet's balance covers its price (4) and the price (5), one
 * tariff after another. The session's callers take it as an api.ServiceListResult of
 * api.WalletTariffStatus (no top-up is offered: the backend serves none).
 */
public final class WalletTariffsMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -441;

    public final List<String> tariffs = new ArrayList<>();
    public final List<Boolean> available = new ArrayList<>();
    public final List<Boolean> payable = new ArrayList<>();
    public final List<Double> amounts = new ArrayList<>();

    /** Adds a tariff's answer. */
    public void add(String tariff, boolean takes, boolean covers, double amount) {
        tariffs.add(tariff);
        available.add(takes);
        payable.add(covers);
        amounts.add(amount);
    }

    /** The answer as the order summary's wallet check reads it. */
    public ServiceListResult toResult() {
        List<Object> services = new ArrayList<>();
        for (int i = 0; i < tariffs.size(); i++) {
            WalletTariffStatus status = new WalletTariffStatus();
            status.tariff = tariffs.get(i);
            status.available = available.get(i);
            status.payable = payable.get(i);
            status.amount = amounts.get(i);
            services.add(status);
        }
        return new ServiceListResult(services);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {tariffs, available, payable, amounts};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < tariffs.size(); i++) {
            writer.writeString(2, tariffs.get(i));
            writer.writeBoolean(3, available.get(i));
            writer.writeBoolean(4, payable.get(i));
            writer.writeDouble(5, amounts.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                tariffs.add(reader.readString());
                return true;
            case 3:
                available.add(reader.readBoolean());
                return true;
            case 4:
                payable.add(reader.readBoolean());
                return true;
            case 5:
                amounts.add(reader.readDouble());
                return true;
            default:
                return false;
        }
    }
}
