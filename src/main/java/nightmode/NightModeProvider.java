package nightmode;

/** Reads and sets the night mode; force inert mode keeps the setting from being changed by the device. */
public interface NightModeProvider {
    NightModeSetting getNightModeSetting();

    void setNightMode(NightModeSetting nightMode);

    boolean getForceInertMode();
}
