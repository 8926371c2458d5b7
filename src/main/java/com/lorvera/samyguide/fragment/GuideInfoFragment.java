/*
 * Shows a guide's profile, including about text, description, photo gallery, favourite activities,
 * transport modes, spoken languages and availability, from a ModelUserInfo through data binding.
 * The data may arrive before or after the view exists. setUserInfo stores it and applies it at
 * once only if the binding is already inflated, and onCreateView applies any stored data right
 * after inflating. setUserData binds the model, hides each titled section whose data is empty and
 * gives each list its own freshly built adapter.
 */
package com.lorvera.samyguide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.FavoriteItemAdapter;
import com.lorvera.samyguide.adapters.GalleryListAdapter;
import com.lorvera.samyguide.databinding.FragmentGuideInfoBinding;
import com.lorvera.samyguide.models.ModelFilter;
import com.lorvera.samyguide.models.ModelUserImage;
import com.lorvera.samyguide.models.ModelUserInfo;

import java.util.ArrayList;

public class GuideInfoFragment extends Fragment implements View.OnClickListener {

    private Activity mActivity;
    private FragmentGuideInfoBinding binding;

    private ModelUserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity captured here is the context for every adapter and layout manager
        // built in setUserData.
        mActivity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // From here the binding is non-null, which is what setUserInfo checks before applying data
        // directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_info, container, false);

        if (userInfo != null)
            setUserData();

        return binding.getRoot();
    }

    /**
     * Requires both userInfo and binding to be non-null. Each call builds new adapters and layout
     * managers, so repeated calls replace the lists rather than appending to them.
     */
    private void setUserData() {
        binding.setUserInfo(userInfo);

        // A null and an empty about text are treated alike, and both hide the view.
        if (userInfo.getAbout() == null || userInfo.getAbout().isEmpty())
            binding.tvAbout.setVisibility(View.GONE);
        else binding.tvAbout.setVisibility(View.VISIBLE);

        if (userInfo.getDescription() == null || userInfo.getDescription().isEmpty()) {
            binding.tvDescriptionTitle.setVisibility(View.GONE);
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.tvDescriptionTitle.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
        }

        // Image Gallery Adapter Setup
        ArrayList<ModelUserImage> imageUrls = new ArrayList<>();
        if (userInfo.getUserImages() != null && !userInfo.getUserImages().isEmpty()) {
            // The images are copied into a new list, so the adapter never holds the model's own
            // list.
            imageUrls.addAll(userInfo.getUserImages());
            binding.rvGallery.setVisibility(View.VISIBLE);
            binding.tvPhotosGallery.setVisibility(View.VISIBLE);
        } else {
            binding.tvPhotosGallery.setVisibility(View.GONE);
            binding.rvGallery.setVisibility(View.GONE);
        }
        // The gallery adapter is attached even when the list is empty; the section is then merely
        // hidden.
        GalleryListAdapter adapter = new GalleryListAdapter(mActivity, this, imageUrls);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvGallery.setLayoutManager(layoutManager);
        binding.rvGallery.setItemAnimator(new DefaultItemAnimator());
        binding.rvGallery.setAdapter(adapter);
        binding.rvGallery.setNestedScrollingEnabled(false);

        // Favourite Activity Adapter Setup
        ArrayList<ModelFilter> favouriteActivityArray = new ArrayList<>();
        // Only entries whose value is "1" are shown. For example, values "1", "0" and "1" give two
        // items. The list and each value must be non-null, or this loop throws.
        for (ModelFilter filter : userInfo.getFavoriteActivities()) {
            if (filter.getValue().equalsIgnoreCase("1"))
                favouriteActivityArray.add(filter);
        }
        if (favouriteActivityArray.isEmpty()) {
            binding.tvFavActivities.setVisibility(View.GONE);
            binding.rvFavoriteActivity.setVisibility(View.GONE);
        } else {
            binding.tvFavActivities.setVisibility(View.VISIBLE);
            binding.rvFavoriteActivity.setVisibility(View.VISIBLE);
        }
        FavoriteItemAdapter favoriteItemAdapter = new FavoriteItemAdapter(mActivity, this, favouriteActivityArray);
        // Favourite activities are laid out in a two-column grid, unlike the horizontal transport
        // row and the vertical language list.
        GridLayoutManager favoriteLayoutManager = new GridLayoutManager(mActivity, 2);
        binding.rvFavoriteActivity.setLayoutManager(favoriteLayoutManager);
        binding.rvFavoriteActivity.setItemAnimator(new DefaultItemAnimator());
        binding.rvFavoriteActivity.setAdapter(favoriteItemAdapter);
        binding.rvFavoriteActivity.setNestedScrollingEnabled(false);

        // Transportation Adapter Setup
        ArrayList<ModelFilter> transportationArray = new ArrayList<>();
        for (ModelFilter filter : userInfo.getModeOfTransport()) {
            if (filter.getValue().equalsIgnoreCase("1"))
                transportationArray.add(filter);
        }
        if (transportationArray.isEmpty()) {
            binding.tvTransportationMode.setVisibility(View.GONE);
            binding.rvTransportationMode.setVisibility(View.GONE);
        } else {
            binding.tvTransportationMode.setVisibility(View.VISIBLE);
            binding.rvTransportationMode.setVisibility(View.VISIBLE);
        }
        // The same item adapter class renders transport modes and languages too, since all three
        // are filtered ModelFilter lists.
        FavoriteItemAdapter transportationAdapter = new FavoriteItemAdapter(mActivity, this, transportationArray);
        LinearLayoutManager transportationLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTransportationMode.setLayoutManager(transportationLayoutManager);
        binding.rvTransportationMode.setItemAnimator(new DefaultItemAnimator());
        binding.rvTransportationMode.setAdapter(transportationAdapter);
        binding.rvTransportationMode.setNestedScrollingEnabled(false);

        // Spoken Language Adapter Setup
        ArrayList<ModelFilter> languagesArray = new ArrayList<>();
        for (ModelFilter filter : userInfo.getLanguagesSpoken()) {
            if (filter.getValue().equalsIgnoreCase("1"))
                languagesArray.add(filter);
        }
        if (languagesArray.isEmpty()) {
            binding.tvSpokenLanguage.setVisibility(View.GONE);
            binding.rvSpokenLanguage.setVisibility(View.GONE);
        } else {
            binding.tvSpokenLanguage.setVisibility(View.VISIBLE);
            binding.rvSpokenLanguage.setVisibility(View.VISIBLE);
        }
        FavoriteItemAdapter languagesAdapter = new FavoriteItemAdapter(mActivity, this, languagesArray);
        // The default LinearLayoutManager is vertical, so languages stack one per row.
        LinearLayoutManager languagesLayoutManager = new LinearLayoutManager(mActivity);
        binding.rvSpokenLanguage.setLayoutManager(languagesLayoutManager);
        binding.rvSpokenLanguage.setItemAnimator(new DefaultItemAnimator());
        binding.rvSpokenLanguage.setAdapter(languagesAdapter);
        binding.rvSpokenLanguage.setNestedScrollingEnabled(false);

        // Only emptiness is checked here, so getAvailableInformation must not return null.
        if (userInfo.getAvailableInformation().isEmpty()) {
            binding.tvAvailabilityTitle.setVisibility(View.GONE);
            binding.tvAvailability.setVisibility(View.GONE);
        } else {
            binding.tvAvailabilityTitle.setVisibility(View.VISIBLE);
            binding.tvAvailability.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This can be called at any time. Before onCreateView the data is only stored; afterwards the
     * screen is refreshed at once, and a null value leaves the current display unchanged.
     */
    public void setUserInfo(ModelUserInfo userInfo) {
        this.userInfo = userInfo;
        // Before the view exists the data is applied in onCreateView
        if (binding != null && userInfo != null)
            setUserData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
