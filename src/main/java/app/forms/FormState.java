package app.forms;

/**
 * The state of a form that a FormStateFactory builds from its input lists.
 */
public class FormState {
}
