// Stand-in for the switch map from a log level constant to the level of Google Analytics for
// Firebase's log (the SDK is not served by the registry): by ordinal, error (1), warning (2),
// info (3), debug (4), verbose (5).
package analytics;

public final class LevelMapping {
    public static final int[] ORDINALS = {1, 2, 3, 4, 5};

    private LevelMapping() {
    }
}
