package items;

/** A promo banner shown among the payment methods; its data is a banners.BannerData. */
public final class PromoBanner extends BaseItem {
    public PromoBanner(Object data) {
        super(data);
    }
}
