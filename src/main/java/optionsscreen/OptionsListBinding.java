package optionsscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.DialogHost;
import elements.SelectableListElement;

import elements.ScreenModel;

/** The model of the options screen: the options, deselect all, done and dialogs. */
public final class OptionsListBinding extends ScreenModel {
    public final DialogHost dialogs;
    public ButtonElement backButton;
    public ButtonElement deselectAllButton;
    public ButtonElement doneButton;
    public SelectableListElement optionsList;

    public OptionsListBinding(BaseScreenBinding binding) {
        super(binding);
        dialogs = new DialogHost(this);
    }
}
