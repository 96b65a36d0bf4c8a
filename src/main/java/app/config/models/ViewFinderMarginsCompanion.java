/*
 * Companion whose serializer() returns the shared ViewFinderMargins serializer singleton for
 * kotlinx serialization calls.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class ViewFinderMarginsCompanion {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ViewFinderMarginsSerializer.INSTANCE;
    }
}
