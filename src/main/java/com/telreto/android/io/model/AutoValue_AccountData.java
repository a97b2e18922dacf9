/*
 * Carries a 26-field account record and maps it to and from JSON objects. AutoValue_AccountData
 * passes all its constructor arguments straight to its superclass. The nested MoshiJsonAdapter
 * builds one typed adapter per field when it is constructed, finding some of them through
 * annotations on AccountData's accessor methods. fromJson collects each recognised key into a
 * local that starts as null, then calls the AutoValue_AccountData constructor; toJson reads each
 * accessor and writes a key only for non-null values. The NAMES array, the OPTIONS value built
 * from it, the switch cases and the constructor argument order all have to stay in step.
 */
package com.telreto.android.io.model;

import g.e.a.d.i0.l;
import g.l.a.c0_2;
import g.l.a.r;
import g.l.a.t;
import g.l.a.u;
import g.l.a.z;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Concrete subclass that fromJson instantiates; beyond the constructor and the nested adapter it
 * adds no state or behaviour of its own.
 */
public final class AutoValue_AccountData extends $AutoValue_AccountData {

  /**
   * Every parameter is a boxed or reference type, so any of them may be null; fromJson passes null
   * for each key that is missing from the input.
   */
  public AutoValue_AccountData(
      final String signedContractVersion,
      final String timezone,
      final String locale,
      final String firstName,
      final String email,
      final Purpose purpose,
      final Integer averageCycleLength,
      final Boolean averageCycleLengthKnown,
      final LocalDate lastPeriodBegin,
      final Integer lastPeriodLength,
      final Boolean lastPeriodKnown,
      final Boolean contraceptive,
      final Boolean contraceptiveUpToLastCycle,
      final LocalDate dateOfBirth,
      final Boolean basalThermometer,
      final Boolean dailyReminder,
      final LocalTime dailyReminderTime,
      final LocalDate activatedTrialOn,
      final String fcmToken,
      final Boolean forceActivatePremium,
      final LocalDate forcePremiumExpiration,
      final LocalDate subscriptionExpirationDate,
      final Boolean subscriptionStatusValid,
      final Boolean reviewsAllowed,
      final String thermometerType,
      final Integer minusEightRule) {
    // Arguments are forwarded in declaration order. Many neighbours share a type, such as the five
    // leading Strings and the runs of Booleans, so swapping two of them here or at the fromJson
    // call still compiles but silently moves values between fields.
    super(
        signedContractVersion,
        timezone,
        locale,
        firstName,
        email,
        purpose,
        averageCycleLength,
        averageCycleLengthKnown,
        lastPeriodBegin,
        lastPeriodLength,
        lastPeriodKnown,
        contraceptive,
        contraceptiveUpToLastCycle,
        dateOfBirth,
        basalThermometer,
        dailyReminder,
        dailyReminderTime,
        activatedTrialOn,
        fcmToken,
        forceActivatePremium,
        forcePremiumExpiration,
        subscriptionExpirationDate,
        subscriptionStatusValid,
        reviewsAllowed,
        thermometerType,
        minusEightRule);
  }

  /**
   * Reads and writes AccountData as a JSON object. Adapters are resolved once, in the constructor,
   * and every fromJson and toJson call on the same instance reuses them.
   */
  public static final class MoshiJsonAdapter extends r<AccountData> {

    /**
     * JSON keys, indexed to match the fromJson switch: entry i is read by case i. Three differ
     * from the Java names: "firstname" for firstName, "cycleLength" for averageCycleLength and
     * "cycleLengthKnown" for averageCycleLengthKnown. toJson repeats these strings as literals
     * instead of reading this array, so a rename must be made in both places.
     */
    public static final String[] NAMES =
        new String[] {
          "signedContractVersion",
          "timezone",
          "locale",
          "firstname",
          "email",
          "purpose",
          "cycleLength",
          "cycleLengthKnown",
          "lastPeriodBegin",
          "lastPeriodLength",
          "lastPeriodKnown",
          "contraceptive",
          "contraceptiveUpToLastCycle",
          "dateOfBirth",
          "basalThermometer",
          "dailyReminder",
          "dailyReminderTime",
          "activatedTrialOn",
          "fcmToken",
          "forceActivatePremium",
          "forcePremiumExpiration",
          "subscriptionExpirationDate",
          "subscriptionStatusValid",
          "reviewsAllowed",
          "thermometerType",
          "minusEightRule"
        };

    /**
     * Built from NAMES when the class loads and passed to reader.A0 for each key in fromJson. Its
     * integer result picks the switch case, so reordering NAMES without renumbering the cases
     * would route values into the wrong fields.
     */
    public static final u.a OPTIONS = u.a.a(NAMES);

    /**
     * One final adapter per field, all set in the constructor. Each generic type must match the
     * return type of the accessor it serves, because eight of them are filled from the raw r that
     * adapterWithQualifier returns.
     */
    public final r<String> signedContractVersionAdapter;
    public final r<String> timezoneAdapter;
    public final r<String> localeAdapter;
    public final r<String> firstNameAdapter;
    public final r<String> emailAdapter;
    public final r<Purpose> purposeAdapter;
    public final r<Integer> averageCycleLengthAdapter;
    public final r<Boolean> averageCycleLengthKnownAdapter;
    public final r<LocalDate> lastPeriodBeginAdapter;
    public final r<Integer> lastPeriodLengthAdapter;
    public final r<Boolean> lastPeriodKnownAdapter;
    public final r<Boolean> contraceptiveAdapter;
    public final r<Boolean> contraceptiveUpToLastCycleAdapter;
    public final r<LocalDate> dateOfBirthAdapter;
    public final r<Boolean> basalThermometerAdapter;
    public final r<Boolean> dailyReminderAdapter;
    public final r<LocalTime> dailyReminderTimeAdapter;
    public final r<LocalDate> activatedTrialOnAdapter;
    public final r<String> fcmTokenAdapter;
    public final r<Boolean> forceActivatePremiumAdapter;
    public final r<LocalDate> forcePremiumExpirationAdapter;
    public final r<LocalDate> subscriptionExpirationDateAdapter;
    public final r<Boolean> subscriptionStatusValidAdapter;
    public final r<Boolean> reviewsAllowedAdapter;
    public final r<String> thermometerTypeAdapter;
    public final r<Integer> minusEightRuleAdapter;

    /**
     * Eighteen fields get their adapter from the type alone. The other eight go through
     * adapterWithQualifier, so annotations on those AccountData accessors take part in choosing
     * the adapter. Every result is wrapped with nullSafe() before it is stored.
     */
    public MoshiJsonAdapter(c0_2 moshi) {
      signedContractVersionAdapter = adapter(moshi, String.class).nullSafe();
      timezoneAdapter = adapter(moshi, String.class).nullSafe();
      localeAdapter = adapter(moshi, String.class).nullSafe();
      firstNameAdapter = adapter(moshi, String.class).nullSafe();
      emailAdapter = adapter(moshi, String.class).nullSafe();
      purposeAdapter = adapter(moshi, Purpose.class).nullSafe();
      averageCycleLengthAdapter = adapter(moshi, Integer.class).nullSafe();
      averageCycleLengthKnownAdapter = adapter(moshi, Boolean.class).nullSafe();
      lastPeriodBeginAdapter = adapter(moshi, LocalDate.class).nullSafe();
      lastPeriodLengthAdapter = adapter(moshi, Integer.class).nullSafe();
      lastPeriodKnownAdapter = adapter(moshi, Boolean.class).nullSafe();
      contraceptiveAdapter = adapter(moshi, Boolean.class).nullSafe();
      contraceptiveUpToLastCycleAdapter = adapter(moshi, Boolean.class).nullSafe();
      dateOfBirthAdapter = adapter(moshi, LocalDate.class).nullSafe();
      basalThermometerAdapter = adapter(moshi, Boolean.class).nullSafe();
      // The name string must equal a public no-argument accessor on AccountData. A misspelling
      // only shows up at run time, as the RuntimeException thrown from adapterWithQualifier while
      // this constructor runs.
      dailyReminderAdapter = adapterWithQualifier(moshi, "dailyReminder", null).nullSafe();
      dailyReminderTimeAdapter = adapterWithQualifier(moshi, "dailyReminderTime", null).nullSafe();
      activatedTrialOnAdapter = adapterWithQualifier(moshi, "activatedTrialOn", null).nullSafe();
      fcmTokenAdapter = adapter(moshi, String.class).nullSafe();
      forceActivatePremiumAdapter =
          adapterWithQualifier(moshi, "forceActivatePremium", null).nullSafe();
      forcePremiumExpirationAdapter =
          adapterWithQualifier(moshi, "forcePremiumExpiration", null).nullSafe();
      subscriptionExpirationDateAdapter =
          adapterWithQualifier(moshi, "subscriptionExpirationDate", null).nullSafe();
      subscriptionStatusValidAdapter =
          adapterWithQualifier(moshi, "subscriptionStatusValid", null).nullSafe();
      reviewsAllowedAdapter = adapterWithQualifier(moshi, "reviewsAllowed", null).nullSafe();
      thermometerTypeAdapter = adapter(moshi, String.class).nullSafe();
      minusEightRuleAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    /**
     * Looks up an adapter for the type through moshi.b, with no annotation set passed.
     */
    private r adapter(c0_2 moshi, Type type) {
      return moshi.b(type);
    }

    /**
     * Resolves an adapter from an AccountData accessor. It finds the public no-argument method by
     * name, keeps the annotations that are themselves marked with t, and passes the accessor's
     * generic return type and that annotation set to moshi.c. The type argument can replace a type
     * parameter in the return type, but every caller here passes null, so the return type is used
     * unchanged.
     */
    private r adapterWithQualifier(
        c0_2 moshi, String methodName, Type type) {
      try {
        Method method = AccountData.class.getMethod(methodName);
        // The LinkedHashSet keeps annotations in the order getAnnotations() returns them and drops
        // duplicates.
        HashSet<Annotation> annotations = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          // Only annotations whose own type carries t are kept and all others on the accessor are
          // ignored, so an accessor with none of them yields an empty set.
          if (annotation.annotationType().isAnnotationPresent(t.class)) {
            annotations.add(annotation);
          }
        }
        // getGenericReturnType keeps type arguments; for example, a List<String> return stays
        // parameterised instead of collapsing to List.
        Type returnType = method.getGenericReturnType();
        // When type is null this whole block is skipped. Otherwise a parameterised return type is
        // replaced by l.z2 applied to its raw type and type, and a bare type variable is replaced
        // by type outright.
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            returnType = l.z2(((ParameterizedType) returnType).getRawType(), type);
          } else if (returnType instanceof TypeVariable<?>) {
            returnType = type;
          }
        }
        return moshi.c(returnType, annotations);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("No method named " + methodName, e);
      }
    }

    /**
     * Builds an AccountData from one JSON object. A key absent from the input leaves its local
     * null, and a key that appears twice keeps its last value because each case simply assigns. If
     * reader.A0 yields 1 and then 6, the positions of "timezone" and "cycleLength" in NAMES, and
     * the value under "cycleLength" is 28, the result has timezone set, averageCycleLength 28 and
     * the other 24 fields null.
     */
    @Override
    public AccountData fromJson(u reader) throws IOException {
      // reader.e() runs before any key is examined and reader.h() after the loop ends; together
      // they bracket the whole field loop.
      reader.e();
      String signedContractVersion = null;
      String timezone = null;
      String locale = null;
      String firstName = null;
      String email = null;
      Purpose purpose = null;
      Integer averageCycleLength = null;
      Boolean averageCycleLengthKnown = null;
      LocalDate lastPeriodBegin = null;
      Integer lastPeriodLength = null;
      Boolean lastPeriodKnown = null;
      Boolean contraceptive = null;
      Boolean contraceptiveUpToLastCycle = null;
      LocalDate dateOfBirth = null;
      Boolean basalThermometer = null;
      Boolean dailyReminder = null;
      LocalTime dailyReminderTime = null;
      LocalDate activatedTrialOn = null;
      String fcmToken = null;
      Boolean forceActivatePremium = null;
      LocalDate forcePremiumExpiration = null;
      LocalDate subscriptionExpirationDate = null;
      Boolean subscriptionStatusValid = null;
      Boolean reviewsAllowed = null;
      String thermometerType = null;
      Integer minusEightRule = null;
      // The loop runs while reader.q() is true. On each pass reader.A0(OPTIONS) selects the case,
      // and that field's adapter reads its value from the same reader.
      while (reader.q()) {
        switch (reader.A0(OPTIONS)) {
          case 0:
            {
              signedContractVersion = signedContractVersionAdapter.fromJson(reader);
              break;
            }
          case 1:
            {
              timezone = timezoneAdapter.fromJson(reader);
              break;
            }
          case 2:
            {
              locale = localeAdapter.fromJson(reader);
              break;
            }
          case 3:
            {
              firstName = firstNameAdapter.fromJson(reader);
              break;
            }
          case 4:
            {
              email = emailAdapter.fromJson(reader);
              break;
            }
          case 5:
            {
              purpose = purposeAdapter.fromJson(reader);
              break;
            }
          case 6:
            {
              averageCycleLength = averageCycleLengthAdapter.fromJson(reader);
              break;
            }
          case 7:
            {
              averageCycleLengthKnown = averageCycleLengthKnownAdapter.fromJson(reader);
              break;
            }
          case 8:
            {
              lastPeriodBegin = lastPeriodBeginAdapter.fromJson(reader);
              break;
            }
          case 9:
            {
              lastPeriodLength = lastPeriodLengthAdapter.fromJson(reader);
              break;
            }
          case 10:
            {
              lastPeriodKnown = lastPeriodKnownAdapter.fromJson(reader);
              break;
            }
          case 11:
            {
              contraceptive = contraceptiveAdapter.fromJson(reader);
              break;
            }
          case 12:
            {
              contraceptiveUpToLastCycle = contraceptiveUpToLastCycleAdapter.fromJson(reader);
              break;
            }
          case 13:
            {
              dateOfBirth = dateOfBirthAdapter.fromJson(reader);
              break;
            }
          case 14:
            {
              basalThermometer = basalThermometerAdapter.fromJson(reader);
              break;
            }
          case 15:
            {
              dailyReminder = dailyReminderAdapter.fromJson(reader);
              break;
            }
          case 16:
            {
              dailyReminderTime = dailyReminderTimeAdapter.fromJson(reader);
              break;
            }
          case 17:
            {
              activatedTrialOn = activatedTrialOnAdapter.fromJson(reader);
              break;
            }
          case 18:
            {
              fcmToken = fcmTokenAdapter.fromJson(reader);
              break;
            }
          case 19:
            {
              forceActivatePremium = forceActivatePremiumAdapter.fromJson(reader);
              break;
            }
          case 20:
            {
              forcePremiumExpiration = forcePremiumExpirationAdapter.fromJson(reader);
              break;
            }
          case 21:
            {
              subscriptionExpirationDate = subscriptionExpirationDateAdapter.fromJson(reader);
              break;
            }
          case 22:
            {
              subscriptionStatusValid = subscriptionStatusValidAdapter.fromJson(reader);
              break;
            }
          case 23:
            {
              reviewsAllowed = reviewsAllowedAdapter.fromJson(reader);
              break;
            }
          case 24:
            {
              thermometerType = thermometerTypeAdapter.fromJson(reader);
              break;
            }
          case 25:
            {
              minusEightRule = minusEightRuleAdapter.fromJson(reader);
              break;
            }
          // A result of -1 names no field: reader.L0() and then reader.M0() run and no local
          // changes. A result outside -1 to 25 matches no case and also changes nothing.
          case -1:
            {
              reader.L0();
              reader.M0();
              break;
            }
        }
      }
      reader.h();
      // The arguments must follow the constructor's parameter order; the compiler checks only
      // their types, not their names.
      return new AutoValue_AccountData(
          signedContractVersion,
          timezone,
          locale,
          firstName,
          email,
          purpose,
          averageCycleLength,
          averageCycleLengthKnown,
          lastPeriodBegin,
          lastPeriodLength,
          lastPeriodKnown,
          contraceptive,
          contraceptiveUpToLastCycle,
          dateOfBirth,
          basalThermometer,
          dailyReminder,
          dailyReminderTime,
          activatedTrialOn,
          fcmToken,
          forceActivatePremium,
          forcePremiumExpiration,
          subscriptionExpirationDate,
          subscriptionStatusValid,
          reviewsAllowed,
          thermometerType,
          minusEightRule);
    }

    /**
     * Writes object as one JSON object in NAMES order and skips every field whose accessor returns
     * null. A null field and a missing key therefore look the same after a round trip through
     * fromJson, and both come back null.
     */
    @Override
    public void toJson(z writer, AccountData object) throws IOException {
      // writer.e() runs before the first key and writer.i() after the last, so every writer.A call
      // and value write falls between them.
      writer.e();
      String signedContractVersion = object.signedContractVersion();
      if (signedContractVersion != null) {
        writer.A("signedContractVersion");
        signedContractVersionAdapter.toJson(writer, signedContractVersion);
      }
      String timezone = object.timezone();
      if (timezone != null) {
        writer.A("timezone");
        timezoneAdapter.toJson(writer, timezone);
      }
      String locale = object.locale();
      if (locale != null) {
        writer.A("locale");
        localeAdapter.toJson(writer, locale);
      }
      String firstName = object.firstName();
      if (firstName != null) {
        // The key literal must match NAMES[3]. It is "firstname", not the accessor name firstName,
        // and fromJson assigns firstName only from case 3.
        writer.A("firstname");
        firstNameAdapter.toJson(writer, firstName);
      }
      String email = object.email();
      if (email != null) {
        writer.A("email");
        emailAdapter.toJson(writer, email);
      }
      Purpose purpose = object.purpose();
      if (purpose != null) {
        writer.A("purpose");
        purposeAdapter.toJson(writer, purpose);
      }
      Integer averageCycleLength = object.averageCycleLength();
      if (averageCycleLength != null) {
        // Written under "cycleLength", NAMES[6], so the "average" prefix of the Java name does not
        // appear in the JSON; the same holds for "cycleLengthKnown" below.
        writer.A("cycleLength");
        averageCycleLengthAdapter.toJson(writer, averageCycleLength);
      }
      Boolean averageCycleLengthKnown = object.averageCycleLengthKnown();
      if (averageCycleLengthKnown != null) {
        writer.A("cycleLengthKnown");
        averageCycleLengthKnownAdapter.toJson(writer, averageCycleLengthKnown);
      }
      LocalDate lastPeriodBegin = object.lastPeriodBegin();
      if (lastPeriodBegin != null) {
        writer.A("lastPeriodBegin");
        lastPeriodBeginAdapter.toJson(writer, lastPeriodBegin);
      }
      Integer lastPeriodLength = object.lastPeriodLength();
      if (lastPeriodLength != null) {
        writer.A("lastPeriodLength");
        lastPeriodLengthAdapter.toJson(writer, lastPeriodLength);
      }
      Boolean lastPeriodKnown = object.lastPeriodKnown();
      if (lastPeriodKnown != null) {
        writer.A("lastPeriodKnown");
        lastPeriodKnownAdapter.toJson(writer, lastPeriodKnown);
      }
      Boolean contraceptive = object.contraceptive();
      if (contraceptive != null) {
        writer.A("contraceptive");
        contraceptiveAdapter.toJson(writer, contraceptive);
      }
      Boolean contraceptiveUpToLastCycle = object.contraceptiveUpToLastCycle();
      if (contraceptiveUpToLastCycle != null) {
        writer.A("contraceptiveUpToLastCycle");
        contraceptiveUpToLastCycleAdapter.toJson(writer, contraceptiveUpToLastCycle);
      }
      LocalDate dateOfBirth = object.dateOfBirth();
      if (dateOfBirth != null) {
        writer.A("dateOfBirth");
        dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      Boolean basalThermometer = object.basalThermometer();
      if (basalThermometer != null) {
        writer.A("basalThermometer");
        basalThermometerAdapter.toJson(writer, basalThermometer);
      }
      Boolean dailyReminder = object.dailyReminder();
      if (dailyReminder != null) {
        writer.A("dailyReminder");
        // This field and seven later ones write through the adapter that the constructor chose
        // from the accessor's annotations, not through a lookup by type alone.
        dailyReminderAdapter.toJson(writer, dailyReminder);
      }
      LocalTime dailyReminderTime = object.dailyReminderTime();
      if (dailyReminderTime != null) {
        writer.A("dailyReminderTime");
        dailyReminderTimeAdapter.toJson(writer, dailyReminderTime);
      }
      LocalDate activatedTrialOn = object.activatedTrialOn();
      if (activatedTrialOn != null) {
        writer.A("activatedTrialOn");
        activatedTrialOnAdapter.toJson(writer, activatedTrialOn);
      }
      String fcmToken = object.fcmToken();
      if (fcmToken != null) {
        writer.A("fcmToken");
        fcmTokenAdapter.toJson(writer, fcmToken);
      }
      Boolean forceActivatePremium = object.forceActivatePremium();
      if (forceActivatePremium != null) {
        writer.A("forceActivatePremium");
        forceActivatePremiumAdapter.toJson(writer, forceActivatePremium);
      }
      LocalDate forcePremiumExpiration = object.forcePremiumExpiration();
      if (forcePremiumExpiration != null) {
        writer.A("forcePremiumExpiration");
        forcePremiumExpirationAdapter.toJson(writer, forcePremiumExpiration);
      }
      LocalDate subscriptionExpirationDate = object.subscriptionExpirationDate();
      if (subscriptionExpirationDate != null) {
        writer.A("subscriptionExpirationDate");
        subscriptionExpirationDateAdapter.toJson(writer, subscriptionExpirationDate);
      }
      Boolean subscriptionStatusValid = object.subscriptionStatusValid();
      if (subscriptionStatusValid != null) {
        writer.A("subscriptionStatusValid");
        subscriptionStatusValidAdapter.toJson(writer, subscriptionStatusValid);
      }
      Boolean reviewsAllowed = object.reviewsAllowed();
      if (reviewsAllowed != null) {
        writer.A("reviewsAllowed");
        reviewsAllowedAdapter.toJson(writer, reviewsAllowed);
      }
      String thermometerType = object.thermometerType();
      if (thermometerType != null) {
        writer.A("thermometerType");
        thermometerTypeAdapter.toJson(writer, thermometerType);
      }
      // Last field. A new AccountData field needs a block here, a NAMES entry, a switch case, an
      // adapter field and a constructor argument in both constructors; without them it is neither
      // written nor read.
      Integer minusEightRule = object.minusEightRule();
      if (minusEightRule != null) {
        writer.A("minusEightRule");
        minusEightRuleAdapter.toJson(writer, minusEightRule);
      }
      writer.i();
    }
  }
}
