package picker;

/** How the address picker opens: whether it may pick on the map. */
public final class PickerConfig {
    public boolean mapPicking = true;
}
