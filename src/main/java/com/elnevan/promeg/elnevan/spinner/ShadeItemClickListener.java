/*
 * Forwards each row click of a ShadeSpinner's popup list unchanged to that spinner's
 * handleItemClick; ShadeSpinner installs it in place of the library's own item click listener.
 */
package com.elnevan.promeg.elnevan.spinner;

import android.view.View;
import android.widget.AdapterView;

final class ShadeItemClickListener implements AdapterView.OnItemClickListener {

    private final ShadeSpinner spinner;

    private ShadeItemClickListener(ShadeSpinner spinner) {
        this.spinner = spinner;
    }

    public static AdapterView.OnItemClickListener create(ShadeSpinner spinner) {
        return new ShadeItemClickListener(spinner);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        spinner.handleItemClick(parent, view, index, id);
    }
}
