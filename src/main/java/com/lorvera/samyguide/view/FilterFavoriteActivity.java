/*
 * Shows the favourite-activities filter screen. It binds the shared filter layout and sets the
 * toolbar title and hint text from string resources. It wires the back arrow to close the screen
 * and gives the recycler view a vertical list manager. It also builds a list of emoji code points
 * per entry next to the six filterNames labels.
 */
package com.lorvera.samyguide.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.ActivityFavoriteFilterBinding;

import java.util.ArrayList;

public class FilterFavoriteActivity extends AppCompatActivity implements View.OnClickListener {
    private AppCompatActivity mActivity = this;
    ActivityFavoriteFilterBinding binding;
    /**
     * Hard-coded labels, unlike the title and hint, which come from string resources.
     */
    String[] filterNames = new String[]{"Cinema","Musuem","Night Club","Bar","Restaurant","Exploration"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and keeps the generated binding; setDataUi must run after this
        // because it reaches every view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_filter);
        setDataUi();
    }

    private void setDataUi() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.lbl_favorite_activities));
        binding.includeToolbar.ivBack.setOnClickListener(FilterFavoriteActivity.this);
        binding.tvAddHere.setText(getResources().getString(R.string.text_add_activities_filter));

        // A LinearLayoutManager built with only a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterFavoriteActivity.this);
        binding.recyclerViewFilter.setLayoutManager(layoutManager);
        // Emoji code points, one list per entry
        ArrayList<ArrayList<Integer>> emojiCodePoints = new ArrayList<>();

        // Double-brace initialisation: each entry is an anonymous ArrayList subclass whose
        // initialiser block adds the code points. This first entry is the only one here holding
        // two.
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F37D);
            add(0xFE0F);

        }});
        // Each add() call corresponds to the next entry of filterNames, so keep both in the same
        // order and count (six).
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F34E);

        }});
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F68C);

        }});
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F68C);

        }});
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F68C);

        }});
        emojiCodePoints.add(new ArrayList<Integer>() {{
            add(0x1F68C);

        }});
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivBack: {
                // Closes this screen and returns to whatever started it.
                finish();
                break;
            }
        }
    }
}
