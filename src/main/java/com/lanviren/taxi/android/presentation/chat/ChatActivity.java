package com.lanviren.taxi.android.presentation.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.di.AppModules;
import app.screen.ViewContext;
import app.services.AppServices;

import com.lanviren.taxi.passenger.R;

import di.ScreenDependencies;

import model.CardRef;

import wallet.ChatScreen;

/**
 * The chat with the driver: the messages, the input for a new one and its send button, under a
 * toolbar with a back button and the title. Its compose screen model finds these views here.
 * Its presenter is the {@link ChatScreen} that the trip screen made for the order
 * (dialogs.OrderDialogSpec 6, opened with route 5), waiting under this screen's request code; one
 * opened with a chat's id ({@link #EXTRA_CHAT_ID}) and none waiting makes its own. The presenter's
 * compose screen (chat.compose.ComposePresenter) is shown on these views.
 */
public class ChatActivity extends BaseActivity {
    public EditText messageInput;
    public Button sendButton;
    public RecyclerView messagesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        messageInput = findViewById(R.id.chat_messageInput);
        sendButton = findViewById(R.id.chat_sendButton);
        messagesList = findViewById(R.id.chat_messagesList);
        ViewContext viewContext = new ViewContext(this);
        Object waiting = takeScreen();
        String chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        if (waiting instanceof ChatScreen screen) {
            chat = screen;
        } else if (chatId != null) {
            chat = new ChatScreen(new ScreenDependencies(new AppServices(new AppModules(() -> viewContext))), new CardRef(chatId), null);
        } else {
            // Opened with no chat to show.
            finish();
            return;
        }
        // This screen is the host of the chat module: its screens are built in its context.
        chat.getComponent().chatComponent.core = () -> this;
        chat.attachView(viewContext, this::finish);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (chat != null) {
            chat.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chat != null) {
            chat.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (chat != null) {
            chat.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (chat != null) {
            chat.destroy();
        }
        super.onDestroy();
    }

    /** The presenter of this screen; null when it was opened with no chat. */
    public ChatScreen chat;

    /** The intent extra with the id of the chat (the order's) to open when no presenter waits. */
    public static final String EXTRA_CHAT_ID = "app.chat.chat_id";
}
