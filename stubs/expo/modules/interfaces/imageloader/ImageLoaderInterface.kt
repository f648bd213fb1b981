// Stand-in for Expo's image loader interface: loads a bitmap for a URL in the background.
package expo.modules.interfaces.imageloader

import android.graphics.Bitmap
import java.util.concurrent.Future

interface ImageLoaderInterface {
    fun loadImageForManipulationFromURL(url: String): Future<Bitmap>
}
