/*
 * Kotlin function that saves a Retrofit Response as a report file through
 * ReportDownloader.saveReport on the bound downloader.
 */
package app.account2;

import java.io.File;

import nk.Function1;

import ok.Lambda;

import intrinsics.Intrinsics;

import retrofit2.Response;

public final class ReportFileMapper extends Lambda implements Function1 {
    /**
     * Any value gives the same behaviour, because case 0 and the default branch do the same thing.
     */
    public final int switching_field;
    public final ReportDownloader reportDownloader;

    public ReportFileMapper(ReportDownloader reportDownloader, int i) {
        super(1);
        this.switching_field = i;
        this.reportDownloader = reportDownloader;
    }

    public final File invoke(Response response) {
        switch (this.switching_field) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                return ReportDownloader.saveReport(this.reportDownloader, response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                return ReportDownloader.saveReport(this.reportDownloader, response);
        }
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return invoke((Response) obj);
            default:
                return invoke((Response) obj);
        }
    }
}
