/*
 * Forwards the library's nothing-selected callback to the ShadeSpinner given to create, which
 * calls onShadeHidden; SpinnerConfigurator registers it only when its spinner is a ShadeSpinner.
 */
package com.elnevan.promeg.elnevan.spinner;

import com.jaredrummler.materialspinner.MaterialSpinner;

final class SpinnerNothingSelectedListener implements MaterialSpinner.OnNothingSelectedListener {

    private final ShadeSpinner spinner;

    private SpinnerNothingSelectedListener(ShadeSpinner spinner) {
        this.spinner = spinner;
    }

    public static MaterialSpinner.OnNothingSelectedListener create(ShadeSpinner spinner) {
        return new SpinnerNothingSelectedListener(spinner);
    }

    @Override
    public void onNothingSelected(MaterialSpinner spinner) {
        this.spinner.notifyShadeHidden();
    }
}
