package app.model;

import items.BaseItem;

import banners.BannerData;

/**
 * Banner item carrying display texts and the link opened on tap, on top of the shared banner data.
 */
public final class PromoBanner extends BaseItem {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String actionUrl;

    public PromoBanner(BannerData bannerData,
                       String title,
                       String subtitle,
                       String imageUrl,
                       String actionUrl)
    {
        super(bannerData);
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }
}
