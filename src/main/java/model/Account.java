package model;

/**
 * The passenger's account that the session is signed in with; the screens pass it on whole to the
 * requests and screens made for it.
 */
public final class Account {
}
