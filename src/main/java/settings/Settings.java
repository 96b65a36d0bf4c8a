package settings;

/** A setting's two values: the primary one and the secondary one (each may be absent). */
public class Settings {
    public Object primaryValue;
    public Object secondaryValue;
}
