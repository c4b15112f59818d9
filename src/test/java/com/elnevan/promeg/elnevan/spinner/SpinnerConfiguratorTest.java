package com.elnevan.promeg.elnevan.spinner;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpinnerConfiguratorTest {
    private final List<String> items = Arrays.asList("All", "Thai", "Seafood");
    private final List<String> picked = new ArrayList<>();

    @Test
    public void aRowTapPicksThatRowsItem() {
        ShadeSpinner spinner = new ShadeSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        new ShadeSpinnerConfigurator(items, picked::add, true, true).bind(spinner);
        spinner.handleItemClick(spinner.getListView(), null, 2, 2);
        ShadeSpinner other = new ShadeSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        new SpinnerConfigurator(items, picked::add, false, true).bind(other);
        other.getListView().performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("Seafood", "Thai"), picked);
        assertEquals("Seafood", spinner.getText().toString());
    }

    @Test
    public void withoutTheTintedAdapterARowTapStillPicksItsItem() {
        ShadeSpinner spinner = new ShadeSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        new ShadeSpinnerConfigurator(items, picked::add, true, false).bind(spinner);
        spinner.getListView().performItemClick(null, 1, 1);
        ShadeSpinner other = new ShadeSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        new SpinnerConfigurator(items, picked::add, false, false).bind(other);
        other.getListView().performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("Seafood", "Thai"), picked);
        assertEquals("Seafood", spinner.getText().toString());
    }

    @Test
    public void withAPlaceholderPositionsAfterTheOpenedSelectionShiftBack() {
        ShadeSpinner spinner = new ShadeSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        SpinnerConfigurator configurator = new SpinnerConfigurator(items, picked::add, true, false);
        configurator.bind(spinner);
        spinner.setSelectedIndex(1);
        spinner.expand();
        configurator.onItemSelected(spinner, 2, 2, null);
        configurator.onItemSelected(spinner, 1, 1, null);
        new SpinnerConfigurator(items, picked::add, false, false).onItemSelected(spinner, 2, 2, null);
        assertEquals(Arrays.asList("Thai", "Thai", "Seafood"), picked);
    }
}
