package analytics;

/** How the user interacted with what an analytics event reports. */
public enum InteractionType {
    CLICK
}
