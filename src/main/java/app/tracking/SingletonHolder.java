/*
 * Single-constant enum that gives exactly one JVM-wide INSTANCE.
 */
package app.tracking;

public enum SingletonHolder {
    INSTANCE;

    SingletonHolder() {
    }
}
