/*
 * Immutable value holding four integer margins, with field-by-field equality, a matching hash and
 * a readable string. Its serializer comes from the static Companion. The five-argument constructor
 * is the deserialization path and rejects input that is missing any margin.
 */
package app.config.models;

import app.payment.card.TextJoiner;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ViewFinderMargins {

    @NotNull
    public static final ViewFinderMarginsCompanion Companion = new ViewFinderMarginsCompanion();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewFinderMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewFinderMargins)) return false;
        // Fields are compared in the order left, top, right, bottom, and the check stops at the
        // first difference.
        ViewFinderMargins other = (ViewFinderMargins) obj;
        if (this.left != other.left) return false;
        if (this.top != other.top) return false;
        if (this.right != other.right) return false;
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: margins 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        // The int arithmetic wraps on large values without error.
        return (((this.left * 31) + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewFinderMargins(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        // The last margin and the closing parenthesis go through the shared joiner, which yields
        // for example ViewFinderMargins(left=1, top=2, right=3, bottom=4).
        return TextJoiner.appendIntAndString(builder, this.bottom, ")");
    }

    // Deserialization constructor; the low four mask bits mark the four margins as present.
    public ViewFinderMargins(int seenMask, int left, int top, int right, int bottom) {
        // All four low bits must be set. A mask of 7 has bit 3 clear, so 7 & 15 = 7 and the call
        // throws before any field is assigned.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ViewFinderMarginsSerializer.descriptor);
            throw null;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
