package catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CardRef;
import radarmodel.RadarItem;

/** The tip products the store offers, by product id. */
public class TipsCatalog {
    public final Map<CardRef, Object> products = new HashMap<>();

    /** The hub's items for the product ids: each id with the product the catalog knows for it (null when none). */
    public List<RadarItem> itemsFor(List<?> productIds) {
        List<RadarItem> items = new ArrayList<>(productIds.size());
        for (Object id : productIds) {
            CardRef key = (CardRef) id;
            items.add(new RadarItem(key, products.get(key)));
        }
        return items;
    }
}
