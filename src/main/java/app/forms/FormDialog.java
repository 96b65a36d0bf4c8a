package app.forms;

import app.base.BaseDialog;

/** A dialog that shows a form: a title, a message or an input, and its action buttons. */
public abstract class FormDialog extends BaseDialog {
}
