/*
 * Converts unit codes such as KG, ML or M2 between their string form and enum constants.
 * fromString and toString are inverses for every constant except UNKNOWN_VALUE.
 */
package app.storefront;

public enum MeasurementUnit {
  CL,
  CM,
  G,
  KG,
  L,
  M,
  M2,
  M3,
  MG,
  ML,
  MM,
  UNKNOWN_VALUE;

  /**
   * Matching is exact and case-sensitive: null returns null, and any unlisted code, including
   * lowercase "kg", returns UNKNOWN_VALUE.
   */
  public static MeasurementUnit fromString(String value) {
    if (value == null) return null;
    switch (value) {
      case "CL":
        return CL;
      case "CM":
        return CM;
      case "G":
        return G;
      case "KG":
        return KG;
      case "L":
        return L;
      case "M":
        return M;
      case "M2":
        return M2;
      case "M3":
        return M3;
      case "MG":
        return MG;
      case "ML":
        return ML;
      case "MM":
        return MM;
      default:
        return UNKNOWN_VALUE;
    }
  }

  public final String toString() {
    switch (this) {
      case CL: {
        return "CL";
      }
      case CM: {
        return "CM";
      }
      case G: {
        return "G";
      }
      case KG: {
        return "KG";
      }
      case L: {
        return "L";
      }
      case M: {
        return "M";
      }
      case M2: {
        return "M2";
      }
      case M3: {
        return "M3";
      }
      case MG: {
        return "MG";
      }
      case ML: {
        return "ML";
      }
      case MM: {
        return "MM";
      }
      // Only UNKNOWN_VALUE reaches here, so an unrecognized code that was read in is written back
      // as an empty string, not as its original text.
      default: {
        return "";
      }
    }
  }
}
