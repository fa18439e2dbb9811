package com.ZennoRa.App.Util;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class OkHttpProgressGlideModuleTest {

    @Test
    public void manifestModuleMakesGlideLoadUrlsOverOkHttp() {
        Context context = RuntimeEnvironment.getApplication();
        Glide.get(context);
        assertTrue(Glide.buildModelLoader(GlideUrl.class, InputStream.class, context) instanceof OkHttpUrlLoader);
    }
}
