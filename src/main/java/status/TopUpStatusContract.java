package status;

import section.ViewContract;

/** View contract for the top-up status screen (TopUpStatusActivity). */
public interface TopUpStatusContract extends ViewContract {}
