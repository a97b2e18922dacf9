/*
 * Maps the scope names ACROSS, EACH and ONE between strings and enum constants, with UNKNOWN_VALUE
 * taking any other input.
 */
package app.storefront;

public enum ApplicationScope {
  ACROSS,
  EACH,
  ONE,
  UNKNOWN_VALUE;

  /**
   * Matching is exact and case-sensitive, so "each" yields UNKNOWN_VALUE, and null in gives null
   * out.
   */
  public static ApplicationScope fromString(String value) {
    if (value == null) return null;
    switch (value) {
      case "EACH":
        return EACH;
      case "ACROSS":
        return ACROSS;
      case "ONE":
        return ONE;
      default:
        return UNKNOWN_VALUE;
    }
  }

  public final String toString() {
    switch (this) {
      case ACROSS: {
        return "ACROSS";
      }
      case EACH: {
        return "EACH";
      }
      case ONE: {
        return "ONE";
      }
      default: {
        return "";
      }
    }
  }
}
