/*
 * Checks that Glide, once set up, loads GlideUrl models through OkHttpUrlLoader. It also checks
 * that a listener registered with OkHttpProgressGlideModule.addListener hears a real download from
 * a local HTTP server through to its last byte.
 */
package com.ZennoRa.App.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class OkHttpProgressGlideModuleTest {

    @Test
    public void manifestModuleMakesGlideLoadUrlsOverOkHttp() {
        Context context = RuntimeEnvironment.getApplication();
        // Glide.get runs Glide's one-time set-up before a loader is asked for.
        Glide.get(context);
        assertTrue(Glide.buildModelLoader(GlideUrl.class, InputStream.class, context) instanceof OkHttpUrlLoader);
    }

    @Test
    public void aRegisteredListenerHearsTheDownloadToItsEnd() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local;
        // a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image", exchange -> {
            // A fixed length of 5000 sends a Content-Length header, so the download has a known
            // total of 5000 bytes.
            exchange.sendResponseHeaders(200, 5000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[5000]);
            }
        });
        server.start();
        // The array lets the anonymous listener store its last bytesRead and totalBytes.
        final long[] heard = new long[2];
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/image";
        OkHttpProgressGlideModule.addListener(url, new OkHttpProgressGlideModule.ProgressUiListener() {
            public float getScale() { return 0; }
            public void onStart() { }
            public void onProgress(long bytesRead, long totalBytes) {
                heard[0] = bytesRead;
                heard[1] = totalBytes;
            }
        });
        try {
            Context context = RuntimeEnvironment.getApplication();
            DataFetcher<InputStream> fetcher = Glide.buildModelLoader(GlideUrl.class, InputStream.class, context)
                    .getResourceFetcher(new GlideUrl(url), 0, 0);
            InputStream in = fetcher.loadData(Priority.NORMAL);
            // The body is read to its end so that the last progress report covers all 5000 bytes.
            while (in.read(new byte[1024]) != -1) {
            }
            fetcher.cleanup();
        } finally {
            server.stop(0);
        }
        // The counts are read only after the main looper is idled, so any reports posted to it
        // have arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, heard[0]);
        assertEquals(5000, heard[1]);
    }
}
