package confirmation;

import section.ViewContract;

/**
 * View contract for the top-up confirmation screen; MappingFunction casts it to
 * TopUpConfirmationActivity to read view values.
 */
public interface TopUpConfirmationContract extends ViewContract {}
