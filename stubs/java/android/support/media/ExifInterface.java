/*
 * Unlike the support library's class, only getAttributeInt is offered.
 */
package android.support.media;

import java.io.IOException;

/**
 * Stand-in for the support library's ExifInterface, which Picasso 2.71828 reads a file's
 * orientation with; hands on to androidx's.
 */
public class ExifInterface {

    private final androidx.exifinterface.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new androidx.exifinterface.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
