/*
 * Runs two database steps for offline image sync, chosen by the case index. Case 0 expects to run
 * inside a transaction. It calls deleteAll on the update queries, then writes each downloaded
 * image, decoded from Base64, as a .jpg file in the media directory. Any other case deletes the
 * ImageSyncQueue rows whose image matches the captured list and notifies query listeners. Checked
 * I/O exceptions leave invoke unwrapped through rethrow.
 */
package app.account2;

import android.content.Context;
import android.util.Base64;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity;
import com.telreto.android.io.model.receive.ImageResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.logging.AppConfig;
import app.cycle4.IdListBinder;
import app.cycle4.ImageSyncQueue;
import app.database.TrackingQueries;
import app.cycle4.ChildDayQueries;
import app.cash.sqldelight.TransacterAccess;
import app.sql.TransactionScope;
import app.util.CollectionSizes;
import app.helpers.ComponentLocator;
import app.util.MarginText;
import app.util.RuntimeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ImageSaveLambda extends Lambda implements Function1 {
    public final int $case;
    public final OfflineRepository this$0;
    /**
     * Holds ImageResponse items for case 0 and ImageSyncQueue rows for the other cases; the casts
     * in invoke depend on this.
     */
    public final List images;

    public ImageSaveLambda(OfflineRepository repository, List list, int i) {
        super(1);
        this.$case = i;
        this.this$0 = repository;
        this.images = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.$case) {
                case 0:
                    Intrinsics.checkNotNullParameter((TransactionScope) obj, "$this$transaction");
                    ((TrackingQueries) this.this$0.getDatabase()).updateQuery.deleteAll();
                    for (ImageResponse imageResponse : (Iterable<ImageResponse>) this.images) {
                        // Flag 0 is Base64.DEFAULT. Malformed content makes decode throw
                        // IllegalArgumentException, which ends the loop.
                        byte[] decode = Base64.decode(imageResponse.getImageContent(), 0);
                        StringBuilder sb = new StringBuilder();
                        int defaultIndex = OvyOvulationPhotoActivity.defaultIndex;
                        AppConfig appConfig = AppConfig.config;
                        // AppConfig.config must be set before this runs; otherwise the Kotlin
                        // uninitialised-property exception is thrown.
                        if (appConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                        Context baseContext = appConfig.application.getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                        File imageDirectory = ComponentLocator.getMediaDirectory(baseContext);
                        sb.append(imageDirectory.getAbsolutePath()).append('/');
                        String imageFilename = imageResponse.getImageFilename();
                        // Example: "scan.png" gives "<media>/scan.jpg" and "a.b.png" gives
                        // "<media>/a.b.jpg". A name with no dot, such as "scan", keeps the whole
                        // name and also gives "<media>/scan.jpg".
                        String absolutePath = sb.append(StringsKt.substringBeforeLast(imageFilename, ".", imageFilename)).append(".jpg").toString();
                        File file = new File(absolutePath);
                        // A name such as "../x.png" resolves outside the media directory, so that
                        // image is skipped and nothing is written for it.
                        if (!isInsideDirectory(imageDirectory, file)) {
                            continue;
                        }
                        Intrinsics.checkNotNull(decode);
                        // The stream is closed on both paths: in the finally when write throws,
                        // with the error passed along, and after the try when the write succeeds.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(decode);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                RuntimeHelpers.closeFinally(fileOutputStream, th);
                            }
                        }
                        RuntimeHelpers.closeFinally(fileOutputStream, null);
                    }
                    return unit;
                default:
                    // The list argument is not read; the ids come from the images captured at
                    // construction.
                    List list = (List) obj;
                    ChildDayQueries updateQuery = ((TrackingQueries) this.this$0.getDatabase()).updateQuery;
                    Intrinsics.checkNotNullExpressionValue(this.images, "$images");
                    List<ImageSyncQueue> queued = this.images;
                    ArrayList ids = new ArrayList(CollectionSizes.collectionSizeOrDefault(queued));
                    for (ImageSyncQueue imageSyncQueue : queued) {
                        ids.add(imageSyncQueue.image);
                    }
                    updateQuery.getClass();
                    // One placeholder is generated per id, so the parameter count in the statement
                    // matches the ids.size() passed to execute.
                    String sql = MarginText.trimMargin("\n        |DELETE FROM ImageSyncQueue\n        |  WHERE image IN " + TransacterAccess.createArguments(updateQuery, ids.size()) + "\n        ");
                    ids.size();
                    TransacterAccess.driver(updateQuery).execute(null, sql, ids.size(), new IdListBinder(1, ids));
                    // Listeners registered under the image queue keys are told that the table
                    // changed.
                    TransacterAccess.notifyQueries(updateQuery, 626876843, QueryKeys.IMAGE_QUEUE_KEYS);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Canonical paths resolve "..", "." and symlinks before the comparison. The trailing separator
     * stops a sibling such as "/media2/x.jpg" from matching the base "/media". getCanonicalPath
     * may throw IOException, which rethrow lets escape invoke.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
