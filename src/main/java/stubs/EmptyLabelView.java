package stubs;

import views.LabelView;

/** The label of a row that its style leaves out: no view behind it. */
public final class EmptyLabelView implements LabelView {
    @Override
    public void setValue(Object value) {
    }
}
