package app.tracking;

import app.api.ProductInfo;
import app.billing.Entitlement;

import io.reactivex.rxjava3.functions.Predicate;

/** Kind 0: whether an entitlement is in force and covers the product. */
public final class ProductMatcher implements Predicate<Entitlement> {
    public final ProductInfo product;
    public final int kind;

    public ProductMatcher(ProductInfo product, int kind) {
        this.product = product;
        this.kind = kind;
    }

    @Override
    public boolean test(Entitlement entitlement) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown matcher " + kind);
        }
        return product != null && entitlement.active && product.id.equals(entitlement.productId);
    }
}
