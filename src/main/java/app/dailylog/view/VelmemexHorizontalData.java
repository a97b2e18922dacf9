/*
 * Item model for one entry in a horizontal picker: an identifiable state, an image resource, its
 * size, a label and a selection flag. Equality and hashing cover all five fields, the mutable flag
 * included.
 */
package app.dailylog.view;

import velmemex.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import app.util.LayoutHelper;

/**
 * Item model for a horizontal velmemex picker; isSelected is mutable while every other field is
 * fixed.
 */
public final class VelmemexHorizontalData {
    public final Identifiable state;
    public final int image;
    public final int imgSize;
    /**
     * isSelected is part of equals and hashCode. Flipping it on an item held as a key in a
     * hash-based collection leaves it stored under its old hash.
     */
    public boolean isSelected;
    public final String text;

    /**
     * The argument order is state, image, text, image size, selected; it differs from the field
     * order.
     */
    public VelmemexHorizontalData(Identifiable identifiable, int i, String str, int i2, boolean z) {
        this.state = identifiable;
        this.image = i;
        this.text = str;
        this.imgSize = i2;
        this.isSelected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelmemexHorizontalData)) {
            return false;
        }
        VelmemexHorizontalData velmemexHorizontalData = (VelmemexHorizontalData) obj;
        // Image and size are compared as plain ints; state and text go through the null-tolerant
        // areEqual.
        if (!Intrinsics.areEqual(this.state, velmemexHorizontalData.state) || this.image != velmemexHorizontalData.image || !Intrinsics.areEqual(this.text, velmemexHorizontalData.text) || this.imgSize != velmemexHorizontalData.imgSize || this.isSelected != velmemexHorizontalData.isSelected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences state directly, so it needs a non-null state even though equals
        // would accept null.
        int i = ((this.state.hashCode() * 31) + this.image) * 31;
        boolean z = this.isSelected;
        int z2 = z ? 1 : 0;
        // Folds state, image, text, image size and the flag in that order with multiplier 31. The
        // text is folded in through LayoutHelper.hashWith.
        return ((LayoutHelper.hashWith(this.text, i, 31) + this.imgSize) * 31) + z2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VelmemexHorizontalData(state=");
        sb.append(this.state);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imgSize=");
        sb.append(this.imgSize);
        sb.append(", isSelected=");
        return LayoutHelper.appendFlag(sb, this.isSelected, ')');
    }
}
