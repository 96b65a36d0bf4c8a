/*
 * Presenter for one chat: it keeps the set of messages shown, the largest attribute 1 seen among
 * them, and the text being typed. onResume subscribes to the chat's subject in the shared
 * MessageCache and loads the chat's pending messages; each later arrival comes back through
 * ChatEventConsumer into messages and refreshMessages. refreshMessages pushes the sorted list to
 * the view, saves latestTimestamp as the chat's read marker and publishes whether a newer message
 * is known. Sending (event 2) stores the message in the cache before the request and attaches
 * progress, completion and error handlers to it.
 */
package wallet;

import actions.TaskAction;

import analytics.Analytics;

import api.SendMessageRequest;

import app.recaptcha2.ComponentProvider;

import model.CardRef;

import chat.compose.ComposePresenter;
import chat.compose.ComposeState;
import chat.compose.SendEnabledHandler;

import chatapi.ChatApi;
import chatapi.ResponseMapper;

import chatmodule.ChatComponent;

import chat.MessageCache;

import app.dispatch8.ResultConsumer;

import app.bootstrap.PreferenceMap;

import actions.ComposeActionType;
import actions.ComposeError;

import di.ScreenDependencies;

import app.connection.ErrorLogConsumer;

import events.ComposeEvent;

import factories.CommandFactory;

import app.dns.server.MappingFunction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.screen.BaseScreenModel;

import logging.Logger;

import app.messages.OutgoingMessage;

import datasource.MessageStore;

import app.handlers.BasePresenter;

import res.Resources;

import app.view.ScreenView;

import sorting.MessageOrder;

import uikit.UiContext;
import uikit.UiEvent;

import platform.Clock;
import common.Utils;

public final class ChatScreen extends BasePresenter {
    public final CardRef chatId;
    public final CardRef recipientId;

    /**
     * Last text reported by the input (event 0); set back to null after each send attempt that had
     * non-blank text.
     */
    public String pendingText;

    /**
     * Starts at 0 and only grows, because every update goes through Math.max.
     */
    public long latestTimestamp;

    /**
     * Unordered, so refreshMessages sorts it each time; its size is checked against the
     * 300-message limit before sending.
     */
    public final HashSet<OutgoingMessage> messages = new HashSet<>();
    public final ComponentProvider repository;

    public ChatScreen(ScreenDependencies deps, CardRef chatId, CardRef recipientId) {
        super(deps);
        ChatComponent component = getComponent().chatComponent;
        this.repository = component.chatRepository();

        Logger.debug(component.core.get());

        this.chatId = chatId;
        this.recipientId = recipientId;

        commandFactory = new CommandFactory(29);

        sendCommand(ComposeActionType.SET_RECIPIENT_TYPE, ComposeError.DRIVER);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The chat's subject is created on first request by MappingFunction(16), so subscribing
        // works before any message for the chat exists.
        HashMap subjects = ((MessageCache) ((MessageStore) repository.component).cacheProvider.get()).subjectsByChat;
        Disposable[] disposables = {((Subject) subjects.computeIfAbsent(chatId, new MappingFunction(16)))
                .doOnNext(new ChatEventConsumer(this, 0)).subscribe()};
        subscriptions.addAll(disposables);

        // A chat with no pending entry yields an empty set, so the loop below does nothing and
        // latestTimestamp keeps its value.
        final Collection<OutgoingMessage> pending = (Collection) ((MessageCache) ((MessageStore) repository.component).cacheProvider.get()).pendingByChat.getOrDefault(
                chatId,
                Collections.emptySet());
        messages.addAll(pending);

        for (OutgoingMessage message : pending) {
            latestTimestamp = Math.max(latestTimestamp, message.getAttribute(1).longValue());
        }

        refreshMessages();
    }

    public final void refreshMessages() {
        // The HashSet has no order, so a fresh sorted list is built with MessageOrder(5) on every
        // refresh.
        sendCommand(ComposeActionType.SHOW_MESSAGES, Utils.sortedList(
                messages,
                new MessageOrder(5)
        ));

        MessageCache state = (MessageCache) ((MessageStore) repository.component).cacheProvider.get();
        PreferenceMap readMarkers = state.readTimestampsCache;
        Map markers = readMarkers.map;
        Long timestamp = latestTimestamp;
        markers.put(chatId, timestamp);
        readMarkers.save(chatId);
        // Publishes true only when the cache knows a later message than the newest shown: latest
        // 120 against latestTimestamp 100 gives true, while a missing entry gives false.
        Long latest = state.latestByChat.get(chatId);
        (state.unreadSubjects.computeIfAbsent(chatId, new MappingFunction(14)))
                .onNext(latest != null && latest > latestTimestamp);
    }

    @Override
    public final ScreenView buildView(UiContext context) {
        final ComposePresenter view = new ComposePresenter(appDependencies());
        // Set before the hint line, so the ternary there takes the input-hint branch when the view
        // is built.
        view.sendEnabled = true;
        view.autoScroll = true;
        final Resources resources = view.resources;
        final Resources.Strings strings = resources.strings();
        final BaseScreenModel layout = view.state;
        final ComposeState state = (ComposeState) layout;
        state.toolbar.setIcon(view.icons.get("ARROW_LEFT"));
        state.toolbar.setText(strings.toolbarTitle());
        state.actionButton.setVisible(false);
        state.suggestions.setOnClick(new SendEnabledHandler(view));
        state.messageSink.setHint(view.sendEnabled ? resources.strings().inputHint() : null);
        state.messageSink.refresh();
        state.contactSource.setText(strings.sendButtonText());
        return view;
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Branches are chosen by the ComposeEvent ordinal, so reordering that enum changes which
        // branch runs.
        switch (((ComposeEvent) event.type).ordinal()) {
            case 0:
                pendingText = event.getValue();
                break;
            case 1:
                Analytics.logEvent("Chat_MessageValidationError");
                break;
            case 2:
                // Null, empty or whitespace-only text does nothing: pendingText is kept and no
                // command is sent.
                if (pendingText != null && Utils.isNotEmpty(pendingText.trim())) {
                    // Read before the input is cleared: clearing it reports an empty message at once.
                    final String typed = pendingText;
                    sendEmptyCommand(ComposeActionType.CLEAR_INPUT);
                    // Two 300 limits apply: this one to the messages shown here, and the one below
                    // to the messages the cache holds as pending for this chat.
                    if (messages.size() < 300) {
                        final ComponentProvider repo = repository;
                        final String text = typed;
                        final MessageStore holder = (MessageStore) repo.component;
                        HashMap messagesByChat = ((MessageCache) holder.cacheProvider.get()).pendingByChat;
                        Completable sending;
                        // When the cache limit is hit, no request is made; the error Completable
                        // still passes through the progress, finally and error handlers below.
                        if (((Collection) messagesByChat.getOrDefault(chatId, Collections.emptySet())).size() < 300) {
                            // The message is stamped with the clock's current time, stored in the
                            // chat's internal cache under its attribute 2 and saved, and
                            // hasPendingSends is raised, all before the request exists.
                            final OutgoingMessage message = new OutgoingMessage(Long.valueOf(((Clock) repo.clock).now()), text, chatId, recipientId, 3);
                            MessageCache state = (MessageCache) holder.cacheProvider.get();
                            PreferenceMap pendingMessages = state.internalMessagesCache;
                            ((Map) pendingMessages.map.computeIfAbsent(chatId, new MappingFunction(13))).put(message.getAttribute(2), message);
                            pendingMessages.save(chatId);
                            state.addMessage(message);
                            holder.hasPendingSends = true;
                            ChatApi api = holder.chatApi;
                            SendMessageRequest request = new SendMessageRequest();
                            request.chatId = chatId;
                            request.recipientId = recipientId;
                            request.text = text;
                            // TaskAction(holder, 27) runs once the request ends either way.
                            // ResultConsumer kinds 0 and 1 receive the same message on success and
                            // on error. ignoreElement drops the mapped value so both branches are
                            // Completables.
                            Single response = api.client.service.sendMessage(request);
                            SingleMap mapped = new SingleMap<>(response, new ResponseMapper(0));
                            SingleDoAfterTerminate terminated = new SingleDoAfterTerminate<>(mapped, new TaskAction(holder, 27));
                            SingleDoOnSuccess succeeded = new SingleDoOnSuccess<>(terminated, new ResultConsumer(repo, message, 0));
                            sending = new SingleDoOnError<>(succeeded, new ResultConsumer(repo, message, 1)).ignoreElement();
                        } else {
                            sending = new CompletableError(new Exception("Chat exceed maximum length. No way to send new message"));
                        }

                        // Subscribing shows progress, and TaskAction(this, 21) runs when the send
                        // completes, fails or is disposed.
                        Completable subscribed = sending.doOnSubscribe(new ChatEventConsumer(this, 1));
                        Completable withFinally = new CompletableDoFinally(subscribed, new TaskAction(this, 21));
                        // Completion logs Chat_MessageSent through TrackingAction(0); any failure,
                        // including the limit error, goes to ErrorLogConsumer.
                        Disposable[] disposables = {withFinally.subscribe(new TrackingAction(0), new ErrorLogConsumer(logger, 8))};
                        subscriptions.addAll(disposables);
                    } else {
                        sendEmptyCommand(ComposeActionType.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                        Analytics.logEvent("Chat_LimitReached");
                    }
                    // Cleared on both the send path and the limit path, so a repeated event 2
                    // finds no text and does nothing.
                    pendingText = null;
                }
                break;
            case 3:
                close();
                break;
        }
    }
}
