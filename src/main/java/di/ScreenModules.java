package di;

import chatmodule.ChatComponent;

import transactions.TransactionModule;

/** The modules that screens are built with (the chat of the trip side screens, the wallet's transactions). */
public final class ScreenModules {
    public final ChatComponent chatComponent = new ChatComponent();
    public final TransactionModule transactionModule = new TransactionModule();

    /** The payment screens' module (their payment methods and flows); set by the scope's maker. */
    public app.localization.LocalizationComponent localization;

    /** The scope of the main screen's panels (the main menu's); set by the scope's maker. */
    public app.di.Component presenterComponent;

    /** The passenger's data that the profile screen opens with; set by the scope's maker. */
    public model.UserData appConfig;
}
