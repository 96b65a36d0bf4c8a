package pages;

/** A screen that shows one page of several at a time. */
public interface PagerScreen {
    /** The index of the page shown. */
    int currentPage();
}
