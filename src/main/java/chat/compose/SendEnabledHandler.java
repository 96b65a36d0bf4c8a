/*
 * Serves ComposePresenter in four callback roles, all working through the one owner. One maps
 * optional text to a Boolean and sets the input's error. One is a predicate gated on the owner's
 * busy flag. One combines text and focus to set sendEnabled and the helper text. The last fills a
 * message row's label and formatted time.
 */
package chat.compose;

import app.section.ItemBinder;
import app.section.ItemViewHolder;

import holders.MessageHolder;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import mappers.Mapper;

import order.PresenterAction;

import util.Strings;

public final class SendEnabledHandler implements ItemBinder, Function, Predicate, BiFunction {

	public final ComposePresenter owner;

	public SendEnabledHandler(ComposePresenter owner) {
		this.owner = owner;
	}

	@Override
	public Object apply(Object arg) {
		Optional input = (Optional) arg;
		final ComposePresenter owner = this.owner;
		// An empty optional yields FALSE; a present value is mapped through Mapper(15).
		final Boolean enabled = (Boolean) input.map(new Mapper(15)).orElse(Boolean.FALSE);
		if (enabled) {
			input.ifPresent(new PresenterAction(owner, 12));
		}
		((ComposeState) owner.state).messageSink.setError(enabled ? owner.resources.strings().messageValidationError() : null);
		return enabled;
	}

	@Override
	public void renderItem(Object item, ItemViewHolder view) {
		ChatItem chatItem = (ChatItem) item;
		ChatItemHolder holder = (ChatItemHolder) view;
		ComposePresenter owner = this.owner;

		((MessageHolder) holder).label.setText(chatItem.label);
		((MessageHolder) holder).time.setText(owner.resources.formats().dateTimeFormat.format(chatItem.time));
	}

	@Override
	public boolean test(Object item) {
		final ComposePresenter owner = this.owner;
		return (Boolean) item && owner.busy;
	}

	@Override
	public Object apply(Object arg1, Object arg2) {
		Optional p = (Optional) arg1;
		Boolean b = (Boolean) arg2;
		final ComposePresenter owner = this.owner;
		final String message = (String) p.orElse(null);

		// Needs Strings.hasText to accept the message and the second value to be false. The
		// optional itself is returned unchanged, so later operators still see the text.
		boolean canSend = Strings.hasText(message) && !b;
		owner.sendEnabled = canSend;
		((ComposeState) owner.state).messageSink.setHelperText(canSend ? owner.resources.strings().emptyMessageHint() : null);
		return p;
	}
}
