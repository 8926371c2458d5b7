/*
 * Shows the spoken-languages filter screen, reusing the favourite filter layout and its binding
 * class. onCreate inflates the layout, and then setDataUi sets the title and hint, hooks the back
 * arrow to onClick and sets a vertical layout manager. It also builds one list of emoji code
 * points per language next to filterNames.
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

public class FilterLanguageActivity extends AppCompatActivity implements View.OnClickListener {
    private AppCompatActivity mActivity = this;
    ActivityFavoriteFilterBinding binding;
    /**
     * Language names are literal strings, while the toolbar title and hint come from string
     * resources.
     */
    String[] filterNames = new String[]{"French","English","Italian","Spanish","Portuguese","Chinese"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same layout and binding type as the favourite screen, so the view ids used below match
        // those in FilterFavoriteActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_filter);
        setDataUi();
    }

    private void setDataUi() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.title_text_spoken_languages));
        binding.includeToolbar.ivBack.setOnClickListener(FilterLanguageActivity.this);
        binding.tvAddHere.setText(getResources().getString(R.string.text_add_languages_filter));

        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterLanguageActivity.this);
        binding.recyclerViewFilter.setLayoutManager(layoutManager);
        // Emoji code points, one list per entry
        ArrayList<ArrayList<Integer>> emojiCodePoints = new ArrayList<>();

        // Entries follow the order of filterNames, one list per language. A list may hold more than
        // one code point if a symbol needs several.
        emojiCodePoints.add(new ArrayList<Integer>() {{
            // All six entries hold the same single code point, so every language is paired with
            // the same symbol.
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
                // The back arrow is the only view this activity registers, so this is the only
                // case that does anything.
                finish();
                break;
            }
        }
    }
}
