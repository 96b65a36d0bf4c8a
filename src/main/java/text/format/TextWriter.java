/*
 * Collects text in a StringBuilder and exposes it as both an Appendable and a CharSequence. format
 * fills each "{}" with an argument's value, printing arrays element by element, and lets a
 * Formattable write itself for "{*}". Arguments left without a placeholder are appended, each
 * after " :". writeHex writes an int as eight hex digits, most significant first.
 */
package text.format;

import java.lang.reflect.Array;

import app.text.Formattable;
import util.Strings;

public final class TextWriter implements Appendable, CharSequence {
	public final StringBuilder buffer = new StringBuilder();

	@Override
	public final Appendable append(char c) {
		buffer.append(c);
		return this;
	}

	@Override
	public final Appendable append(CharSequence csq) {
		buffer.append(csq);
		return this;
	}

	@Override
	public final Appendable append(CharSequence csq, int start, int end) {
		buffer.append(csq, start, end);
		return this;
	}

	public final void writeHex(int value) {
		for (int i = 0; i < 8; i++) {
			// The shift goes 28, 24, … 0, taking each nibble from the top, so 0x1F writes
			// "0000001F".
			final int d = (value >>> (28 - (i << 2))) & 0xf;
			if (d != 0 || i >= 0) writeChar(Strings.HEX_DIGITS[d]);
		}
	}

	public final void format(final String fmt, Object... args) {
		// With no arguments, the format string is written as is, braces included.
		if (args != null && args.length != 0) {
			final StringBuilder buffer = this.buffer;
			int index = 0;
			if (fmt != null) {
				final int length = fmt.length();
				int offset = 0;
				// Stops when the arguments run out or no further '{' exists. For example, "a{}b{}"
				// with arguments 1, 2, 3 writes "a1b2 :3".
				for (int i; index < args.length && (i = fmt.indexOf('{', offset)) >= 0; ) {
					final int r = offset;
					offset = i + 1;
					if (offset < length && fmt.charAt(offset) == '}') {
						final Object value = args[index++];
						buffer.append(fmt, r, i);
						writeValue(value);
						// Move past "{}"
						offset = i + 2;
					} else if (offset + 1 < length && fmt.charAt(offset) == '*' && fmt.charAt(offset + 1) == '}') {
						buffer.append(fmt, r, i);
						final Object arg = args[index++];
						// If the "{*}" argument is not Formattable, a recursive format call writes
						// an inline note naming the expected and actual types.
						if (arg instanceof Formattable) {
							final Formattable source = (Formattable) arg;
							source.writeTo(this);
						} else
							format("{{} argument expected, but {} provided}", Strings.nameOf(Formattable.class), Strings.typeOf(arg));
						offset = i + 3;
					} else {
						// Otherwise a single brace
						buffer.append(fmt, r, offset);
					}
				}
				// Copies whatever follows the last handled placeholder.
				buffer.append(fmt, offset, length);
			}
			// Leftover arguments are appended here, or all of them when fmt is null.
			for (int i = index; i < args.length; i++) {
				final Object arg = args[i];
				buffer.append(" :");
				writeValue(arg);
			}
		} else
			writeString(fmt);
	}

	public final void writeValue(Object value) {
		final StringBuilder buffer = this.buffer;
		// Arrays, including nested and primitive ones, print as "[a, b]" through reflection. Null
		// prints "null".
		if (value != null && value.getClass().isArray()) {
			writeChar('[');
			final int length = Array.getLength(value);
			for (int i = 0; i < length; i++) {
				final Object element = Array.get(value, i);
				if (i > 0) writeString(", ");
				writeValue(element);
			}
			buffer.append(']');
		} else
			buffer.append(String.valueOf(value));
	}

	public final void writeChar(char value) {
		buffer.append(value);
	}

	public final void writeString(String value) {
		buffer.append(value);
	}

	@Override
	public final int length() {
		return buffer.length();
	}

	@Override
	public final char charAt(int index) {
		// Rejects negative indexes here and leaves the upper bound to StringBuilder.
		if (index < 0) throw new StringIndexOutOfBoundsException(index);
		return buffer.charAt(index);
	}

	@Override
	public final CharSequence subSequence(int start, int end) {
		if (start < 0) throw new StringIndexOutOfBoundsException(start);
		if (end < 0) throw new StringIndexOutOfBoundsException(end);
		return buffer.subSequence(start, end);
	}

	@Override
	public final String toString() {
		return buffer.substring(0);
	}
}
