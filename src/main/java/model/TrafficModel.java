package model;

/** How the travel time of a route counts the traffic. */
public enum TrafficModel {
    BEST_GUESS
}
