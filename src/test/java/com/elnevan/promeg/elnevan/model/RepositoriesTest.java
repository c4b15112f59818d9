package com.elnevan.promeg.elnevan.model;

import android.app.Application;

import com.google.gson.Gson;
import com.elnevan.promeg.base.model.provider.GsonProviderFactory;
import com.elnevan.promeg.base.model.provider.JsonProvider;
import com.elnevan.promeg.base.model.provider.RetrofitModule;
import com.elnevan.promeg.elnevan.model.error.ApiError;
import com.elnevan.promeg.elnevan.model.merchant.Comment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data layer's rules that no screen test reaches, through the app's Gson wiring.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {
    private static Gson gson() {
        JsonProvider json = JsonModule_ProvideJsonProviderFactory.create(new JsonModule(), () -> () -> false).get();
        return GsonProviderFactory.create(new RetrofitModule(), () -> json).get();
    }

    @Test
    public void apiErrorIsValidOnlyWithAMessage() {
        assertTrue(gson().fromJson("{\"mName\":\"Not Found\",\"mMessage\":\"gone\"}", ApiError.class).isValid());
        assertFalse(gson().fromJson("{\"mName\":\"Not Found\"}", ApiError.class).isValid());
    }

    @Test
    public void coordinatesAreSentLongitudeFirst() {
        assertEquals("100.490000,13.750000", CoordinateFormatter.format(13.75, 100.49));
    }

    @Test(expected = RuntimeException.class)
    public void anImpossibleCommentDateIsRejected() {
        assertNull(gson().fromJson("{\"id\":1,\"created_at\":\"2016-02-30 10:00\",\"content\":\"x\"}", Comment.class));
    }
}
