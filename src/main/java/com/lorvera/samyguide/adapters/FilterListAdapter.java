/*
 * Lists ModelTransportation entries in the row_filter layout, with views looked up by id. Each row
 * shows the entry's HTML-decoded icon, then its name, then a check mark. A tap on the card or on
 * the check mark toggles the mark between VISIBLE and INVISIBLE and writes the matching is_visible
 * and is_selected pair into the shared list, which is where the caller can read the selection.
 */
package com.lorvera.samyguide.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelTransportation;

import java.util.ArrayList;

/**
 * Transport list whose check mark is driven by is_visible, set up from is_selected on every bind
 * and kept in step with it by each toggle.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.MyViewHolder> {

    ArrayList<ModelTransportation> arrayList;
    private AppCompatActivity mContext;
    private View.OnClickListener clickListener;

    public FilterListAdapter(View.OnClickListener clickListener, AppCompatActivity mContext, ArrayList<ModelTransportation> arrayList) {
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The card and the check mark run the same toggle, so a tap on either behaves alike. The
        // toggle tests the view's visibility rather than the model's fields.
        holder.card_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This test works because both the bind and the toggle use INVISIBLE, never GONE,
                // for the unchecked state.
                if (holder.iv_check.getVisibility() == View.INVISIBLE) {
                    holder.iv_check.setVisibility(View.VISIBLE);
                    // The position captured at bind time decides which list entry the toggle
                    // writes to.
                    arrayList.get(position).setIs_visible(true);
                    arrayList.get(position).setIs_selected(1);
                } else {
                    holder.iv_check.setVisibility(View.INVISIBLE);
                    arrayList.get(position).setIs_visible(false);
                    arrayList.get(position).setIs_selected(0);
                }
            }
        });

        // Html.fromHtml decodes the icon's HTML markup or entities, and %s takes the resulting
        // text, so the row reads as icon, two spaces, then name.
        holder.text.setText(String.format("%s  %s", Html.fromHtml(arrayList.get(position).getIcon()), arrayList.get(position).getName()));

        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.iv_check.getVisibility() == View.INVISIBLE) {
                    holder.iv_check.setVisibility(View.VISIBLE);
                    arrayList.get(position).setIs_visible(true);
                    arrayList.get(position).setIs_selected(1);
                } else {
                    holder.iv_check.setVisibility(View.INVISIBLE);
                    arrayList.get(position).setIs_visible(false);
                    arrayList.get(position).setIs_selected(0);
                }
            }
        });

        // Every bind sets is_visible from is_selected, which each toggle updates, so a rebound
        // row keeps the user's choice.
        if (arrayList.get(position).getIs_selected() == 1){
            holder.iv_check.setVisibility(View.VISIBLE);
            arrayList.get(position).setIs_visible(true);
        } else {
            holder.iv_check.setVisibility(View.INVISIBLE);
            arrayList.get(position).setIs_visible(false);
        }
    }

    /**
     * Character.toChars turns a Unicode code point into one char, or into a surrogate pair above
     * U+FFFF; for example, 0x1F600 yields a two-char string.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Views are found once per holder, so later binds reuse these references instead of calling
     * findViewById again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView iv_check;
        CardView card_click;

        private MyViewHolder(View itemView) {
            super(itemView);

            card_click = itemView.findViewById(R.id.card_click);
            text = itemView.findViewById(R.id.tvFilterName);
            iv_check = itemView.findViewById(R.id.ivFilterCheck);

        }
    }
}
