/*
 * Adds no members to ViewContract; MappingFunction casts its implementations to TopUpActivity.
 */
package quatevo;

import section.ViewContract;

public interface PaymentContract extends ViewContract {}
