/*
 * Tests DirectoryUtils.saveBitmap, which chooses PNG or JPEG from the file extension, creates a
 * missing parent folder and answers false for a path it cannot write. Also tests rotateByExif,
 * which turns a bitmap according to the orientation tag of the file at the given path.
 */
package com.ZaldeVan.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DirectoryUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Bitmap halfTransparent() {
        // A 4 x 2 red bitmap with alpha 128, so a PNG round trip can prove that alpha is kept and
        // a rotation shows as swapped sides.
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.argb(128, 255, 0, 0));
        return bitmap;
    }

    @Test
    public void saveBitmapWritesPngWithAlphaOrJpegByExtension() throws Exception {
        File png = new File(folder.getRoot(), "dir/text.png");
        assertTrue(DirectoryUtils.saveBitmap(halfTransparent(), png.getPath()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap back = BitmapFactory.decodeFile(png.getPath(), options);
        assertEquals("image/png", options.outMimeType);
        assertEquals(128, Color.alpha(back.getPixel(1, 1)));

        File jpg = new File(folder.getRoot(), "photo.jpg");
        assertTrue(DirectoryUtils.saveBitmap(halfTransparent(), jpg.getPath()));
        // The same options object is reused, and decoding again overwrites outMimeType, so the
        // second check reads the JPEG result.
        BitmapFactory.decodeFile(jpg.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
    }

    @Test
    public void saveBitmapAnswersFalseWhereItCannotWrite() throws Exception {
        // A plain file stands where the parent folder would have to be, so the write must fail and
        // be reported as false rather than thrown.
        File blocker = folder.newFile("blocker");
        assertFalse(DirectoryUtils.saveBitmap(halfTransparent(), new File(blocker, "x.png").getPath()));
    }

    @Test
    public void rotateByExifTurnsAnImageTaggedSix() throws Exception {
        File jpg = new File(folder.getRoot(), "tagged.jpg");
        DirectoryUtils.saveBitmap(halfTransparent(), jpg.getPath());
        ExifInterface exif = new ExifInterface(jpg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        // Only the tag written above differs from a plain save; the 4 x 2 input must come back 2 x
        // 4, a quarter turn.
        Bitmap rotated = DirectoryUtils.rotateByExif(halfTransparent(), jpg.getPath());
        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
    }
}
