package viewmodel;

import base.BaseScreenBinding;

import controls.ProgressControl;

import elements.ScreenModel;

/** A screen model with a progress overlay. */
public class ProgressScreenModel<P extends ProgressControl> extends ScreenModel {
    public final P progress;

    public ProgressScreenModel(BaseScreenBinding binding, java.util.function.Function<ScreenModel, P> progressFactory) {
        super(binding);
        this.progress = progressFactory.apply(this);
    }

    public ProgressScreenModel(BaseScreenBinding binding) {
        super(binding);
        this.progress = (P) new ProgressControl(this);
    }
}
