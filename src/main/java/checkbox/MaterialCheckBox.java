/*
 * A checkbox that can tint its box with a color state list built from three colors read through
 * ColorUtils.getColor and layered over a surface color at a different weight for each
 * enabled/checked state. The list is built lazily and cached in tintList.
 * setUseMaterialThemeColors records the flag and installs or clears that tint. onAttachedToWindow
 * applies it again when the flag is on but the button has no tint.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import colors.ColorUtils;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Row i of this array pairs with tintColors[i] below. A ColorStateList picks the first row
     * whose states all match, and a negative attribute means that state must be absent. For
     * example, an enabled checked box matches row 0, and a disabled unchecked box matches row 3.
     */
    public static final int[][] CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    /**
     * The list is built on the first call only. Later calls return the cached tintList even if the
     * colors read here would now come out differently.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[][] states = CHECKED_STATES;
            int[] tintColors = new int[states.length];
            int checkedColor = ColorUtils.getColor(this, 2130968851);
            int uncheckedColor = ColorUtils.getColor(this, 2130968870);
            int surfaceColor = ColorUtils.getColor(this, 2130968893);
            // The third argument to ColorUtils.layer is 1.0 for enabled and checked, 0.54 for
            // enabled and unchecked, and 0.38 for both disabled rows. Because both disabled rows
            // use the same color and weight, a disabled box looks the same whether it is checked
            // or not.
            tintColors[0] = ColorUtils.layer(surfaceColor, checkedColor, 1.0f);
            tintColors[1] = ColorUtils.layer(surfaceColor, uncheckedColor, 0.54f);
            tintColors[2] = ColorUtils.layer(surfaceColor, uncheckedColor, 0.38f);
            tintColors[3] = ColorUtils.layer(surfaceColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(states, tintColors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tint is restored only when the button has none, so a tint set elsewhere before attaching
        // is left in place.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing null clears the button tint, but the cached list stays in tintList and is reused
        // the next time the flag is turned on.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
