/*
 * Dagger factory that wraps JsonModule's provider method. Each get call goes to provide, which
 * takes a ModelConfig from the provider and calls the module. This class caches nothing itself, so
 * every call builds a new JsonProvider.
 */
package com.elnevan.promeg.elnevan.model;

import com.elnevan.promeg.base.model.config.ModelConfig;
import com.elnevan.promeg.base.model.provider.JsonProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonModule_ProvideJsonProviderFactory implements Factory<JsonProvider> {
  private final JsonModule module;
  private final Provider<? extends ModelConfig> provider;

  @Override
  public JsonProvider get() {
    return provide();
  }

  public JsonModule_ProvideJsonProviderFactory(JsonModule module, Provider<? extends ModelConfig> provider) {  
    // Asserts run only when assertions are enabled. Otherwise a null argument is stored and fails
    // later, inside provide.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public JsonProvider provide() {    
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing the null on.
    return Preconditions.checkNotNull(module.provideJsonProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<JsonProvider> create(JsonModule module, Provider<? extends ModelConfig> provider) {
    return new JsonModule_ProvideJsonProviderFactory(module, provider);
  }
}
