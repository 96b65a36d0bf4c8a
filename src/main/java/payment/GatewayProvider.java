package payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.CardRef;

/**
 * Identity is the merchant alone; token, customer and ids play no part in equality.
 */
public final class GatewayProvider {

    public String token;
    public final CardRef customer;
    public final CardRef merchant;
    public List<String> ids;
    /** The balances of the customer's wallets at this merchant (each a model.WalletBalance); empty while not known. */
    public List<Object> balances = new ArrayList<>();
    /** The amounts of the customer's account at this merchant (each a domain.Payable); a negative one is a debt. */
    public List<Object> items = new ArrayList<>();

    public
    GatewayProvider
    (
        CardRef merchant,
        CardRef customer,
        String token,
        ArrayList<String> ids
    )
    {
        this.merchant = merchant;
        this.customer = customer;
        this.token = token;
        // A null id list becomes an immutable empty list, so adding to it would throw.
        this.ids = ids == null ? Collections.emptyList() : ids;
    }

    @Override
    public
    boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || GatewayProvider.class != o.getClass())
        {
            return false;
        }
        final GatewayProvider that = (GatewayProvider) o;
        // Throws on a null merchant because the field is dereferenced without a check.
        return merchant.equals(that.merchant);
    }

    @Override
    public
    int hashCode()
    {
        return Objects.hash(merchant);
    }
}
