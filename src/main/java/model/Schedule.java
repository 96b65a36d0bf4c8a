package model;

/** When a pre-order is to be picked up: date, time, time zone and whether the time may shift. */
public final class Schedule {
    public String date;
    public String time;
    public String zone;
    public boolean flexible;
}
