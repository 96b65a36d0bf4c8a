package elements;

import java.util.regex.Pattern;

/** Checks the text of an input against a pattern; with no pattern every text is valid. */
public final class InputValidator {
    private Pattern pattern;

    public void setPattern(String regex) {
        this.pattern = regex == null ? null : Pattern.compile(regex);
    }

    public boolean isValid(CharSequence text) {
        return pattern == null || pattern.matcher(text == null ? "" : text).matches();
    }
}
