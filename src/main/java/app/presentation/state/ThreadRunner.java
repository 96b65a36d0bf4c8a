package app.presentation.state;

/** The sign-in code screen as its model sees it: titles, the client and code states, the code entry. */
public interface ThreadRunner {
}
