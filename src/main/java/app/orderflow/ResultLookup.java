package app.orderflow;

import app.results.ResultRepository;

/**
 * Finds what lies at a point of the map: from the kept answers when there are some, else from the
 * repository.
 */
public final class ResultLookup {
    public final ResultRepository repository;

    public ResultLookup(ResultRepository repository) {
        this.repository = repository;
    }
}
