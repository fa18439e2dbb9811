/*
 * Counts bytes as the response body is read and, after each read, reports the running total and
 * the declared length to the owning body's listener.
 */
package com.ZennoRa.App.Util;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

final class ProgressForwardingSource extends ForwardingSource {

    long totalBytesRead = 0;

    final OkHttpProgressGlideModule.ProgressResponseBody owner;

    ProgressForwardingSource(OkHttpProgressGlideModule.ProgressResponseBody owner, Source source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        long fullLength = owner.responseBody.contentLength();

        // At end of stream read is -1, so the total is set to the declared length, which makes
        // bytesRead equal totalBytes on the last report.
        if (read == -1) {
            totalBytesRead = fullLength;
        } else {
            totalBytesRead += read;
        }
        owner.listener.onProgress(owner.request, totalBytesRead, fullLength);

        return read;
    }

}
