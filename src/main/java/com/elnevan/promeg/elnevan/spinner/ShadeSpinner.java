package com.elnevan.promeg.elnevan.spinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.elnevan.R;

/**
 * <p>A {@link MaterialSpinner} that notifies a {@link ShadeListener} when its popup is shown or hidden.</p>
 */

public class ShadeSpinner extends MaterialSpinner {

    private ShadeListener listener;
    private ItemSelectListener itemSelectListener;
    private ListView listView;
    private AdapterView.OnItemClickListener libraryItemClickListener;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Selection captured on each expand(). SpinnerConfigurator compares clicked positions against
     * it.
     */
    private int preSelectedIndex;

    public ShadeSpinner(Context context) {
        super(context);
        initListView();
    }

    public ShadeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListView();
    }

    public ShadeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListView();
    }

    private void initListView() {
        // The popup content view is cast to ListView, which relies on the superclass popup holding
        // one. Setting the click listener replaces the library's, so every row click goes to
        // handleItemClick, which hands it on to the library's for other adapters.
        listView = (ListView) getPopupWindow().getContentView();
        libraryItemClickListener = listView.getOnItemClickListener();
        listView.setOnItemClickListener(ShadeItemClickListener.create(this));
        listView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * With a TintedSpinnerAdapter both listeners get the clicked row. With any other adapter the
     * library selects the row and calls its listener, and the item-select listener then gets the
     * selected index and text.
     */
    void handleItemClick(final AdapterView parent, View view, int index, long id) {
        if (listView.getAdapter() instanceof TintedSpinnerAdapter) {
            TintedSpinnerAdapter materialSpinnerAdapter = (TintedSpinnerAdapter)listView.getAdapter();
            materialSpinnerAdapter.notifyItemSelected(index);

            // The item is cast to CharSequence here and to String below, so items must be strings
            // or a ClassCastException is thrown.
            this.setText((CharSequence)(materialSpinnerAdapter.getItem(index)));
            // collapse() is overridden below, so this also reports the shade hidden before the
            // item-select listener runs.
            collapse();

            if (itemSelectListener != null)
                itemSelectListener.onItemSelected(index, (String)(materialSpinnerAdapter.getItem(index)));
            if (onItemSelectedListener != null)
                onItemSelectedListener.onItemSelected(this, index, id, materialSpinnerAdapter.getItem(index));
        } else {
            libraryItemClickListener.onItemClick(parent, view, index, id);
            if (itemSelectListener != null)
                itemSelectListener.onItemSelected(getSelectedIndex(), getText().toString());
        }
    }

    public void setShadeListener(ShadeListener listener) {
        this.listener = listener;
    }

    @Override
    public void expand() {
        super.expand();
        // The listener runs after the popup is shown but before preSelectedIndex is updated. A
        // listener reading it still sees the value from the previous opening.
        if (listener != null) listener.onShadeShown();
        preSelectedIndex = getSelectedIndex();
    }

    @Override
    public void collapse() {
        // Hidden is reported before the popup is dismissed, the reverse order of expand().
        notifyShadeHidden();
        super.collapse();
    }

    public int getPreSelectedIndex() {
        return preSelectedIndex;
    }

    /**
     * <p>Call this method when the shade needs to be hidden (when user choose something).</p>
     */
    public void notifyShadeHidden() {
        if (listener != null) listener.onShadeHidden();
    }

    /**
     * <p>Set the divider drawable of the popup list.</p>
     * @param divider The {@link android.graphics.drawable.Drawable} to set as the divider
     */
    public void setDivider(Drawable divider) {
        if (listView != null) {
            listView.setDivider(divider);
        }
    }

    /**
     * <p>Kept as well, so that a row click that handleItemClick takes itself still reaches it.</p>
     */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
        onItemSelectedListener = listener;
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public interface ItemSelectListener<T> {
        void onItemSelected(int index, String value);
    }

    public interface ShadeListener {
        void onShadeShown();
        void onShadeHidden();
    }
}
