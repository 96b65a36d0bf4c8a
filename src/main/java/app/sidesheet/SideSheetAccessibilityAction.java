/*
 * Accessibility command that moves a side sheet to a fixed target state. States 1 and 2 are
 * refused; otherwise, when p yields a view, the change runs through a StateTask, posted to that
 * view if a layout is pending, and without a view the state goes straight to t.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import sheet.StateTask;

public final class SideSheetAccessibilityAction implements AccessibilityViewCommand {

    public final SideSheetBehavior sideSheet;
    public final int targetState;

    public SideSheetAccessibilityAction(SideSheetBehavior sideSheet, int targetState) {
        this.sideSheet = sideSheet;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sb = sideSheet;
        int i = this.targetState;
        // The message names states 1 and 2 DRAGGING and SETTLING, so they throw
        // IllegalArgumentException instead of being set.
        if (i == 1 || i == 2) {
            String format = "STATE_" + (i == 1 ? "DRAGGING" : "SETTLING");
            throw new IllegalArgumentException(format + " should not be set externally.");
        } else if (sb.p != null && sb.p.get() != null) {
            final View view2 = (View) sb.p.get();
            final int i2 = targetState;
            Runnable r3 = new StateTask(i2, 2, sb);
            ViewParent parent = view2.getParent();
            // Defer the state change while a layout is pending on an attached view.
            if (parent != null && parent.isLayoutRequested() && view2.isAttachedToWindow()) {
                view2.post(r3);
            } else {
                r3.run();
            }
            // Every path that does not throw reports the command as handled.
            return true;
        } else {
            sb.t(i);
            return true;
        }
    }
}
