package domain;

import java.util.List;

/** A tariff as the backend prices it: the fees that come on top of its price (each a model.Fee). */
public class BaseTariff {
    public List fees;
}
