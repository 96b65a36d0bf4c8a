/*
 * Builds the child views of a CodeEdit lazily, as a no-argument function whose kind picks the
 * view. Kind 0 creates a container layout, and every other kind creates a hidden single-line
 * EditText that receives the typed code. Both use the CodeEdit's context.
 */
package app.ui.platform;

import app.function.FunctionBase;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.platform.android.AndroidServices;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import kotlin.jvm.functions.Function0;

public final class CodeEditChildFactory extends FunctionBase implements Function0 {
    public final int kind;
    public final CodeEdit edit;

    public CodeEditChildFactory(CodeEdit codeEdit, int i) {
        super(0);
        this.kind = i;
        this.edit = codeEdit;
    }

    @Override
    public final Object invoke() {
        View codeEdit = this.edit;
        switch (this.kind) {
            case 0:
                int length = CodeEdit.defaultLength;
                // Dereferences the view so that a null CodeEdit fails here with
                // NullPointerException.
                codeEdit.getClass();
                LinearLayout linearLayout = new LinearLayout(codeEdit.getContext());
                // 0 is View.LAYOUT_DIRECTION_LTR, so the layout keeps left-to-right order even in
                // right-to-left locales.
                linearLayout.setLayoutDirection(0);
                return linearLayout;
            default:
                int codeLength = CodeEdit.defaultLength;
                codeEdit.getClass();
                EditText editText = new EditText(codeEdit.getContext());
                // The field stays fully transparent, with no background, cursor, foreground or
                // cursor drawable, so it takes input while drawing nothing visible.
                editText.setAlpha(0.0f);
                editText.setBackground(null);
                editText.setCursorVisible(false);
                if (Build.VERSION.SDK_INT >= 23) {
                    AndroidServices.clearForeground(editText);
                }
                // setTextCursorDrawable exists only from API 29, so the call sits behind this
                // version check in the helper class.
                if (Build.VERSION.SDK_INT >= 29) {
                    PlatformCompat.clearTextCursorDrawable(editText);
                }
                editText.setSingleLine(true);
                return editText;
        }
    }
}
