/*
 * Fills a MaterialSpinner from a string list and reports each pick as a string to a
 * SelectionCallback. bind either installs a TintedSpinnerAdapter, adding a divider and a
 * nothing-selected hook when the spinner is a ShadeSpinner, or hands the list to setItems, then
 * registers this object as the selection listener. onItemSelected maps the library's position to
 * an index in the list, tells a ShadeSpinner's shade listener it was hidden, and calls the
 * callback.
 */
package com.elnevan.promeg.elnevan.spinner;

import android.support.v4.content.ContextCompat;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.elnevan.R;

import java.util.List;

/**
 * Spinner configurator.
 * This class encapsulates code to work with the {@link MaterialSpinner}
 */

public class SpinnerConfigurator implements MaterialSpinner.OnItemSelectedListener<String> {

    private final List<String> items;
    private final SelectionCallback callback;
    private boolean hasPlaceholder;
    private boolean useTintedAdapter;

    public SpinnerConfigurator(List<String> items,
                               SelectionCallback callback,
                               boolean usePlaceholder,
                               boolean useTintedAdapter) {
        this.items = items;
        this.callback = callback;
        this.hasPlaceholder = usePlaceholder;
        this.useTintedAdapter = useTintedAdapter;
    }

    public void bind(MaterialSpinner spinner) {
        if (this.useTintedAdapter) {
            spinner.setAdapter(new TintedSpinnerAdapter<>(spinner.getContext(), this.items));
            if (spinner instanceof ShadeSpinner) {
                ShadeSpinner s = (ShadeSpinner) spinner;
                s.setDivider(ContextCompat.getDrawable(spinner.getContext(), R.drawable.spinner_divider_with_padding));
                s.setOnNothingSelectedListener(SpinnerNothingSelectedListener.create(s));
            }
        }
        else
            spinner.setItems(this.items);
        spinner.setOnItemSelectedListener(this);
    }

    @Override public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        int effectivePosition = position;
        if (hasPlaceholder && view instanceof ShadeSpinner) {
            // With a placeholder, positions after the index selected when the popup opened move
            // down by one: pre-selected 1 and position 3 give items.get(2), while position 1 stays
            // 1.
            if (position > ((ShadeSpinner) view).getPreSelectedIndex() && position <= items.size())
                effectivePosition = position - 1;
        }
        if (view instanceof ShadeSpinner)
            ((ShadeSpinner) view).notifyShadeHidden();
        this.callback.onSelected(this.items.get(effectivePosition));
    }

    public interface SelectionCallback {
        void onSelected(String selectedItem);
    }
}
