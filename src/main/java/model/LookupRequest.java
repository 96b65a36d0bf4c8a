package model;

import java.util.List;

/**
 * An address lookup sent to the backend: the typed query, its filter and weight, the session's
 * token, optional tags and the screen it comes from.
 */
public final class LookupRequest {
    public String query;
    public SearchFilter filter;
    public double weight;
    public String token;
    public List tags;
    public String source;
    /** The order the lookup is for (its estimate); null for a place lookup. */
    public CardRef card;
}
