package app.inputs;

/** The state of a text field: its hint and its input type (android.text.InputType flags). */
public final class TextInput extends ContentView {
    private String hint;
    private int inputType;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }
}
