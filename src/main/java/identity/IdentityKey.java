package identity;

/** A key of an IdentityMap: two keys are the same only when they are the same object. */
public final class IdentityKey {
    /** What the key is for, shown by toString. */
    public final String name;

    public IdentityKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "IdentityKey{" + name + "}";
    }
}
