package app.help;

import app.bootstrap.SessionStream;
import app.bootstrap.SessionSyncManager;
import app.bootstrap.SubjectHolder;
import app.core.PresenterContext;
import app.documents.DocumentsPresenter;
import app.message.MessageType;
import app.tilecache.SessionRegistry;
import app.tilecache.SyncStore;

import backend.BackendSource;

import dependencies.Event;

import documents.DocumentsQuery;
import documents.DocumentsState;

import domain.Candidate;

import entity.PendingChange;

import events.ActionType;
import events.ReloadEvents;
import events.SessionEvents;
import events.SyncEvents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import model.SyncPayload;

import session.FirebaseSession;

import view.ViewWrapper;

/**
 * The passenger's documents (the profile's DOCUMENTS row, app.factory.ScreenSupplier 7): the
 * documents presenter whose mediator is the documents' sync over the backend session (a
 * view.ViewWrapper of its SessionSyncManager and SessionStream). When it starts it asks the
 * backend for the fields of the passenger's documents and hands their values to the session's
 * saved items and sessions, which the sync and the screen's list read; the form shows a row per
 * field with its value as edited here. Save sends the edited fields to the backend, as a field
 * losing its focus does.
 */
public final class HelpPresenter extends DocumentsPresenter {

    /** The documents' sync of each backend session, made with its first documents screen. */
    private static final Map<FirebaseSession, ViewWrapper> SYNCS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The fields of the passenger's documents as the backend described them, by key. */
    private final Map<String, DocumentsState> fields = new LinkedHashMap<>();

    public HelpPresenter(PresenterContext context) {
        super(context);
    }

    /** Runs from the base constructor: the mediator is the documents' sync of the app's session. */
    @Override
    public void setupComponents() {
        mediator = documentsSync(getSession());
    }

    /** The documents' sync of the session, made once (the main menu's profile reads whether it holds documents). */
    public static ViewWrapper documentsSync(FirebaseSession session) {
        return SYNCS.computeIfAbsent(session, kept -> {
            BackendSource remote = new BackendSource(kept);
            SubjectHolder reloads = new SubjectHolder(new ReloadEvents(remote));
            return new ViewWrapper(new SessionSyncManager(new SyncEvents(remote), new SyncStore(), reloads),
                    new SessionStream(new SessionEvents(remote), reloads, new SessionRegistry()));
        });
    }

    /** The form can be edited: its title and the save button. */
    @Override
    public void onAttach() {
        send(MessageType.SET_EDITABLE, Boolean.TRUE);
    }

    /** Asks the backend for the passenger's documents once the screen follows them. */
    @Override
    public void bind() {
        FirebaseSession session = getSession();
        subscriptions.add(session.send(new DocumentsQuery()).subscribe(answer -> showFields(session, (List<DocumentsState>) answer),
                error -> logger.error("The documents could not be loaded.", error)));
    }

    /** Keeps the fields' descriptions and hands their values to the session's saved items and sessions. */
    private void showFields(FirebaseSession session, List<DocumentsState> answer) {
        fields.clear();
        for (DocumentsState field : answer) {
            fields.put(field.key, field);
        }
        handOn(session, answer);
    }

    /** Hands the values of the documents' fields that the backend sent to the session's saved items and sessions. */
    public static void handOn(FirebaseSession session, List<DocumentsState> answer) {
        List<Candidate> saved = new ArrayList<>();
        List<SyncPayload> documents = new ArrayList<>();
        for (DocumentsState field : answer) {
            saved.add(new Candidate(field.key, field.value));
            documents.add(new SyncPayload(field.key, field.value));
        }
        session.savedItems.onNext(saved);
        session.sessionChanges.onNext(documents);
    }

    /** The documents (each with its value as edited here) as the form's fields. */
    @Override
    public void showDocuments(Collection collection) {
        List<DocumentsState> rows = new ArrayList<>();
        for (Object item : collection) {
            PendingChange document = (PendingChange) item;
            DocumentsState field = fields.get(document.record.id);
            if (field != null) {
                DocumentsState row = new DocumentsState();
                row.key = field.key;
                row.kind = field.kind;
                row.label = field.label;
                row.value = document.value;
                row.content = document.value == null || document.value.isEmpty() ? null : document.value;
                row.hidden = field.hidden;
                row.required = field.required;
                row.optional = field.optional;
                rows.add(row);
            }
        }
        super.showDocuments(rows);
    }

    /** Save sends the edited fields that can be sent (as a field losing its focus does); the others go to the base. */
    @Override
    public void onEvent(Event event) {
        if (event.type == ActionType.SAVE) {
            mediator.resetItems(false);
            return;
        }
        super.onEvent(event);
    }
}
