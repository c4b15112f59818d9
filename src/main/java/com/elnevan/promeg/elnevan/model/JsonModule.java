/*
 * Dagger module that supplies one app-wide JsonProvider. It is configured with a date pattern, the
 * shared formatter from DateTimeFormatHolder and the model adapter factory.
 */
package com.elnevan.promeg.elnevan.model;

import com.elnevan.promeg.base.model.config.ModelConfig;
import com.elnevan.promeg.base.model.provider.JsonProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class JsonModule {
    @Provides
    @Singleton
    JsonProvider provideJsonProvider(ModelConfig modelConfig) {
        modelConfig.isDebug();

        // The pattern string always includes seconds, while the formatter also accepts text
        // without them.
        return JsonProvider.builder()
                .dateFormat("yyyy-MM-dd' 'HH:mm:ss")
                .dateTimeFormatter(DateTimeFormatHolder.getFormatter())
                .typeAdapterFactory(GsonAdapterFactoryProvider.newFactory())
                .build();
    }
}
