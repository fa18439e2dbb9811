/*
 * Routes Glide's network image fetches through an OkHttp client so that downloads report progress
 * to listeners keyed by URL. ProgressInterceptor wraps each response body, and reads through
 * ProgressForwardingSource feed running byte counts to ProgressDispatcher. The dispatcher finds
 * the listener for the exact URL string and posts throttled updates to the main thread. Callers
 * register with addListener before loading. The entry is dropped when a read reaches the total, or
 * through removeListener. The listener and bucket maps are static and shared by all dispatchers.
 */
package com.ZennoRa.App.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class OkHttpProgressGlideModule implements GlideModule {


    @Override
    public void registerComponents(Context context, Glide glide) {
        OkHttpProgressGlideModule.ProgressDispatcher dispatcher = new OkHttpProgressGlideModule.ProgressDispatcher();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ProgressInterceptor(dispatcher));

        // Registering a loader for GlideUrl to InputStream makes Glide's URL fetches go through
        // this client.
        glide.register(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }

    private static Interceptor createInterceptor(final ProgressListener listener) {
        return new ProgressInterceptor(listener);
    }
    /**
     * Drops both the listener and its last bucket, so a later registration for the same URL starts
     * fresh.
     */
    public static void removeListener(String url) {
        ProgressDispatcher.removeListener(url);
    }
    public static void addListener(String url, ProgressUiListener progressUiListener) {
        ProgressDispatcher.addListener(url, progressUiListener);
    }
    @Override
    public void applyOptions(Context context, GlideBuilder builder)
    {
    }
    interface ProgressListener {
        void onProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    /**
     * Passes type and length through from the real body and only swaps in a counting source.
     */
    static final class ProgressResponseBody extends ResponseBody {

        final HttpUrl request;
        final ResponseBody responseBody;
        final ProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(HttpUrl request, ResponseBody responseBody, ProgressListener listener) {
            this.request = request;
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and reused, so all reads share one
            // ProgressForwardingSource and its running count. A new one per call would reset the
            // count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ProgressForwardingSource(this, source);
        }

    }

    private static final class ProgressDispatcher implements ProgressListener {

        private static final Map<String, ProgressUiListener> listeners = new HashMap<>();
        private static final Map<String, Long> lastPercents = new HashMap<>();

        /**
         * Posting to the main looper makes ProgressUiListener.onProgress run on the UI thread,
         * while the reads happen on Glide's loader threads.
         */
        private final Handler handler;

        ProgressDispatcher() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        static void removeListener(String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }
        static void addListener(String url, ProgressUiListener progressUiListener) {
            listeners.put(url, progressUiListener);
        }
        @Override
        public void onProgress(final HttpUrl httpUrl, final long bytesRead, final long totalBytes) {
            // The key is HttpUrl.toString(), which must equal the string given to addListener
            // exactly, or no progress is reported.
            final String url = httpUrl.toString();
            final ProgressUiListener listener = listeners.get(url);
            if (listener == null) {
                return;
            }
            // On completion the entry is removed before notifying. The local reference still gets
            // the final post, and any later reads for this URL find no listener.
            if (totalBytes <= bytesRead) {
                removeListener(url);
            }
            if (shouldNotify(url, bytesRead, totalBytes, listener.getScale())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, totalBytes);
                    }
                });
            }
        }

        /**
         * Progress is bucketed by scale. For example, 512 of 2048 bytes with scale 5 gives 25 / 5
         * = 5, and posts are skipped until the bucket changes. A zero scale, zero bytes or
         * completion always notify. The new bucket is recorded.
         */
        private static boolean shouldNotify(String url, long bytesRead, long totalBytes, float scale) {
            if (scale == 0 || bytesRead == 0 || totalBytes == bytesRead) {
                return true;
            }
            // For example, 1500 of 2000 bytes with scale 10 gives 75 / 10 = 7.5, which truncates
            // to bucket 7.
            long percent = (long) ((bytesRead * 100.f) / totalBytes / scale);
            Long last = lastPercents.get(url);
            if (last != null && percent == last) {
                return false;
            }
            lastPercents.put(url, percent);
            return true;
        }
    }

    public interface ProgressUiListener {
        float getScale();
        void onStart();
        /**
         * Called on the main thread; bytesRead equals totalBytes on the last call.
         */
        void onProgress(long bytesRead, long totalBytes);
    }
}
