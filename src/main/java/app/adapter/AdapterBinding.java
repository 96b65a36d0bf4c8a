package app.adapter;

import android.content.Context;

/** A list binding that can hand out the context its rows are drawn in. */
public interface AdapterBinding {

    Context context();
}
