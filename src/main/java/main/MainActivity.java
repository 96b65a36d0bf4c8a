package main;

import app.base.BaseActivity;

import di.ScreenComponent;

/**
 * The activity that hosts the presenters opened with navigation.ScreenArgs (the wallet and
 * payment screens); its component gives them their dependencies.
 */
public class MainActivity extends BaseActivity {
    /** The dependency scope of this activity's screens, set when the app creates it. */
    public ScreenComponent component;

    @Override
    public Object getComponent() {
        return component;
    }
}
