package app.dispatch8;

import app.core2.TagLogger;

import cardmodels.CardInfo;

/**
 * The card payment client's state: the card info last received (kept by ValueConsumer kind 0) and
 * the logger it reports odd answers to; and where its card checks go (cameraIds: a
 * platform.RecaptchaPlatform whose client is a viewmodels.PhoneInputViewModel).
 */
public final class AppServices {
    public final TagLogger component = TagLogger.forClass(AppServices.class);
    public CardInfo cameraCache;
    public Object cameraIds;
}
