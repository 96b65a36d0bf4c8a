package com.lanviren.taxi.android.presentation.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.lanviren.taxi.passenger.R;

/**
 * The chat with the driver: the messages, the input for a new one and its send button, under a
 * toolbar with a back button and the title. Its compose screen model finds these views here.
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
    }
}
