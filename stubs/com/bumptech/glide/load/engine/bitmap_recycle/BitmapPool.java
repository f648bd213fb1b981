// Stand-in for Glide's BitmapPool: get bitmaps, put them back, clear and trim.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    void trimMemory(int level);

    /** Without a config argument: the bitmap is ARGB_8888. */
    Bitmap getDirty(int width, int height);

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
