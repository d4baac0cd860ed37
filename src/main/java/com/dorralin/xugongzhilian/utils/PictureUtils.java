package com.dorralin.xugongzhilian.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片工具: the camera's output file, paths of picked images, the media scan and thumbnails.
 */
public class PictureUtils {

    /**
     * A new "JPEG_yyyyMMdd_HHmmss.jpg" file in the public Pictures directory.
     *
     * @throws IOException when the directory cannot be made
     */
    public static File createPublicImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return new File(dir, "JPEG_" + timeStamp + ".jpg");
    }

    /**
     * The file path of a picked image on API 19 and later (document Uris included).
     */
    public static String getPath_above19(Context context, Uri uri) {
        return PickImage.getPathFromUri(context, uri);
    }

    /**
     * The file path of a picked image before API 19.
     */
    public static String getFilePath_below19(Context context, Uri uri) {
        return PickImage.getPathFromUri(context, uri);
    }

    /**
     * Asks the media scanner to add the photo at path to the gallery.
     */
    public static void galleryAddPic(String path, Context context) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * The image at path, scaled down by a power of two to about reqWidth x reqHeight; null when it
     * cannot be decoded.
     */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
