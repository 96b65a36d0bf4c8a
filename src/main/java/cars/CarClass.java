package cars;

/** A class of car that the service offers (economy, comfort, ...), named by its id. */
public final class CarClass {
    public final String id;

    public CarClass(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CarClass && ((CarClass) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
