package screen;

/** A block of a screen's content; LocalizedStrings3 accepts one to build its fallback-language texts. */
public interface ScreenBlock {
}
