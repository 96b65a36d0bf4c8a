package app.dispatch9;

/** A repository of the account's data that the sync code keeps up to date. */
public interface Repository {
}
