package ui;

/** A screen that hands out the widget that its view model binds. */
public interface BaseActivity {
    Object widget();
}
