package stubs;

import views.ElementView;

/** The part of a row that its style leaves out: no view behind it. */
public final class EmptyElementView implements ElementView {
    @Override
    public void setVisible(boolean visible) {
    }
}
