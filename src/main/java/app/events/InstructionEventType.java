package app.events;

/**
 * The commands to the instruction screen.
 */
public enum InstructionEventType {
    SHOW_INSTRUCTION
}
