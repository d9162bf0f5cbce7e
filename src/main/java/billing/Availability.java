/*
 * Marks whether a billing item is available or not.
 */
package billing;

public enum Availability {
  AVAILABLE,
  NOT_AVAILABLE
}
