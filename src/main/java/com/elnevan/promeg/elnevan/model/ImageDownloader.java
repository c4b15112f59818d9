/*
 * Injectable type with an empty constructor; it holds no state and does nothing.
 */
package com.elnevan.promeg.elnevan.model;

import javax.inject.Inject;

/**
 * The downloader handed to the image loader settings in AppModule.
 */
public class ImageDownloader {
    @Inject
    public ImageDownloader() {
    }
}
