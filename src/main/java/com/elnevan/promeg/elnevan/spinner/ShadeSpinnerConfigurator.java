package com.elnevan.promeg.elnevan.spinner;

import android.support.v4.content.ContextCompat;

import com.elnevan.promeg.elnevan.R;

import java.util.List;

/**
 * <p>Spinner configurator. This class helps to encapsulate code to work with the {@link ShadeSpinner}</p>
 */

public class ShadeSpinnerConfigurator implements ShadeSpinner.ItemSelectListener<String> {

    private final List<String> items;
    private final StringCallback callback;
    private boolean hasPlaceholder;
    private boolean useTintedAdapter;

    public ShadeSpinnerConfigurator(List<String> items,
                               StringCallback callback,
                               boolean usePlaceholder,
                               boolean useTintedAdapter) {
        // The list is kept by reference, and onItemSelected indexes it with the clicked row.
        this.items = items;
        this.callback = callback;
        this.hasPlaceholder = usePlaceholder;
        this.useTintedAdapter = useTintedAdapter;
    }

    public void bind(ShadeSpinner spinner) {
        // With the tinted adapter the spinner also gets the padded divider and reports hidden when
        // nothing is chosen. Otherwise only the items are set.
        if (this.useTintedAdapter) {
            spinner.setAdapter(new TintedSpinnerAdapter<>(spinner.getContext(), this.items));
            spinner.setDivider(ContextCompat.getDrawable(spinner.getContext(), R.drawable.spinner_divider_with_padding));
            spinner.setOnNothingSelectedListener(ShadeSpinnerNothingSelectedListener.create(spinner));
        }
        else
            spinner.setItems(this.items);
        // This listener is called from ShadeSpinner.handleItemClick with the selected item's index.
        spinner.setOnItemSelectListener(this);
    }

    @Override
    public void onItemSelected(int index, String value) {
        // The index is the picked item's, used as is. It must be below items.size().
        this.callback.onSelected(this.items.get(index));
    }

    public interface StringCallback {
        void onSelected(String selectedItem);
    }
}
