package app.widget;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

/**
 * Holds the code input of a verification screen.
 */
public final class CodeEditHolder extends ViewHolder {

    public CodeEditHolder(CodeEdit view) {
        super(view);
    }
}
