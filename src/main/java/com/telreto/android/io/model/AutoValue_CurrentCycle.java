/*
 * Holds the values of a current cycle (dates, lengths, phase, flags, per-day entries and the user
 * protobuf) in final fields, and exposes them through CurrentCycle's accessors. Instances come
 * only from the nested Builder. Its setters fill boxed or reference fields and reject null at once
 * for required references. build() then checks that every required value was set before calling
 * the private constructor. Because build() guarantees the required fields are non-null, equals()
 * and hashCode() dereference them directly and guard only the nullable ones.
 */
package com.telreto.android.io.model;

import com.telreto.android.io.model.receive.CyclePhase;
import com.telreto.android.protobuf.Cycle.User;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Field values are fixed at construction, but the lists are held by reference as the builder
 * received them. Any later change a caller makes to those lists shows up in the accessors, equals
 * and hashCode.
 */
public final class AutoValue_CurrentCycle extends CurrentCycle {

  /**
   * The nullable fields are cyclePhase, fertilityFirstDay, fertilityLastDay, fertilityLength,
   * ovulationDay, prevCycleLength and dayOfBirth. Every other reference field is non-null, as the
   * setters and build() enforce.
   */
  public final boolean contraceptiveInCycle;
  public final String signedContractVersion;
  public final LocalDate cycleLastDay;
  public final CyclePhase cyclePhase;
  /**
   * cycleLength and periodLength are primitives here but boxed in the builder, so a stored zero is
   * a real value and never means unset.
   */
  public final int cycleLength;
  public final List<CycleRange> cycleRanges;
  public final LocalDate periodFirstDay;
  public final LocalDate periodLastDay;
  public final int periodLength;
  public final LocalDate fertilityFirstDay;
  public final LocalDate fertilityLastDay;
  public final Integer fertilityLength;
  public final LocalDate ovulationDay;
  public final LocalDate nextPeriodStartDay;
  public final Integer daysUntilNextPeriod;
  public final List<String> featureFlags;
  public final List<Day> days;
  public final Integer prevCycleLength;
  public final boolean pregnancy;
  public final boolean lastCycleOnlyFertile;
  public final boolean nfp;
  public final LocalDate dayOfBirth;
  public final User userProtobuf;

  /**
   * Private, so build() is the only way in, and it assigns arguments without checks. Boxed builder
   * values for the primitive parameters are unboxed at the call. That is why build() must check
   * them first: a null reaching here would throw NullPointerException instead of the clearer
   * IllegalStateException.
   */
  private AutoValue_CurrentCycle(
      boolean contraceptiveInCycle,
      String signedContractVersion,
      LocalDate cycleLastDay,
      CyclePhase cyclePhase,
      int cycleLength,
      List<CycleRange> cycleRanges,
      LocalDate periodFirstDay,
      LocalDate periodLastDay,
      int periodLength,
      LocalDate fertilityFirstDay,
      LocalDate fertilityLastDay,
      Integer fertilityLength,
      LocalDate ovulationDay,
      LocalDate nextPeriodStartDay,
      Integer daysUntilNextPeriod,
      List<String> featureFlags,
      List<Day> days,
      Integer prevCycleLength,
      boolean pregnancy,
      boolean lastCycleOnlyFertile,
      boolean nfp,
      LocalDate dayOfBirth,
      User userProtobuf) {
    this.contraceptiveInCycle = contraceptiveInCycle;
    this.signedContractVersion = signedContractVersion;
    this.cycleLastDay = cycleLastDay;
    this.cyclePhase = cyclePhase;
    this.cycleLength = cycleLength;
    this.cycleRanges = cycleRanges;
    this.periodFirstDay = periodFirstDay;
    this.periodLastDay = periodLastDay;
    this.periodLength = periodLength;
    this.fertilityFirstDay = fertilityFirstDay;
    this.fertilityLastDay = fertilityLastDay;
    this.fertilityLength = fertilityLength;
    this.ovulationDay = ovulationDay;
    this.nextPeriodStartDay = nextPeriodStartDay;
    this.daysUntilNextPeriod = daysUntilNextPeriod;
    this.featureFlags = featureFlags;
    this.days = days;
    this.prevCycleLength = prevCycleLength;
    this.pregnancy = pregnancy;
    this.lastCycleOnlyFertile = lastCycleOnlyFertile;
    this.nfp = nfp;
    this.dayOfBirth = dayOfBirth;
    this.userProtobuf = userProtobuf;
  }

  /**
   * Accessors return the stored values directly. The boolean and int ones cannot be null, while
   * the Integer ones fertilityLength and prevCycleLength may be.
   */
  @Override
  public boolean contraceptiveInCycle() {
    return contraceptiveInCycle;
  }

  @Override
  public String signedContractVersion() {
    return signedContractVersion;
  }

  @Override
  public LocalDate cycleLastDay() {
    return cycleLastDay;
  }

  @Override
  public CyclePhase cyclePhase() {
    return cyclePhase;
  }

  @Override
  public int cycleLength() {
    return cycleLength;
  }

  @Override
  public List<CycleRange> cycleRanges() {
    return cycleRanges;
  }

  @Override
  public LocalDate periodFirstDay() {
    return periodFirstDay;
  }

  @Override
  public LocalDate periodLastDay() {
    return periodLastDay;
  }

  @Override
  public int periodLength() {
    return periodLength;
  }

  @Override
  public LocalDate fertilityFirstDay() {
    return fertilityFirstDay;
  }

  @Override
  public LocalDate fertilityLastDay() {
    return fertilityLastDay;
  }

  /**
   * May be null, unlike daysUntilNextPeriod, which is also an Integer but is required by build().
   */
  @Override
  public Integer fertilityLength() {
    return fertilityLength;
  }

  @Override
  public LocalDate ovulationDay() {
    return ovulationDay;
  }

  @Override
  public LocalDate nextPeriodStartDay() {
    return nextPeriodStartDay;
  }

  /**
   * Declared as Integer yet required: build() refuses a builder without it, so callers can unbox
   * this result.
   */
  @Override
  public Integer daysUntilNextPeriod() {
    return daysUntilNextPeriod;
  }

  @Override
  public List<String> featureFlags() {
    return featureFlags;
  }

  @Override
  public List<Day> days() {
    return days;
  }

  @Override
  public Integer prevCycleLength() {
    return prevCycleLength;
  }

  @Override
  public boolean pregnancy() {
    return pregnancy;
  }

  @Override
  public boolean lastCycleOnlyFertile() {
    return lastCycleOnlyFertile;
  }

  @Override
  public boolean nfp() {
    return nfp;
  }

  @Override
  public LocalDate dayOfBirth() {
    return dayOfBirth;
  }

  @Override
  public User userProtobuf() {
    return userProtobuf;
  }

  /**
   * Lists every property in declaration order. Null optional values print as null, and the lists
   * and the protobuf print through their own toString, so a long days list makes the output large.
   */
  @Override
  public String toString() {
    return "CurrentCycle{"
        + "contraceptiveInCycle=" + contraceptiveInCycle
        + ", signedContractVersion=" + signedContractVersion
        + ", cycleLastDay=" + cycleLastDay
        + ", cyclePhase=" + cyclePhase
        + ", cycleLength=" + cycleLength
        + ", cycleRanges=" + cycleRanges
        + ", periodFirstDay=" + periodFirstDay
        + ", periodLastDay=" + periodLastDay
        + ", periodLength=" + periodLength
        + ", fertilityFirstDay=" + fertilityFirstDay
        + ", fertilityLastDay=" + fertilityLastDay
        + ", fertilityLength=" + fertilityLength
        + ", ovulationDay=" + ovulationDay
        + ", nextPeriodStartDay=" + nextPeriodStartDay
        + ", daysUntilNextPeriod=" + daysUntilNextPeriod
        + ", featureFlags=" + featureFlags
        + ", days=" + days
        + ", prevCycleLength=" + prevCycleLength
        + ", pregnancy=" + pregnancy
        + ", lastCycleOnlyFertile=" + lastCycleOnlyFertile
        + ", nfp=" + nfp
        + ", dayOfBirth=" + dayOfBirth
        + ", userProtobuf=" + userProtobuf
        + "}";
  }

  /**
   * Compares with any CurrentCycle through its accessors, so the check also works when the other
   * object is a different implementation. Required fields are compared with equals() directly.
   * Nullable ones use a null-safe comparison in which two nulls count as equal. The && chain stops
   * at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a CurrentCycle, including null, falls through to false.
    if (o instanceof CurrentCycle) {
      CurrentCycle that = (CurrentCycle) o;
      // Primitive fields use == and reference fields use equals(). Lists compare element by
      // element in order, so the same days in another order are unequal.
      return (this.contraceptiveInCycle == that.contraceptiveInCycle())
           && (this.signedContractVersion.equals(that.signedContractVersion()))
           && (this.cycleLastDay.equals(that.cycleLastDay()))
           && (this.cyclePhase == null ? that.cyclePhase() == null : this.cyclePhase.equals(that.cyclePhase()))
           && (this.cycleLength == that.cycleLength())
           && (this.cycleRanges.equals(that.cycleRanges()))
           && (this.periodFirstDay.equals(that.periodFirstDay()))
           && (this.periodLastDay.equals(that.periodLastDay()))
           && (this.periodLength == that.periodLength())
           && (this.fertilityFirstDay == null ? that.fertilityFirstDay() == null : this.fertilityFirstDay.equals(that.fertilityFirstDay()))
           && (this.fertilityLastDay == null ? that.fertilityLastDay() == null : this.fertilityLastDay.equals(that.fertilityLastDay()))
           && (this.fertilityLength == null ? that.fertilityLength() == null : this.fertilityLength.equals(that.fertilityLength()))
           && (this.ovulationDay == null ? that.ovulationDay() == null : this.ovulationDay.equals(that.ovulationDay()))
           && (this.nextPeriodStartDay.equals(that.nextPeriodStartDay()))
           && (this.daysUntilNextPeriod.equals(that.daysUntilNextPeriod()))
           && (this.featureFlags.equals(that.featureFlags()))
           && (this.days.equals(that.days()))
           && (this.prevCycleLength == null ? that.prevCycleLength() == null : this.prevCycleLength.equals(that.prevCycleLength()))
           && (this.pregnancy == that.pregnancy())
           && (this.lastCycleOnlyFertile == that.lastCycleOnlyFertile())
           && (this.nfp == that.nfp())
           && (this.dayOfBirth == null ? that.dayOfBirth() == null : this.dayOfBirth.equals(that.dayOfBirth()))
           && (this.userProtobuf.equals(that.userProtobuf()));
    }
    return false;
  }

  /**
   * Folds each field in the same order as equals(): multiply the running value by 1000003, then
   * XOR in the field's hash. Booleans contribute 1231 for true and 1237 for false, matching
   * Boolean.hashCode, and null optional fields contribute 0. For example, with
   * contraceptiveInCycle true, the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 1231 =
   * 1001100. Int overflow wraps silently, and the result stays deterministic.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= contraceptiveInCycle ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= signedContractVersion.hashCode();
    h$ *= 1000003;
    h$ ^= cycleLastDay.hashCode();
    h$ *= 1000003;
    h$ ^= (cyclePhase == null) ? 0 : cyclePhase.hashCode();
    h$ *= 1000003;
    // Int fields are XORed in as their own value, which equals Integer.hashCode of that value.
    h$ ^= cycleLength;
    h$ *= 1000003;
    h$ ^= cycleRanges.hashCode();
    h$ *= 1000003;
    h$ ^= periodFirstDay.hashCode();
    h$ *= 1000003;
    h$ ^= periodLastDay.hashCode();
    h$ *= 1000003;
    h$ ^= periodLength;
    h$ *= 1000003;
    h$ ^= (fertilityFirstDay == null) ? 0 : fertilityFirstDay.hashCode();
    h$ *= 1000003;
    h$ ^= (fertilityLastDay == null) ? 0 : fertilityLastDay.hashCode();
    h$ *= 1000003;
    h$ ^= (fertilityLength == null) ? 0 : fertilityLength.hashCode();
    h$ *= 1000003;
    h$ ^= (ovulationDay == null) ? 0 : ovulationDay.hashCode();
    h$ *= 1000003;
    h$ ^= nextPeriodStartDay.hashCode();
    h$ *= 1000003;
    h$ ^= daysUntilNextPeriod.hashCode();
    h$ *= 1000003;
    h$ ^= featureFlags.hashCode();
    h$ *= 1000003;
    h$ ^= days.hashCode();
    h$ *= 1000003;
    h$ ^= (prevCycleLength == null) ? 0 : prevCycleLength.hashCode();
    h$ *= 1000003;
    h$ ^= pregnancy ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lastCycleOnlyFertile ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= nfp ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (dayOfBirth == null) ? 0 : dayOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= userProtobuf.hashCode();
    return h$;
  }

  /**
   * Collects properties one at a time. Every field is boxed or a reference, so null means not yet
   * set, and build() uses this to detect missing required properties. The fields are public, so
   * assigning them directly skips the setter null checks, but build() still catches a null in any
   * required one.
   */
  public static final class Builder extends CurrentCycle.Builder {
    public Boolean contraceptiveInCycle;
    public String signedContractVersion;
    public LocalDate cycleLastDay;
    public CyclePhase cyclePhase;
    public Integer cycleLength;
    public List<CycleRange> cycleRanges;
    public LocalDate periodFirstDay;
    public LocalDate periodLastDay;
    public Integer periodLength;
    public LocalDate fertilityFirstDay;
    public LocalDate fertilityLastDay;
    public Integer fertilityLength;
    public LocalDate ovulationDay;
    public LocalDate nextPeriodStartDay;
    public Integer daysUntilNextPeriod;
    public List<String> featureFlags;
    public List<Day> days;
    public Integer prevCycleLength;
    public Boolean pregnancy;
    public Boolean lastCycleOnlyFertile;
    public Boolean nfp;
    public LocalDate dayOfBirth;
    public User userProtobuf;
    /**
     * Each setter overwrites any earlier value and returns this for chaining, so calling one twice
     * keeps the last value.
     */
    @Override
    public CurrentCycle.Builder contraceptiveInCycle(boolean contraceptiveInCycle) {
      this.contraceptiveInCycle = contraceptiveInCycle;
      return this;
    }
    /**
     * Required reference setters throw NullPointerException at once, naming the property, so a
     * null is reported where it is passed rather than later at build().
     */
    @Override
    public CurrentCycle.Builder signedContractVersion(String signedContractVersion) {
      if (signedContractVersion == null) {
        throw new NullPointerException("Null signedContractVersion");
      }
      this.signedContractVersion = signedContractVersion;
      return this;
    }
    @Override
    public CurrentCycle.Builder cycleLastDay(LocalDate cycleLastDay) {
      if (cycleLastDay == null) {
        throw new NullPointerException("Null cycleLastDay");
      }
      this.cycleLastDay = cycleLastDay;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value set earlier.
     */
    @Override
    public CurrentCycle.Builder cyclePhase(CyclePhase cyclePhase) {
      this.cyclePhase = cyclePhase;
      return this;
    }
    @Override
    public CurrentCycle.Builder cycleLength(int cycleLength) {
      this.cycleLength = cycleLength;
      return this;
    }
    @Override
    public CurrentCycle.Builder cycleRanges(List<CycleRange> cycleRanges) {
      if (cycleRanges == null) {
        throw new NullPointerException("Null cycleRanges");
      }
      this.cycleRanges = cycleRanges;
      return this;
    }
    @Override
    public CurrentCycle.Builder periodFirstDay(LocalDate periodFirstDay) {
      if (periodFirstDay == null) {
        throw new NullPointerException("Null periodFirstDay");
      }
      this.periodFirstDay = periodFirstDay;
      return this;
    }
    @Override
    public CurrentCycle.Builder periodLastDay(LocalDate periodLastDay) {
      if (periodLastDay == null) {
        throw new NullPointerException("Null periodLastDay");
      }
      this.periodLastDay = periodLastDay;
      return this;
    }
    @Override
    public CurrentCycle.Builder periodLength(int periodLength) {
      this.periodLength = periodLength;
      return this;
    }
    @Override
    public CurrentCycle.Builder fertilityFirstDay(LocalDate fertilityFirstDay) {
      this.fertilityFirstDay = fertilityFirstDay;
      return this;
    }
    @Override
    public CurrentCycle.Builder fertilityLastDay(LocalDate fertilityLastDay) {
      this.fertilityLastDay = fertilityLastDay;
      return this;
    }
    @Override
    public CurrentCycle.Builder fertilityLength(Integer fertilityLength) {
      this.fertilityLength = fertilityLength;
      return this;
    }
    @Override
    public CurrentCycle.Builder ovulationDay(LocalDate ovulationDay) {
      this.ovulationDay = ovulationDay;
      return this;
    }
    @Override
    public CurrentCycle.Builder nextPeriodStartDay(LocalDate nextPeriodStartDay) {
      if (nextPeriodStartDay == null) {
        throw new NullPointerException("Null nextPeriodStartDay");
      }
      this.nextPeriodStartDay = nextPeriodStartDay;
      return this;
    }
    /**
     * Takes an Integer but rejects null, since build() treats this property as required.
     */
    @Override
    public CurrentCycle.Builder daysUntilNextPeriod(Integer daysUntilNextPeriod) {
      if (daysUntilNextPeriod == null) {
        throw new NullPointerException("Null daysUntilNextPeriod");
      }
      this.daysUntilNextPeriod = daysUntilNextPeriod;
      return this;
    }
    @Override
    public CurrentCycle.Builder featureFlags(List<String> featureFlags) {
      if (featureFlags == null) {
        throw new NullPointerException("Null featureFlags");
      }
      this.featureFlags = featureFlags;
      return this;
    }
    @Override
    public CurrentCycle.Builder days(List<Day> days) {
      if (days == null) {
        throw new NullPointerException("Null days");
      }
      this.days = days;
      return this;
    }
    @Override
    public CurrentCycle.Builder prevCycleLength(Integer prevCycleLength) {
      this.prevCycleLength = prevCycleLength;
      return this;
    }
    @Override
    public CurrentCycle.Builder pregnancy(boolean pregnancy) {
      this.pregnancy = pregnancy;
      return this;
    }
    @Override
    public CurrentCycle.Builder lastCycleOnlyFertile(boolean lastCycleOnlyFertile) {
      this.lastCycleOnlyFertile = lastCycleOnlyFertile;
      return this;
    }
    @Override
    public CurrentCycle.Builder nfp(boolean nfp) {
      this.nfp = nfp;
      return this;
    }
    @Override
    public CurrentCycle.Builder dayOfBirth(LocalDate dayOfBirth) {
      this.dayOfBirth = dayOfBirth;
      return this;
    }
    @Override
    public CurrentCycle.Builder userProtobuf(User userProtobuf) {
      if (userProtobuf == null) {
        throw new NullPointerException("Null userProtobuf");
      }
      this.userProtobuf = userProtobuf;
      return this;
    }
    /**
     * Checks every required property in declaration order and appends each unset name after a
     * space. It then throws a single IllegalStateException that lists them all. For example, a
     * builder missing only days and nfp fails with "Missing required properties: days nfp".
     * Optional properties are never checked and pass through as null.
     */
    @Override
    public CurrentCycle build() {
      String missing = "";
      if (this.contraceptiveInCycle == null) {
        missing += " contraceptiveInCycle";
      }
      if (this.signedContractVersion == null) {
        missing += " signedContractVersion";
      }
      if (this.cycleLastDay == null) {
        missing += " cycleLastDay";
      }
      if (this.cycleLength == null) {
        missing += " cycleLength";
      }
      if (this.cycleRanges == null) {
        missing += " cycleRanges";
      }
      if (this.periodFirstDay == null) {
        missing += " periodFirstDay";
      }
      if (this.periodLastDay == null) {
        missing += " periodLastDay";
      }
      if (this.periodLength == null) {
        missing += " periodLength";
      }
      if (this.nextPeriodStartDay == null) {
        missing += " nextPeriodStartDay";
      }
      if (this.daysUntilNextPeriod == null) {
        missing += " daysUntilNextPeriod";
      }
      if (this.featureFlags == null) {
        missing += " featureFlags";
      }
      if (this.days == null) {
        missing += " days";
      }
      if (this.pregnancy == null) {
        missing += " pregnancy";
      }
      if (this.lastCycleOnlyFertile == null) {
        missing += " lastCycleOnlyFertile";
      }
      if (this.nfp == null) {
        missing += " nfp";
      }
      if (this.userProtobuf == null) {
        missing += " userProtobuf";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all required values are present, so unboxing the Boolean and Integer
      // fields here cannot throw.
      return new AutoValue_CurrentCycle(
          this.contraceptiveInCycle,
          this.signedContractVersion,
          this.cycleLastDay,
          this.cyclePhase,
          this.cycleLength,
          this.cycleRanges,
          this.periodFirstDay,
          this.periodLastDay,
          this.periodLength,
          this.fertilityFirstDay,
          this.fertilityLastDay,
          this.fertilityLength,
          this.ovulationDay,
          this.nextPeriodStartDay,
          this.daysUntilNextPeriod,
          this.featureFlags,
          this.days,
          this.prevCycleLength,
          this.pregnancy,
          this.lastCycleOnlyFertile,
          this.nfp,
          this.dayOfBirth,
          this.userProtobuf);
    }
  }

}
