/*
 * Passes the library's nothing-selected callback on to the ShadeSpinner given to create, so that
 * spinner's shade listener hears onShadeHidden; ShadeSpinnerConfigurator registers it with a
 * tinted adapter.
 */
package com.elnevan.promeg.elnevan.spinner;

import com.jaredrummler.materialspinner.MaterialSpinner;

final class ShadeSpinnerNothingSelectedListener implements MaterialSpinner.OnNothingSelectedListener {

    private final ShadeSpinner spinner;

    private ShadeSpinnerNothingSelectedListener(ShadeSpinner spinner) {
        this.spinner = spinner;
    }

    public static MaterialSpinner.OnNothingSelectedListener create(ShadeSpinner spinner) {
        return new ShadeSpinnerNothingSelectedListener(spinner);
    }

    @Override
    public void onNothingSelected(MaterialSpinner spinner) {
        // Uses the stored ShadeSpinner, not the argument, because notifyShadeHidden exists only on
        // ShadeSpinner.
        this.spinner.notifyShadeHidden();
    }
}
