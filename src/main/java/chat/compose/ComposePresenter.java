/*
 * Drives the compose screen. createState builds the model with a text input, a button and a list.
 * createStream turns input changes, focus changes and clicks into screen events, and handleAction
 * writes results back into that model. The message input feeds SendEnabledHandler in two ways: a
 * map-and-filter chain that reports validation errors, and a combineLatest that recomputes
 * sendEnabled. selectionSubject is created in createStream and written in handleAction, so the
 * stream must be built before a reset action arrives.
 */
package chat.compose;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Comparator;
import java.util.Optional;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import actions.ComposeActionType;
import actions.ComposeError;
import actions.Coordinator;

import app.booking.ActionPairFunction;

import app.handlers.BasePresenter2;
import app.fensatix.FensaTixCallback;
import app.enummap.EventBinder;
import app.section.ScrollPosition;

import base.EventMapper;

import app.state2.StateCallback;

import core.Action;
import dependencies.AppDependencies;

import events.ComposeEvent;

import mappers.Mapper;

import res.Resources;

import sorting.LongKeySelector;

import tasks.PresenterTask;

import toolbar.TitleModel;

import ui.ButtonModel;
import ui.ListModel;
import app.screen.BaseScreenModel;

public final class ComposePresenter extends BasePresenter2 {

	@Override
	public final Observable createStream() {
		ComposeState state = (ComposeState) this.state;

		// Each text change goes through SendEnabledHandler.apply(Object), which turns the optional
		// text into a Boolean and updates the input's error.
		Observable observable2 = state.messageSink
				.changes
				.map(new SendEnabledHandler(this));
		// Only values accepted by SendEnabledHandler.test reach the state callback and final
		// mapping, which are then bound to MESSAGE_VALIDATION_ERROR.
		Observable observable3 = new ObservableFilter<>(observable2, new SendEnabledHandler(this))
				.doOnNext(new StateCallback(this, 9))
				.map(new FensaTixCallback(13));

		// This is recreated on every stream build, so handleAction pushes into the subject from
		// the latest build.
		this.selectionSubject = PublishSubject.create();

		// Selections and text changes are both seeded with an empty Optional, so a value exists
		// before the user types. combineLatest still waits for focusChanges to emit at least once.
		// The two-argument SendEnabledHandler.apply then sets sendEnabled and passes the optional
		// through.
		Observable observable = Observable.combineLatest(
				Observable.merge(
						this.selectionSubject.startWithItem(Optional.empty()),
						state.messageSink.changes.startWithItem(Optional.empty())
				),
				state.messageSink.focusChanges,
				new SendEnabledHandler(this)
		);

		EventBinder binder = new EventBinder(this, new ActionPairFunction(22));
		binder.bindClicks(state.backButton, ComposeEvent.EXIT);
		binder.add(
				observable.map(new EventMapper(binder, ComposeEvent.NEW_MESSAGE_CHANGED, 7))
		);

		binder.bindMapped(observable3, ComposeEvent.MESSAGE_VALIDATION_ERROR, new Mapper(14));
		binder.bindClicks(state.contactSource, ComposeEvent.SEND_NEW_MESSAGE);
		return binder.build();
	}

	@Override
	public final BaseScreenModel createState() {
		ComposeState state = new ComposeState(this);
		state.messageSink = state.addInput(new Mapper(11));
		state.contactSource = new ButtonModel(state, new Mapper(12));
		state.suggestions = new ListModel(state, new Mapper(13));

		return state;
	}

	@Override
	public final void handleAction(Action action) {
		Coordinator item = (Coordinator) action;
		// Branches on the action type's ordinal, so reordering ComposeActionType changes which
		// branch runs. Ordinal 2, and any ordinal above 4, does nothing.
		switch (((ComposeActionType) item.type).ordinal()) {
			case 0:
				TitleModel title = ((ComposeState) this.state).title;
				int errorOrdinal = ((ComposeError) item.payload).ordinal();
				String text = null;
				final Resources resources = this.resources;
				// Error ordinal 0 picks the default text and 1 the alternate text. Any other
				// ordinal leaves text null, and that null is passed to setTitle.
				if (errorOrdinal != 0) {
					if (errorOrdinal == 1) {
						text = resources.strings().alternateErrorText();
					}
				} else {
					text = resources.strings().defaultErrorText();
				}
				title.setTitle(text);
				break;
			case 1:
				// Copies the payload into a new list before sorting, so the caller's collection
				// keeps its order. The sort is ascending by the key LongKeySelector(2) extracts.
				List sorted = new LinkedList((Collection) item.payload);
				sorted.sort(Comparator.comparingLong(new LongKeySelector(2)));
				ComposeState listState = (ComposeState) this.state;
				listState.suggestions.setItems(sorted);
				// Scrolls to the first row only when the list has items.
				if (!sorted.isEmpty()) {
					listState.suggestions.setPosition(new ScrollPosition(0, 0));
				}
				break;
			// Schedules a presenter task on the state's timer with a 3000 ms delay.
			case 3:
				((ComposeState) this.state).timer.schedule(new PresenterTask(this, 9), false, 3000L);
				break;
			case 4:
				// Empties the selection first, so the combined stream sees no message. It then
				// clears the input's value and its error.
				this.selectionSubject.onNext(Optional.empty());
				ComposeState current = (ComposeState) this.state;
				current.messageSink.setValue(null);
				current.messageSink.setError(null);
				break;
		}
	}

	public ComposePresenter(AppDependencies deps) {
		super(deps);
	}

	/**
	 * Written by SendEnabledHandler whenever the combined text-and-focus stream emits. It is true
	 * only when Strings.hasText accepts the text and the focus value is false.
	 */
	public boolean sendEnabled;
	/** Whether the list follows the newest messages (the chat screen turns it on). */
	public boolean autoScroll;
	public PublishSubject selectionSubject;
	/**
	 * Read by SendEnabledHandler.test; while this is false, no validation-error event passes the
	 * filter.
	 */
	public boolean busy;
}
