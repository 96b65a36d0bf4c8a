package richtext;

/**
 * A piece of rich text that can give its plain value.
 */
public interface TextElement {
    String value();
}
