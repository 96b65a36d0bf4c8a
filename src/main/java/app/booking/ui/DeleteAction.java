/*
 * Three constants naming a delete choice: SKIP, DELETE or NONE.
 */
package app.booking.ui;

public enum DeleteAction { SKIP, DELETE, NONE }
