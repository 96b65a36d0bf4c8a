package optionsscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.DialogHost;
import elements.SelectableListElement;
import elements.TextElement;

import elements.ScreenModel;

/** The model of the options screen: the options, deselect all, done and dialogs. */
public final class OptionsListBinding extends ScreenModel {
    public final DialogHost dialogs;
    public ButtonElement backButton;
    public ButtonElement deselectAllButton;
    public ButtonElement doneButton;
    public SelectableListElement optionsList;
    /** The screen's title; the options sheet's layout has no view for it, so it keeps its value only. */
    public final TextElement title = new TextElement(this, host -> null);

    public OptionsListBinding(BaseScreenBinding binding) {
        super(binding);
        dialogs = new DialogHost(this);
    }
}
