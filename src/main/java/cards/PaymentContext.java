package cards;

import navigation.ActivityNavigator;

/** The navigator of the card screens: opens the 3-D Secure page (ConsumerDispatcher 6). */
public interface PaymentContext extends ActivityNavigator {
}
