/*
 * Connects a list of sort labels to a ShadeSpinner. The configurator is built with a copy of the
 * labels and with this object as its string callback, and bindSpinner attaches it to a spinner. A
 * selected label is checked against the copy and, if found, passed on to the
 * SorterSelectionListener; unknown labels are dropped.
 */
package com.elnevan.promeg.elnevan.merchants;

import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinnerConfigurator;

import java.util.ArrayList;
import java.util.List;

class SorterSpinnerController implements ShadeSpinnerConfigurator.StringCallback {
    interface SorterSelectionListener {
        void onOptionSelected(String optionLabel);
    }

    private final ShadeSpinnerConfigurator spinnerConfigurator;
    private final List<String> labels;
    private final SorterSelectionListener listener;

    SorterSpinnerController(List<String> labels, SorterSelectionListener listener) {
        // The labels are copied, so later changes to the caller's list alter neither the spinner
        // options nor the lookup in onSelected.
        this.labels = new ArrayList<>(labels);
        this.listener = listener;
        spinnerConfigurator = new ShadeSpinnerConfigurator(
                this.labels, this, true, true);
    }

    void bindSpinner(ShadeSpinner spinner) {
        spinnerConfigurator.bind(spinner);
    }

    @Override
    public void onSelected(String label) {
        for (int i = 0, occurrences = labels.size(); i < occurrences; ++i) {
            if (labels.get(i).equals(label)) {
                listener.onOptionSelected(labels.get(i));
                break;
            }
        }
    }
}
