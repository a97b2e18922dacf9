/*
 * Checks the generated protobuf messages for users, children, patch requests and partners. Each
 * test builds a message, serializes it with toByteArray, parses it back with parseFrom, and
 * compares whole messages and single fields. date() builds the three-int Common.Date used for
 * birthdays and patch dates.
 */
package com.telreto.android.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CycleProtoTest {

    private static Common.Date date(int year, int month, int day) {
        return Common.Date.newBuilder().setYear(year).setMonth(month).setDay(day).build();
    }

    @Test
    public void userWithChildrenSurvivesWireRoundTrip() throws Exception {
        // Enum fields are set by their numeric value and read back as enum constants after
        // parsing.
        Cycle.Child first = Cycle.Child.newBuilder()
                .setBirthday(date(2023, 4, 17))
                .setGenderValue(Cycle.Gender.GENDER_FEMALE.getNumber())
                .setWeight(3210)
                .setBreastfeedingValue(Cycle.Breastfeeding.BREASTFEEDING_FULL.getNumber())
                .build();
        Cycle.Child second = Cycle.Child.newBuilder().setWeight(2900).build();
        // addChildren and addAllChildren both append, so the first child is at index 0 and the
        // second at index 1.
        Cycle.User user = Cycle.User.newBuilder()
                .addChildren(first)
                .addAllChildren(Arrays.asList(second))
                .build();

        Cycle.User parsed = Cycle.User.parseFrom(user.toByteArray());

        assertEquals(user, parsed);
        assertEquals(2, parsed.getChildrenCount());
        Cycle.Child child = parsed.getChildren(0);
        assertEquals(2023, child.getBirthday().getYear());
        assertEquals(4, child.getBirthday().getMonth());
        assertEquals(17, child.getBirthday().getDay());
        assertEquals(Cycle.Gender.GENDER_FEMALE, child.getGender());
        assertEquals(Cycle.Breastfeeding.BREASTFEEDING_FULL, child.getBreastfeeding());
        assertEquals(3210, child.getWeight());
        // The second child never had a birthday set, so after parsing it reports no birthday
        // instead of an empty date.
        assertFalse(parsed.getChildren(1).hasBirthday());
        // An empty message parses to the default user, as CurrentCycleResponse relies on.
        assertEquals(Cycle.User.getDefaultInstance(), Cycle.User.parseFrom(new byte[0]));

        // The fields list names which parts of the user the patch covers; here only the children
        // field, with one child.
        Cycle.PatchUserRequest patch = Cycle.PatchUserRequest.newBuilder()
                .addFields(Cycle.UserField.USER_FIELD_CHILDREN)
                .setUser(Cycle.User.newBuilder().addChildren(first))
                .build();
        Cycle.PatchUserRequest parsedPatch = Cycle.PatchUserRequest.parseFrom(patch.toByteArray());
        // The repeated enum list keeps its one value across the wire.
        assertEquals(Arrays.asList(Cycle.UserField.USER_FIELD_CHILDREN), parsedPatch.getFieldsList());
        assertEquals(first, parsedPatch.getUser().getChildren(0));
    }

    @Test
    public void patchCycleAndPartnerMessagesSurviveWireRoundTrip() throws Exception {
        Cycle.PatchCycleRequest request = Cycle.PatchCycleRequest.newBuilder()
                .setPregnant(true)
                .addFields(Cycle.PatchCycleField.PATCH_CYCLE_FIELD_PREGNANT)
                .setDate(date(2024, 2, 29))
                .build();

        // Parsing must keep the boolean flag, the fields list and the date, including the 29
        // February date.
        Cycle.PatchCycleRequest parsed = Cycle.PatchCycleRequest.parseFrom(request.toByteArray());

        assertTrue(parsed.getPregnant());
        assertEquals(Arrays.asList(Cycle.PatchCycleField.PATCH_CYCLE_FIELD_PREGNANT), parsed.getFieldsList());
        assertEquals(date(2024, 2, 29), parsed.getDate());

        Cycle.ListPartnersResponse partners = Cycle.ListPartnersResponse.newBuilder()
                .addPartners(Cycle.Partner.newBuilder().setId("p-1").setName("Alex").build())
                .build();
        Cycle.ListPartnersResponse parsedPartners =
                Cycle.ListPartnersResponse.parseFrom(partners.toByteArray());
        assertEquals(1, parsedPartners.getPartnersCount());
        assertEquals("p-1", parsedPartners.getPartners(0).getId());
        // The same partner is read through both the index getter and the list getter.
        assertEquals("Alex", parsedPartners.getPartnersList().get(0).getName());

        Cycle.AddPartnerResponse added = Cycle.AddPartnerResponse.parseFrom(
                Cycle.AddPartnerResponse.newBuilder().setId("p-2").setUrl("https://x/p-2").build().toByteArray());
        assertEquals("https://x/p-2", added.getUrl());
        // A default DeletePartnerResponse has no set fields, so it serializes to zero bytes.
        assertEquals(0, Cycle.DeletePartnerResponse.getDefaultInstance().toByteArray().length);
    }
}
