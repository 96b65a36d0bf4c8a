package view;

import app.bootstrap.SessionStream;
import app.bootstrap.SessionSyncManager;

import app.dialog.actions.MinimizableViewBase;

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
}
