package app.auth

/** A row of the verification list: a component, its type and the action to take. */
interface ItemSection
