package model;

import app.domain.ResultItem;

/** The car that serves an order: its model, colour and plate, and where it is, if known. */
public final class Vehicle {
    public String model;
    public String color;
    public String plate;
    public ResultItem position;
    /** The kind of car, which picks its icon on the map. */
    public app.order.VehicleType type;
}
