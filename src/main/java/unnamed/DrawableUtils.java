/*
 * Decodes Base64 image text into a BitmapDrawable scaled for the current screen. loadDrawable
 * treats the source image as made for the xxhdpi density; decodeDrawable lets the caller choose
 * it. closeQuietly releases the stream without letting close errors escape.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

public class DrawableUtils {

    /**
     * 加载drawable
     *
     * @param base64 图片
     * @return resource
     */
    public static Drawable loadDrawable(String base64, Context context) {
        return decodeDrawable(base64, context, DisplayMetrics.DENSITY_XXHIGH);
    }

    /**
     * 加载drawable
     *
     * @param base64  图片
     * @param density 密度
     * @return resource
     */
    public static Drawable decodeDrawable(String base64, Context context, int density) {
        Drawable drawable = null;
        ByteArrayInputStream stream = null;
        // Any failure, such as bad Base64 or a null context, is swallowed and leaves drawable
        // null, so callers must check the result.
        try {
            stream = new ByteArrayInputStream(Base64Util.decode(base64));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This is the density the image was drawn for; zero or negative falls back to high
            // density (240). Android scales by target over source, e.g. a 480 source on a 240 dpi
            // screen halves each side.
            options.inDensity = density > 0 ? density : DisplayMetrics.DENSITY_HIGH;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable e) {
        } finally {
            // Runs on success and on failure, and accepts the null stream left when decoding
            // failed before it was created.
            closeQuietly(stream);
        }
        return drawable;
    }

    /**
     * 关闭。
     *
     * @param c 资源句柄
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable t) {
                // do nothing
            }
        }
    }

}
