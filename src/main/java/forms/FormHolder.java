package forms;

/** Keeps the form that a screen shows (its fields and their states). */
public class FormHolder {
    public Object form;
}
