package app.design;

import android.content.Context;
import android.content.res.TypedArray;

import com.lanviren.taxi.passenger.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The colors of the app's design for a context's theme: the numbered palette, the accent color and
 * the text color. {@link #holder} gives each context its scheme, resolved once.
 */
public final class ColorScheme {
    public static final Holder holder = new Holder();

    public final Palette palette;
    /** The same palette, under the name the text field styler reads it by. */
    public final Palette colors;
    private final int accentColor;
    private final int textColor;

    private ColorScheme(Palette palette, int accentColor, int textColor) {
        this.palette = palette;
        this.colors = palette;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    public int accentColor() {
        return accentColor;
    }

    public int textColor() {
        return textColor;
    }

    /** The colors of the fields' borders: the design palette's (2 a focused field's). */
    public Palette borderColors() {
        return palette;
    }

    /** The design's colors by number (R.array.design_palette). */
    public static final class Palette {
        private final int[] colors;

        Palette(int[] colors) {
            this.colors = colors;
        }

        public int color(int index) {
            return colors[index];
        }
    }

    /** Keeps the scheme of each context while the context lives. */
    public static final class Holder {
        private final Map<Context, ColorScheme> schemes = new WeakHashMap<>();

        public synchronized ColorScheme get(Context context) {
            ColorScheme scheme = schemes.get(context);
            if (scheme == null) {
                scheme = resolve(context);
                schemes.put(context, scheme);
            }
            return scheme;
        }

        private static ColorScheme resolve(Context context) {
            TypedArray colors = context.getResources().obtainTypedArray(R.array.design_palette);
            int[] palette = new int[colors.length()];
            for (int i = 0; i < palette.length; i++) {
                palette[i] = colors.getColor(i, 0);
            }
            colors.recycle();
            TypedArray theme = context.obtainStyledAttributes(
                    new int[] {R.attr.colorAccent, android.R.attr.textColorPrimary});
            int accent = theme.getColor(0, palette[1]);
            int text = theme.getColor(1, palette[0]);
            theme.recycle();
            return new ColorScheme(new Palette(palette), accent, text);
        }
    }
}
