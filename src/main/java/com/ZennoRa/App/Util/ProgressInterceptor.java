/*
 * Lets each request proceed, then rebuilds the response with its body wrapped in a
 * ProgressResponseBody tagged with the request URL. Progress is therefore reported later, as the
 * caller reads the body.
 */
package com.ZennoRa.App.Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class ProgressInterceptor implements Interceptor {

    final OkHttpProgressGlideModule.ProgressListener listener;

    ProgressInterceptor(OkHttpProgressGlideModule.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response.newBuilder().body(new OkHttpProgressGlideModule.ProgressResponseBody(request.url(), response.body(), listener))
                .build();
    }

}
