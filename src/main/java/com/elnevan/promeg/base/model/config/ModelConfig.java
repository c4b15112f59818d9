/*
 * Gives the model layer one setting: whether debug mode is on.
 */
package com.elnevan.promeg.base.model.config;

/**
 * Settings the model layer is built with.
 */
public interface ModelConfig {
    boolean isDebug();
}
