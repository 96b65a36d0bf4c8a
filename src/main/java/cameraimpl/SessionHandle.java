package cameraimpl;

/** One capture session of a camera, as the camera keeps track of it until it is released. */
public final class SessionHandle {
    public final String name;

    public SessionHandle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SessionHandle{" + name + '}';
    }
}
