package app.account2;

import android.app.Application;

import bk.Pair;

import com.telreto.android.io.api.OvyApiInterface;

import fn.Headers;
import fn.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.logging.Logger;

import qd.Intrinsics;

import retrofit2.Response;

import tn.BufferedSink;
import tn.BufferedSource;
import tn.OutputStreamSink;
import tn.Timeout;

/**
 * Saves a downloaded report into the app's private files directory.
 */
public final class ReportDownloader implements VelmemexSummarizer {
    public final OvyApiInterface api;
    public final Application application;

    public ReportDownloader(OvyApiInterface ovyApiInterface, Application application) {
        Intrinsics.checkNotNullParameter(ovyApiInterface, "ovyApiInterface");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = ovyApiInterface;
        this.application = application;
    }

    public static final File saveReport(ReportDownloader reportDownloader, Response response) {
        try {
            reportDownloader.getClass();
            ResponseBody responseBody = (ResponseBody) response.b;
            File filesDir = reportDownloader.application.getFilesDir();
            Headers headers = response.a.Z;
            Intrinsics.checkNotNullExpressionValue(headers, "headers(...)");
            Iterator iterator = headers.iterator();
            Object header;
            while (true) {
                l0.m_2 headerIterator = (l0.m_2) iterator;
                if (!headerIterator.hasNext()) {
                    header = null;
                    break;
                }
                header = headerIterator.next();
                // Header names are compared without regard to case, using Locale.ROOT so the
                // device locale cannot change the result.
                String lowerCase = ((String) ((Pair) header).first).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (Intrinsics.areEqual(lowerCase, "content-disposition")) {
                    break;
                }
            }
            Pair contentDisposition = (Pair) header;
            String value;
            String fileName;
            if (contentDisposition != null && (value = (String) contentDisposition.second) != null) {
                // The file name is taken from between filename=" and the next quote; without the
                // header the name is report.pdf.
                String afterPrefix = an.p_2.C0(value, "filename=\"");
                fileName = an.p_2.F0(afterPrefix, "\"", afterPrefix);
            } else {
                fileName = "report.pdf";
            }
            File file = new File(filesDir, fileName);
            String basePath = filesDir.getCanonicalPath() + File.separator;
            // The name comes from the server, so canonical paths are compared to keep the file
            // inside filesDir; a name like ../x is rejected with IOException.
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid report file name: " + fileName);
            }
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                try {
                    Logger logger = tn.t_2.a;
                    // With append set to false, any file already at this path is overwritten.
                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                    BufferedSink sink = rm.c_2.f(new OutputStreamSink(fileOutputStream, new Timeout()));
                    try {
                        sink.writeAll(source);
                    } catch (Throwable writeError) {
                        // The sink is closed whether the write succeeds or fails, and the original
                        // error is kept.
                        r8.n0_2.f(sink, writeError);
                        throw writeError;
                    }
                    r8.n0_2.f(sink, null);
                } catch (Throwable error) {
                    r8.n0_2.f(source, error);
                    throw error;
                }
                r8.n0_2.f(source, null);
                return file;
            }
            jo.a_2 log = jo.c_2.a;
            log.r("WelsaVoInteractor");
            log.b("Source is null");
            // A response with no body is logged and gives null, not an exception.
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown without being wrapped, so callers receive the
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
