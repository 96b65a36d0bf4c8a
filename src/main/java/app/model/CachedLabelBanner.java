package app.model;

import banners.BannerBase;

/**
 * Banner wrapper with a mutable label cached after construction; it starts null.
 */
public final class CachedLabelBanner extends BannerBase {

    public String cachedLabel;

    public CachedLabelBanner(BannerBase bannerBase) {
        super(bannerBase);
    }
}
