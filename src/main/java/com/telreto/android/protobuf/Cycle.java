package com.telreto.android.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ListAdapter;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf messages and enums used by the cycle API: the user with the children, cycle and user
 * patches, and the partners the cycle is shared with.
 */
public final class Cycle {
    private Cycle() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A child of the user, sent with the user after a birth.
     */
    public static final class Child extends
            GeneratedMessageLite<
                    Child, Child.Builder> implements
            ChildOrBuilder {
        private Child() {
        }
        public static final int BIRTHDAY_FIELD_NUMBER = 1;
        private Common.Date birthday_;
        @Override
        public boolean hasBirthday() {
            return birthday_ != null;
        }
        @Override
        public Common.Date getBirthday() {
            return birthday_ == null ? Common.Date.getDefaultInstance() : birthday_;
        }
        private void setBirthday(Common.Date value) {
            value.getClass();
            birthday_ = value;
        }

        public static final int GENDER_FIELD_NUMBER = 2;
        private int gender_;
        @Override
        public int getGenderValue() {
            return gender_;
        }
        @Override
        public Gender getGender() {
            Gender result = Gender.forNumber(gender_);
            return result == null ? Gender.UNRECOGNIZED : result;
        }
        private void setGenderValue(int value) {
            gender_ = value;
        }
        private void setGender(Gender value) {
            gender_ = value.getNumber();
        }

        public static final int WEIGHT_FIELD_NUMBER = 3;
        private int weight_;
        @Override
        public int getWeight() {
            return weight_;
        }
        private void setWeight(int value) {
            weight_ = value;
        }

        public static final int BREASTFEEDING_FIELD_NUMBER = 4;
        private int breastfeeding_;
        @Override
        public int getBreastfeedingValue() {
            return breastfeeding_;
        }
        @Override
        public Breastfeeding getBreastfeeding() {
            Breastfeeding result = Breastfeeding.forNumber(breastfeeding_);
            return result == null ? Breastfeeding.UNRECOGNIZED : result;
        }
        private void setBreastfeedingValue(int value) {
            breastfeeding_ = value;
        }
        private void setBreastfeeding(Breastfeeding value) {
            breastfeeding_ = value.getNumber();
        }

        public static Child parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Child prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link Child}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Child, Builder> implements
                ChildOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBirthday() {
                return instance.hasBirthday();
            }
            @Override
            public Common.Date getBirthday() {
                return instance.getBirthday();
            }
            public Builder setBirthday(Common.Date value) {
                copyOnWrite();
                instance.setBirthday(value);
                return this;
            }

            @Override
            public int getGenderValue() {
                return instance.getGenderValue();
            }
            @Override
            public Gender getGender() {
                return instance.getGender();
            }
            public Builder setGenderValue(int value) {
                copyOnWrite();
                instance.setGenderValue(value);
                return this;
            }
            public Builder setGender(Gender value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }

            @Override
            public int getWeight() {
                return instance.getWeight();
            }
            public Builder setWeight(int value) {
                copyOnWrite();
                instance.setWeight(value);
                return this;
            }

            @Override
            public int getBreastfeedingValue() {
                return instance.getBreastfeedingValue();
            }
            @Override
            public Breastfeeding getBreastfeeding() {
                return instance.getBreastfeeding();
            }
            public Builder setBreastfeedingValue(int value) {
                copyOnWrite();
                instance.setBreastfeedingValue(value);
                return this;
            }
            public Builder setBreastfeeding(Breastfeeding value) {
                copyOnWrite();
                instance.setBreastfeeding(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new Child();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "birthday_",
                            "gender_",
                            "weight_",
                            "breastfeeding_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\f\u0003\u0004\u0004\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<Child> parser = PARSER;
                    if (parser == null) {
                        synchronized (Child.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Child>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final Child DEFAULT_INSTANCE;
        static {
            Child defaultInstance = new Child();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Child.class, defaultInstance);
        }

        public static Child getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Child> PARSER;

        public static Parser<Child> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface ChildOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasBirthday();
        Common.Date getBirthday();

        int getGenderValue();
        Gender getGender();

        int getWeight();

        int getBreastfeedingValue();
        Breastfeeding getBreastfeeding();
    }

    /**
     * The user as stored by the server; decoded from the Base64 string of the current cycle.
     */
    public static final class User extends
            GeneratedMessageLite<
                    User, User.Builder> implements
            UserOrBuilder {
        private User() {
            children_ = emptyProtobufList();
        }
        public static final int CHILDREN_FIELD_NUMBER = 1;
        private ProtobufList<Child> children_;
        @Override
        public List<Child> getChildrenList() {
            return children_;
        }
        @Override
        public int getChildrenCount() {
            return children_.size();
        }
        @Override
        public Child getChildren(int index) {
            return children_.get(index);
        }
        private void ensureChildrenIsMutable() {
            ProtobufList<Child> tmp = children_;
            if (!tmp.isModifiable()) {
                children_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addChildren(Child value) {
            value.getClass();
            ensureChildrenIsMutable();
            children_.add(value);
        }
        private void addAllChildren(
                Iterable<? extends Child> values) {
            ensureChildrenIsMutable();
            AbstractMessageLite.addAll(values, children_);
        }

        public static User parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(User prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link User}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        User, Builder> implements
                UserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Child> getChildrenList() {
                return Collections.unmodifiableList(
                        instance.getChildrenList());
            }
            @Override
            public int getChildrenCount() {
                return instance.getChildrenCount();
            }
            @Override
            public Child getChildren(int index) {
                return instance.getChildren(index);
            }
            public Builder addChildren(Child value) {
                copyOnWrite();
                instance.addChildren(value);
                return this;
            }
            public Builder addAllChildren(
                    Iterable<? extends Child> values) {
                copyOnWrite();
                instance.addAllChildren(values);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new User();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "children_",
                            Child.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<User> parser = PARSER;
                    if (parser == null) {
                        synchronized (User.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<User>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final User DEFAULT_INSTANCE;
        static {
            User defaultInstance = new User();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    User.class, defaultInstance);
        }

        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<User> PARSER;

        public static Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface UserOrBuilder extends
            MessageLiteOrBuilder {

        List<Child> getChildrenList();
        int getChildrenCount();
        Child getChildren(int index);
    }

    /**
     * Changes the user; only the fields named in fields are taken from user.
     */
    public static final class PatchUserRequest extends
            GeneratedMessageLite<
                    PatchUserRequest, PatchUserRequest.Builder> implements
            PatchUserRequestOrBuilder {
        private PatchUserRequest() {
            fields_ = emptyIntList();
        }
        public static final int USER_FIELD_NUMBER = 1;
        private User user_;
        @Override
        public boolean hasUser() {
            return user_ != null;
        }
        @Override
        public User getUser() {
            return user_ == null ? User.getDefaultInstance() : user_;
        }
        private void setUser(User value) {
            value.getClass();
            user_ = value;
        }

        public static final int FIELDS_FIELD_NUMBER = 2;
        private IntList fields_;
        private static final ListAdapter.Converter<
                Integer, UserField> fields_converter_ =
                new ListAdapter.Converter<
                        Integer, UserField>() {
                    @Override
                    public UserField convert(Integer from) {
                        UserField result = UserField.forNumber(from);
                        return result == null ? UserField.UNRECOGNIZED : result;
                    }
                };
        @Override
        public List<UserField> getFieldsList() {
            return new ListAdapter<
                    Integer, UserField>(fields_, fields_converter_);
        }
        @Override
        public int getFieldsCount() {
            return fields_.size();
        }
        private void ensureFieldsIsMutable() {
            IntList tmp = fields_;
            if (!tmp.isModifiable()) {
                fields_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addFields(UserField value) {
            value.getClass();
            ensureFieldsIsMutable();
            fields_.addInt(value.getNumber());
        }

        public static PatchUserRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PatchUserRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link PatchUserRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PatchUserRequest, Builder> implements
                PatchUserRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUser() {
                return instance.hasUser();
            }
            @Override
            public User getUser() {
                return instance.getUser();
            }
            public Builder setUser(User value) {
                copyOnWrite();
                instance.setUser(value);
                return this;
            }
            public Builder setUser(
                    User.Builder builderForValue) {
                copyOnWrite();
                instance.setUser(builderForValue.build());
                return this;
            }

            @Override
            public List<UserField> getFieldsList() {
                return instance.getFieldsList();
            }
            @Override
            public int getFieldsCount() {
                return instance.getFieldsCount();
            }
            public Builder addFields(UserField value) {
                copyOnWrite();
                instance.addFields(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new PatchUserRequest();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "user_",
                            "fields_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t" +
                                    "\u0002,";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<PatchUserRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PatchUserRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<PatchUserRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final PatchUserRequest DEFAULT_INSTANCE;
        static {
            PatchUserRequest defaultInstance = new PatchUserRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PatchUserRequest.class, defaultInstance);
        }

        public static PatchUserRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PatchUserRequest> PARSER;

        public static Parser<PatchUserRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface PatchUserRequestOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUser();
        User getUser();

        List<UserField> getFieldsList();
        int getFieldsCount();
    }

    /**
     * Changes the cycle that starts on date; only the fields named in fields are taken.
     */
    public static final class PatchCycleRequest extends
            GeneratedMessageLite<
                    PatchCycleRequest, PatchCycleRequest.Builder> implements
            PatchCycleRequestOrBuilder {
        private PatchCycleRequest() {
            fields_ = emptyIntList();
        }
        public static final int DATE_FIELD_NUMBER = 1;
        private Common.Date date_;
        @Override
        public boolean hasDate() {
            return date_ != null;
        }
        @Override
        public Common.Date getDate() {
            return date_ == null ? Common.Date.getDefaultInstance() : date_;
        }
        private void setDate(Common.Date value) {
            value.getClass();
            date_ = value;
        }

        public static final int PREGNANT_FIELD_NUMBER = 2;
        private boolean pregnant_;
        @Override
        public boolean getPregnant() {
            return pregnant_;
        }
        private void setPregnant(boolean value) {
            pregnant_ = value;
        }

        public static final int FIELDS_FIELD_NUMBER = 3;
        private IntList fields_;
        private static final ListAdapter.Converter<
                Integer, PatchCycleField> fields_converter_ =
                new ListAdapter.Converter<
                        Integer, PatchCycleField>() {
                    @Override
                    public PatchCycleField convert(Integer from) {
                        PatchCycleField result = PatchCycleField.forNumber(from);
                        return result == null ? PatchCycleField.UNRECOGNIZED : result;
                    }
                };
        @Override
        public List<PatchCycleField> getFieldsList() {
            return new ListAdapter<
                    Integer, PatchCycleField>(fields_, fields_converter_);
        }
        @Override
        public int getFieldsCount() {
            return fields_.size();
        }
        private void ensureFieldsIsMutable() {
            IntList tmp = fields_;
            if (!tmp.isModifiable()) {
                fields_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addFields(PatchCycleField value) {
            value.getClass();
            ensureFieldsIsMutable();
            fields_.addInt(value.getNumber());
        }

        public static PatchCycleRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PatchCycleRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link PatchCycleRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PatchCycleRequest, Builder> implements
                PatchCycleRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasDate() {
                return instance.hasDate();
            }
            @Override
            public Common.Date getDate() {
                return instance.getDate();
            }
            public Builder setDate(Common.Date value) {
                copyOnWrite();
                instance.setDate(value);
                return this;
            }

            @Override
            public boolean getPregnant() {
                return instance.getPregnant();
            }
            public Builder setPregnant(boolean value) {
                copyOnWrite();
                instance.setPregnant(value);
                return this;
            }

            @Override
            public List<PatchCycleField> getFieldsList() {
                return instance.getFieldsList();
            }
            @Override
            public int getFieldsCount() {
                return instance.getFieldsCount();
            }
            public Builder addFields(PatchCycleField value) {
                copyOnWrite();
                instance.addFields(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new PatchCycleRequest();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "date_",
                            "pregnant_",
                            "fields_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t" +
                                    "\u0002\u0007\u0003,";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<PatchCycleRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PatchCycleRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<PatchCycleRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final PatchCycleRequest DEFAULT_INSTANCE;
        static {
            PatchCycleRequest defaultInstance = new PatchCycleRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PatchCycleRequest.class, defaultInstance);
        }

        public static PatchCycleRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PatchCycleRequest> PARSER;

        public static Parser<PatchCycleRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface PatchCycleRequestOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasDate();
        Common.Date getDate();

        boolean getPregnant();

        List<PatchCycleField> getFieldsList();
        int getFieldsCount();
    }

    /**
     * A partner the cycle is shared with.
     */
    public static final class Partner extends
            GeneratedMessageLite<
                    Partner, Partner.Builder> implements
            PartnerOrBuilder {
        private Partner() {
            id_ = "";
            name_ = "";
        }
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        @Override
        public String getId() {
            return id_;
        }
        private void setId(
                String value) {
            value.getClass();

            id_ = value;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }

        public static Partner parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Partner prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link Partner}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Partner, Builder> implements
                PartnerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return instance.getId();
            }
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            @Override
            public String getName() {
                return instance.getName();
            }
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new Partner();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "id_",
                            "name_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<Partner> parser = PARSER;
                    if (parser == null) {
                        synchronized (Partner.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Partner>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final Partner DEFAULT_INSTANCE;
        static {
            Partner defaultInstance = new Partner();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Partner.class, defaultInstance);
        }

        public static Partner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Partner> PARSER;

        public static Parser<Partner> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface PartnerOrBuilder extends
            MessageLiteOrBuilder {

        String getId();

        String getName();
    }

    /**
     * Every partner of the user, in one response.
     */
    public static final class ListPartnersResponse extends
            GeneratedMessageLite<
                    ListPartnersResponse, ListPartnersResponse.Builder> implements
            ListPartnersResponseOrBuilder {
        private ListPartnersResponse() {
            partners_ = emptyProtobufList();
        }
        public static final int PARTNERS_FIELD_NUMBER = 1;
        private ProtobufList<Partner> partners_;
        @Override
        public List<Partner> getPartnersList() {
            return partners_;
        }
        @Override
        public int getPartnersCount() {
            return partners_.size();
        }
        @Override
        public Partner getPartners(int index) {
            return partners_.get(index);
        }
        private void ensurePartnersIsMutable() {
            ProtobufList<Partner> tmp = partners_;
            if (!tmp.isModifiable()) {
                partners_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addPartners(Partner value) {
            value.getClass();
            ensurePartnersIsMutable();
            partners_.add(value);
        }

        public static ListPartnersResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ListPartnersResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link ListPartnersResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ListPartnersResponse, Builder> implements
                ListPartnersResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Partner> getPartnersList() {
                return Collections.unmodifiableList(
                        instance.getPartnersList());
            }
            @Override
            public int getPartnersCount() {
                return instance.getPartnersCount();
            }
            @Override
            public Partner getPartners(int index) {
                return instance.getPartners(index);
            }
            public Builder addPartners(Partner value) {
                copyOnWrite();
                instance.addPartners(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new ListPartnersResponse();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "partners_",
                            Partner.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<ListPartnersResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ListPartnersResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ListPartnersResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final ListPartnersResponse DEFAULT_INSTANCE;
        static {
            ListPartnersResponse defaultInstance = new ListPartnersResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ListPartnersResponse.class, defaultInstance);
        }

        public static ListPartnersResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ListPartnersResponse> PARSER;

        public static Parser<ListPartnersResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface ListPartnersResponseOrBuilder extends
            MessageLiteOrBuilder {

        List<Partner> getPartnersList();
        int getPartnersCount();
        Partner getPartners(int index);
    }

    /**
     * Adds a partner under the given name.
     */
    public static final class AddPartnerRequest extends
            GeneratedMessageLite<
                    AddPartnerRequest, AddPartnerRequest.Builder> implements
            AddPartnerRequestOrBuilder {
        private AddPartnerRequest() {
            name_ = "";
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }

        public static AddPartnerRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AddPartnerRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AddPartnerRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AddPartnerRequest, Builder> implements
                AddPartnerRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getName() {
                return instance.getName();
            }
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new AddPartnerRequest();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "name_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<AddPartnerRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AddPartnerRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<AddPartnerRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final AddPartnerRequest DEFAULT_INSTANCE;
        static {
            AddPartnerRequest defaultInstance = new AddPartnerRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AddPartnerRequest.class, defaultInstance);
        }

        public static AddPartnerRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AddPartnerRequest> PARSER;

        public static Parser<AddPartnerRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AddPartnerRequestOrBuilder extends
            MessageLiteOrBuilder {

        String getName();
    }

    /**
     * The added partner's id (blank when the partner was not added) and the link to share.
     */
    public static final class AddPartnerResponse extends
            GeneratedMessageLite<
                    AddPartnerResponse, AddPartnerResponse.Builder> implements
            AddPartnerResponseOrBuilder {
        private AddPartnerResponse() {
            id_ = "";
            url_ = "";
        }
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        @Override
        public String getId() {
            return id_;
        }
        private void setId(
                String value) {
            value.getClass();

            id_ = value;
        }

        public static final int URL_FIELD_NUMBER = 2;
        private String url_;
        @Override
        public String getUrl() {
            return url_;
        }
        private void setUrl(
                String value) {
            value.getClass();

            url_ = value;
        }

        public static AddPartnerResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AddPartnerResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AddPartnerResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AddPartnerResponse, Builder> implements
                AddPartnerResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return instance.getId();
            }
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new AddPartnerResponse();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "id_",
                            "url_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<AddPartnerResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AddPartnerResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<AddPartnerResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final AddPartnerResponse DEFAULT_INSTANCE;
        static {
            AddPartnerResponse defaultInstance = new AddPartnerResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AddPartnerResponse.class, defaultInstance);
        }

        public static AddPartnerResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AddPartnerResponse> PARSER;

        public static Parser<AddPartnerResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AddPartnerResponseOrBuilder extends
            MessageLiteOrBuilder {

        String getId();

        String getUrl();
    }

    /**
     * Deletes the partner with the given id.
     */
    public static final class DeletePartnerRequest extends
            GeneratedMessageLite<
                    DeletePartnerRequest, DeletePartnerRequest.Builder> implements
            DeletePartnerRequestOrBuilder {
        private DeletePartnerRequest() {
            id_ = "";
        }
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        @Override
        public String getId() {
            return id_;
        }
        private void setId(
                String value) {
            value.getClass();

            id_ = value;
        }

        public static DeletePartnerRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DeletePartnerRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link DeletePartnerRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeletePartnerRequest, Builder> implements
                DeletePartnerRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return instance.getId();
            }
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new DeletePartnerRequest();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = new Object[] {
                            "id_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<DeletePartnerRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeletePartnerRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<DeletePartnerRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final DeletePartnerRequest DEFAULT_INSTANCE;
        static {
            DeletePartnerRequest defaultInstance = new DeletePartnerRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DeletePartnerRequest.class, defaultInstance);
        }

        public static DeletePartnerRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DeletePartnerRequest> PARSER;

        public static Parser<DeletePartnerRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface DeletePartnerRequestOrBuilder extends
            MessageLiteOrBuilder {

        String getId();
    }

    /**
     * Empty answer to a partner deletion.
     */
    public static final class DeletePartnerResponse extends
            GeneratedMessageLite<
                    DeletePartnerResponse, DeletePartnerResponse.Builder> implements
            DeletePartnerResponseOrBuilder {
        private DeletePartnerResponse() {
        }

        public static DeletePartnerResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Builder for {@link DeletePartnerResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeletePartnerResponse, Builder> implements
                DeletePartnerResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (Cycle$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new DeletePartnerResponse();
                case 2:
                    return new Builder();
                case 3: {
                    Object[] objects = null;
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<DeletePartnerResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeletePartnerResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<DeletePartnerResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final DeletePartnerResponse DEFAULT_INSTANCE;
        static {
            DeletePartnerResponse defaultInstance = new DeletePartnerResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DeletePartnerResponse.class, defaultInstance);
        }

        public static DeletePartnerResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DeletePartnerResponse> PARSER;

        public static Parser<DeletePartnerResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface DeletePartnerResponseOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Gender of a child.
     */
    public enum Gender implements EnumLite {
        GENDER_UNKNOWN(0),
        GENDER_MALE(1),
        GENDER_FEMALE(2),
        GENDER_NON_BINARY(3),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @return The gender for the given wire value, or null if it is unknown.
         */
        public static Gender forNumber(int value) {
            switch (value) {
                case 0: return GENDER_UNKNOWN;
                case 1: return GENDER_MALE;
                case 2: return GENDER_FEMALE;
                case 3: return GENDER_NON_BINARY;
                default: return null;
            }
        }

        public static EnumVerifier
        internalGetVerifier() {
            return GenderVerifier.INSTANCE;
        }

        public static final class GenderVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new GenderVerifier();
            @Override
            public boolean isInRange(int number) {
                return Gender.forNumber(number) != null;
            }

            private GenderVerifier() {}
        }

        private final int value;

        Gender(int value) {
            this.value = value;
        }
    }

    /**
     * How a child is breastfed.
     */
    public enum Breastfeeding implements EnumLite {
        BREASTFEEDING_UNKNOWN(0),
        BREASTFEEDING_NO(1),
        BREASTFEEDING_PARTIAL(2),
        BREASTFEEDING_FULL(3),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @return The breastfeeding state for the given wire value, or null if it is unknown.
         */
        public static Breastfeeding forNumber(int value) {
            switch (value) {
                case 0: return BREASTFEEDING_UNKNOWN;
                case 1: return BREASTFEEDING_NO;
                case 2: return BREASTFEEDING_PARTIAL;
                case 3: return BREASTFEEDING_FULL;
                default: return null;
            }
        }

        public static EnumVerifier
        internalGetVerifier() {
            return BreastfeedingVerifier.INSTANCE;
        }

        public static final class BreastfeedingVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new BreastfeedingVerifier();
            @Override
            public boolean isInRange(int number) {
                return Breastfeeding.forNumber(number) != null;
            }

            private BreastfeedingVerifier() {}
        }

        private final int value;

        Breastfeeding(int value) {
            this.value = value;
        }
    }

    /**
     * What the user tracks the cycle for.
     */
    public enum TrackingPurpose implements EnumLite {
        TRACKING_PURPOSE_UNKNOWN(0),
        TRACKING_PURPOSE_GENERAL(1),
        TRACKING_PURPOSE_PREGNANCY(2),
        TRACKING_PURPOSE_NFP(3),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @return The purpose for the given wire value, or null if it is unknown.
         */
        public static TrackingPurpose forNumber(int value) {
            switch (value) {
                case 0: return TRACKING_PURPOSE_UNKNOWN;
                case 1: return TRACKING_PURPOSE_GENERAL;
                case 2: return TRACKING_PURPOSE_PREGNANCY;
                case 3: return TRACKING_PURPOSE_NFP;
                default: return null;
            }
        }

        public static EnumVerifier
        internalGetVerifier() {
            return TrackingPurposeVerifier.INSTANCE;
        }

        public static final class TrackingPurposeVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new TrackingPurposeVerifier();
            @Override
            public boolean isInRange(int number) {
                return TrackingPurpose.forNumber(number) != null;
            }

            private TrackingPurposeVerifier() {}
        }

        private final int value;

        TrackingPurpose(int value) {
            this.value = value;
        }
    }

    /**
     * Fields of the cycle that a {@link PatchCycleRequest} can change.
     */
    public enum PatchCycleField implements EnumLite {
        PATCH_CYCLE_FIELD_UNKNOWN(0),
        PATCH_CYCLE_FIELD_PREGNANT(1),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @return The field for the given wire value, or null if it is unknown.
         */
        public static PatchCycleField forNumber(int value) {
            switch (value) {
                case 0: return PATCH_CYCLE_FIELD_UNKNOWN;
                case 1: return PATCH_CYCLE_FIELD_PREGNANT;
                default: return null;
            }
        }

        public static EnumVerifier
        internalGetVerifier() {
            return PatchCycleFieldVerifier.INSTANCE;
        }

        public static final class PatchCycleFieldVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new PatchCycleFieldVerifier();
            @Override
            public boolean isInRange(int number) {
                return PatchCycleField.forNumber(number) != null;
            }

            private PatchCycleFieldVerifier() {}
        }

        private final int value;

        PatchCycleField(int value) {
            this.value = value;
        }
    }

    /**
     * Fields of the user that a {@link PatchUserRequest} can change.
     */
    public enum UserField implements EnumLite {
        USER_FIELD_UNKNOWN(0),
        USER_FIELD_CHILDREN(1),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @return The field for the given wire value, or null if it is unknown.
         */
        public static UserField forNumber(int value) {
            switch (value) {
                case 0: return USER_FIELD_UNKNOWN;
                case 1: return USER_FIELD_CHILDREN;
                default: return null;
            }
        }

        public static EnumVerifier
        internalGetVerifier() {
            return UserFieldVerifier.INSTANCE;
        }

        public static final class UserFieldVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new UserFieldVerifier();
            @Override
            public boolean isInRange(int number) {
                return UserField.forNumber(number) != null;
            }

            private UserFieldVerifier() {}
        }

        private final int value;

        UserField(int value) {
            this.value = value;
        }
    }
}
