package domain;

import app.domain.ResultItem;

/**
 * A stop of an order's route: its address, its point and, once the vehicle got there, where and
 * when it arrived (null before).
 */
public final class Stop {
    public final String address;
    public final ResultItem point;
    public ResultItem arrival;

    public Stop(String address, ResultItem point) {
        this.address = address;
        this.point = point;
    }
}
