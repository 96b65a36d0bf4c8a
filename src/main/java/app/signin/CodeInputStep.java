package app.signin;

/** The input of a code step: the step whose typed code is checked. */
public final class CodeInputStep {
    public final CodeStep codeInput;

    public CodeInputStep(CodeStep codeInput) {
        this.codeInput = codeInput;
    }
}
