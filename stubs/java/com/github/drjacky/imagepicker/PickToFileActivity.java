package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the image picker stand-in (not served by any registry): opens the system picker and
 * returns RESULT_OK with a file:// URI of the picked image copied into the cache directory, or
 * RESULT_CANCELED. The app's manifest declares it.
 */
public class PickToFileActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(ImagePicker.systemPickerIntent(), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        if (requestCode != PICK || resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new java.io.IOException("cannot open " + picked);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            file.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
