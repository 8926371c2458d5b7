/*
 * Spinner adapter for ModelPriceSpinnerItem. Each entry is drawn in its own text color. The closed
 * spinner uses row_price_selector_item with the gravity given to the constructor, and the open
 * list uses row_price_selector_item_dropdown with that layout's own gravity. The constructor casts
 * the context to Activity to get its inflater, so passing any other Context throws
 * ClassCastException.
 */
package com.lorvera.samyguide.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelPriceSpinnerItem;

import java.util.List;

public class PriceSelectorAdapter extends ArrayAdapter<ModelPriceSpinnerItem> {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private int gravity;

    public PriceSelectorAdapter(Context context, int resource, int textViewResourceId,
                                List<ModelPriceSpinnerItem> objects, int gravity) {
        super(context, resource, textViewResourceId, objects);
        // Uses the Activity's inflater, which is why the constructor requires an Activity context.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.mContext = context;
        this.gravity = gravity;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as-is; only its text, gravity and color are rewritten below.
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.row_price_selector_item, parent, false);

        ModelPriceSpinnerItem item = getItem(position);

        TextView tvItemName = convertView.findViewById(R.id.tvItemName);
        // Gravity is applied only to the closed view; getDropDownView leaves it unchanged.
        tvItemName.setGravity(gravity);
        tvItemName.setText(item.getItemName());
        // getItemColor is treated as a color resource id and resolved through resources, not as a
        // raw ARGB value.
        tvItemName.setTextColor(mContext.getResources().getColor(item.getItemColor()));

        return convertView;
    }

    @Override
    public View getDropDownView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.row_price_selector_item_dropdown, parent, false);

        ModelPriceSpinnerItem item = getItem(position);
        TextView tvItemName = convertView.findViewById(R.id.tvItemName);
        tvItemName.setText(item.getItemName());
        tvItemName.setTextColor(mContext.getResources().getColor(item.getItemColor()));

        return convertView;
    }
}
