/*
 * Shows a filter screen whose title and hint depend on the "from" intent extra, reusing the
 * favourite filter layout. When Save is pressed, it sends the user's id and language code to the
 * server. onCreate wires the back and save buttons, loads the stored ModelUser through
 * StorageUtil, then applies the mode the extra selects. AddTransportation checks connectivity,
 * shows the progress bar, builds multipart request parts and reports the result in a Snackbar on
 * the parentll view. setdata attaches a FilterListAdapter over arrayList to the recycler view.
 */
package com.lorvera.samyguide.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.FilterListAdapter;
import com.lorvera.samyguide.databinding.ActivityFavoriteFilterBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.models.DefaultResponse;
import com.lorvera.samyguide.models.ModelTransportation;
import com.lorvera.samyguide.models.ModelUser;
import com.lorvera.samyguide.staticmethod.CheckInternetConection;
import com.lorvera.samyguide.staticmethod.DialogClasses;
import com.lorvera.samyguide.storage.StorageUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterTransportActivity extends AppCompatActivity implements View.OnClickListener {
    private AppCompatActivity mActivity = this;
    ActivityFavoriteFilterBinding binding;
    private ArrayList<ModelTransportation> arrayList;
    FilterListAdapter filterListAdapter;
    ModelUser modelUser;

    /**
     * Holds the "from" extra; it stays empty when the intent carries no such extra.
     */
    private String str_from = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_filter);
        setDataUi();
        // Loaded before any click can reach AddTransportation, which reads the user id from it.
        modelUser = new StorageUtil(mActivity).getUserInfo();
        if (getIntent().hasExtra("from")) {
            str_from = getIntent().getStringExtra("from");
            // Matches the exact caller tag; any other value leaves the title and hint as the
            // layout defines them, and getData still runs.
            switch (str_from) {
                case "FavActivity":
                    binding.includeToolbar.tvTitle.setText(getString(R.string.lbl_favorite_activities));
                    binding.tvAddHere.setText(getResources().getString(R.string.text_add_activities_filter));
                    break;
                case "SpokenLanguage":
                    binding.includeToolbar.tvTitle.setText(getString(R.string.title_text_spoken_languages));
                    binding.tvAddHere.setText(getResources().getString(R.string.text_add_languages_filter));
                    break;
                case "Transportation":
                    binding.includeToolbar.tvTitle.setText(getString(R.string.head_transportation));
                    binding.tvAddHere.setText(getResources().getString(R.string.text_add_transportation_filter));
                    break;
            }
            // Runs only when the "from" extra is present.
            getData();

        }


    }

    private void setDataUi() {


        // Both buttons route to onClick in this activity, which chooses the action by view id.
        binding.includeToolbar.ivBack.setOnClickListener(FilterTransportActivity.this);
        binding.btnSave.setOnClickListener(FilterTransportActivity.this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.btn_save: {
                AddTransportation();
                break;
            }
        }
    }

    private void AddTransportation() {
        // With no connection, the internet alert helper is called and the method returns before
        // the progress bar is shown or anything is sent.
        if (!CheckInternetConection.isInternetConnection(FilterTransportActivity.this)) {
            DialogClasses.showDialogInternetAlert(FilterTransportActivity.this);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, RequestBody> mapRequest = new HashMap<>();
        // Each value is wrapped in a RequestBody with the multipart/form-data media type, so it
        // can go out as a form part keyed by its map key.
        mapRequest.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), modelUser.getUser_id()));
        mapRequest.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        Call<DefaultResponse> responseCall = null;

        responseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                try {
                    // Hidden first, so it disappears whichever branch follows, including the
                    // exception path.
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        DefaultResponse defaultResponse = response.body();
                        if (defaultResponse != null) {
                            // A true or false success flag is shown the same way; the server's
                            // message is the only feedback in either case.
                            if (defaultResponse.isSuccess()) {
                                Snackbar.make(binding.parentll, defaultResponse.getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                            } else {
                                Snackbar.make(binding.parentll, defaultResponse.getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                            }
                        } else {
                            // A 2xx reply with no parsed body falls back to the HTTP status
                            // message, for example "OK".
                            Snackbar.make(binding.parentll, response.message(), Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                        }
                    } else {
                        // The text of the error body is shown.
                        Snackbar.make(binding.parentll, response.errorBody().string(), Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                    }


                } catch (Exception e) {
                    // Reached if reading the error body throws, for example an IOException from
                    // string(). The fallback then shows the errorBody object's text form, not its
                    // content.
                    e.printStackTrace();
                    Snackbar.make(binding.parentll, "" + response.errorBody(), Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                // Covers network failures and requests that could not be made. Prefixing an empty
                // string turns a null message into the text "null" instead of passing null to
                // Snackbar.
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.parentll, "" + t.getMessage(), Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        });
    }


    public void setdata() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterTransportActivity.this);
        binding.recyclerViewFilter.setLayoutManager(layoutManager);
        // The adapter is handed arrayList by reference, plus this activity and mActivity, which
        // point to the same object.
        filterListAdapter = new FilterListAdapter(FilterTransportActivity.this, mActivity, arrayList);
        binding.recyclerViewFilter.setAdapter(filterListAdapter);
        // Turns off nested scrolling, so the list does not scroll on its own inside a scrolling
        // parent.
        binding.recyclerViewFilter.setNestedScrollingEnabled(false);
    }

    private void getData() {
    }
}
