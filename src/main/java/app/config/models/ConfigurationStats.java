/*
 * Model holding one integer count, strictModeFrames, with value equality and a kotlinx serializer
 * reached through the static Companion. The two-argument constructor is the deserialization path
 * and refuses input that lacks the field.
 */
package app.config.models;

import app.payment.card.TextJoiner;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConfigurationStats {

    @NotNull
    public static final ConfigurationStatsCompanion Companion = new ConfigurationStatsCompanion();

    public final int strictModeFrames;

    public ConfigurationStats(int strictModeFrames) {
        this.strictModeFrames = strictModeFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigurationStats)) return false;
        // Equality rests on the single int, so two instances with equal counts match whatever
        // their identity.
        return this.strictModeFrames == ((ConfigurationStats) obj).strictModeFrames;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, which stays consistent with equals.
        return this.strictModeFrames;
    }

    @Override
    public final String toString() {
        return TextJoiner.appendIntAndString(new StringBuilder("ConfigurationStats(strictModeFrames="), this.strictModeFrames, ")");
    }

    // Deserialization constructor; bit 0 of the mask marks strictModeFrames as present.
    public ConfigurationStats(int seenMask, int strictModeFrames) {
        // Only bit 0 is tested: a mask of 2 gives 2 & 1 = 0 and throws, while 3 gives 1 and
        // passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ConfigurationStatsSerializer.descriptor);
            throw null;
        }
        this.strictModeFrames = strictModeFrames;
    }
}
