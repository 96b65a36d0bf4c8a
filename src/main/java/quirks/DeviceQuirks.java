package quirks;

/** The known problems of this device, as registered for it (none until one is). */
public final class DeviceQuirks {
    public static final QuirkList all = new QuirkList();

    private DeviceQuirks() {
    }
}
