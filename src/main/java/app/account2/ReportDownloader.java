/*
 * Saves a report response into the app's private files directory and returns the written file.
 * saveReport takes the file name from the Content-Disposition header and refuses names whose
 * canonical path leaves that directory. It then streams the body over any existing file of that
 * name, or logs and returns null when the body is missing. Any failure, checked or not, leaves
 * saveReport as an undeclared throw through sneakyThrow.
 */
package app.account2;

import android.app.Application;

import kotlin.Pair;

import com.telreto.android.io.api.OvyApiInterface;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

public final class ReportDownloader implements VelmemexSummarizer {
    public final OvyApiInterface api;
    public final Application application;

    public ReportDownloader(OvyApiInterface ovyApiInterface, Application application) {
        Intrinsics.checkNotNullParameter(ovyApiInterface, "ovyApiInterface");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = ovyApiInterface;
        this.application = application;
    }

    /**
     * The header lookup ignores case and stops at the first content-disposition header, so a later
     * duplicate is never read.
     */
    public static final File saveReport(ReportDownloader reportDownloader, Response response) {
        try {
            reportDownloader.getClass();
            ResponseBody responseBody = (ResponseBody) response.body();
            File filesDir = reportDownloader.application.getFilesDir();
            Headers headers = response.raw().headers();
            Intrinsics.checkNotNullExpressionValue(headers, "headers(...)");
            Iterator iterator = headers.iterator();
            Object header;
            while (true) {
                if (!iterator.hasNext()) {
                    header = null;
                    break;
                }
                header = iterator.next();
                String lowerCase = ((String) ((Pair) header).getFirst()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (Intrinsics.areEqual(lowerCase, "content-disposition")) {
                    break;
                }
            }
            Pair contentDisposition = (Pair) header;
            String value;
            String fileName;
            if (contentDisposition != null && (value = (String) contentDisposition.getSecond()) != null) {
                // The file name is taken from filename=, up to the closing quote when quoted or the
                // next semicolon otherwise; without the header or the parameter the name is report.pdf.
                String afterPrefix = StringsKt.substringAfter(value, "filename=", "\"report.pdf\"");
                // For filename="cycle.pdf"; size=3 the quoted branch yields cycle.pdf. For
                // filename=a.pdf; size=3 the other branch cuts at the semicolon and yields a.pdf.
                fileName = afterPrefix.startsWith("\"")
                        ? StringsKt.substringBefore(afterPrefix.substring(1), "\"", afterPrefix.substring(1))
                        : StringsKt.substringBefore(afterPrefix, ";", afterPrefix).trim();
            } else {
                fileName = "report.pdf";
            }
            File file = new File(filesDir, fileName);
            // The base path ends in a separator so a sibling directory sharing the prefix is not
            // taken as inside: with files dir /data/files, the name ../files2/r.pdf resolves to
            // /data/files2/r.pdf and is rejected.
            String basePath = filesDir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                // This IOException is caught by the outer handler and rethrown as is through
                // sneakyThrow.
                throw new IOException("Invalid report file name: " + fileName);
            }
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                try {
                    // false opens the file for overwriting, so an earlier report with the same
                    // name is replaced rather than appended to.
                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                    BufferedSink sink = Okio.buffer(Okio.sink(fileOutputStream));
                    try {
                        // The sink is closed before the source. On a write failure closeFinally
                        // closes it, records any close error as suppressed on the original, and
                        // the original is rethrown.
                        sink.writeAll(source);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(sink, writeError);
                        throw writeError;
                    }
                    CloseableKt.closeFinally(sink, null);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(source, error);
                    throw error;
                }
                CloseableKt.closeFinally(source, null);
                return file;
            }
            // Reached only when the response has no body: nothing is written and the caller gets
            // null.
            Timber.tag("WelsaVoInteractor");
            Timber.e("Source is null");
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // exceptions escape; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
