/*
 * Supplies a spinner popup's rows from a list. The row at the adapter's selected index gets a
 * visible icon and the selected text color, and every other row gets a hidden icon and the normal
 * color. getView inflates a row once and caches its two views in a ViewHolder tag for reuse.
 * getItem and getCount work on the whole list, while get skips over the selected index.
 */
package com.elnevan.promeg.elnevan.spinner;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.elnevan.promeg.elnevan.R;

import java.util.List;

/**
 * Spinner adapter that marks the selected item with an icon and a tinted text color.
 */

public class TintedSpinnerAdapter<T> extends MaterialSpinnerAdapter<T> {

    private final Context context;
    private final List<T> items;

    public TintedSpinnerAdapter(Context context, List<T> items) {
        super(context, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label;
        ImageView icon;

        if (convertView == null) {
            convertView = LayoutInflater.from(this.context)
                    .inflate(R.layout.spinner_list_item, parent, false);
            label = (TextView) ButterKnife.findById(convertView, R.id.tv_tinted_spinner);
            icon = (ImageView) ButterKnife.findById(convertView, R.id.iv_spinner_item_icon);
            // RTL support from API 17
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (this.context.getResources().getConfiguration().getLayoutDirection()
                                        == View.LAYOUT_DIRECTION_RTL)
                    label.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // Only freshly inflated rows get this tag, so a recycled view passed in must come from
            // this adapter's own getView.
            convertView.setTag(new ViewHolder(label, icon));
        } else {
            label = ((ViewHolder) convertView.getTag()).label;
            icon = ((ViewHolder) convertView.getTag()).icon;
        }

        label.setText(getItem(position).toString());

        // Both branches set the icon and the color, because a recycled row keeps the state it had
        // for its previous position.
        if (getSelectedIndex() == position) {
            icon.setVisibility(View.VISIBLE);
            label.setTextColor(ContextCompat.getColor(this.context, R.color.spinner_text_selected_color));
        } else {
            icon.setVisibility(View.INVISIBLE);
            label.setTextColor(ContextCompat.getColor(this.context, R.color.spinner_text_normal_color));
        }

        return convertView;
    }

    @Override
    public T getItem(int i) {
        // Indexes the full list directly, unlike get.
        return items.get(i);
    }

    @Override
    public T get(int i) {
        // Positions after the selected one shift back by one: with selected index 2, get(3) and
        // get(2) both return items.get(2), and get(1) returns items.get(1).
        return i > getSelectedIndex() ? items.get(i - 1) : items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private static final class ViewHolder {
        private TextView label;
        private ImageView icon;

        private ViewHolder(TextView label, ImageView icon) {
            this.label = label;
            this.icon = icon;
        }
    }
}
