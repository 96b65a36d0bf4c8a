package texts;

/** The texts a switch row shows for its two states. */
public interface TextResources {
    String enabledText();

    String disabledText();
}
