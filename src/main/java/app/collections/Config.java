/*
 * Extends ObjectBase; both constructors call super(0) and ignore any int passed in.
 */
package app.collections;

public class Config extends ObjectBase {

    public Config() {
        super(0);
    }

    public Config(int i) {
        super(0);
    }
}
