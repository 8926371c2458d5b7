package com.lorvera.samyguide.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.FragmentLocationBinding;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Location tab of a guide's profile: a marker at the guide's location, with the camera on it.
 */
public class LocationFragment extends Fragment {

    private Activity mActivity;
    private FragmentLocationBinding binding;
    private GoogleMap googleMap;

    private ModelUserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept from onCreate for use in onCreateView.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);

        // MapView does not follow the fragment lifecycle by itself, so each step is forwarded.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        try {
            // A failure is only logged; the view is still returned.
            MapsInitializer.initialize(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.mapView.getMapAsync(map -> {
            // Runs on the main thread, possibly before or after setUserInfo.
            googleMap = map;
            // Covers data that was set before the map was ready.
            if (userInfo != null)
                setUserLocation();
        });

        return binding.getRoot();
    }

    /**
     * Needs googleMap and userInfo. A guide with no stored location gets no marker.
     */
    private void setUserLocation() {
        // Drops the previous marker, so a new userInfo replaces it rather than adding a second
        // one.
        googleMap.clear();
        if (userInfo.getLatitude() == null || userInfo.getLatitude().isEmpty()
                || userInfo.getLongitude() == null || userInfo.getLongitude().isEmpty())
            return;
        // Both strings must be decimal numbers, e.g. "48.8566"; only null and empty are screened
        // above, and parseDouble throws on any other text.
        LatLng latLng = new LatLng(Double.parseDouble(userInfo.getLatitude()), Double.parseDouble(userInfo.getLongitude()));
        googleMap.addMarker(new MarkerOptions().position(latLng));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(12).build();
        // Animated, so a later setUserInfo glides the camera to the new spot.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Can be called before or after the map is ready; a null userInfo is stored but not shown.
     */
    public void setUserInfo(ModelUserInfo userInfo) {
        this.userInfo = userInfo;
        // Without a map the data waits; the getMapAsync callback shows it once the map is ready.
        if (googleMap != null && userInfo != null)
            setUserLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map stops drawing in onPause and starts again here.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map dies with its view; a new view gets a new map.
        binding.mapView.onDestroy();
        // Nulled so a setUserInfo after this waits for the next view's map instead of drawing on a
        // dead one.
        googleMap = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }
}
