/*
 * Immutable, parcelable set of dialog settings: text and image ids, layout ratios, background
 * style, and an optional preference key and variant for showing the dialog again. The full
 * constructor only assigns fields. The defaults constructor turns a bit mask into substitute
 * values and then delegates to it. equals, hashCode and toString cover all sixteen fields.
 * writeToParcel writes them in declaration order, so whatever rebuilds an instance must read them
 * back in that same order.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines configuration properties for a dialog.
 */
public final class DialogConfig implements Parcelable {

    /**
     * Android looks up this field to rebuild instances from a Parcel, so its reads must match
     * writeToParcel's order and encodings exactly.
     */
    public static final Creator<DialogConfig> CREATOR = new ParcelCreator(27);

    @StringRes
    public final int title;

    @StringRes
    public final int copy;

    // Gravity of the text.
    public final int alignText;

    public final int image;

    @Nullable
    public final String trackingScreenName;

    @Nullable
    public final String showAgainSharedPreferencesKey;

    /**
     * Nullable, so writeToParcel writes a presence flag before it.
     */
    @Nullable
    public final ConfigLevel showAgainVariant;

    @StringRes
    public final int cta;

    /**
     * Specifies that the call to action should be styled as primary button.
     */
    public final boolean ctaPrimary;

    /**
     * Never null: the full constructor checks it, and hashCode, toString and writeToParcel use it
     * without a null test.
     */
    public final ConfigKind background;
    public final int backgroundImage;
    public final boolean isCancelable;
    /**
     * Both ratios become 1.0 when the defaults constructor's matching bit is set.
     */
    public final float desiredWidthToHeightRatio;
    public final float desiredHeightRatio;
    public final int bottomCopy;
    public final boolean alignBottom;

    public DialogConfig(
            @StringRes int title,
            @StringRes int copy,
            int alignText,
            int image,
            @Nullable String trackingScreenName,
            @Nullable String showAgainSharedPreferencesKey,
            @Nullable ConfigLevel showAgainVariant,
            @StringRes int cta,
            boolean ctaPrimary,
            ConfigKind background,
            int backgroundImage,
            boolean isCancelable,
            float desiredWidthToHeightRatio,
            float desiredHeightRatio,
            @StringRes int bottomCopy,
            boolean alignBottom
    ) {
        // Fails fast with an exception naming background when it is null; the three nullable
        // reference fields are not checked.
        Intrinsics.checkNotNullParameter(background, "background");
        this.title = title;
        this.copy = copy;
        this.alignText = alignText;
        this.image = image;
        this.trackingScreenName = trackingScreenName;
        this.showAgainSharedPreferencesKey = showAgainSharedPreferencesKey;
        this.showAgainVariant = showAgainVariant;
        this.cta = cta;
        this.ctaPrimary = ctaPrimary;
        this.background = background;
        this.backgroundImage = backgroundImage;
        this.isCancelable = isCancelable;
        this.desiredWidthToHeightRatio = desiredWidthToHeightRatio;
        this.desiredHeightRatio = desiredHeightRatio;
        this.bottomCopy = bottomCopy;
        this.alignBottom = alignBottom;
    }

    /**
     * Each bit set in {@code defaults} replaces the matching argument with its default value.
     */
    public DialogConfig(
            @StringRes int title,
            @StringRes int copy,
            int alignText,
            int image,
            @Nullable String trackingScreenName,
            @Nullable String showAgainSharedPreferencesKey,
            @Nullable ConfigLevel showAgainVariant,
            @StringRes int cta,
            ConfigKind background,
            int backgroundImage,
            float desiredWidthToHeightRatio,
            float desiredHeightRatio,
            @StringRes int bottomCopy,
            boolean alignBottom,
            int defaults) {
        // For example, defaults = 0x1004 sets alignText to 17 and the width-to-height ratio to
        // 1.0, and keeps every other argument. Masks 0x1, 0x2, 0x100 and 0x800 are never tested.
        // title and copy always pass through unchanged, and ctaPrimary and isCancelable are always
        // false whatever the mask.
        this(title,
                copy,
                (defaults & 4) != 0 ? 17 : alignText,
                (defaults & 8) != 0 ? 0 : image,
                (defaults & 0x10) != 0 ? null : trackingScreenName,
                (defaults & 0x20) != 0 ? null : showAgainSharedPreferencesKey,
                (defaults & 0x40) != 0 ? null : showAgainVariant,
                (defaults & 0x80) != 0 ? 0 : cta,
                false,
                (defaults & 0x200) != 0 ? ConfigKind.SIMPLE : background,
                (defaults & 0x400) != 0 ? 0 : backgroundImage,
                false,
                (defaults & 0x1000) != 0 ? 1.0F : desiredWidthToHeightRatio,
                (defaults & 0x2000) != 0 ? 1.0F : desiredHeightRatio,
                (defaults & 0x4000) != 0 ? 0 : bottomCopy,
                (defaults & 0x8000) != 0 ? false : alignBottom);
    }

    /** The preference key under which the dialog's "show again" state is kept (null: always shown). */
    public String getShowAgainKey() {
        return showAgainSharedPreferencesKey;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof also rejects null.
        if (!(other instanceof DialogConfig)) return false;

        DialogConfig otherDialog = (DialogConfig) other;
        if (this.title != otherDialog.title) return false;
        if (this.copy != otherDialog.copy) return false;
        if (this.alignText != otherDialog.alignText) return false;
        if (this.image != otherDialog.image) return false;
        // areEqual counts two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(this.trackingScreenName, ((DialogConfig) other).trackingScreenName)) return false;
        if (!Intrinsics.areEqual(this.showAgainSharedPreferencesKey, ((DialogConfig) other).showAgainSharedPreferencesKey)) return false;
        // Enum constants are singletons, so identity comparison is enough, null included.
        if (this.showAgainVariant != ((DialogConfig) other).showAgainVariant) return false;
        if (this.cta != ((DialogConfig) other).cta) return false;
        if (this.ctaPrimary != ((DialogConfig) other).ctaPrimary) return false;
        if (this.background != ((DialogConfig) other).background) return false;
        if (this.backgroundImage != ((DialogConfig) other).backgroundImage) return false;
        if (this.isCancelable != ((DialogConfig) other).isCancelable) return false;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.desiredWidthToHeightRatio, ((DialogConfig) other).desiredWidthToHeightRatio) != 0) return false;
        if (Float.compare(this.desiredHeightRatio, ((DialogConfig) other).desiredHeightRatio) != 0) return false;
        if (this.bottomCopy != ((DialogConfig) other).bottomCopy) return false;
        if (this.alignBottom != ((DialogConfig) other).alignBottom) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field with the usual multiplier of 31, in the same order equals checks them.
        // Nulls count as 0 and booleans as 1 or 0, and overflow simply wraps.
        int res = title;
        res = 31 * res + copy;
        res = 31 * res + alignText;
        res = 31 * res + image;
        res = 31 * res + (trackingScreenName == null ? 0 : trackingScreenName.hashCode());
        res = 31 * res + (showAgainSharedPreferencesKey == null ? 0 : showAgainSharedPreferencesKey.hashCode());
        res = 31 * res + (showAgainVariant == null ? 0 : showAgainVariant.hashCode());
        res = 31 * res + cta;
        res = 31 * res + (ctaPrimary ? 1 : 0);
        res = 31 * res + background.hashCode();
        res = 31 * res + backgroundImage;
        res = 31 * res + (isCancelable ? 1 : 0);
        // floatToIntBits keeps the hash consistent with Float.compare in equals: 0.0 and -0.0 hash
        // differently, just as they compare unequal.
        res = 31 * res + Float.floatToIntBits(desiredWidthToHeightRatio);
        res = 31 * res + Float.floatToIntBits(desiredHeightRatio);
        res = 31 * res + bottomCopy;
        res = 31 * res + (alignBottom ? 1 : 0);
        return res;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the label OvyDialog, not the class name.
        return "OvyDialog(" +
                "title=" + title + ", " +
                "copy=" + copy + ", " +
                "alignText=" + alignText + ", " +
                "image=" + image + ", " +
                "trackingScreenName=" + trackingScreenName + ", " +
                "showAgainSharedPreferencesKey=" + showAgainSharedPreferencesKey + ", " +
                "showAgainVariant=" + showAgainVariant + ", " +
                "cta=" + cta + ", " +
                "ctaPrimary=" + ctaPrimary + ", " +
                "background=" + background + ", " +
                "backgroundImage=" + backgroundImage + ", " +
                "isCancelable=" + isCancelable + ", " +
                "desiredWidthToHeightRatio=" + desiredWidthToHeightRatio + ", " +
                "desiredHeightRatio=" + desiredHeightRatio + ", " +
                "bottomCopy=" + bottomCopy + ", " +
                "alignBottom=" + alignBottom + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Checks the target parcel up front, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.title);
        out.writeInt(this.copy);
        out.writeInt(this.alignText);
        out.writeInt(this.image);
        out.writeString(this.trackingScreenName);
        out.writeString(this.showAgainSharedPreferencesKey);
        // The nullable enum is written as an int flag, 0 or 1. Its name follows only when the flag
        // is 1, so a reader must check the flag before reading a string.
        if (this.showAgainVariant == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Stored by name, so renaming a constant breaks parcels written under the old name,
            // while reordering constants does not.
            out.writeString(this.showAgainVariant.name());
        }
        out.writeInt(this.cta);
        // Booleans are written as ints, 1 or 0.
        out.writeInt(this.ctaPrimary ? 1 : 0);
        // Written without a presence flag because background is never null.
        out.writeString(this.background.name());
        out.writeInt(this.backgroundImage);
        out.writeInt(this.isCancelable ? 1 : 0);
        out.writeFloat(this.desiredWidthToHeightRatio);
        out.writeFloat(this.desiredHeightRatio);
        out.writeInt(this.bottomCopy);
        out.writeInt(this.alignBottom ? 1 : 0);
    }
}
