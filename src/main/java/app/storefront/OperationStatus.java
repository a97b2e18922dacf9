/*
 * Maps operation status names between strings and enum constants, with UNKNOWN_VALUE for any name
 * not listed.
 */
package app.storefront;

public enum OperationStatus {
  ERROR,
  FAILURE,
  PENDING,
  SUCCESS,
  UNKNOWN_VALUE;

  /**
   * Matching is case-sensitive; null gives null and any other text gives UNKNOWN_VALUE.
   */
  public static OperationStatus fromString(String value) {
    if (value == null) return null;
    switch (value) {
      case "SUCCESS":
        return SUCCESS;
      case "FAILURE":
        return FAILURE;
      case "PENDING":
        return PENDING;
      case "ERROR":
        return ERROR;
      default:
        return UNKNOWN_VALUE;
    }
  }

  public final String toString() {
    switch (this) {
      case ERROR: {
        return "ERROR";
      }
      case FAILURE: {
        return "FAILURE";
      }
      case PENDING: {
        return "PENDING";
      }
      case SUCCESS: {
        return "SUCCESS";
      }
      // UNKNOWN_VALUE serializes as an empty string.
      default: {
        return "";
      }
    }
  }
}
