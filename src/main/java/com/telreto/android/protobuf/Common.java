package com.telreto.android.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Common {
  private Common() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface DateOrBuilder extends
      MessageLiteOrBuilder {

    int getYear();

    int getMonth();

    int getDay();
  }
  public static final class Date extends
      GeneratedMessageLite<Date, Date.Builder> implements
      DateOrBuilder {
  private Date() {
  }
  public static final int YEAR_FIELD_NUMBER = 1;
  private int year_;
  @Override
  public int getYear() {
    return year_;
  }
  private void setYear(int value) {
    
    year_ = value;
  }
  private void clearYear() {

    year_ = 0;
  }

  public static final int MONTH_FIELD_NUMBER = 2;
  private int month_;
  @Override
  public int getMonth() {
    return month_;
  }
  private void setMonth(int value) {
    
    month_ = value;
  }
  private void clearMonth() {

    month_ = 0;
  }

  public static final int DAY_FIELD_NUMBER = 3;
  private int day_;
  @Override
  public int getDay() {
    return day_;
  }
  private void setDay(int value) {
    
    day_ = value;
  }
  private void clearDay() {

    day_ = 0;
  }

  public static Date parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Date parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Date parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Date prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Date, Builder> implements
      DateOrBuilder {
    // Construct using com.telreto.android.protobuf.Common.Date.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getYear() {
      return instance.getYear();
    }
    public Builder setYear(int value) {
      copyOnWrite();
      instance.setYear(value);
      return this;
    }
    public Builder clearYear() {
      copyOnWrite();
      instance.clearYear();
      return this;
    }

    @Override
    public int getMonth() {
      return instance.getMonth();
    }
    public Builder setMonth(int value) {
      copyOnWrite();
      instance.setMonth(value);
      return this;
    }
    public Builder clearMonth() {
      copyOnWrite();
      instance.clearMonth();
      return this;
    }

    @Override
    public int getDay() {
      return instance.getDay();
    }
    public Builder setDay(int value) {
      copyOnWrite();
      instance.setDay(value);
      return this;
    }
    public Builder clearDay() {
      copyOnWrite();
      instance.clearDay();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Date();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "year_",
            "month_",
            "day_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003" +
              "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Date> parser = PARSER;
        if (parser == null) {
          synchronized (Date.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Date>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Date DEFAULT_INSTANCE;
  static {
    Date defaultInstance = new Date();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Date.class, defaultInstance);
  }

  public static Date getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Date> PARSER;

  public static Parser<Date> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface DateTimeOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasDate();
    Date getDate();

    boolean hasTime();
    Time getTime();
  }
  public static final class DateTime extends
      GeneratedMessageLite<DateTime, DateTime.Builder> implements
      DateTimeOrBuilder {
  private DateTime() {
  }
  public static final int DATE_FIELD_NUMBER = 1;
  private Date date_;
  @Override
  public boolean hasDate() {
    return date_ != null;
  }
  @Override
  public Date getDate() {
    return date_ == null ? Date.getDefaultInstance() : date_;
  }
  private void setDate(Date value) {
    value.getClass();
  date_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDate(Date value) {
    value.getClass();
  if (date_ != null &&
        date_ != Date.getDefaultInstance()) {
      date_ =
        Date.newBuilder(date_).mergeFrom(value).buildPartial();
    } else {
      date_ = value;
    }
    
  }
  private void clearDate() {  date_ = null;
    
  }

  public static final int TIME_FIELD_NUMBER = 2;
  private Time time_;
  @Override
  public boolean hasTime() {
    return time_ != null;
  }
  @Override
  public Time getTime() {
    return time_ == null ? Time.getDefaultInstance() : time_;
  }
  private void setTime(Time value) {
    value.getClass();
  time_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTime(Time value) {
    value.getClass();
  if (time_ != null &&
        time_ != Time.getDefaultInstance()) {
      time_ =
        Time.newBuilder(time_).mergeFrom(value).buildPartial();
    } else {
      time_ = value;
    }
    
  }
  private void clearTime() {  time_ = null;
    
  }

  public static DateTime parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTime parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTime parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTime parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTime parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTime parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTime parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTime parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DateTime parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTime parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DateTime parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTime parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DateTime prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DateTime, Builder> implements
      DateTimeOrBuilder {
    // Construct using com.telreto.android.protobuf.Common.DateTime.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasDate() {
      return instance.hasDate();
    }
    @Override
    public Date getDate() {
      return instance.getDate();
    }
    public Builder setDate(Date value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
      }
    public Builder setDate(
        Date.Builder builderForValue) {
      copyOnWrite();
      instance.setDate(builderForValue.build());
      return this;
    }
    public Builder mergeDate(Date value) {
      copyOnWrite();
      instance.mergeDate(value);
      return this;
    }
    public Builder clearDate() {  copyOnWrite();
      instance.clearDate();
      return this;
    }

    @Override
    public boolean hasTime() {
      return instance.hasTime();
    }
    @Override
    public Time getTime() {
      return instance.getTime();
    }
    public Builder setTime(Time value) {
      copyOnWrite();
      instance.setTime(value);
      return this;
      }
    public Builder setTime(
        Time.Builder builderForValue) {
      copyOnWrite();
      instance.setTime(builderForValue.build());
      return this;
    }
    public Builder mergeTime(Time value) {
      copyOnWrite();
      instance.mergeTime(value);
      return this;
    }
    public Builder clearTime() {  copyOnWrite();
      instance.clearTime();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DateTime();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "date_",
            "time_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DateTime> parser = PARSER;
        if (parser == null) {
          synchronized (DateTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DateTime>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DateTime DEFAULT_INSTANCE;
  static {
    DateTime defaultInstance = new DateTime();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DateTime.class, defaultInstance);
  }

  public static DateTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DateTime> PARSER;

  public static Parser<DateTime> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface TimeOrBuilder extends
      MessageLiteOrBuilder {

    int getHour();

    int getMinute();

    int getSecond();

    int getNanosecond();
  }
  public static final class Time extends
      GeneratedMessageLite<Time, Time.Builder> implements
      TimeOrBuilder {
  private Time() {
  }
  public static final int HOUR_FIELD_NUMBER = 1;
  private int hour_;
  @Override
  public int getHour() {
    return hour_;
  }
  private void setHour(int value) {
    
    hour_ = value;
  }
  private void clearHour() {

    hour_ = 0;
  }

  public static final int MINUTE_FIELD_NUMBER = 2;
  private int minute_;
  @Override
  public int getMinute() {
    return minute_;
  }
  private void setMinute(int value) {
    
    minute_ = value;
  }
  private void clearMinute() {

    minute_ = 0;
  }

  public static final int SECOND_FIELD_NUMBER = 3;
  private int second_;
  @Override
  public int getSecond() {
    return second_;
  }
  private void setSecond(int value) {
    
    second_ = value;
  }
  private void clearSecond() {

    second_ = 0;
  }

  public static final int NANOSECOND_FIELD_NUMBER = 4;
  private int nanosecond_;
  @Override
  public int getNanosecond() {
    return nanosecond_;
  }
  private void setNanosecond(int value) {
    
    nanosecond_ = value;
  }
  private void clearNanosecond() {

    nanosecond_ = 0;
  }

  public static Time parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Time parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Time parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Time parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Time parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Time parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Time parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Time parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Time parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Time parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Time parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Time parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Time prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Time, Builder> implements
      TimeOrBuilder {
    // Construct using com.telreto.android.protobuf.Common.Time.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getHour() {
      return instance.getHour();
    }
    public Builder setHour(int value) {
      copyOnWrite();
      instance.setHour(value);
      return this;
    }
    public Builder clearHour() {
      copyOnWrite();
      instance.clearHour();
      return this;
    }

    @Override
    public int getMinute() {
      return instance.getMinute();
    }
    public Builder setMinute(int value) {
      copyOnWrite();
      instance.setMinute(value);
      return this;
    }
    public Builder clearMinute() {
      copyOnWrite();
      instance.clearMinute();
      return this;
    }

    @Override
    public int getSecond() {
      return instance.getSecond();
    }
    public Builder setSecond(int value) {
      copyOnWrite();
      instance.setSecond(value);
      return this;
    }
    public Builder clearSecond() {
      copyOnWrite();
      instance.clearSecond();
      return this;
    }

    @Override
    public int getNanosecond() {
      return instance.getNanosecond();
    }
    public Builder setNanosecond(int value) {
      copyOnWrite();
      instance.setNanosecond(value);
      return this;
    }
    public Builder clearNanosecond() {
      copyOnWrite();
      instance.clearNanosecond();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Time();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hour_",
            "minute_",
            "second_",
            "nanosecond_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003" +
              "\u0004\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Time> parser = PARSER;
        if (parser == null) {
          synchronized (Time.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Time>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Time DEFAULT_INSTANCE;
  static {
    Time defaultInstance = new Time();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Time.class, defaultInstance);
  }

  public static Time getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Time> PARSER;

  public static Parser<Time> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface TimeZoneOrBuilder extends
      MessageLiteOrBuilder {

    int getOffsetMinutes();
  }
  public static final class TimeZone extends
      GeneratedMessageLite<TimeZone, TimeZone.Builder> implements
      TimeZoneOrBuilder {
  private TimeZone() {
  }
  public static final int OFFSET_MINUTES_FIELD_NUMBER = 1;
  private int offsetMinutes_;
  @Override
  public int getOffsetMinutes() {
    return offsetMinutes_;
  }
  private void setOffsetMinutes(int value) {
    
    offsetMinutes_ = value;
  }
  private void clearOffsetMinutes() {

    offsetMinutes_ = 0;
  }

  public static TimeZone parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeZone parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeZone parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeZone parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeZone parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeZone parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeZone parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeZone parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeZone parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeZone parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeZone parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeZone parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TimeZone prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TimeZone, Builder> implements
      TimeZoneOrBuilder {
    // Construct using com.telreto.android.protobuf.Common.TimeZone.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getOffsetMinutes() {
      return instance.getOffsetMinutes();
    }
    public Builder setOffsetMinutes(int value) {
      copyOnWrite();
      instance.setOffsetMinutes(value);
      return this;
    }
    public Builder clearOffsetMinutes() {
      copyOnWrite();
      instance.clearOffsetMinutes();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimeZone();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "offsetMinutes_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TimeZone> parser = PARSER;
        if (parser == null) {
          synchronized (TimeZone.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TimeZone>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TimeZone DEFAULT_INSTANCE;
  static {
    TimeZone defaultInstance = new TimeZone();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TimeZone.class, defaultInstance);
  }

  public static TimeZone getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TimeZone> PARSER;

  public static Parser<TimeZone> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface DateTimeZoneOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasDatetime();
    DateTime getDatetime();

    boolean hasTimezone();
    TimeZone getTimezone();
  }
  public static final class DateTimeZone extends
      GeneratedMessageLite<DateTimeZone, DateTimeZone.Builder> implements
      DateTimeZoneOrBuilder {
  private DateTimeZone() {
  }
  public static final int DATETIME_FIELD_NUMBER = 1;
  private DateTime datetime_;
  @Override
  public boolean hasDatetime() {
    return datetime_ != null;
  }
  @Override
  public DateTime getDatetime() {
    return datetime_ == null ? DateTime.getDefaultInstance() : datetime_;
  }
  private void setDatetime(DateTime value) {
    value.getClass();
  datetime_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDatetime(DateTime value) {
    value.getClass();
  if (datetime_ != null &&
        datetime_ != DateTime.getDefaultInstance()) {
      datetime_ =
        DateTime.newBuilder(datetime_).mergeFrom(value).buildPartial();
    } else {
      datetime_ = value;
    }
    
  }
  private void clearDatetime() {  datetime_ = null;
    
  }

  public static final int TIMEZONE_FIELD_NUMBER = 2;
  private TimeZone timezone_;
  @Override
  public boolean hasTimezone() {
    return timezone_ != null;
  }
  @Override
  public TimeZone getTimezone() {
    return timezone_ == null ? TimeZone.getDefaultInstance() : timezone_;
  }
  private void setTimezone(TimeZone value) {
    value.getClass();
  timezone_ = value;
    
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimezone(TimeZone value) {
    value.getClass();
  if (timezone_ != null &&
        timezone_ != TimeZone.getDefaultInstance()) {
      timezone_ =
        TimeZone.newBuilder(timezone_).mergeFrom(value).buildPartial();
    } else {
      timezone_ = value;
    }
    
  }
  private void clearTimezone() {  timezone_ = null;
    
  }

  public static DateTimeZone parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTimeZone parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTimeZone parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTimeZone parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTimeZone parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DateTimeZone parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DateTimeZone parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTimeZone parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DateTimeZone parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTimeZone parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DateTimeZone parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DateTimeZone parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DateTimeZone prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DateTimeZone, Builder> implements
      DateTimeZoneOrBuilder {
    // Construct using com.telreto.android.protobuf.Common.DateTimeZone.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasDatetime() {
      return instance.hasDatetime();
    }
    @Override
    public DateTime getDatetime() {
      return instance.getDatetime();
    }
    public Builder setDatetime(DateTime value) {
      copyOnWrite();
      instance.setDatetime(value);
      return this;
      }
    public Builder setDatetime(
        DateTime.Builder builderForValue) {
      copyOnWrite();
      instance.setDatetime(builderForValue.build());
      return this;
    }
    public Builder mergeDatetime(DateTime value) {
      copyOnWrite();
      instance.mergeDatetime(value);
      return this;
    }
    public Builder clearDatetime() {  copyOnWrite();
      instance.clearDatetime();
      return this;
    }

    @Override
    public boolean hasTimezone() {
      return instance.hasTimezone();
    }
    @Override
    public TimeZone getTimezone() {
      return instance.getTimezone();
    }
    public Builder setTimezone(TimeZone value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
      }
    public Builder setTimezone(
        TimeZone.Builder builderForValue) {
      copyOnWrite();
      instance.setTimezone(builderForValue.build());
      return this;
    }
    public Builder mergeTimezone(TimeZone value) {
      copyOnWrite();
      instance.mergeTimezone(value);
      return this;
    }
    public Builder clearTimezone() {  copyOnWrite();
      instance.clearTimezone();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DateTimeZone();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "datetime_",
            "timezone_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DateTimeZone> parser = PARSER;
        if (parser == null) {
          synchronized (DateTimeZone.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DateTimeZone>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DateTimeZone DEFAULT_INSTANCE;
  static {
    DateTimeZone defaultInstance = new DateTimeZone();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DateTimeZone.class, defaultInstance);
  }

  public static DateTimeZone getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DateTimeZone> PARSER;

  public static Parser<DateTimeZone> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  /**
   * Boolean that can also be left unset (BOOL_UNKNOWN).
   */
  public enum OptionalBool
      implements Internal.EnumLite {
    BOOL_UNKNOWN(0),
    BOOL_TRUE(1),
    BOOL_FALSE(2),
    UNRECOGNIZED(-1),
    ;

    public static final int BOOL_UNKNOWN_VALUE = 0;
    public static final int BOOL_TRUE_VALUE = 1;
    public static final int BOOL_FALSE_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OptionalBool valueOf(int value) {
      return forNumber(value);
    }

    public static OptionalBool forNumber(int value) {
      switch (value) {
        case 0: return BOOL_UNKNOWN;
        case 1: return BOOL_TRUE;
        case 2: return BOOL_FALSE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        OptionalBool> internalValueMap =
          new Internal.EnumLiteMap<OptionalBool>() {
            @Override
            public OptionalBool findValueByNumber(int number) {
              return OptionalBool.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return OptionalBoolVerifier.INSTANCE;
    }

    public static final class OptionalBoolVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new OptionalBoolVerifier();
      @Override
      public boolean isInRange(int number) {
        return OptionalBool.forNumber(number) != null;
      }

      private OptionalBoolVerifier() {}
    };

    private final int value;

    OptionalBool(int value) {
      this.value = value;
    }

  }


}
