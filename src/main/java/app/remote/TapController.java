package app.remote;

import android.view.View;

import app.screen.ViewContext;
import app.view.ScreenIcons;
import app.view.ScreenTexts;
import app.view.ScreenView;

import state.BonusPresenter;

/** The view of a screen with a feed list: the list that shows the feed's items and what is known about them. */
public class TapController extends ScreenView {
    public BonusPresenter monitor;

    public TapController(ViewContext context, View root, Object binding, ScreenIcons icons, ScreenTexts texts) {
        super(context, root, binding, icons, texts);
    }
}
