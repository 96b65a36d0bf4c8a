/*
 * Root of the LeafStep and TerminalStep chain; both constructors do nothing and the int argument
 * is ignored.
 */
package app.collections;

public class Node {

    public Node() {
    }

    public Node(int i) {
    }
}
