/*
 * Base class of ArrayUtils; both constructors do nothing and the int argument is ignored.
 */
package app.collections;

public class ArrayUtilsBase {

    public ArrayUtilsBase() {
    }

    public ArrayUtilsBase(int i) {
    }
}
