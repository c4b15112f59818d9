/*
 * Immutable set of four image pipeline switches (logging, a debug overlay, downsampling and
 * resizing), filled through a fluent Builder whose values build() copies. Every switch defaults to
 * false when its setter is not called.
 */
package com.elnevan.promeg.base.model.provider;

/**
 * Image pipeline switches.
 */
public final class ImageConfig {
    private final boolean enableLog;
    private final boolean enableDebugOverlay;
    private final boolean enableDownsample;
    private final boolean enableResize;

    private ImageConfig(Builder builder) {
        // Copying at construction means a Builder can be reused and changed without altering
        // configs already built.
        enableLog = builder.enableLog;
        enableDebugOverlay = builder.enableDebugOverlay;
        enableDownsample = builder.enableDownsample;
        enableResize = builder.enableResize;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Plain booleans start false, so build() never fails, and a partly set Builder leaves the
         * other switches off.
         */
        private boolean enableLog;
        private boolean enableDebugOverlay;
        private boolean enableDownsample;
        private boolean enableResize;

        public Builder enableLog(boolean value) {
            enableLog = value;
            return this;
        }

        public Builder enableDebugOverlay(boolean value) {
            enableDebugOverlay = value;
            return this;
        }

        public Builder enableDownsample(boolean value) {
            enableDownsample = value;
            return this;
        }

        public Builder enableResize(boolean value) {
            enableResize = value;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
