package app.listpage;

/** A list page as its model sees it: a title, a subtitle and a carousel of items. */
public interface ListPageView {
}
