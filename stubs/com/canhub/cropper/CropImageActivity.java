// Stand-in for the image cropper's crop screen: a back press cancels the crop and closes the screen.
package com.canhub.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
    public static int S;

    public void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
