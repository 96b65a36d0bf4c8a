package view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.bootstrap.SessionStream;
import app.bootstrap.SessionSyncManager;

import app.dialog.actions.MinimizableViewBase;

import java.util.HashMap;

import sheet.SheetEvents;

/**
 * A sync wrapper of the session's pending changes (made with the sync manager and the session
 * stream): the documents' sync, which the main menu's profile reads too. It shows no
 * view and compiles no statement, so the view and statement members of its base are not for it.
 */
public final class ViewWrapper extends MinimizableViewBase {

	public final SessionStream presenter;
	
	/**
	 * Keeps the presenter in a public field of its own, in addition to passing it to the base
	 * constructor.
	 */
	public ViewWrapper(SessionSyncManager presenterFactory, SessionStream presenter) {
		super(presenterFactory, presenter);
		
		this.presenter = presenter;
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
