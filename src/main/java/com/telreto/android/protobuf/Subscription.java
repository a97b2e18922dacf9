package com.telreto.android.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf messages and enums used by the subscription API.
 */
public final class Subscription {
    private Subscription() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Android purchase request carrying a subscription ID and a purchase token.
     */
    public static final class AndroidPurchaseRequest extends
            GeneratedMessageLite<
                    AndroidPurchaseRequest, AndroidPurchaseRequest.Builder> implements
            AndroidPurchaseRequestOrBuilder {
        private AndroidPurchaseRequest() {
            subscriptionId_ = "";
            token_ = "";
        }
        public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 1;
        private String subscriptionId_;
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The subscriptionId.
         */
        public String getSubscriptionId() {
            return subscriptionId_;
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The bytes for subscriptionId.
         */
        public ByteString
        getSubscriptionIdBytes() {
            return ByteString.copyFromUtf8(subscriptionId_);
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @param value The subscriptionId to set.
         */
        private void setSubscriptionId(
                String value) {
            value.getClass();

            subscriptionId_ = value;
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         */
        private void clearSubscriptionId() {

            subscriptionId_ = getDefaultInstance().getSubscriptionId();
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         *
         * @param value The bytes for subscriptionId to set.
         */
        private void setSubscriptionIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            subscriptionId_ = value.toStringUtf8();

        }

        public static final int TOKEN_FIELD_NUMBER = 2;
        private String token_;
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return token_;
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The bytes for token.
         */
        @Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();

            token_ = value;
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         *
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

        }

        public static AndroidPurchaseRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidPurchaseRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidPurchaseRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AndroidPurchaseRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidPurchaseRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidPurchaseRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AndroidPurchaseRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AndroidPurchaseRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AndroidPurchaseRequest, Builder> implements
                AndroidPurchaseRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return The subscriptionId.
             */
            @Override
            public String getSubscriptionId() {
                return instance.getSubscriptionId();
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return The bytes for subscriptionId.
             */
            @Override
            public ByteString
            getSubscriptionIdBytes() {
                return instance.getSubscriptionIdBytes();
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @param value The subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionId(
                    String value) {
                copyOnWrite();
                instance.setSubscriptionId(value);
                return this;
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubscriptionId() {
                copyOnWrite();
                instance.clearSubscriptionId();
                return this;
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @param value The bytes for subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSubscriptionIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return The token.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return The bytes for token.
             */
            @Override
            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AndroidPurchaseRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "subscriptionId_",
                            "token_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AndroidPurchaseRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AndroidPurchaseRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AndroidPurchaseRequest>(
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

        private static final AndroidPurchaseRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            AndroidPurchaseRequest defaultInstance = new AndroidPurchaseRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AndroidPurchaseRequest.class, defaultInstance);
        }

        public static AndroidPurchaseRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AndroidPurchaseRequest> PARSER;

        public static com.google.protobuf.Parser<AndroidPurchaseRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AndroidPurchaseRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The subscriptionId.
         */
        String getSubscriptionId();
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The bytes for subscriptionId.
         */
        ByteString
        getSubscriptionIdBytes();

        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The token.
         */
        String getToken();
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The bytes for token.
         */
        ByteString
        getTokenBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Details of an Android purchase.
     */
    public static final class AndroidPurchaseResponse extends
            GeneratedMessageLite<
                    AndroidPurchaseResponse, AndroidPurchaseResponse.Builder> implements
            AndroidPurchaseResponseOrBuilder {
        private AndroidPurchaseResponse() {
            promotionCode_ = "";
        }
        public static final int ACKNOWLEDGED_FIELD_NUMBER = 1;
        private boolean acknowledged_;
        /**
         * <pre>
         * The acknowledgement state of the in-app item or subscription
         * </pre>
         *
         * <code>bool acknowledged = 1;</code>
         * @return The acknowledged.
         */
        @Override
        public boolean getAcknowledged() {
            return acknowledged_;
        }
        /**
         * <pre>
         * The acknowledgement state of the in-app item or subscription
         * </pre>
         *
         * <code>bool acknowledged = 1;</code>
         * @param value The acknowledged to set.
         */
        private void setAcknowledged(boolean value) {

            acknowledged_ = value;
        }
        /**
         * <pre>
         * The acknowledgement state of the in-app item or subscription
         * </pre>
         *
         * <code>bool acknowledged = 1;</code>
         */
        private void clearAcknowledged() {

            acknowledged_ = false;
        }

        public static final int AUTO_RENEWING_FIELD_NUMBER = 2;
        private boolean autoRenewing_;
        /**
         * <pre>
         * Whether the subscription will automatically be renewed when it reaches its current expiry time.
         * </pre>
         *
         * <code>bool auto_renewing = 2;</code>
         * @return The autoRenewing.
         */
        @Override
        public boolean getAutoRenewing() {
            return autoRenewing_;
        }
        /**
         * <pre>
         * Whether the subscription will automatically be renewed when it reaches its current expiry time.
         * </pre>
         *
         * <code>bool auto_renewing = 2;</code>
         * @param value The autoRenewing to set.
         */
        private void setAutoRenewing(boolean value) {

            autoRenewing_ = value;
        }
        /**
         * <pre>
         * Whether the subscription will automatically be renewed when it reaches its current expiry time.
         * </pre>
         *
         * <code>bool auto_renewing = 2;</code>
         */
        private void clearAutoRenewing() {

            autoRenewing_ = false;
        }

        public static final int PROMOTION_CODE_FIELD_NUMBER = 3;
        private String promotionCode_;
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         * @return The promotionCode.
         */
        @Override
        public String getPromotionCode() {
            return promotionCode_;
        }
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         * @return The bytes for promotionCode.
         */
        @Override
        public ByteString
        getPromotionCodeBytes() {
            return ByteString.copyFromUtf8(promotionCode_);
        }
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         * @param value The promotionCode to set.
         */
        private void setPromotionCode(
                String value) {
            value.getClass();

            promotionCode_ = value;
        }
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         */
        private void clearPromotionCode() {

            promotionCode_ = getDefaultInstance().getPromotionCode();
        }
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         *
         * @param value The bytes for promotionCode to set.
         */
        private void setPromotionCodeBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            promotionCode_ = value.toStringUtf8();

        }

        public static final int PROMOTION_TYPE_FIELD_NUMBER = 4;
        private int promotionType_;
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @return The enum numeric value on the wire for promotionType.
         */
        @Override
        public int getPromotionTypeValue() {
            return promotionType_;
        }
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @return The promotionType.
         */
        @Override
        public AndroidPurchasePromotionType getPromotionType() {
            AndroidPurchasePromotionType result = AndroidPurchasePromotionType.forNumber(promotionType_);
            return result == null ? AndroidPurchasePromotionType.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @param value The enum numeric value on the wire for promotionType to set.
         */
        private void setPromotionTypeValue(int value) {
            promotionType_ = value;
        }
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @param value The promotionType to set.
         */
        private void setPromotionType(AndroidPurchasePromotionType value) {
            promotionType_ = value.getNumber();

        }
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         */
        private void clearPromotionType() {

            promotionType_ = 0;
        }

        public static final int PURCHASE_TYPE_FIELD_NUMBER = 5;
        private int purchaseType_;
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @return The enum numeric value on the wire for purchaseType.
         */
        @Override
        public int getPurchaseTypeValue() {
            return purchaseType_;
        }
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @return The purchaseType.
         */
        @Override
        public AndroidPurchaseType getPurchaseType() {
            AndroidPurchaseType result = AndroidPurchaseType.forNumber(purchaseType_);
            return result == null ? AndroidPurchaseType.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @param value The enum numeric value on the wire for purchaseType to set.
         */
        private void setPurchaseTypeValue(int value) {
            purchaseType_ = value;
        }
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @param value The purchaseType to set.
         */
        private void setPurchaseType(AndroidPurchaseType value) {
            purchaseType_ = value.getNumber();

        }
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         */
        private void clearPurchaseType() {

            purchaseType_ = 0;
        }

        public static final int PAYMENT_STATE_FIELD_NUMBER = 6;
        private int paymentState_;
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @return The enum numeric value on the wire for paymentState.
         */
        @Override
        public int getPaymentStateValue() {
            return paymentState_;
        }
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @return The paymentState.
         */
        @Override
        public AndroidPurchasePaymentState getPaymentState() {
            AndroidPurchasePaymentState result = AndroidPurchasePaymentState.forNumber(paymentState_);
            return result == null ? AndroidPurchasePaymentState.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @param value The enum numeric value on the wire for paymentState to set.
         */
        private void setPaymentStateValue(int value) {
            paymentState_ = value;
        }
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @param value The paymentState to set.
         */
        private void setPaymentState(AndroidPurchasePaymentState value) {
            paymentState_ = value.getNumber();

        }
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         */
        private void clearPaymentState() {

            paymentState_ = 0;
        }

        public static AndroidPurchaseResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidPurchaseResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidPurchaseResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidPurchaseResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidPurchaseResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AndroidPurchaseResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidPurchaseResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidPurchaseResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AndroidPurchaseResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AndroidPurchaseResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AndroidPurchaseResponse, Builder> implements
                AndroidPurchaseResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The acknowledgement state of the in-app item or subscription
             * </pre>
             *
             * <code>bool acknowledged = 1;</code>
             * @return The acknowledged.
             */
            @Override
            public boolean getAcknowledged() {
                return instance.getAcknowledged();
            }
            /**
             * <pre>
             * The acknowledgement state of the in-app item or subscription
             * </pre>
             *
             * <code>bool acknowledged = 1;</code>
             * @param value The acknowledged to set.
             * @return This builder for chaining.
             */
            public Builder setAcknowledged(boolean value) {
                copyOnWrite();
                instance.setAcknowledged(value);
                return this;
            }
            /**
             * <pre>
             * The acknowledgement state of the in-app item or subscription
             * </pre>
             *
             * <code>bool acknowledged = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearAcknowledged() {
                copyOnWrite();
                instance.clearAcknowledged();
                return this;
            }

            /**
             * <pre>
             * Whether the subscription will automatically be renewed when it reaches its current expiry time.
             * </pre>
             *
             * <code>bool auto_renewing = 2;</code>
             * @return The autoRenewing.
             */
            @Override
            public boolean getAutoRenewing() {
                return instance.getAutoRenewing();
            }
            /**
             * <pre>
             * Whether the subscription will automatically be renewed when it reaches its current expiry time.
             * </pre>
             *
             * <code>bool auto_renewing = 2;</code>
             * @param value The autoRenewing to set.
             * @return This builder for chaining.
             */
            public Builder setAutoRenewing(boolean value) {
                copyOnWrite();
                instance.setAutoRenewing(value);
                return this;
            }
            /**
             * <pre>
             * Whether the subscription will automatically be renewed when it reaches its current expiry time.
             * </pre>
             *
             * <code>bool auto_renewing = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAutoRenewing() {
                copyOnWrite();
                instance.clearAutoRenewing();
                return this;
            }

            /**
             * <pre>
             * Promotional code (if available).
             * </pre>
             *
             * <code>string promotion_code = 3;</code>
             * @return The promotionCode.
             */
            @Override
            public String getPromotionCode() {
                return instance.getPromotionCode();
            }
            /**
             * <pre>
             * Promotional code (if available).
             * </pre>
             *
             * <code>string promotion_code = 3;</code>
             * @return The bytes for promotionCode.
             */
            @Override
            public ByteString
            getPromotionCodeBytes() {
                return instance.getPromotionCodeBytes();
            }
            /**
             * <pre>
             * Promotional code (if available).
             * </pre>
             *
             * <code>string promotion_code = 3;</code>
             * @param value The promotionCode to set.
             * @return This builder for chaining.
             */
            public Builder setPromotionCode(
                    String value) {
                copyOnWrite();
                instance.setPromotionCode(value);
                return this;
            }
            /**
             * <pre>
             * Promotional code (if available).
             * </pre>
             *
             * <code>string promotion_code = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearPromotionCode() {
                copyOnWrite();
                instance.clearPromotionCode();
                return this;
            }
            /**
             * <pre>
             * Promotional code (if available).
             * </pre>
             *
             * <code>string promotion_code = 3;</code>
             * @param value The bytes for promotionCode to set.
             * @return This builder for chaining.
             */
            public Builder setPromotionCodeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPromotionCodeBytes(value);
                return this;
            }

            /**
             * <pre>
             * The type of promotion applied on this purchase.  This matches a value
             * from Google Play Billing's ONE_TIME or VANITY promotion types.
             * </pre>
             *
             * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
             * @return The enum numeric value on the wire for promotionType.
             */
            @Override
            public int getPromotionTypeValue() {
                return instance.getPromotionTypeValue();
            }
            /**
             * <pre>
             * The type of promotion applied on this purchase.  This matches a value
             * from Google Play Billing's ONE_TIME or VANITY promotion types.
             * </pre>
             *
             * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
             * @param value The enum numeric value on the wire for promotionType to set.
             * @return This builder for chaining.
             */
            public Builder setPromotionTypeValue(int value) {
                copyOnWrite();
                instance.setPromotionTypeValue(value);
                return this;
            }
            /**
             * <pre>
             * The type of promotion applied on this purchase.  This matches a value
             * from Google Play Billing's ONE_TIME or VANITY promotion types.
             * </pre>
             *
             * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
             * @return The promotionType.
             */
            @Override
            public AndroidPurchasePromotionType getPromotionType() {
                return instance.getPromotionType();
            }
            /**
             * <pre>
             * The type of promotion applied on this purchase.  This matches a value
             * from Google Play Billing's ONE_TIME or VANITY promotion types.
             * </pre>
             *
             * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
             * @param value The promotionType to set.
             * @return This builder for chaining.
             */
            public Builder setPromotionType(AndroidPurchasePromotionType value) {
                copyOnWrite();
                instance.setPromotionType(value);
                return this;
            }
            /**
             * <pre>
             * The type of promotion applied on this purchase.  This matches a value
             * from Google Play Billing's ONE_TIME or VANITY promotion types.
             * </pre>
             *
             * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPromotionType() {
                copyOnWrite();
                instance.clearPromotionType();
                return this;
            }

            /**
             * <pre>
             * The type of purchase of the subscription. This will be one of the following:
             * Android.Purchases.PURCHASE_TYPE_...
             * </pre>
             *
             * <code>AndroidPurchaseType purchase_type = 5;</code>
             * @return The enum numeric value on the wire for purchaseType.
             */
            @Override
            public int getPurchaseTypeValue() {
                return instance.getPurchaseTypeValue();
            }
            /**
             * <pre>
             * The type of purchase of the subscription. This will be one of the following:
             * Android.Purchases.PURCHASE_TYPE_...
             * </pre>
             *
             * <code>AndroidPurchaseType purchase_type = 5;</code>
             * @param value The enum numeric value on the wire for purchaseType to set.
             * @return This builder for chaining.
             */
            public Builder setPurchaseTypeValue(int value) {
                copyOnWrite();
                instance.setPurchaseTypeValue(value);
                return this;
            }
            /**
             * <pre>
             * The type of purchase of the subscription. This will be one of the following:
             * Android.Purchases.PURCHASE_TYPE_...
             * </pre>
             *
             * <code>AndroidPurchaseType purchase_type = 5;</code>
             * @return The purchaseType.
             */
            @Override
            public AndroidPurchaseType getPurchaseType() {
                return instance.getPurchaseType();
            }
            /**
             * <pre>
             * The type of purchase of the subscription. This will be one of the following:
             * Android.Purchases.PURCHASE_TYPE_...
             * </pre>
             *
             * <code>AndroidPurchaseType purchase_type = 5;</code>
             * @param value The purchaseType to set.
             * @return This builder for chaining.
             */
            public Builder setPurchaseType(AndroidPurchaseType value) {
                copyOnWrite();
                instance.setPurchaseType(value);
                return this;
            }
            /**
             * <pre>
             * The type of purchase of the subscription. This will be one of the following:
             * Android.Purchases.PURCHASE_TYPE_...
             * </pre>
             *
             * <code>AndroidPurchaseType purchase_type = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearPurchaseType() {
                copyOnWrite();
                instance.clearPurchaseType();
                return this;
            }

            /**
             * <pre>
             * The payment state of the subscription.
             * </pre>
             *
             * <code>AndroidPurchasePaymentState payment_state = 6;</code>
             * @return The enum numeric value on the wire for paymentState.
             */
            @Override
            public int getPaymentStateValue() {
                return instance.getPaymentStateValue();
            }
            /**
             * <pre>
             * The payment state of the subscription.
             * </pre>
             *
             * <code>AndroidPurchasePaymentState payment_state = 6;</code>
             * @param value The enum numeric value on the wire for paymentState to set.
             * @return This builder for chaining.
             */
            public Builder setPaymentStateValue(int value) {
                copyOnWrite();
                instance.setPaymentStateValue(value);
                return this;
            }
            /**
             * <pre>
             * The payment state of the subscription.
             * </pre>
             *
             * <code>AndroidPurchasePaymentState payment_state = 6;</code>
             * @return The paymentState.
             */
            @Override
            public AndroidPurchasePaymentState getPaymentState() {
                return instance.getPaymentState();
            }
            /**
             * <pre>
             * The payment state of the subscription.
             * </pre>
             *
             * <code>AndroidPurchasePaymentState payment_state = 6;</code>
             * @param value The paymentState to set.
             * @return This builder for chaining.
             */
            public Builder setPaymentState(AndroidPurchasePaymentState value) {
                copyOnWrite();
                instance.setPaymentState(value);
                return this;
            }
            /**
             * <pre>
             * The payment state of the subscription.
             * </pre>
             *
             * <code>AndroidPurchasePaymentState payment_state = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearPaymentState() {
                copyOnWrite();
                instance.clearPaymentState();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AndroidPurchaseResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "acknowledged_",
                            "autoRenewing_",
                            "promotionCode_",
                            "promotionType_",
                            "purchaseType_",
                            "paymentState_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007" +
                                    "\u0002\u0007\u0003\u0208\u0004\f\u0005\f\u0006\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AndroidPurchaseResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AndroidPurchaseResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AndroidPurchaseResponse>(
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

        private static final AndroidPurchaseResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            AndroidPurchaseResponse defaultInstance = new AndroidPurchaseResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AndroidPurchaseResponse.class, defaultInstance);
        }

        public static AndroidPurchaseResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AndroidPurchaseResponse> PARSER;

        public static com.google.protobuf.Parser<AndroidPurchaseResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AndroidPurchaseResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * The acknowledgement state of the in-app item or subscription
         * </pre>
         *
         * <code>bool acknowledged = 1;</code>
         * @return The acknowledged.
         */
        boolean getAcknowledged();

        /**
         * <pre>
         * Whether the subscription will automatically be renewed when it reaches its current expiry time.
         * </pre>
         *
         * <code>bool auto_renewing = 2;</code>
         * @return The autoRenewing.
         */
        boolean getAutoRenewing();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         * @return The promotionCode.
         */
        String getPromotionCode();
        /**
         * <pre>
         * Promotional code (if available).
         * </pre>
         *
         * <code>string promotion_code = 3;</code>
         * @return The bytes for promotionCode.
         */
        ByteString
        getPromotionCodeBytes();

        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @return The enum numeric value on the wire for promotionType.
         */
        int getPromotionTypeValue();
        /**
         * <pre>
         * The type of promotion applied on this purchase.  This matches a value
         * from Google Play Billing's ONE_TIME or VANITY promotion types.
         * </pre>
         *
         * <code>AndroidPurchasePromotionType promotion_type = 4;</code>
         * @return The promotionType.
         */
        AndroidPurchasePromotionType getPromotionType();

        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @return The enum numeric value on the wire for purchaseType.
         */
        int getPurchaseTypeValue();
        /**
         * <pre>
         * The type of purchase of the subscription. This will be one of the following:
         * Android.Purchases.PURCHASE_TYPE_...
         * </pre>
         *
         * <code>AndroidPurchaseType purchase_type = 5;</code>
         * @return The purchaseType.
         */
        AndroidPurchaseType getPurchaseType();

        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @return The enum numeric value on the wire for paymentState.
         */
        int getPaymentStateValue();
        /**
         * <pre>
         * The payment state of the subscription.
         * </pre>
         *
         * <code>AndroidPurchasePaymentState payment_state = 6;</code>
         * @return The paymentState.
         */
        AndroidPurchasePaymentState getPaymentState();

        @Override
        boolean isInitialized();
    }

    /**
     * Request for the coupon of a SKU.
     */
    public static final class RetrieveAndroidCouponRequest extends
            GeneratedMessageLite<
                    RetrieveAndroidCouponRequest, RetrieveAndroidCouponRequest.Builder> implements
            RetrieveAndroidCouponRequestOrBuilder {
        private RetrieveAndroidCouponRequest() {
            sku_ = "";
        }
        public static final int SKU_FIELD_NUMBER = 1;
        private String sku_;
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         * @return The sku.
         */
        public String getSku() {
            return sku_;
        }
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         * @return The bytes for sku.
         */
        public ByteString
        getSkuBytes() {
            return ByteString.copyFromUtf8(sku_);
        }
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         * @param value The sku to set.
         */
        private void setSku(
                String value) {
            value.getClass();

            sku_ = value;
        }
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         */
        private void clearSku() {

            sku_ = getDefaultInstance().getSku();
        }
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         *
         * @param value The bytes for sku to set.
         */
        private void setSkuBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            sku_ = value.toStringUtf8();

        }

        public static RetrieveAndroidCouponRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RetrieveAndroidCouponRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RetrieveAndroidCouponRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RetrieveAndroidCouponRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RetrieveAndroidCouponRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link RetrieveAndroidCouponRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RetrieveAndroidCouponRequest, Builder> implements
                RetrieveAndroidCouponRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * SKU to retrieve an offer code for.
             * </pre>
             *
             * <code>string sku = 1;</code>
             * @return The sku.
             */
            @Override
            public String getSku() {
                return instance.getSku();
            }
            /**
             * <pre>
             * SKU to retrieve an offer code for.
             * </pre>
             *
             * <code>string sku = 1;</code>
             * @return The bytes for sku.
             */
            @Override
            public ByteString
            getSkuBytes() {
                return instance.getSkuBytes();
            }
            /**
             * <pre>
             * SKU to retrieve an offer code for.
             * </pre>
             *
             * <code>string sku = 1;</code>
             * @param value The sku to set.
             * @return This builder for chaining.
             */
            public Builder setSku(
                    String value) {
                copyOnWrite();
                instance.setSku(value);
                return this;
            }
            /**
             * <pre>
             * SKU to retrieve an offer code for.
             * </pre>
             *
             * <code>string sku = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSku() {
                copyOnWrite();
                instance.clearSku();
                return this;
            }
            /**
             * <pre>
             * SKU to retrieve an offer code for.
             * </pre>
             *
             * <code>string sku = 1;</code>
             * @param value The bytes for sku to set.
             * @return This builder for chaining.
             */
            public Builder setSkuBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSkuBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RetrieveAndroidCouponRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "sku_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RetrieveAndroidCouponRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RetrieveAndroidCouponRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RetrieveAndroidCouponRequest>(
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

        private static final RetrieveAndroidCouponRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            RetrieveAndroidCouponRequest defaultInstance = new RetrieveAndroidCouponRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RetrieveAndroidCouponRequest.class, defaultInstance);
        }

        public static RetrieveAndroidCouponRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RetrieveAndroidCouponRequest> PARSER;

        public static com.google.protobuf.Parser<RetrieveAndroidCouponRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface RetrieveAndroidCouponRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         * @return The sku.
         */
        String getSku();
        /**
         * <pre>
         * SKU to retrieve an offer code for.
         * </pre>
         *
         * <code>string sku = 1;</code>
         * @return The bytes for sku.
         */
        ByteString
        getSkuBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Response carrying a retrieved coupon.
     */
    public static final class RetrieveAndroidCouponResponse extends
            GeneratedMessageLite<
                    RetrieveAndroidCouponResponse, RetrieveAndroidCouponResponse.Builder> implements
            RetrieveAndroidCouponResponseOrBuilder {
        private RetrieveAndroidCouponResponse() {
            coupon_ = "";
        }
        public static final int COUPON_FIELD_NUMBER = 1;
        private String coupon_;
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         * @return The coupon.
         */
        @Override
        public String getCoupon() {
            return coupon_;
        }
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         * @return The bytes for coupon.
         */
        @Override
        public ByteString
        getCouponBytes() {
            return ByteString.copyFromUtf8(coupon_);
        }
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         * @param value The coupon to set.
         */
        private void setCoupon(
                String value) {
            value.getClass();

            coupon_ = value;
        }
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         */
        private void clearCoupon() {

            coupon_ = getDefaultInstance().getCoupon();
        }
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         *
         * @param value The bytes for coupon to set.
         */
        private void setCouponBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            coupon_ = value.toStringUtf8();

        }

        public static RetrieveAndroidCouponResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RetrieveAndroidCouponResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RetrieveAndroidCouponResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RetrieveAndroidCouponResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RetrieveAndroidCouponResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RetrieveAndroidCouponResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link RetrieveAndroidCouponResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RetrieveAndroidCouponResponse, Builder> implements
                RetrieveAndroidCouponResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The retrieved coupon.  This will be an empty string if no coupon was found.
             * </pre>
             *
             * <code>string coupon = 1;</code>
             * @return The coupon.
             */
            @Override
            public String getCoupon() {
                return instance.getCoupon();
            }
            /**
             * <pre>
             * The retrieved coupon.  This will be an empty string if no coupon was found.
             * </pre>
             *
             * <code>string coupon = 1;</code>
             * @return The bytes for coupon.
             */
            @Override
            public ByteString
            getCouponBytes() {
                return instance.getCouponBytes();
            }
            /**
             * <pre>
             * The retrieved coupon.  This will be an empty string if no coupon was found.
             * </pre>
             *
             * <code>string coupon = 1;</code>
             * @param value The coupon to set.
             * @return This builder for chaining.
             */
            public Builder setCoupon(
                    String value) {
                copyOnWrite();
                instance.setCoupon(value);
                return this;
            }
            /**
             * <pre>
             * The retrieved coupon.  This will be an empty string if no coupon was found.
             * </pre>
             *
             * <code>string coupon = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearCoupon() {
                copyOnWrite();
                instance.clearCoupon();
                return this;
            }
            /**
             * <pre>
             * The retrieved coupon.  This will be an empty string if no coupon was found.
             * </pre>
             *
             * <code>string coupon = 1;</code>
             * @param value The bytes for coupon to set.
             * @return This builder for chaining.
             */
            public Builder setCouponBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCouponBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RetrieveAndroidCouponResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "coupon_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RetrieveAndroidCouponResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (RetrieveAndroidCouponResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RetrieveAndroidCouponResponse>(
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

        private static final RetrieveAndroidCouponResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            RetrieveAndroidCouponResponse defaultInstance = new RetrieveAndroidCouponResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RetrieveAndroidCouponResponse.class, defaultInstance);
        }

        public static RetrieveAndroidCouponResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RetrieveAndroidCouponResponse> PARSER;

        public static com.google.protobuf.Parser<RetrieveAndroidCouponResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface RetrieveAndroidCouponResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         * @return The coupon.
         */
        String getCoupon();
        /**
         * <pre>
         * The retrieved coupon.  This will be an empty string if no coupon was found.
         * </pre>
         *
         * <code>string coupon = 1;</code>
         * @return The bytes for coupon.
         */
        ByteString
        getCouponBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Android defer request carrying a subscription ID and a purchase token.
     */
    public static final class AndroidDeferRequest extends
            GeneratedMessageLite<
                    AndroidDeferRequest, AndroidDeferRequest.Builder> implements
            AndroidDeferRequestOrBuilder {
        private AndroidDeferRequest() {
            subscriptionId_ = "";
            token_ = "";
        }
        public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 1;
        private String subscriptionId_;
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The subscriptionId.
         */
        @Override
        public String getSubscriptionId() {
            return subscriptionId_;
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The bytes for subscriptionId.
         */
        @Override
        public ByteString
        getSubscriptionIdBytes() {
            return ByteString.copyFromUtf8(subscriptionId_);
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @param value The subscriptionId to set.
         */
        private void setSubscriptionId(
                String value) {
            value.getClass();

            subscriptionId_ = value;
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         */
        private void clearSubscriptionId() {

            subscriptionId_ = getDefaultInstance().getSubscriptionId();
        }
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         *
         * @param value The bytes for subscriptionId to set.
         */
        private void setSubscriptionIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            subscriptionId_ = value.toStringUtf8();

        }

        public static final int TOKEN_FIELD_NUMBER = 2;
        private String token_;
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return token_;
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The bytes for token.
         */
        @Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();

            token_ = value;
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         *
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

        }

        public static AndroidDeferRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidDeferRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidDeferRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AndroidDeferRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidDeferRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidDeferRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AndroidDeferRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AndroidDeferRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AndroidDeferRequest, Builder> implements
                AndroidDeferRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return The subscriptionId.
             */
            @Override
            public String getSubscriptionId() {
                return instance.getSubscriptionId();
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return The bytes for subscriptionId.
             */
            @Override
            public ByteString
            getSubscriptionIdBytes() {
                return instance.getSubscriptionIdBytes();
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @param value The subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionId(
                    String value) {
                copyOnWrite();
                instance.setSubscriptionId(value);
                return this;
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubscriptionId() {
                copyOnWrite();
                instance.clearSubscriptionId();
                return this;
            }
            /**
             * <pre>
             * ID for the subscription.
             * </pre>
             *
             * <code>string subscription_id = 1;</code>
             * @param value The bytes for subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSubscriptionIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return The token.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return The bytes for token.
             */
            @Override
            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }
            /**
             * <pre>
             * Token for the subscription.
             * </pre>
             *
             * <code>string token = 2;</code>
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AndroidDeferRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "subscriptionId_",
                            "token_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AndroidDeferRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AndroidDeferRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AndroidDeferRequest>(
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

        private static final AndroidDeferRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            AndroidDeferRequest defaultInstance = new AndroidDeferRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AndroidDeferRequest.class, defaultInstance);
        }

        public static AndroidDeferRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AndroidDeferRequest> PARSER;

        public static com.google.protobuf.Parser<AndroidDeferRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AndroidDeferRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The subscriptionId.
         */
        String getSubscriptionId();
        /**
         * <pre>
         * ID for the subscription.
         * </pre>
         *
         * <code>string subscription_id = 1;</code>
         * @return The bytes for subscriptionId.
         */
        ByteString
        getSubscriptionIdBytes();

        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The token.
         */
        String getToken();
        /**
         * <pre>
         * Token for the subscription.
         * </pre>
         *
         * <code>string token = 2;</code>
         * @return The bytes for token.
         */
        ByteString
        getTokenBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Response carrying the new expiry time of a deferred subscription.
     */
    public static final class AndroidDeferResponse extends
            GeneratedMessageLite<
                    AndroidDeferResponse, AndroidDeferResponse.Builder> implements
            AndroidDeferResponseOrBuilder {
        private AndroidDeferResponse() {
            newExpiryTimeMillis_ = "";
        }
        public static final int NEW_EXPIRY_TIME_MILLIS_FIELD_NUMBER = 1;
        private String newExpiryTimeMillis_;
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         * @return The newExpiryTimeMillis.
         */
        @Override
        public String getNewExpiryTimeMillis() {
            return newExpiryTimeMillis_;
        }
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         * @return The bytes for newExpiryTimeMillis.
         */
        @Override
        public ByteString
        getNewExpiryTimeMillisBytes() {
            return ByteString.copyFromUtf8(newExpiryTimeMillis_);
        }
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         * @param value The newExpiryTimeMillis to set.
         */
        private void setNewExpiryTimeMillis(
                String value) {
            value.getClass();

            newExpiryTimeMillis_ = value;
        }
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         */
        private void clearNewExpiryTimeMillis() {

            newExpiryTimeMillis_ = getDefaultInstance().getNewExpiryTimeMillis();
        }
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         *
         * @param value The bytes for newExpiryTimeMillis to set.
         */
        private void setNewExpiryTimeMillisBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            newExpiryTimeMillis_ = value.toStringUtf8();

        }

        public static AndroidDeferResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AndroidDeferResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AndroidDeferResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidDeferResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidDeferResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AndroidDeferResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AndroidDeferResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AndroidDeferResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AndroidDeferResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link AndroidDeferResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AndroidDeferResponse, Builder> implements
                AndroidDeferResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The new time when the subscription will expire.
             * </pre>
             *
             * <code>string new_expiry_time_millis = 1;</code>
             * @return The newExpiryTimeMillis.
             */
            @Override
            public String getNewExpiryTimeMillis() {
                return instance.getNewExpiryTimeMillis();
            }
            /**
             * <pre>
             * The new time when the subscription will expire.
             * </pre>
             *
             * <code>string new_expiry_time_millis = 1;</code>
             * @return The bytes for newExpiryTimeMillis.
             */
            @Override
            public ByteString
            getNewExpiryTimeMillisBytes() {
                return instance.getNewExpiryTimeMillisBytes();
            }
            /**
             * <pre>
             * The new time when the subscription will expire.
             * </pre>
             *
             * <code>string new_expiry_time_millis = 1;</code>
             * @param value The newExpiryTimeMillis to set.
             * @return This builder for chaining.
             */
            public Builder setNewExpiryTimeMillis(
                    String value) {
                copyOnWrite();
                instance.setNewExpiryTimeMillis(value);
                return this;
            }
            /**
             * <pre>
             * The new time when the subscription will expire.
             * </pre>
             *
             * <code>string new_expiry_time_millis = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearNewExpiryTimeMillis() {
                copyOnWrite();
                instance.clearNewExpiryTimeMillis();
                return this;
            }
            /**
             * <pre>
             * The new time when the subscription will expire.
             * </pre>
             *
             * <code>string new_expiry_time_millis = 1;</code>
             * @param value The bytes for newExpiryTimeMillis to set.
             * @return This builder for chaining.
             */
            public Builder setNewExpiryTimeMillisBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNewExpiryTimeMillisBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AndroidDeferResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "newExpiryTimeMillis_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AndroidDeferResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AndroidDeferResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AndroidDeferResponse>(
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

        private static final AndroidDeferResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            AndroidDeferResponse defaultInstance = new AndroidDeferResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AndroidDeferResponse.class, defaultInstance);
        }

        public static AndroidDeferResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AndroidDeferResponse> PARSER;

        public static com.google.protobuf.Parser<AndroidDeferResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface AndroidDeferResponseOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         * @return The newExpiryTimeMillis.
         */
        String getNewExpiryTimeMillis();
        /**
         * <pre>
         * The new time when the subscription will expire.
         * </pre>
         *
         * <code>string new_expiry_time_millis = 1;</code>
         * @return The bytes for newExpiryTimeMillis.
         */
        ByteString
        getNewExpiryTimeMillisBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Response carrying a generated Apple signature and its parameters.
     */
    public static final class GenerateAppleSignatureResponse extends
            GeneratedMessageLite<
                    GenerateAppleSignatureResponse, GenerateAppleSignatureResponse.Builder> implements
            GenerateAppleSignatureResponseOrBuilder {
        private GenerateAppleSignatureResponse() {
            signature_ = ByteString.EMPTY;
            keyId_ = "";
            nonce_ = "";
            applicationUsername_ = "";
        }
        public static final int SIGNATURE_FIELD_NUMBER = 1;
        private ByteString signature_;
        /**
         * <pre>
         * The generated apple signature data
         * </pre>
         *
         * <code>bytes signature = 1;</code>
         * @return The signature.
         */
        public ByteString getSignature() {
            return signature_;
        }
        /**
         * <pre>
         * The generated apple signature data
         * </pre>
         *
         * <code>bytes signature = 1;</code>
         * @param value The signature to set.
         */
        private void setSignature(ByteString value) {
            value.getClass();

            signature_ = value;
        }
        /**
         * <pre>
         * The generated apple signature data
         * </pre>
         *
         * <code>bytes signature = 1;</code>
         */
        private void clearSignature() {

            signature_ = getDefaultInstance().getSignature();
        }

        public static final int KEY_ID_FIELD_NUMBER = 2;
        private String keyId_;
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         * @return The keyId.
         */
        public String getKeyId() {
            return keyId_;
        }
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         * @return The bytes for keyId.
         */
        public ByteString
        getKeyIdBytes() {
            return ByteString.copyFromUtf8(keyId_);
        }
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         * @param value The keyId to set.
         */
        private void setKeyId(
                String value) {
            value.getClass();

            keyId_ = value;
        }
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         */
        private void clearKeyId() {

            keyId_ = getDefaultInstance().getKeyId();
        }
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         *
         * @param value The bytes for keyId to set.
         */
        private void setKeyIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            keyId_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private long timestamp_;
        /**
         * <pre>
         * The date and time of signature creation in milliseconds since the POSIX epoch
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         * @return The timestamp.
         */
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <pre>
         * The date and time of signature creation in milliseconds since the POSIX epoch
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * <pre>
         * The date and time of signature creation in milliseconds since the POSIX epoch
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static final int NONCE_FIELD_NUMBER = 4;
        private String nonce_;
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         * @return The nonce.
         */
        @Override
        public String getNonce() {
            return nonce_;
        }
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         * @return The bytes for nonce.
         */
        @Override
        public ByteString
        getNonceBytes() {
            return ByteString.copyFromUtf8(nonce_);
        }
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         * @param value The nonce to set.
         */
        private void setNonce(
                String value) {
            value.getClass();

            nonce_ = value;
        }
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         */
        private void clearNonce() {

            nonce_ = getDefaultInstance().getNonce();
        }
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         *
         * @param value The bytes for nonce to set.
         */
        private void setNonceBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            nonce_ = value.toStringUtf8();

        }

        public static final int APPLICATION_USERNAME_FIELD_NUMBER = 5;
        private String applicationUsername_;
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         * @return The applicationUsername.
         */
        @Override
        public String getApplicationUsername() {
            return applicationUsername_;
        }
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         * @return The bytes for applicationUsername.
         */
        @Override
        public ByteString
        getApplicationUsernameBytes() {
            return ByteString.copyFromUtf8(applicationUsername_);
        }
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         * @param value The applicationUsername to set.
         */
        private void setApplicationUsername(
                String value) {
            value.getClass();

            applicationUsername_ = value;
        }
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         */
        private void clearApplicationUsername() {

            applicationUsername_ = getDefaultInstance().getApplicationUsername();
        }
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         *
         * @param value The bytes for applicationUsername to set.
         */
        private void setApplicationUsernameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            applicationUsername_ = value.toStringUtf8();

        }

        public static GenerateAppleSignatureResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GenerateAppleSignatureResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GenerateAppleSignatureResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GenerateAppleSignatureResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GenerateAppleSignatureResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link GenerateAppleSignatureResponse}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GenerateAppleSignatureResponse, Builder> implements
                GenerateAppleSignatureResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The generated apple signature data
             * </pre>
             *
             * <code>bytes signature = 1;</code>
             * @return The signature.
             */
            @Override
            public ByteString getSignature() {
                return instance.getSignature();
            }
            /**
             * <pre>
             * The generated apple signature data
             * </pre>
             *
             * <code>bytes signature = 1;</code>
             * @param value The signature to set.
             * @return This builder for chaining.
             */
            public Builder setSignature(ByteString value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }
            /**
             * <pre>
             * The generated apple signature data
             * </pre>
             *
             * <code>bytes signature = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }

            /**
             * <pre>
             * The ID of the key that signed the signature
             * </pre>
             *
             * <code>string key_id = 2;</code>
             * @return The keyId.
             */
            @Override
            public String getKeyId() {
                return instance.getKeyId();
            }
            /**
             * <pre>
             * The ID of the key that signed the signature
             * </pre>
             *
             * <code>string key_id = 2;</code>
             * @return The bytes for keyId.
             */
            @Override
            public ByteString
            getKeyIdBytes() {
                return instance.getKeyIdBytes();
            }
            /**
             * <pre>
             * The ID of the key that signed the signature
             * </pre>
             *
             * <code>string key_id = 2;</code>
             * @param value The keyId to set.
             * @return This builder for chaining.
             */
            public Builder setKeyId(
                    String value) {
                copyOnWrite();
                instance.setKeyId(value);
                return this;
            }
            /**
             * <pre>
             * The ID of the key that signed the signature
             * </pre>
             *
             * <code>string key_id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearKeyId() {
                copyOnWrite();
                instance.clearKeyId();
                return this;
            }
            /**
             * <pre>
             * The ID of the key that signed the signature
             * </pre>
             *
             * <code>string key_id = 2;</code>
             * @param value The bytes for keyId to set.
             * @return This builder for chaining.
             */
            public Builder setKeyIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * The date and time of signature creation in milliseconds since the POSIX epoch
             * </pre>
             *
             * <code>int64 timestamp = 3;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <pre>
             * The date and time of signature creation in milliseconds since the POSIX epoch
             * </pre>
             *
             * <code>int64 timestamp = 3;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <pre>
             * The date and time of signature creation in milliseconds since the POSIX epoch
             * </pre>
             *
             * <code>int64 timestamp = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <pre>
             * The nonce (number once) that was passed in
             * </pre>
             *
             * <code>string nonce = 4;</code>
             * @return The nonce.
             */
            @Override
            public String getNonce() {
                return instance.getNonce();
            }
            /**
             * <pre>
             * The nonce (number once) that was passed in
             * </pre>
             *
             * <code>string nonce = 4;</code>
             * @return The bytes for nonce.
             */
            @Override
            public ByteString
            getNonceBytes() {
                return instance.getNonceBytes();
            }
            /**
             * <pre>
             * The nonce (number once) that was passed in
             * </pre>
             *
             * <code>string nonce = 4;</code>
             * @param value The nonce to set.
             * @return This builder for chaining.
             */
            public Builder setNonce(
                    String value) {
                copyOnWrite();
                instance.setNonce(value);
                return this;
            }
            /**
             * <pre>
             * The nonce (number once) that was passed in
             * </pre>
             *
             * <code>string nonce = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearNonce() {
                copyOnWrite();
                instance.clearNonce();
                return this;
            }
            /**
             * <pre>
             * The nonce (number once) that was passed in
             * </pre>
             *
             * <code>string nonce = 4;</code>
             * @param value The bytes for nonce to set.
             * @return This builder for chaining.
             */
            public Builder setNonceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNonceBytes(value);
                return this;
            }

            /**
             * <pre>
             * The applicationUsername string that was passed in
             * </pre>
             *
             * <code>string application_username = 5;</code>
             * @return The applicationUsername.
             */
            @Override
            public String getApplicationUsername() {
                return instance.getApplicationUsername();
            }
            /**
             * <pre>
             * The applicationUsername string that was passed in
             * </pre>
             *
             * <code>string application_username = 5;</code>
             * @return The bytes for applicationUsername.
             */
            @Override
            public ByteString
            getApplicationUsernameBytes() {
                return instance.getApplicationUsernameBytes();
            }
            /**
             * <pre>
             * The applicationUsername string that was passed in
             * </pre>
             *
             * <code>string application_username = 5;</code>
             * @param value The applicationUsername to set.
             * @return This builder for chaining.
             */
            public Builder setApplicationUsername(
                    String value) {
                copyOnWrite();
                instance.setApplicationUsername(value);
                return this;
            }
            /**
             * <pre>
             * The applicationUsername string that was passed in
             * </pre>
             *
             * <code>string application_username = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearApplicationUsername() {
                copyOnWrite();
                instance.clearApplicationUsername();
                return this;
            }
            /**
             * <pre>
             * The applicationUsername string that was passed in
             * </pre>
             *
             * <code>string application_username = 5;</code>
             * @param value The bytes for applicationUsername to set.
             * @return This builder for chaining.
             */
            public Builder setApplicationUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setApplicationUsernameBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GenerateAppleSignatureResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "signature_",
                            "keyId_",
                            "timestamp_",
                            "nonce_",
                            "applicationUsername_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n" +
                                    "\u0002\u0208\u0003\u0003\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GenerateAppleSignatureResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GenerateAppleSignatureResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GenerateAppleSignatureResponse>(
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

        private static final GenerateAppleSignatureResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            GenerateAppleSignatureResponse defaultInstance = new GenerateAppleSignatureResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GenerateAppleSignatureResponse.class, defaultInstance);
        }

        public static GenerateAppleSignatureResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GenerateAppleSignatureResponse> PARSER;

        public static com.google.protobuf.Parser<GenerateAppleSignatureResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface GenerateAppleSignatureResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * The generated apple signature data
         * </pre>
         *
         * <code>bytes signature = 1;</code>
         * @return The signature.
         */
        ByteString getSignature();

        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         * @return The keyId.
         */
        String getKeyId();
        /**
         * <pre>
         * The ID of the key that signed the signature
         * </pre>
         *
         * <code>string key_id = 2;</code>
         * @return The bytes for keyId.
         */
        ByteString
        getKeyIdBytes();

        /**
         * <pre>
         * The date and time of signature creation in milliseconds since the POSIX epoch
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         * @return The nonce.
         */
        String getNonce();
        /**
         * <pre>
         * The nonce (number once) that was passed in
         * </pre>
         *
         * <code>string nonce = 4;</code>
         * @return The bytes for nonce.
         */
        ByteString
        getNonceBytes();

        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         * @return The applicationUsername.
         */
        String getApplicationUsername();
        /**
         * <pre>
         * The applicationUsername string that was passed in
         * </pre>
         *
         * <code>string application_username = 5;</code>
         * @return The bytes for applicationUsername.
         */
        ByteString
        getApplicationUsernameBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Request for an Apple signature for a bundle, product and optional offer.
     */
    public static final class GenerateAppleSignatureRequest extends
            GeneratedMessageLite<
                    GenerateAppleSignatureRequest, GenerateAppleSignatureRequest.Builder> implements
            GenerateAppleSignatureRequestOrBuilder {
        private GenerateAppleSignatureRequest() {
            bundleId_ = "";
            productId_ = "";
            offerId_ = "";
        }
        public static final int BUNDLE_ID_FIELD_NUMBER = 1;
        private String bundleId_;
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         * @return The bundleId.
         */
        public String getBundleId() {
            return bundleId_;
        }
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         * @return The bytes for bundleId.
         */
        public ByteString
        getBundleIdBytes() {
            return ByteString.copyFromUtf8(bundleId_);
        }
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         * @param value The bundleId to set.
         */
        private void setBundleId(
                String value) {
            value.getClass();

            bundleId_ = value;
        }
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         */
        private void clearBundleId() {

            bundleId_ = getDefaultInstance().getBundleId();
        }
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         *
         * @param value The bytes for bundleId to set.
         */
        private void setBundleIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            bundleId_ = value.toStringUtf8();

        }

        public static final int PRODUCT_ID_FIELD_NUMBER = 2;
        private String productId_;
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         * @return The productId.
         */
        public String getProductId() {
            return productId_;
        }
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         * @return The bytes for productId.
         */
        public ByteString
        getProductIdBytes() {
            return ByteString.copyFromUtf8(productId_);
        }
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         * @param value The productId to set.
         */
        private void setProductId(
                String value) {
            value.getClass();

            productId_ = value;
        }
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         */
        private void clearProductId() {

            productId_ = getDefaultInstance().getProductId();
        }
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         *
         * @param value The bytes for productId to set.
         */
        private void setProductIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            productId_ = value.toStringUtf8();

        }

        public static final int OFFER_ID_FIELD_NUMBER = 3;
        private String offerId_;
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         * @return The offerId.
         */
        public String getOfferId() {
            return offerId_;
        }
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         * @return The bytes for offerId.
         */
        public ByteString
        getOfferIdBytes() {
            return ByteString.copyFromUtf8(offerId_);
        }
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         * @param value The offerId to set.
         */
        private void setOfferId(
                String value) {
            value.getClass();

            offerId_ = value;
        }
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         */
        private void clearOfferId() {

            offerId_ = getDefaultInstance().getOfferId();
        }
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         *
         * @param value The bytes for offerId to set.
         */
        private void setOfferIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            offerId_ = value.toStringUtf8();

        }

        public static GenerateAppleSignatureRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GenerateAppleSignatureRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GenerateAppleSignatureRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GenerateAppleSignatureRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GenerateAppleSignatureRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GenerateAppleSignatureRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link GenerateAppleSignatureRequest}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GenerateAppleSignatureRequest, Builder> implements
                GenerateAppleSignatureRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Required for all types.
             * The bundle ID for the application.
             * </pre>
             *
             * <code>string bundle_id = 1;</code>
             * @return The bundleId.
             */
            @Override
            public String getBundleId() {
                return instance.getBundleId();
            }
            /**
             * <pre>
             * Required for all types.
             * The bundle ID for the application.
             * </pre>
             *
             * <code>string bundle_id = 1;</code>
             * @return The bytes for bundleId.
             */
            @Override
            public ByteString
            getBundleIdBytes() {
                return instance.getBundleIdBytes();
            }
            /**
             * <pre>
             * Required for all types.
             * The bundle ID for the application.
             * </pre>
             *
             * <code>string bundle_id = 1;</code>
             * @param value The bundleId to set.
             * @return This builder for chaining.
             */
            public Builder setBundleId(
                    String value) {
                copyOnWrite();
                instance.setBundleId(value);
                return this;
            }
            /**
             * <pre>
             * Required for all types.
             * The bundle ID for the application.
             * </pre>
             *
             * <code>string bundle_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearBundleId() {
                copyOnWrite();
                instance.clearBundleId();
                return this;
            }
            /**
             * <pre>
             * Required for all types.
             * The bundle ID for the application.
             * </pre>
             *
             * <code>string bundle_id = 1;</code>
             * @param value The bytes for bundleId to set.
             * @return This builder for chaining.
             */
            public Builder setBundleIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBundleIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * Required for autoRenewable,
             * The product ID for the in-app purchase.
             * </pre>
             *
             * <code>string product_id = 2;</code>
             * @return The productId.
             */
            @Override
            public String getProductId() {
                return instance.getProductId();
            }
            /**
             * <pre>
             * Required for autoRenewable,
             * The product ID for the in-app purchase.
             * </pre>
             *
             * <code>string product_id = 2;</code>
             * @return The bytes for productId.
             */
            @Override
            public ByteString
            getProductIdBytes() {
                return instance.getProductIdBytes();
            }
            /**
             * <pre>
             * Required for autoRenewable,
             * The product ID for the in-app purchase.
             * </pre>
             *
             * <code>string product_id = 2;</code>
             * @param value The productId to set.
             * @return This builder for chaining.
             */
            public Builder setProductId(
                    String value) {
                copyOnWrite();
                instance.setProductId(value);
                return this;
            }
            /**
             * <pre>
             * Required for autoRenewable,
             * The product ID for the in-app purchase.
             * </pre>
             *
             * <code>string product_id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearProductId() {
                copyOnWrite();
                instance.clearProductId();
                return this;
            }
            /**
             * <pre>
             * Required for autoRenewable,
             * The product ID for the in-app purchase.
             * </pre>
             *
             * <code>string product_id = 2;</code>
             * @param value The bytes for productId to set.
             * @return This builder for chaining.
             */
            public Builder setProductIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProductIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * An optional offer ID for promotional or introductory offers.
             * This should be set only for promotional and introductory offers.
             * </pre>
             *
             * <code>string offer_id = 3;</code>
             * @return The offerId.
             */
            @Override
            public String getOfferId() {
                return instance.getOfferId();
            }
            /**
             * <pre>
             * An optional offer ID for promotional or introductory offers.
             * This should be set only for promotional and introductory offers.
             * </pre>
             *
             * <code>string offer_id = 3;</code>
             * @return The bytes for offerId.
             */
            @Override
            public ByteString
            getOfferIdBytes() {
                return instance.getOfferIdBytes();
            }
            /**
             * <pre>
             * An optional offer ID for promotional or introductory offers.
             * This should be set only for promotional and introductory offers.
             * </pre>
             *
             * <code>string offer_id = 3;</code>
             * @param value The offerId to set.
             * @return This builder for chaining.
             */
            public Builder setOfferId(
                    String value) {
                copyOnWrite();
                instance.setOfferId(value);
                return this;
            }
            /**
             * <pre>
             * An optional offer ID for promotional or introductory offers.
             * This should be set only for promotional and introductory offers.
             * </pre>
             *
             * <code>string offer_id = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearOfferId() {
                copyOnWrite();
                instance.clearOfferId();
                return this;
            }
            /**
             * <pre>
             * An optional offer ID for promotional or introductory offers.
             * This should be set only for promotional and introductory offers.
             * </pre>
             *
             * <code>string offer_id = 3;</code>
             * @param value The bytes for offerId to set.
             * @return This builder for chaining.
             */
            public Builder setOfferIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOfferIdBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GenerateAppleSignatureRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bundleId_",
                            "productId_",
                            "offerId_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GenerateAppleSignatureRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GenerateAppleSignatureRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GenerateAppleSignatureRequest>(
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

        private static final GenerateAppleSignatureRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized as empty.
            GenerateAppleSignatureRequest defaultInstance = new GenerateAppleSignatureRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GenerateAppleSignatureRequest.class, defaultInstance);
        }

        public static GenerateAppleSignatureRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GenerateAppleSignatureRequest> PARSER;

        public static com.google.protobuf.Parser<GenerateAppleSignatureRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface GenerateAppleSignatureRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         * @return The bundleId.
         */
        String getBundleId();
        /**
         * <pre>
         * Required for all types.
         * The bundle ID for the application.
         * </pre>
         *
         * <code>string bundle_id = 1;</code>
         * @return The bytes for bundleId.
         */
        ByteString
        getBundleIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         * @return The productId.
         */
        String getProductId();
        /**
         * <pre>
         * Required for autoRenewable,
         * The product ID for the in-app purchase.
         * </pre>
         *
         * <code>string product_id = 2;</code>
         * @return The bytes for productId.
         */
        ByteString
        getProductIdBytes();

        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         * @return The offerId.
         */
        String getOfferId();
        /**
         * <pre>
         * An optional offer ID for promotional or introductory offers.
         * This should be set only for promotional and introductory offers.
         * </pre>
         *
         * <code>string offer_id = 3;</code>
         * @return The bytes for offerId.
         */
        ByteString
        getOfferIdBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Payment state of an Android purchase.
     */
    public enum AndroidPurchasePaymentState implements EnumLite {
        ANDROID_PURCHASE_PAYMENT_STATE_UNKNOWN(0),
        ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_PENDING(1),
        ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_RECEIVED(2),
        ANDROID_PURCHASE_PAYMENT_STATE_FREE_TRIAL(3),
        ANDROID_PURCHASE_PAYMENT_STATE_PENDING_DEFERRED_UPDOWNGRADE(4),
        UNRECOGNIZED(-1),
        ;

        public static final int ANDROID_PURCHASE_PAYMENT_STATE_UNKNOWN_VALUE = 0;
        public static final int ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_PENDING_VALUE = 1;
        public static final int ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_RECEIVED_VALUE = 2;
        public static final int ANDROID_PURCHASE_PAYMENT_STATE_FREE_TRIAL_VALUE = 3;
        public static final int ANDROID_PURCHASE_PAYMENT_STATE_PENDING_DEFERRED_UPDOWNGRADE_VALUE = 4;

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
        public static AndroidPurchasePaymentState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @return The state for the given wire value, or null if it is unknown.
         */
        public static AndroidPurchasePaymentState forNumber(int value) {
            switch (value) {
                case 0: return ANDROID_PURCHASE_PAYMENT_STATE_UNKNOWN;
                case 1: return ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_PENDING;
                case 2: return ANDROID_PURCHASE_PAYMENT_STATE_PAYMENT_RECEIVED;
                case 3: return ANDROID_PURCHASE_PAYMENT_STATE_FREE_TRIAL;
                case 4: return ANDROID_PURCHASE_PAYMENT_STATE_PENDING_DEFERRED_UPDOWNGRADE;
                default: return null;
            }
        }

        public static EnumLiteMap<AndroidPurchasePaymentState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final EnumLiteMap<
                AndroidPurchasePaymentState> internalValueMap =
                new EnumLiteMap<AndroidPurchasePaymentState>() {
                    @Override
                    public AndroidPurchasePaymentState findValueByNumber(int number) {
                        return AndroidPurchasePaymentState.forNumber(number);
                    }
                };

        public static EnumVerifier
        internalGetVerifier() {
            return AndroidPurchasePaymentStateVerifier.INSTANCE;
        }

        public static final class AndroidPurchasePaymentStateVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new AndroidPurchasePaymentStateVerifier();
            @Override
            public boolean isInRange(int number) {
                return AndroidPurchasePaymentState.forNumber(number) != null;
            }

            private AndroidPurchasePaymentStateVerifier() {}
        }

        private final int value;

        AndroidPurchasePaymentState(int value) {
            this.value = value;
        }
    }

    /**
     * Type of an Android purchase.
     */
    public enum AndroidPurchaseType implements EnumLite {
        ANDROID_PURCHASE_TYPE_UNKNOWN(0),
        ANDROID_PURCHASE_TYPE_TEST(1),
        ANDROID_PURCHASE_TYPE_PROMO(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ANDROID_PURCHASE_TYPE_UNKNOWN_VALUE = 0;
        public static final int ANDROID_PURCHASE_TYPE_TEST_VALUE = 1;
        public static final int ANDROID_PURCHASE_TYPE_PROMO_VALUE = 2;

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
        public static AndroidPurchaseType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @return The type for the given wire value, or null if it is unknown.
         */
        public static AndroidPurchaseType forNumber(int value) {
            switch (value) {
                case 0: return ANDROID_PURCHASE_TYPE_UNKNOWN;
                case 1: return ANDROID_PURCHASE_TYPE_TEST;
                case 2: return ANDROID_PURCHASE_TYPE_PROMO;
                default: return null;
            }
        }

        public static EnumLiteMap<AndroidPurchaseType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final EnumLiteMap<
                AndroidPurchaseType> internalValueMap =
                new EnumLiteMap<AndroidPurchaseType>() {
                    @Override
                    public AndroidPurchaseType findValueByNumber(int number) {
                        return AndroidPurchaseType.forNumber(number);
                    }
                };

        public static EnumVerifier
        internalGetVerifier() {
            return AndroidPurchaseTypeVerifier.INSTANCE;
        }

        public static final class AndroidPurchaseTypeVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new AndroidPurchaseTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return AndroidPurchaseType.forNumber(number) != null;
            }

            private AndroidPurchaseTypeVerifier() {}
        }

        private final int value;

        AndroidPurchaseType(int value) {
            this.value = value;
        }
    }

    /**
     * Type of promotion applied to an Android purchase.
     */
    public enum AndroidPurchasePromotionType implements EnumLite {
        ANDROID_PURCHASE_PROMOTION_TYPE_UNKNOWN(0),
        ANDROID_PURCHASE_PROMOTION_TYPE_ONE_TIME(1),
        ANDROID_PURCHASE_PROMOTION_TYPE_VANITY(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ANDROID_PURCHASE_PROMOTION_TYPE_UNKNOWN_VALUE = 0;
        public static final int ANDROID_PURCHASE_PROMOTION_TYPE_ONE_TIME_VALUE = 1;
        public static final int ANDROID_PURCHASE_PROMOTION_TYPE_VANITY_VALUE = 2;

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
        public static AndroidPurchasePromotionType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @return The promotion type for the given wire value, or null if it is unknown.
         */
        public static AndroidPurchasePromotionType forNumber(int value) {
            switch (value) {
                case 0: return ANDROID_PURCHASE_PROMOTION_TYPE_UNKNOWN;
                case 1: return ANDROID_PURCHASE_PROMOTION_TYPE_ONE_TIME;
                case 2: return ANDROID_PURCHASE_PROMOTION_TYPE_VANITY;
                default: return null;
            }
        }

        public static EnumLiteMap<AndroidPurchasePromotionType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final EnumLiteMap<
                AndroidPurchasePromotionType> internalValueMap =
                new EnumLiteMap<AndroidPurchasePromotionType>() {
                    @Override
                    public AndroidPurchasePromotionType findValueByNumber(int number) {
                        return AndroidPurchasePromotionType.forNumber(number);
                    }
                };

        public static EnumVerifier
        internalGetVerifier() {
            return AndroidPurchasePromotionTypeVerifier.INSTANCE;
        }

        public static final class AndroidPurchasePromotionTypeVerifier implements
                EnumVerifier {
            static final EnumVerifier INSTANCE = new AndroidPurchasePromotionTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return AndroidPurchasePromotionType.forNumber(number) != null;
            }

            private AndroidPurchasePromotionTypeVerifier() {}
        }

        private final int value;

        AndroidPurchasePromotionType(int value) {
            this.value = value;
        }
    }
}
