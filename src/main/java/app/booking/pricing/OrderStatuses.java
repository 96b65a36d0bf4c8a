/*
 * Groups trip statuses into named, unmodifiable sets for membership checks, all built once when
 * the class initialises. setOf and union each copy their arguments into a fresh HashSet and wrap
 * it as unmodifiable, so combined groups such as pendingStatuses and settled are separate sets,
 * not live views of the groups they draw from. union reads its argument fields when it runs, so
 * each field it uses must be declared above the field that calls it.
 */
package app.booking.pricing;

import app.order.TripStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class OrderStatuses {

  public static final Set searchStatuses = setOf(
    TripStatus.SEARCH
  );

  public static final Set assignedStatuses = setOf(
    TripStatus.ASSIGNED
  );

  /**
   * Holds SEARCH and ASSIGNED.
   */
  public static final Set searchOrAssignedStatuses = union(
    searchStatuses,
    assignedStatuses
  );

  public static final Set startedStatuses = setOf(
    TripStatus.STARTED,
    TripStatus.ARRIVED
  );

  /**
   * STARTED and ARRIVED are in both this set and startedStatuses, so one status can answer true
   * for several groups.
   */
  public static final Set activeStatuses = setOf(
    TripStatus.STARTED,
    TripStatus.ARRIVED,
    TripStatus.TRANSFERRING,
    TripStatus.REVIEW_SUMMARY,
    TripStatus.PAYMENT
  );

  public static final Set finishedStatuses = setOf(
    TripStatus.FINISHED_PAID,
    TripStatus.FINISHED_UNPAID
  );

  public static final Set cancelledStatuses = setOf( 
    TripStatus.CANCELLED_DRIVER_OFFLINE, TripStatus.CANCELLED_SEARCH_EXCEEDED,
    TripStatus.CANCELLED_EXPIRED,        TripStatus.CANCELLED_BY_SYSTEM,
    TripStatus.CANCELLED_BY_DRIVER,      TripStatus.CANCELLED_NO_PASSENGER,
    TripStatus.CANCELLED_DECIDED_NOT_TO_GO, TripStatus.CANCELLED_NO_TAXI,
    TripStatus.CANCELLED_BY_DISPATCHER);

  public static final Set transferringStatuses = setOf(
    TripStatus.TRANSFERRING
  );

  /**
   * Shares REVIEW_SUMMARY and PAYMENT with activeStatuses, so an order in payment counts as both
   * active and finished-or-payment.
   */
  public static final Set finishedOrPaymentStatuses = setOf(
    TripStatus.REVIEW_SUMMARY,
    TripStatus.PAYMENT,
    TripStatus.FINISHED_PAID,
    TripStatus.FINISHED_UNPAID
  );

  /**
   * SEARCH and ASSIGNED plus the five active statuses make seven statuses in all.
   */
  public static final Set pendingStatuses = union(
    searchOrAssignedStatuses,
    activeStatuses
  );

  /**
   * Both members are also in cancelledStatuses, so this is a subset of it.
   */
  public static final Set cancelledNotToGoStatuses = setOf(
    TripStatus.CANCELLED_DECIDED_NOT_TO_GO,
    TripStatus.CANCELLED_NO_TAXI
  );

  /**
   * The passenger may still cancel: before the trip has started.
   */
  public static final Set cancellable = setOf(
    TripStatus.SEARCH,
    TripStatus.ASSIGNED,
    TripStatus.ARRIVED
  );

  /**
   * An order in progress is kept: it can't be deleted from the history.
   */
  public static final Set nonDeletable = pendingStatuses;

  /**
   * The order is over, finished or cancelled, so what it costs no longer changes.
   */
  public static final Set settled = union(
    finishedStatuses,
    cancelledStatuses
  );

  static {
    // Further groupings are built here but not kept.
    setOf(TripStatus.STARTED, TripStatus.ARRIVED, TripStatus.TRANSFERRING);
    setOf(TripStatus.TRANSFERRING, TripStatus.REVIEW_SUMMARY, TripStatus.PAYMENT);
    // cancelledNotToGoStatuses is declared above this block, so it is already set when union reads
    // it.
    union(setOf(TripStatus.CANCELLED_BY_DRIVER, TripStatus.CANCELLED_NO_PASSENGER), cancelledNotToGoStatuses);
    Set driverOrUnpaidStatuses = setOf(
      TripStatus.CANCELLED_BY_DRIVER,
      TripStatus.CANCELLED_NO_PASSENGER,
      TripStatus.CANCELLED_DRIVER_OFFLINE,
      TripStatus.FINISHED_UNPAID
    );
    union(driverOrUnpaidStatuses, setOf(TripStatus.CANCELLED_SEARCH_EXCEEDED));
    union(driverOrUnpaidStatuses, setOf(TripStatus.CANCELLED_NO_TAXI));
    setOf(TripStatus.CANCELLED_BY_DRIVER,
          TripStatus.CANCELLED_NO_PASSENGER,
          TripStatus.CANCELLED_DRIVER_OFFLINE,
          TripStatus.FINISHED_PAID,
          TripStatus.FINISHED_UNPAID);
  }

  /**
   * Copies every element into a new HashSet, so an element found in several inputs appears once,
   * and later changes to an input don't show in the result. With no arguments the result is empty;
   * a null set among the arguments makes addAll throw NullPointerException.
   */
  public static Set union(Set... sets) {
    Set union = new HashSet();
    for (Set set : sets) {
      union.addAll(set);
    }
    // Because of the wrapper, add or remove on the result throws UnsupportedOperationException.
    return Collections.unmodifiableSet(union);
  }

  /**
   * Repeated arguments collapse to one element: setOf(SEARCH, SEARCH) has size 1.
   */
  public static Set setOf(Object... objects) {
    Set set = new HashSet();
    Collections.addAll(set, objects);
    return Collections.unmodifiableSet(set);
  }

}
