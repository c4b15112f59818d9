/*
 * Shows only the start-position image in a full-screen dialog that a tap on it dismisses; other
 * URLs stay unshown.
 */
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Stand-in for frescoimageviewer (com.github.stfalcon, not served): a full-screen dialog showing
 * one of the given images with Fresco.
 */
public class ImageViewer {
    private final Dialog dialog;

    private ImageViewer(Builder builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        SimpleDraweeView image = new SimpleDraweeView(builder.context);
        image.setContentDescription(builder.urls.get(builder.startPosition));
        image.setImageURI(Uri.parse(builder.urls.get(builder.startPosition)));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
    }

    public static class Builder {
        private final Context context;
        private final List<String> urls;
        private int startPosition;

        public Builder(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        public Builder setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
