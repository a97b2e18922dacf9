/*
 * A click handler for the preview-photo screen, with the action chosen by the constructor int.
 * Action 1 accepts the photo; every other value pops the navigation back stack. Accepting decodes
 * the first file of the fragment's media list and places a centered card-finder box over the view.
 * It maps that box onto a center crop of the bitmap that has the view's aspect ratio, cuts it out,
 * writes it as a JPEG and returns its file name to the calling activity. The fragment's
 * viewDestroyed flag blocks repeat processing and is cleared again when writing fails.
 */
package app.ovulation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.view.View;

import app.math.NumberUtils;
import app.navigation.NavigationUtils;
import app.storage.ComponentLocator;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity;
import com.telreto.android.feature.velmemex.ovulationtest.PreviewPhotoFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPhotoClickListener implements View.OnClickListener {
    /**
     * 0 and any value other than 1 mean "go back"; 1 means "accept and crop the photo".
     */
    public final int action;
    public final PreviewPhotoFragment fragment;

    public PreviewPhotoClickListener(PreviewPhotoFragment previewPhotoFragment, int i) {
        this.action = i;
        this.fragment = previewPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            boolean z;
            Bitmap bitmap;
            // Everything inside the switch is wrapped so that checked exceptions from decoding and
            // I/O leave through rethrow.
            switch (this.action) {
                case 0:
                    NavigationUtils.findNavController(this.fragment.requireActivity()).popBackStack();
                    return;
                case 1:
                    // the flag makes sure the photo is processed only once
                    if (!this.fragment.viewDestroyed) {
                        this.fragment.viewDestroyed = true;
                        Intent data = new Intent();
                        List mediaFiles = this.fragment.mediaList;
                        // The photo is the first entry of mediaList, so the list must not be empty
                        // when the accept button is pressed.
                        Uri fromFile = Uri.fromFile((File) mediaFiles.get(0));
                        // ImageDecoder exists only from API 28, so older devices use the
                        // MediaStore getter instead. Both paths decode through the content
                        // resolver from the file URI.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(this.fragment.requireContext().getContentResolver(), fromFile);
                        } else {
                            ImageDecoder.Source createSource = ImageDecoder.createSource(this.fragment.requireContext().getContentResolver(), fromFile);
                            bitmap = ImageDecoder.decodeBitmap(createSource);
                        }
                        Rect rect = new Rect(0, 0, this.fragment.requireView().getWidth(), this.fragment.requireView().getHeight());
                        // The finder's half-width is the view width divided by 6.54, and its
                        // half-height is half of that. For a 1080×1920 view: width = 165, width2 =
                        // 82, so cardFinder = (375, 878, 705, 1042), a 330×164 box centered on
                        // (540, 960).
                        int width = (int) (this.fragment.requireView().getWidth() / 6.54);
                        int width2 = (int) (((float) width) / 2.0f);
                        Rect cardFinder = new Rect((rect.right / 2) - width, (rect.bottom / 2) - width2, (rect.right / 2) + width, (rect.bottom / 2) + width2);
                        // The output file is the activity's fileName plus ".jpg", placed in
                        // ComponentLocator's output directory. FileOutputStream replaces any
                        // existing file with that name.
                        File rootDirectory = new File(ComponentLocator.getOutputDirectory(this.fragment.requireContext()), ((OvyOvulationPhotoActivity) this.fragment.requireActivity()).fileName.concat(".jpg"));
                        Size previewImageSize = new Size(this.fragment.requireView().getWidth(), this.fragment.requireView().getHeight());
                        boolean z2 = true;
                        // z records whether the finder lies fully inside the preview. If it does
                        // not, the click fails with IllegalArgumentException before any cropping.
                        if (cardFinder.left < 0 || cardFinder.right > previewImageSize.getWidth() || cardFinder.top < 0 || cardFinder.bottom > previewImageSize.getHeight()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (!z) {
                            throw new IllegalArgumentException("Card finder is outside preview image bounds".toString());
                        }
                        Size bitmapSize = new Size(bitmap.getWidth(), bitmap.getHeight());
                        // width3 is the preview's aspect ratio (width/height). The bitmap is
                        // reduced to the largest centered region with that ratio. Example: a
                        // 1080×1920 view gives 0.5625; for a 3000×4000 bitmap, 3000/0.5625 ≈ 5333
                        // exceeds 4000. The else branch then keeps height 4000 and width
                        // 4000×0.5625 = 2250, so crop is 2250×4000.
                        float width3 = ((float) previewImageSize.getWidth()) / ((float) previewImageSize.getHeight());
                        int toInt = NumberUtils.toInt(((float) bitmapSize.getWidth()) / width3);
                        int i = 0;
                        Size crop;
                        if (toInt <= bitmapSize.getHeight()) {
                            crop = new Size(bitmapSize.getWidth(), toInt);
                        } else {
                            int height = bitmapSize.getHeight();
                            int toInt1 = NumberUtils.toInt(((float) height) * width3);
                            crop = new Size(Math.min(toInt1, bitmapSize.getWidth()), height);
                        }
                        // Centers the crop in the bitmap. Continuing the example: offsetX =
                        // (3000−2250)/2 = 375 and offsetY = 0, so cropRegion = (375, 0, 2625,
                        // 4000).
                        int offsetX = (bitmap.getWidth() - crop.getWidth()) / 2;
                        int offsetY = (bitmap.getHeight() - crop.getHeight()) / 2;
                        Rect cropRegion = new Rect(offsetX, offsetY, crop.getWidth() + offsetX, crop.getHeight() + offsetY);
                        // The crop has the view's aspect ratio, so one factor converts view pixels
                        // to bitmap pixels on both axes. In the example it is 2250/1080 ≈ 2.083.
                        float scaleFactor = ((float) cropRegion.width()) / ((float) previewImageSize.getWidth());
                        // Scales the finder into crop coordinates. (375, 878, 705, 1042) becomes
                        // about (781, 1829, 1469, 2171).
                        int toInt2 = NumberUtils.toInt(((float) cardFinder.left) * scaleFactor);
                        int toInt3 = NumberUtils.toInt(((float) cardFinder.top) * scaleFactor);
                        int toInt4 = NumberUtils.toInt(((float) cardFinder.right) * scaleFactor);
                        int toInt5 = NumberUtils.toInt(((float) cardFinder.bottom) * scaleFactor);
                        Rect newOffsetFood = new Rect(toInt2, toInt3, toInt4, toInt5);
                        // Shifts the scaled finder by the crop's offset and clamps it to the
                        // bitmap, with i as the lower bound 0. The example gives about (1156,
                        // 1829, 1844, 2171).
                        Rect cropRect = new Rect(Math.max(i, newOffsetFood.left + cropRegion.left), Math.max(i, newOffsetFood.top + cropRegion.top), Math.min(bitmap.getWidth(), newOffsetFood.right + cropRegion.left), Math.min(bitmap.getHeight(), newOffsetFood.bottom + cropRegion.top));
                        // z2 is true only when the clamped rectangle has positive width and
                        // height. An empty or inverted rectangle throws "Cannot use negative
                        // crop".
                        if (cropRect.left < cropRect.right && cropRect.top < cropRect.bottom) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (!z2) {
                            throw new IllegalArgumentException("Cannot use negative crop".toString());
                        } else if (cropRect.left < 0 || cropRect.top < 0 || cropRect.bottom > bitmap.getHeight() || cropRect.right > bitmap.getWidth()) {
                            throw new IllegalArgumentException("Crop is outside the bounds of the image".toString());
                        } else {
                            // Copies only the finder region out of the decoded bitmap; the copy is
                            // what gets saved.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                            try {
                                // Write errors are logged and no result is reported, so the photo
                                // can be processed again.
                                FileOutputStream out = new FileOutputStream(rootDirectory);
                                // Quality is 90 on the 0–100 JPEG scale. compress returns false on
                                // failure, which is turned into IOException so it takes the same
                                // logged, flag-clearing path as a failed open.
                                boolean written = createBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.close();
                                if (!written) {
                                    throw new IOException("Bitmap could not be written");
                                }
                            } catch (FileNotFoundException e3) {
                                Log.d("CameraXBasic", "File not found: " + e3.getMessage());
                                this.fragment.viewDestroyed = false;
                                return;
                            } catch (IOException e4) {
                                Log.d("CameraXBasic", "Error accessing file: " + e4.getMessage());
                                this.fragment.viewDestroyed = false;
                                return;
                            }
                            // The result carries only the file's name, not its full path, under
                            // "image". The activity's ovulationTestSelected is sent under
                            // "whichOvuTest".
                            Uri fromFile2 = Uri.fromFile(rootDirectory);
                            String path = fromFile2.getScheme();
                            if (Intrinsics.areEqual(path, "file")) {
                                String path2 = fromFile2.getPath();
                                if (path2 != null) {
                                    data.putExtra("image", new File(path2).getName());
                                    data.putExtra("whichOvuTest", ((OvyOvulationPhotoActivity) this.fragment.requireActivity()).ovulationTestSelected);
                                    // -1 is Activity.RESULT_OK. finish then closes the photo
                                    // activity, so its caller receives the data.
                                    this.fragment.requireActivity().setResult(-1, data);
                                    this.fragment.requireActivity().finish();
                                    return;
                                }
                                throw new IllegalArgumentException("Uri path is null: " + fromFile2);
                            }
                            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + fromFile2);
                        }
                    }
                    // Reached when the photo is already being processed; the click is ignored.
                    return;
                default:
                    NavigationUtils.findNavController(this.fragment.requireActivity()).popBackStack();
                    return;
            }
        } catch (Throwable throwable) {
            // The throwable is thrown again as it is, so callers see the original exception type,
            // including checked ones.
            throw rethrow(throwable);
        }
    }

    // lets checked exceptions from bitmap decoding leave onClick unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op, so the original object is thrown
        // without wrapping. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
