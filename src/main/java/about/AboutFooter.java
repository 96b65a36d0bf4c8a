package about;

/**
 * The last row of the about list: the app's version and legal note under the links.
 */
public final class AboutFooter {
}
