package tipsmodel;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.SelectableListElement;

import elements.ScreenModel;

/** The model of the default tip screen: back, close and the list of tips. */
public final class ContactBinding extends ScreenModel {
    public ButtonElement backButton;
    public ButtonElement closeButton;
    public SelectableListElement tipsList;

    public ContactBinding(BaseScreenBinding binding) {
        super(binding);
    }
}
