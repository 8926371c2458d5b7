/*
 * Declares typed access to activity_maps_and_location: a button, a MapView, a text view and the
 * binding of an included toolbar layout, plus static factories. The inflate overloads route to
 * inflateInternal with this layout id, with or without a parent and an attach choice. bind wraps a
 * view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and ActivityMapsAndLocationBindingImpl passes the mapped
 * objects into the protected constructor.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding for the meeting location screen: a map to choose the place, its address and a save button.
 */
public abstract class ActivityMapsAndLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final MapView mapView;

  /**
   * This is a child binding rather than a view: the binding of the included toolbar_with_title
   * layout, through which its views are reached.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * The parameters run alphabetically (button, map, toolbar, address), which differs from the slot
   * order used in the implementation.
   */
  protected ActivityMapsAndLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      MapView mapView,
      ToolbarWithTitleBinding toolbarLayout,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.mapView = mapView;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityMapsAndLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsAndLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<ActivityMapsAndLocationBinding>inflateInternal(inflater, R.layout.activity_maps_and_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsAndLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsAndLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityMapsAndLocationBinding>inflateInternal(inflater, R.layout.activity_maps_and_location, null, false, component);
  }

  public static ActivityMapsAndLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapsAndLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result for this layout to this type.
    return (ActivityMapsAndLocationBinding)bind(component, view, R.layout.activity_maps_and_location);
  }
}
