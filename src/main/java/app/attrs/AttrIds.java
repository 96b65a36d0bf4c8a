/*
 * Holds fixed arrays of integer attribute ids, one array per widget kind: button, card, chip, chip
 * state, dialog, slider, switch, text and toolbar. Some ids appear in more than one array. The
 * class is abstract and has only static fields, so it is read through those fields and cannot be
 * created directly.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] buttonAttrs = new int[]{16842766, 2130969023, 2130969400};
    public static final int[] cardAttrs = new int[]{16842766, 16843033, 16843087, 2130969728};
    public static final int[] chipAttrs = new int[]{2130969921, 2130969924};
    public static final int[] chipStateAttrs = new int[]{2130969920};
    public static final int[] dialogAttrs = new int[]{16842766, 16843088, 16843091, 16843101, 16843104, 16843110, 16843296, 2130969196, 2130969876};
    public static final int[] sliderAttrs = new int[]{2130969873, 2130969887};
    public static final int[] switchAttrs = new int[]{16843697};
    public static final int[] textAttrs = new int[]{16842766, 16843296, 2130969372};
    public static final int[] toolbarAttrs = new int[]{16843091, 16843101, 16843104, 16843110, 16843296};
}
