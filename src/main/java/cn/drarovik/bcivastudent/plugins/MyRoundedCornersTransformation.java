/*
 * Provides a Glide transformation whose output depends only on the target size and radius. equals,
 * hashCode and updateDiskCacheKey all combine the same two inputs, the class ID and radius; if
 * they disagreed, Glide could reuse a cached bitmap made with a different radius.
 */
package cn.drarovik.bcivastudent.plugins;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先按目标大小居中裁剪，再把四个角切成 radius 像素的圆角。
 */
public class MyRoundedCornersTransformation extends BitmapTransformation {

    /**
     * ID must stay unique to this class because it seeds both hashCode and the disk cache key.
     */
    private static final String ID = "cn.drarovik.bcivastudent.plugins.MyRoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    public MyRoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping to the output size first means the rounding in the next step is applied to the
        // final visible edges, so no corner is cut away afterwards.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MyRoundedCornersTransformation && ((MyRoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Example: radius 8 gives ID.hashCode() * 31 + 8, so transforms with an equal radius hash
        // alike, as equals requires.
        return ID.hashCode() * 31 + radius;
    }

    /**
     * 缓存键包含圆角半径，不同半径的结果分开缓存。
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // radius is written as four big-endian bytes, the ByteBuffer default, after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
