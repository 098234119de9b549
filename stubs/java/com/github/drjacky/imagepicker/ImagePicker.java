package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import com.github.drjacky.imagepicker.constant.ImageProvider;

/**
 * Stand-in for the drjacky image picker library (not served by any registry), with only the chain
 * this app calls: with(activity).crop().cropOval().maxResultSize(w, h, keepRatio)
 * .provider(ImageProvider.BOTH).createIntentFromDialog { intent -> launcher.launch(intent) }.
 * No crop or resize is done. The intent is handed over at once (no camera/gallery dialog): it opens
 * PickToFileActivity, which returns a file:// URI of a copy in the cache (the callers read
 * File(uri.path)).
 */
public class ImagePicker {

    /** Receives the picker intent; a Kotlin lambda `{ intent -> }` converts to it. */
    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The system picker for one image. */
    static Intent systemPickerIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            return this;
        }

        public Builder cropOval() {
            return this;
        }

        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            return this;
        }

        public Builder provider(ImageProvider provider) {
            return this;
        }

        public void createIntentFromDialog(IntentCallback callback) {
            callback.onIntent(new Intent(activity, PickToFileActivity.class));
        }
    }
}
