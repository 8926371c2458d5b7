/*
 * Supplies spinner-style rows for a list of nationality filters, where getView and getDropDownView
 * build the same row from row_nationality_selector_item. Each row shows either a flag image loaded
 * from a URL or an emoji, depending on the item's icon type. The title is French or default
 * depending on the app's language code. The super constructor receives the given resource ids, but
 * both overrides inflate their own layout and never call super, so those ids do not shape these
 * rows.
 */
package com.lorvera.samyguide.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.models.ModelFilter;

import java.util.ArrayList;

public class NationalitySelectorAdapter extends ArrayAdapter<ModelFilter> {
    private LayoutInflater layoutInflater;
    private Context mContext;

    public NationalitySelectorAdapter(@NonNull Context context, int resource, int textViewResourceId, ArrayList<ModelFilter> nationalityList) {
        super(context, resource, textViewResourceId, nationalityList);
        // The cast requires the Context to be an Activity; any other Context throws
        // ClassCastException here.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // An existing convertView is reused as is. Both branches below set the visibility of both
        // icon views and both title views, so nothing from the previously shown item stays
        // visible.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.row_nationality_selector_item, parent, false);
        }

        ModelFilter nationality = getItem(position);

        TextView tvNationality = convertView.findViewById(R.id.tvNationality);
        TextView tvNationalityFr = convertView.findViewById(R.id.tvNationalityFr);
        TextView tvEmoji = convertView.findViewById(R.id.tvEmoji);
        ImageView ivFlag = convertView.findViewById(R.id.ivNationality);

        // Only the exact, case-sensitive value "image" loads the flag through ImageLoadInView.
        // Every other icon type shows the emoji text.
        if (nationality.getIconType().equals("image")) {
            tvEmoji.setVisibility(View.GONE);
            ivFlag.setVisibility(View.VISIBLE);
            ImageLoadInView.setSrcUrl(ivFlag, nationality.getImage());
        } else {
            tvEmoji.setVisibility(View.VISIBLE);
            ivFlag.setVisibility(View.GONE);
            tvEmoji.setText(nationality.getEmoji());
        }

        // The language code is read on every call, so rows pick up a language change the next time
        // they are drawn. Only "fr" selects the French title.
        if (AppLanguageSetting.getDefaultLanguageCode().equals("fr")) {
            tvNationalityFr.setVisibility(View.VISIBLE);
            tvNationality.setVisibility(View.GONE);
            tvNationalityFr.setText(nationality.getTitleFr());
        } else {
            tvNationalityFr.setVisibility(View.GONE);
            tvNationality.setVisibility(View.VISIBLE);
            tvNationality.setText(nationality.getTitle());
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.row_nationality_selector_item, parent, false);
        }

        ModelFilter nationality = getItem(position);

        TextView tvNationality = convertView.findViewById(R.id.tvNationality);
        TextView tvNationalityFr = convertView.findViewById(R.id.tvNationalityFr);
        TextView tvEmoji = convertView.findViewById(R.id.tvEmoji);
        ImageView ivFlag = convertView.findViewById(R.id.ivNationality);

        if (nationality.getIconType().equals("image")) {
            tvEmoji.setVisibility(View.GONE);
            ivFlag.setVisibility(View.VISIBLE);
            ImageLoadInView.setSrcUrl(ivFlag, nationality.getImage());
        } else {
            tvEmoji.setVisibility(View.VISIBLE);
            ivFlag.setVisibility(View.GONE);
            tvEmoji.setText(nationality.getEmoji());
        }

        if (AppLanguageSetting.getDefaultLanguageCode().equals("fr")) {
            tvNationalityFr.setVisibility(View.VISIBLE);
            tvNationality.setVisibility(View.GONE);
            tvNationalityFr.setText(nationality.getTitleFr());
        } else {
            tvNationalityFr.setVisibility(View.GONE);
            tvNationality.setVisibility(View.VISIBLE);
            tvNationality.setText(nationality.getTitle());
        }

        return convertView;
    }
}
