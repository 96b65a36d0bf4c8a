package app.startup

import navigation.NavigationInfo

/** What the launcher hands on at start: the navigation info of the launch intent, if any. */
class StartupConfig(val navigationInfo: NavigationInfo?)
