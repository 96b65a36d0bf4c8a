package api;

import java.util.ArrayList;

/** The companies the signed-in account may order for; null items while the backend sent none. */
public final class CompanyList {
    public ArrayList items;
}
