/*
 * Decides which document fields react to clicks and fills each row holder from its field model,
 * reading the presenter's showExtras flag in both steps. MainPresenter filters item clicks through
 * test() and installs this binder on its search field, whose rows are filled through bind(). Only
 * IMAGE and TEXT kinds are bound; other kinds leave the holder untouched.
 */
package app.presentation.screens;

import views.ItemViewHolder;

import app.section.SectionBinder;
import app.section.SectionItemView;

import images.ImageRef;
import items.ImageItemView;
import items.TextFieldView;
import items.TextItemView;
import files.FileNames;
import forms.FieldKind;
import core.Environment;
import util.Validators;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItemBinder implements Predicate, SectionBinder {

    public final MainPresenter presenter;

    public ItemBinder(MainPresenter thiz) {
        presenter = thiz;
    }

    @Override
    public final boolean test(Object obj) {
        FieldModel model = (FieldModel) obj;
        MainPresenter presenter = this.presenter;
        // A click passes only for a visible field that is editable (showExtras) or already has
        // content; for example, with showExtras false and empty content the click is dropped.
        return !model.hidden && (presenter.showExtras || Validators.isPresent(model.content));
    }

    @Override
    public final void bind(Object obj, SectionItemView sectionHolder) {
        FieldModel model = (FieldModel) obj;
        ItemHolder holder = (ItemHolder) sectionHolder;
        MainPresenter presenter = this.presenter;
        FieldState fieldState;
        FieldKind fieldType = model.kind;
        String text = model.label;
        Environment environment = presenter.environment;
        String value = model.value;
        boolean isHidden = model.hidden;
        boolean isRequired = model.required;
        if (fieldType == FieldKind.IMAGE) {
            ImageItemView imageItemHolder = (ImageItemView) holder;

            ItemViewHolder root = imageItemHolder.label;
            root.setText(text);
            root.setEnabled(presenter.showExtras);

            ItemViewHolder help = imageItemHolder.hint;
            help.setText(environment.settings().requiredHint());
            help.setVisible(isRequired);

            // Hidden takes priority over content: a hidden image field gets state 2 even with
            // content, an empty visible one gets state 1, and otherwise the file path in value
            // becomes the image URI.
            if (isHidden) {
                fieldState = new FieldState(2);
            } else if (Validators.isPresent(model.content)) {
                fieldState = new FieldState(ImageRef.from(FileNames.toUri(value)));
            } else {
                fieldState = new FieldState(1);
            }
            imageItemHolder.state.setValue(fieldState);
        } else if (fieldType == FieldKind.TEXT) {
            TextItemView textItemHolder = (TextItemView) holder;

            TextFieldView textFieldRoot = textItemHolder.field;
            textFieldRoot.setEnabled(!isHidden && presenter.showExtras);
            textFieldRoot.setLabel(text);
            textFieldRoot.setValue(value);

            textFieldRoot.setHint(isRequired ? environment.settings().requiredHint() : model.optional ? environment.settings().optionalHint() : null);

            // Assigning the field replaces any listener from an earlier bind, so edits are
            // reported for the model bound last.
            textFieldRoot.valueListener = new DispatchConsumer(0, presenter, model);

            textFieldRoot.setActionListener(new SwitchConsumer(presenter, 0));
        }
    }
}
