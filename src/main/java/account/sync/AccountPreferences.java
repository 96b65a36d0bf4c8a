package account.sync;

import app.bootstrap.PreferenceStore;
import app.order.CorporatePaymentMethodHolder;
import app.order.PaymentMethodHolder;
import app.tilecache.KeyedCache;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;

import model.CardRef;
import model.PaymentMethod;

/**
 * Stores a payment method under a base key, with the name, corporate account id and merchant id
 * under suffixed keys.
 */
public final class AccountPreferences {

    public final PreferenceStore preferences;

    public AccountPreferences(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public PaymentMethodHolder loadAccount(String key) {
        PreferenceStore store = this.preferences;
        // -1 marks a missing entry; any stored code must therefore differ from -1.
        int value = store.getInt(key, -1);
        PaymentMethod paymentMethod = value != -1 ? PaymentMethod.fromCode(value) : null;
        // An unknown code and a missing one both give null, so callers cannot tell the two cases
        // apart.
        if (paymentMethod == null) {
            return null;
        }
        PaymentMethodHolder holder = new PaymentMethodHolder(paymentMethod);
        holder.name = store.getString(key.concat("_name"), null);
        if (paymentMethod == PaymentMethod.CORPORATE_ACCOUNT) {
            // For corporate methods both ids are parsed from possibly null strings, which assumes
            // CardRef.parse copes with null.
            CardRef account = CardRef.parse(store.getString(key.concat("_corporateAccountId"), null));
            CardRef merchant = CardRef.parse(store.getString(key.concat("_merchantId"), null));
            CorporatePaymentMethodHolder corporate = new CorporatePaymentMethodHolder(holder);
            corporate.accountId = account;
            corporate.merchantId = merchant;
            holder = corporate;
        }
        return holder;
    }

    public void saveAccount(PaymentMethodHolder holder, String key) {
        // The code is written as a string even though loadAccount reads it with getInt; this
        // relies on the store converting between the two.
        int type = holder.method.code;
        PreferenceStore store = this.preferences;
        store.getClass();
        String value = String.valueOf(type);
        KeyedCache cache = store.cache;
        // Writes straight to the cache backend and then notifies any subject watching this key, so
        // observers see the new value at once.
        cache.backend.putString(key, value);
        Observer observer = (Subject) cache.entries.get(key);
        if (observer != null) {
            observer.onNext(Optional.ofNullable(value));
        }
        store.putString(key.concat("_name"), holder.name);
        if (holder.method == PaymentMethod.CORPORATE_ACCOUNT) {
            CorporatePaymentMethodHolder account = (CorporatePaymentMethodHolder) holder;
            // A corporate holder must carry non-null ids, otherwise toString throws after the type
            // and name are already written.
            store.putString(key.concat("_corporateAccountId"), account.accountId.toString());
            store.putString(key.concat("_merchantId"), account.merchantId.toString());
        } else {
            // Removes leftover corporate keys so a later load cannot attach stale ids.
            store.remove(key.concat("_corporateAccountId"));
            store.remove(key.concat("_merchantId"));
        }
    }
}
