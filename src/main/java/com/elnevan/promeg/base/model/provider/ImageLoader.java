/*
 * Immutable pair of a downloader and a log switch, copied from a fluent Builder. The downloader is
 * held as a plain Object, so any type is accepted and none is checked.
 */
package com.elnevan.promeg.base.model.provider;

/**
 * Image loading settings: the downloader to use and whether to log.
 */
public final class ImageLoader {
    private final Object downloader;
    private final boolean enableLog;

    private ImageLoader(Builder builder) {
        downloader = builder.downloader;
        enableLog = builder.enableLog;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The defaults are null for downloader and false for enableLog, and build() rejects
         * neither.
         */
        private Object downloader;
        private boolean enableLog;

        public Builder downloader(Object downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder enableLog(boolean value) {
            enableLog = value;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
