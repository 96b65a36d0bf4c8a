package strictmode;

/** A breach of the fragment strict mode's policy, thrown when the policy says to crash. */
public class FragmentViolation extends RuntimeException {
    public FragmentViolation(String message) {
        super(message);
    }
}
