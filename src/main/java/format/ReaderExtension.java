package format;

import java.util.List;
import printing.Describable;
import printing.FieldToStringOptions;
import printing.ToStringOptions;
import text.format.TextWriter;

/**
 * Prints the fields of a message as "name=value" separated by ", ", following the field options:
 * hidden fields and null values are left out, collapsed nested values print as "{..}".
 */
public final class ReaderExtension {
    /** The most levels a nested message prints below its parent. */
    private static final int NESTED_DEPTH = 5;

    private final TextWriter ts;
    private final ToStringOptions options;
    private boolean first = true;

    public ReaderExtension(TextWriter ts, ToStringOptions options) {
        this.ts = ts;
        this.options = options;
    }

    /** A nested message field. */
    public void appendField(int fieldNumber, String name, Describable value) {
        FieldToStringOptions field = options.forField(fieldNumber);
        if (!startField(field, name, value)) return;
        if (value == null) ts.writeString("null");
        else if (field.isCollapsed()) ts.writeString("{..}");
        else value.describe(ts, field.nested(NESTED_DEPTH));
    }

    /** A repeated nested message field, printed as "[a, b]". */
    public void appendListField(int fieldNumber, String name, List<? extends Describable> values) {
        FieldToStringOptions field = options.forField(fieldNumber);
        if (!startField(field, name, values)) return;
        if (values == null) {
            ts.writeString("null");
        } else if (field.isCollapsed()) {
            ts.writeString("[..]");
        } else {
            ts.writeString("[");
            for (int i = 0; i < values.size(); i++) {
                if (i > 0) ts.writeString(", ");
                Describable value = values.get(i);
                if (value == null) ts.writeString("null");
                else value.describe(ts, field.nested(NESTED_DEPTH));
            }
            ts.writeString("]");
        }
    }

    /** A text field, printed in quotes. */
    public void appendStringField(int fieldNumber, String name, String value) {
        FieldToStringOptions field = options.forField(fieldNumber);
        if (!startField(field, name, value)) return;
        if (value == null) ts.writeString("null");
        else {
            ts.writeString("\"");
            ts.writeString(value);
            ts.writeString("\"");
        }
    }

    /** A number, flag or enum field, printed as its text. */
    public void appendValue(Object value, int fieldNumber, String name) {
        FieldToStringOptions field = options.forField(fieldNumber);
        if (!startField(field, name, value)) return;
        ts.writeValue(value);
    }

    /** Writes the separator and "name=" when the field is printed at all. */
    private boolean startField(FieldToStringOptions field, String name, Object value) {
        if (field.isHidden() || (value == null && !field.showsNull())) return false;
        if (!first) ts.writeString(", ");
        first = false;
        ts.writeString(name);
        ts.writeString("=");
        return true;
    }
}
