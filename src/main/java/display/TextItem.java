package display;

/** Something that is shown in logs and lists by a short text. */
public interface TextItem {
    String text();
}
