/*
 * Stand-in for the app's own REST backend (not part of this repository): the protobuf endpoints of
 * StubServer (OvyApiInterface addPartner, listPartners, deletePartner, patchUser, deferPurchase),
 * speaking the app's messages com.telreto.android.protobuf.Cycle and Subscription.
 */
package com.telreto.stub.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.telreto.android.protobuf.Cycle;
import com.telreto.android.protobuf.Subscription;
import com.telreto.stub.server.StubServer.Call;
import com.telreto.stub.server.StubServer.Reply;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ProtoRoutes {
    static final String PROTOBUF = "application/x-protobuf";

    private ProtoRoutes() {
    }

    interface Parser<T> {
        T parse(byte[] data) throws InvalidProtocolBufferException;
    }

    static void register(StubServer s) {
        s.route("PUT", "partner/add", true, call -> addPartner(s, call));
        s.route("GET", "partner/list", true, ProtoRoutes::listPartners);
        s.route("PUT", "partner/delete", true, ProtoRoutes::deletePartner);
        s.route("PUT", "user/me", true, ProtoRoutes::patchUser);
        s.route("PUT", "subscription/android/defer-purchase", true, ProtoRoutes::deferPurchase);
    }

    private static <T> T parse(Call call, Parser<T> parser) {
        try {
            return parser.parse(call.body);
        } catch (InvalidProtocolBufferException e) {
            throw new ApiError(400, "invalid_protobuf", e.getMessage());
        }
    }

    private static Reply reply(MessageLite message) {
        return new Reply(200, PROTOBUF, message.toByteArray());
    }

    private static Reply addPartner(StubServer s, Call call) {
        Cycle.AddPartnerRequest request = parse(call, Cycle.AddPartnerRequest::parseFrom);
        String name = request.getName().trim();
        if (name.isEmpty()) {
            throw new ApiError(400, "missing_field", "the partner needs a name");
        }
        String id = UUID.randomUUID().toString();
        String url = s.getBaseUrl() + "/partner/" + Account.randomToken(18);
        call.account.partners.put(id, new Account.Partner(id, name, url, System.currentTimeMillis()));
        return reply(Cycle.AddPartnerResponse.newBuilder().setId(id).setUrl(url).build());
    }

    private static Reply listPartners(Call call) {
        Cycle.ListPartnersResponse.Builder response = Cycle.ListPartnersResponse.newBuilder();
        for (Account.Partner p : call.account.partners.values()) {
            response.addPartners(Cycle.Partner.newBuilder().setId(p.id).setName(p.name).build());
        }
        return reply(response.build());
    }

    private static Reply deletePartner(Call call) {
        Cycle.DeletePartnerRequest request = parse(call, Cycle.DeletePartnerRequest::parseFrom);
        if (call.account.partners.remove(request.getId()) == null) {
            throw new ApiError(404, "partner_unknown", "the account has no partner with this id");
        }
        return reply(Cycle.DeletePartnerResponse.newBuilder().build());
    }

    /** Applies the fields the request names (USER_FIELD_CHILDREN) to the account. */
    private static Reply patchUser(Call call) {
        Cycle.PatchUserRequest request = parse(call, Cycle.PatchUserRequest::parseFrom);
        for (Cycle.UserField field : request.getFieldsList()) {
            if (field == Cycle.UserField.USER_FIELD_CHILDREN) {
                List<Object> children = new ArrayList<>();
                for (Cycle.Child child : request.getUser().getChildrenList()) {
                    children.add(child(child));
                }
                call.account.profile.put("children", children);
            } else {
                throw new ApiError(400, "invalid_field", "unknown user field " + field);
            }
        }
        return Reply.noContent();
    }

    private static Map<String, Object> child(Cycle.Child child) {
        LocalDate birthday;
        try {
            birthday = LocalDate.of(child.getBirthday().getYear(), child.getBirthday().getMonth(), child.getBirthday().getDay());
        } catch (DateTimeException e) {
            throw new ApiError(400, "invalid_date", "a child's birthday is not a date");
        }
        String gender;
        switch (child.getGenderValue()) {
            case 1: gender = "male"; break;
            case 2: gender = "female"; break;
            case 3: gender = "nonBinary"; break;
            default: gender = "unknown";
        }
        String breastfeeding;
        switch (child.getBreastfeedingValue()) {
            case 1: breastfeeding = "no"; break;
            case 2: breastfeeding = "partial"; break;
            case 3: breastfeeding = "full"; break;
            default: breastfeeding = "unknown";
        }
        return Json.map("weight", child.getWeight(), "gender", gender, "breastfeeding", breastfeeding, "birthday", birthday.toString());
    }

    /**
     * Applies a redeemed voucher to an existing Play subscription by deferring it. The checks are
     * made here; the deferral itself needs Google Play, which this server cannot reach, so a
     * valid request is answered 503 and the voucher stays waiting.
     */
    private static Reply deferPurchase(Call call) {
        Subscription.AndroidPurchaseRequest request = parse(call, Subscription.AndroidPurchaseRequest::parseFrom);
        if (request.getSubscriptionId().isEmpty() || request.getToken().isEmpty()) {
            throw new ApiError(400, "missing_field", "subscription_id and token are required");
        }
        if (call.account.redeemedVoucher == null) {
            throw new ApiError(409, "no_voucher", "the account has no redeemed voucher to apply");
        }
        throw new ApiError(503, "play_unavailable", "Google Play cannot be reached to defer the subscription");
    }
}
