/*
 * Base class whose two constructors do nothing; the int argument is ignored.
 */
package app.collections;

public class ObjectBase {

    public ObjectBase() {
    }

    public ObjectBase(int i) {
    }
}
