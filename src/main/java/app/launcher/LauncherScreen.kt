package app.launcher

/** Marks the launcher activity. */
interface LauncherScreen
