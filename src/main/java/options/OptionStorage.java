package options;

/** Where an option's choice is kept. */
public interface OptionStorage {
    void save(Object value);
}
