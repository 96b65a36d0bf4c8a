package model;

/**
 * A parser factory that MinimizableViewBase (mode 4) keeps under a small int key; the kind names
 * the record layout it reads. No file calls a member of it beyond its kind.
 */
public final class RecordParser {
    public final int kind;

    public RecordParser(int kind) {
        this.kind = kind;
    }
}
