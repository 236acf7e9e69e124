/*
 * Keeps ticket PDFs in an app-private directory and hands out their absolute paths. fetchPDF names
 * each file after the last path segment of its URL and returns the cached path at once if that
 * file exists. Otherwise it downloads the file through GametimeApi into a temporary part file and
 * renames it into place once the write is complete. loadPdfs prefetches through fetchPDF and keeps
 * each subscription in a shared CompositeDisposable, which close and release clear.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;

import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.BufferedSink;
import okio.Okio;

@Singleton
public class GTPdfStore {

    private static final String TAG = GTPdfStore.class.getSimpleName();
    /**
     * Passed to Context.getDir, which creates the directory under the app's private data if it is
     * missing and returns it.
     */
    private static final String PDF_DIRECTORY = "PDF";

    private GametimeApi gametimeApi;
    private File cacheDirectory;
    private String cacheDirectoryString;
    /** Downloads that loadPdfs started and close has not yet cancelled. */
    private final CompositeDisposable downloads = new CompositeDisposable();

    @Inject
    public GTPdfStore(Context context, GametimeApi gametimeApi) {
        this.gametimeApi = gametimeApi;
        cacheDirectory = context.getDir(PDF_DIRECTORY, 0);
        cacheDirectoryString = cacheDirectory.getAbsolutePath();
    }

    /**
     * Takes a full path, such as one returned by fetchPDF. It returns false both when the file is
     * missing and when the delete fails.
     */
    public static boolean deletePdfIfExists(String filename) {
        File file = new File(filename);
        return file.exists() && file.delete();
    }

    public Flowable<String> fetchPDF(String downloadURL){
        // A blank URL fails the Flowable instead of throwing, so the error reaches the
        // subscriber's error handler.
        if (TextUtils.isBlank(downloadURL)) {
            return Flowable.error(new IllegalArgumentException("No ticket url!"));
        }
        // For a URL ending in /tickets/abc.pdf the cache name is abc.pdf, so URLs that end in the
        // same segment share one file. lastIndexOf returns -1 for a URL with no slash, so the
        // whole string becomes the name.
        String filename = downloadURL.substring(downloadURL.lastIndexOf('/') + 1, downloadURL.length());
        File file = new File(cacheDirectory, filename);
        // A cached file is returned without any network call, and the path is emitted on the
        // subscriber's thread.
        if (file.exists()) {
            return Flowable.just(getFileNameWithPath(filename));
        }
        return gametimeApi.getPdf(downloadURL)
                .observeOn(Schedulers.computation())
                .flatMap(responseBody -> {
                    File partFile = null;
                    try {
                        // The part file is created in the same directory so that the rename stays
                        // local, and an exists check on the final name never sees a half-written
                        // PDF.
                        partFile = File.createTempFile("pdf", ".part", cacheDirectory);
                        try (BufferedSink sink = Okio.buffer(Okio.sink(partFile))) {
                            sink.writeAll(responseBody.source());
                        }
                        // renameTo reports failure by returning false rather than throwing, so the
                        // IOException sends that case through the same cleanup as a failed write.
                        if (!partFile.renameTo(new File(cacheDirectory, filename))) {
                            throw new IOException("Could not store PDF " + filename);
                        }
                    } catch (IOException e){
                        if (partFile != null) {
                            partFile.delete();
                        }
                        Log.e(TAG, "IOException while fetching PDF", e);
                        return Flowable.error(e);
                    } finally {
                        // The finally block closes the response body whether the write succeeded
                        // or not.
                        responseBody.close();
                    }
                    return Flowable.just(getFileNameWithPath(filename));
                });
    }

    /**
     * Downloads ahead the PDFs of the transactions' tickets that have one, so a ticket opens from
     * the cache. A failed download is only logged; the ticket view fetches it again.
     */
    public void loadPdfs(List<Transaction> transactions) {
        // Tickets of one order often share one PDF: each file is fetched once.
        Set<String> urls = new LinkedHashSet<>();
        for (Transaction transaction : transactions) {
            for (Ticket ticket : transaction.getTickets()) {
                if (ticket.isPdfEnabled()) {
                    // Only PDF-enabled tickets are collected, and the LinkedHashSet keeps the URLs
                    // in first-seen order, which is the order the downloads start.
                    urls.add(ticket.getRemoteTicketUrl());
                }
            }
        }
        for (String url : urls) {
            downloads.add(fetchPDF(url).subscribe(
                    file -> Log.d(TAG, "Downloaded " + file),
                    error -> Log.e(TAG, "PDF download failed", error)));
        }
    }

    /**
     * Forwards the list to loadPdfs and stores nothing.
     */
    public void setTransactions(List<Transaction> transactions) {
        loadPdfs(transactions);
    }

    /** Cancels the downloads still running; the store takes new ones afterwards. */
    public void close() {
        downloads.clear();
    }

    /**
     * Has the same effect as close.
     */
    public void release() {
        close();
    }

    private String getFileNameWithPath(String filename) {
        // The result is the directory's absolute path, a slash and the file name, which is the
        // same form as a freshly downloaded file.
        return String.format(Locale.US, "%s/%s", cacheDirectoryString, filename);
    }

}
