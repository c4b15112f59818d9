/*
 * Immutable settings for one OkHttp client: a logging switch, plus a cache directory and its size
 * in bytes, copied from a Builder at build time. RetrofitModule passes cacheDir and cacheSize
 * straight into an okhttp3.Cache.
 */
package com.elnevan.promeg.base.model.provider;

import java.io.File;

/**
 * Settings of one OkHttp client: logging and its disk cache.
 */
public final class HttpClientConfig {
    private final boolean enableLog;
    private final File cacheDir;
    private final long cacheSize;

    private HttpClientConfig(Builder builder) {
        // The fields are copied, so changing the Builder after build() leaves this instance
        // unchanged, though the File reference is shared.
        enableLog = builder.enableLog;
        cacheDir = builder.cacheDir;
        cacheSize = builder.cacheSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean enableLog() {
        return enableLog;
    }

    public File cacheDir() {
        return cacheDir;
    }

    public long cacheSize() {
        return cacheSize;
    }

    public static final class Builder {
        private boolean enableLog;
        /**
         * There are no defaults: an unset cacheDir stays null and an unset cacheSize stays 0.
         */
        private File cacheDir;
        private long cacheSize;

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder cacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public HttpClientConfig build() {
            return new HttpClientConfig(this);
        }
    }
}
