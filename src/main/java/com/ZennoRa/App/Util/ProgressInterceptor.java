package com.ZennoRa.App.Util;

import java.io.IOException;

import okhttp3.ac;
import okhttp3.ae;
import okhttp3.w;

/**
 * Forwards the request and returns the response with its body wrapped in ProgressResponseBody,
 * keyed to the request URL.
 */
final class ProgressInterceptor implements w {

    final OkHttpProgressGlideModule.ProgressListener listener;

    ProgressInterceptor(OkHttpProgressGlideModule.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public ae a(w.a_2 chain) throws IOException {
        ac request = chain.a();
        ae response = chain.a(request);
        return response.i().a(new OkHttpProgressGlideModule.ProgressResponseBody(request.a(), response.h(), listener))
                .a();
    }

}
