// Stand-in for a renamed bitmap pool interface: get bitmaps, put them back, clear and trim.
package j3;

import android.graphics.Bitmap;

public interface a_2 {
    void i();

    void h(int level);

    Bitmap a(int width, int height);

    Bitmap b(int width, int height, Bitmap.Config config);

    void d(Bitmap bitmap);
}
