package app.dispatch3;

import app.enummap.EventBinder;
import app.presentation.screens.ActivityFieldFunction;
import app.presentation.screens.PairFactory;
import app.delegate.ScopedDelegateBase;
import app.screen.BaseScreenModel;

import commands.ThemeCommand;

import core.Action;

import dependencies.AppDependencies;

import app.state.ListState;
import app.state.TextState;

import events.ThemeEventType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import res.Resources;

import uikit.UiContext;

/**
 * One delegate that drives one of several screens, chosen by kind. createState, createStream and
 * handleAction each switch on the same kind, so a given kind must map to the same model class in
 * all three or the casts to that class fail at runtime. Only the kinds whose callers are in the
 * build are here (0, the appearance screen of wallet.ThemeSettingsScreen); the first commit's other
 * kinds (payment, contact and name forms, top-up screens, transactions) come back with their
 * callers.
 */
public final class ScreenFeature extends ScopedDelegateBase {
    // Selects which screen this delegate drives.
    public final int kind;
    /** The screen's model, as its logic presenter reads it (the same object as {@link #model}). */
    public final BaseScreenModel layout;

    public ScreenFeature(AppDependencies deps, int kind) {
        super(deps, 1);
        this.kind = kind;
        this.layout = build();
    }

    /**
     * The screen built in a side screen's context (its host activity): the texts are read there at
     * once, so the logic presenter can set them before the screen is attached.
     */
    public ScreenFeature(UiContext context, int kind) {
        this(new AppDependencies(null, null, null,
                Schedulers.from(ContextCompat.getMainExecutor(context.context)), context.context), kind);
        this.resources = new Resources(context.context);
    }

    /** The header of the screen: the icon the kind shows at its top. */
    public final TopBar topBar() {
        return new TopBar(icons, kind);
    }

    @Override
    public final Observable createStream() {
        switch (kind) {
            case 0: {
                EventBinder b = new EventBinder(this, new PairFactory(1));
                ReceiverState m = (ReceiverState) model;
                b.bind(m.backButton, ThemeEventType.EXIT);
                b.bindFocus(m.sessionState.selections, ThemeEventType.SELECT_OPTION, new ActivityFieldFunction(8));
                return b.build();
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }

    @Override
    public final BaseScreenModel createState() {
        // Must build the same model class that createStream and handleAction cast model to for
        // this kind.
        switch (kind) {
            case 0: {
                ReceiverState m = new ReceiverState(this);
                m.titleState = new TextState(m, new ActivityFieldFunction(6));
                m.sessionState = new ListState(m, new ActivityFieldFunction(7));
                m.optionsList = m.sessionState;
                return m;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }

    @Override
    public final void handleAction(Action e) {
        switch (kind) {
            case 0: {
                Action ev = e;
                // Only ordinal 0 is handled; it maps every item and replaces the whole list.
                if (((ThemeCommand) ev.type).ordinal() == 0) {
                    ArrayList list = CollectionUtils.mapAll((List) ev.payload, new CaseFunction(this, 0));
                    ((ReceiverState) model).sessionState.setItems(list);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
