package app.dispatch;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cipher.CipherSequence;
import catalog.TipsCatalog;
import app.client.ClientUtils;
import app.cipher.CipherStrategy;
import app.sequence.SequenceItem;
import app.dns.server.FallbackConfig;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import model.ServerUrl;

/**
 * Functions of the url pool's store; kind 24 makes the event hub's items of the tips' product ids
 * (a List) through the tips catalog (the owner); kind 20 reads a saved server url back from the JSON that
 * DohConfigFormatter.toJsonConfig wrote (null text gives null). Kind 26 gives the value once the
 * owner Completable has completed (the card service's gateway save). Kind 5 reports a click on the
 * add-card button of the saved cards screen (the owner, a cardscreen.CardScreen) to its presenter.
 */
public final class DispatchingHandler implements Function {
    public final Object owner;
    public final int kind;

    public DispatchingHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws JSONException {
        switch (kind) {
            case 24:
                return ((TipsCatalog) owner).itemsFor((List<?>) value);
            case 5:
                // The add-card button of the saved cards screen (the owner) was clicked: the
                // screen reports it to its presenter.
                ((cardscreen.CardScreen) owner).binding.emit(new cardactions.CardsAction(cardactions.CardsActionType.ADD_CARD, null));
                return value;
            case 26:
                // The value, once the owner (a Completable, such as a save) has completed.
                return ((Completable) owner).toSingleDefault(value);
            case 20:
            default:
                return value != null ? parseServerUrl((String) value) : null;
        }
    }

    /** The server url written in json by DohConfigFormatter.toJsonConfig. */
    public static ServerUrl parseServerUrl(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        ServerUrl url = new ServerUrl();
        url.scheme = text(root, "scheme");
        url.host = text(root, "host");
        url.port = root.has("port") && !root.isNull("port") ? root.getInt("port") : null;
        url.sni = text(root, "sni");
        url.hostHeader = text(root, "hostHeader");
        url.tlsStrategy = ClientUtils.parseTlsStrategy(text(root, "tlsStrategy"));
        String pins = text(root, "certPublicKeyHashes");
        if (pins != null) {
            String[] parts = pins.split("\\|");
            byte[][] hashes = new byte[parts.length][];
            for (int i = 0; i < parts.length; i++) {
                hashes[i] = Base64.getMimeDecoder().decode(parts[i]);
            }
            url.certPins = new FallbackConfig(hashes);
        }
        JSONObject cipherInfo = root.optJSONObject("cipherInfo");
        if (cipherInfo != null) {
            List<SequenceItem> items = new ArrayList<>();
            JSONArray suites = cipherInfo.optJSONArray("suites");
            if (suites != null) {
                for (int i = 0; i < suites.length(); i++) {
                    SequenceItem item = SequenceItem.fromValue(suites.getInt(i));
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
            url.sequence = new CipherSequence(items, cipherMode(text(cipherInfo, "strategy")));
        }
        url.ancestorId = text(root, "recordAncestorId");
        url.sourceInfo = text(root, "sourceInfo");
        return url;
    }

    private static String text(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }

    /** The strategy's ordinal plus one, 0 when none is named. */
    private static int cipherMode(String name) {
        if (name == null) {
            return 0;
        }
        switch (name) {
            case "if_all_supported_or_default":
                return CipherStrategy.IF_ALL_SUPPORTED_OR_DEFAULT.ordinal() + 1;
            case "if_all_supported_or_abort":
                return CipherStrategy.IF_ALL_SUPPORTED_OR_ABORT.ordinal() + 1;
            case "intersection_with_default_or_default":
                return CipherStrategy.INTERSECTION_WITH_DEFAULT_OR_DEFAULT.ordinal() + 1;
            default:
                return CipherStrategy.INTERSECTION_WITH_SUPPORTED_OR_DEFAULT.ordinal() + 1;
        }
    }
}
