/*
 * Base class whose two constructors do nothing; the int argument is ignored.
 */
package app.collections;

public class EmptyBase {

    public EmptyBase() {
    }

    public EmptyBase(int i) {
    }
}
