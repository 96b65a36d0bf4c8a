package wallet;

import actions.TaskAction;

import analytics.Analytics;

import api.SendMessageRequest;

import app.recaptcha2.ChatRepository;

import cards.CardRef;

import chat.compose.ComposePresenter;
import chat.compose.ComposeState;
import chat.compose.SendEnabledHandler;

import chatapi.ChatApi;
import chatapi.ResponseMapper;

import chatmodule.ChatComponent;

import chatstate.ChatState;

import chatsync.SendResultConsumer;

import com.google.firebase.messaging.q_2;

import commands.ChatCommand;
import commands.RecipientType;

import di.ScreenDependencies;

import app.connection.ErrorLogConsumer;

import events.ChatEvent;
import events.ChatEventType;

import factories.CommandFactory;

import functions.ValueFactory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.Subject;

import j$.util.Map$_EL;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import layouts.ScreenLayout;

import logging.Logger;

import messages.ChatMessage;

import orderstate.OrderStateHolder;

import app.handlers.BasePresenter;

import resources.ResourcesProvider;

import rxext.FinallyCompletable;

import screens.ScreenView;

import sorting.MessageOrder;

import strings.AppStrings;

import uikit.UiContext;
import uikit.UiEvent;

import util.Clock;
import common.Utils;

public final class ChatScreen extends BasePresenter {
    public final CardRef chatId;
    public final CardRef recipientId;

    public String pendingText;

    public long latestTimestamp;

    public final HashSet<ChatMessage> messages = new HashSet<>();
    public final ChatRepository repository;

    public ChatScreen(ScreenDependencies deps, CardRef chatId, CardRef recipientId) {
        super(deps);
        ChatComponent component = getComponent().chatComponent;
        this.repository = component.chatRepository();

        Logger.debug(component.core.get());

        this.chatId = chatId;
        this.recipientId = recipientId;

        commandFactory = new CommandFactory(29);

        sendCommand(ChatCommand.SET_RECIPIENT_TYPE, RecipientType.DRIVER);
    }

    @Override
    public final void onResume() {
        super.onResume();

        HashMap subjects = ((ChatState) ((OrderStateHolder) repository.stateHolder).chatStateProvider.get()).messageSubjects;
        Disposable[] disposables = {((Subject) Map$_EL.computeIfAbsent(subjects, chatId, new ValueFactory(16)))
                .doOnNext(new ChatEventConsumer(this, 0)).subscribe()};
        subscriptions.f(disposables);

        final Collection<ChatMessage> pending = (Collection) Map$_EL.getOrDefault(
                ((ChatState) ((OrderStateHolder) repository.stateHolder).chatStateProvider.get()).messagesByChat,
                chatId,
                Collections.emptySet());
        messages.addAll(pending);

        for (ChatMessage message : pending) {
            latestTimestamp = Math.max(latestTimestamp, message.getField(1).longValue());
        }

        refreshMessages();
    }

    public final void refreshMessages() {
        sendCommand(ChatCommand.SHOW_MESSAGES, Utils.sortedList(
                messages,
                new MessageOrder(5)
        ));

        ChatState state = (ChatState) ((OrderStateHolder) repository.stateHolder).chatStateProvider.get();
        q_2 readMarkers = state.readMarkers;
        Map markers = (Map) readMarkers.b;
        Long timestamp = latestTimestamp;
        markers.put(chatId, timestamp);
        readMarkers.i(chatId);
        Long latest = (Long) state.latestTimestamps.get(chatId);
        ((Subject) Map$_EL.computeIfAbsent(state.unreadSubjects, chatId, new ValueFactory(14)))
                .onNext(latest != null && latest > latestTimestamp);
    }

    @Override
    public final ScreenView buildView(UiContext context) {
        final ComposePresenter view = new ComposePresenter(context);
        view.sendEnabled = true;
        view.autoScroll = true;
        final ResourcesProvider resources = view.resources;
        final AppStrings strings = resources.strings();
        final ScreenLayout layout = view.layout;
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
        switch (((ChatEventType) ((ChatEvent) event).type).ordinal()) {
            case 0:
                pendingText = event.getValue();
                break;
            case 1:
                Analytics.logEvent("Chat_MessageValidationError");
                break;
            case 2:
                if (pendingText != null && Utils.isNotEmpty(pendingText.trim())) {
                    sendEmptyCommand(ChatCommand.CLEAR_INPUT);
                    if (messages.size() < 300) {
                        final ChatRepository repo = repository;
                        final String text = this.pendingText;
                        final OrderStateHolder holder = (OrderStateHolder) repo.stateHolder;
                        HashMap messagesByChat = ((ChatState) holder.chatStateProvider.get()).messagesByChat;
                        Completable sending;
                        if (((Collection) Map$_EL.getOrDefault(messagesByChat, chatId, Collections.emptySet())).size() < 300) {
                            final ChatMessage message = new ChatMessage(Long.valueOf(((Clock) repo.clock).now()), text, chatId, recipientId, 3);
                            ChatState state = (ChatState) holder.chatStateProvider.get();
                            q_2 pendingMessages = state.pendingMessages;
                            ((Map) Map$_EL.computeIfAbsent((Map) pendingMessages.b, chatId, new ValueFactory(13))).put(message.getField(2), message);
                            pendingMessages.i(chatId);
                            state.addMessage(message);
                            holder.hasPendingSends = true;
                            ChatApi api = holder.chatApi;
                            SendMessageRequest request = new SendMessageRequest();
                            request.chatId = chatId;
                            request.recipientId = recipientId;
                            request.text = text;
                            Single response = api.client.service.sendMessage(request);
                            SingleMap mapped = new SingleMap<>(response, new ResponseMapper(0));
                            SingleDoAfterTerminate terminated = new SingleDoAfterTerminate<>(mapped, new TaskAction(holder, 27));
                            SingleDoOnSuccess succeeded = new SingleDoOnSuccess<>(terminated, new SendResultConsumer(repo, message, 0));
                            sending = new SingleDoOnError<>(succeeded, new SendResultConsumer(repo, message, 1)).ignoreElement();
                        } else {
                            sending = new CompletableError(new Exception("Chat exceed maximum length. No way to send new message"));
                        }

                        Completable subscribed = sending.doOnSubscribe(new ChatEventConsumer(this, 1));
                        Completable withFinally = new FinallyCompletable(subscribed, new TaskAction(this, 21));
                        Disposable[] disposables = {withFinally.subscribe(new TrackingAction(0), new ErrorLogConsumer(logger, 8))};
                        subscriptions.f(disposables);
                    } else {
                        sendEmptyCommand(ChatCommand.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                        Analytics.logEvent("Chat_LimitReached");
                    }
                    pendingText = null;
                }
                break;
            case 3:
                close();
                break;
        }
    }
}
