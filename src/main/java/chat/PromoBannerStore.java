package chat;

import java.util.HashMap;

import app.model.PromoBanner;
import model.CardRef;

/**
 * The promo banners the app keeps, by the id they are filed under (their key).
 */
public final class PromoBannerStore {
    public final HashMap<CardRef, PromoBanner> entries = new HashMap<>();
}
