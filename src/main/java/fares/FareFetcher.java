package fares;

/** Looks up the fares of the screens that show prices (made by the app component for each screen). */
public interface FareFetcher {
}
