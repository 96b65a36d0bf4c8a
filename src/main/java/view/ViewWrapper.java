package view;

import account.AccountStore;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.bootstrap.SessionStream;
import app.bootstrap.SessionSyncManager;

import app.dialog.actions.MinimizableViewBase;

import cards.CardStore;

import java.util.HashMap;

import sheet.SheetEvents;

/**
 * A sync wrapper of the session's pending changes (made with the sync manager and the session
 * stream), or the main menu's wallet store: the passenger's account and saved cards. It shows no
 * view and compiles no statement, so the view and statement members of its base are not for it.
 */
public final class ViewWrapper extends MinimizableViewBase {

	public final SessionStream presenter;

	/** The passenger's account (the main menu's wallet store; null for a sync wrapper). */
	public final AccountStore account;

	/** The passenger's saved cards (the main menu's wallet store; null for a sync wrapper). */
	public final CardStore cards;
	
	/**
	 * Keeps the presenter in a public field of its own, in addition to passing it to the base
	 * constructor.
	 */
	public ViewWrapper(SessionSyncManager presenterFactory, SessionStream presenter) {
		super(presenterFactory, presenter);
		
		this.presenter = presenter;
		this.account = null;
		this.cards = null;
	}

	/** The main menu's wallet store: the passenger's account and saved cards. */
	public ViewWrapper(AccountStore account, CardStore cards) {
		super(0);
		this.presenter = null;
		this.account = account;
		this.cards = cards;
	}

	@Override
	public void animateTransition(View contentView, ViewPropertyAnimator animation, boolean minimized) {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}

	@Override
	public void applyState(View v, boolean minimized) {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}

	@Override
	public String getSqlQuery() {
		throw new UnsupportedOperationException("ViewWrapper compiles no statement");
	}

	@Override
	public ViewGroup getContainer() {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}

	@Override
	public View getContentView() {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}

	@Override
	public boolean isMinimized() {
		return false;
	}

	@Override
	public ImageView getIconView() {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}

	@Override
	public ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(HashMap<?, ?> map, SheetEvents events) {
		throw new UnsupportedOperationException("ViewWrapper shows no view");
	}
}
