package com.ZennoRa.App.Util;

import b.i;
import b.y;

import java.io.IOException;

final class ProgressForwardingSource extends i {

    long totalBytesRead = 0;

    final OkHttpProgressGlideModule.ProgressResponseBody owner;

    ProgressForwardingSource(OkHttpProgressGlideModule.ProgressResponseBody owner, y source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public long read(b.c sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        long fullLength = owner.responseBody.b();

        // At end of stream (-1) the count is set to the reported full length, so the last callback
        // always has bytesRead equal to totalBytes.
        if (read == -1) {
            totalBytesRead = fullLength;
        } else {
            totalBytesRead += read;
        }
        owner.listener.onProgress(owner.request, totalBytesRead, fullLength);

        return read;
    }

}
