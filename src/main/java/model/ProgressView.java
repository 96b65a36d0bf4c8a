package model;

/** The kinds of fee that a fare's fee rows single out. */
public enum ProgressView {
    TRANSACTIONAL,
    CANCELLATION
}
