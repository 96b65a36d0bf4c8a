package model;

/**
 * The system of units that distances are shown in.
 */
public enum MeasurementSystem {
}
