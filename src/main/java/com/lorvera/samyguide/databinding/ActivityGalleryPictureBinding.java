/*
 * Holds direct references to the views of the activity_gallery_picture layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gallery_picture, and the concrete binding those calls return fills the final
 * fields once, through the protected constructor. The views make up one cover slot and six gallery
 * slots, each built from a container, a CardView, a picture ImageView and a cancel ImageView, plus
 * two titles, a save button and an included toolbar binding.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Abstract because variable handling and the binding pass belong to
 * ActivityGalleryPictureBindingImpl; callers work with this type and its public fields.
 */
public abstract class ActivityGalleryPictureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Containers of the six gallery slots, one per RelativeLayout field named cardGallery.
   */
  @NonNull
  public final RelativeLayout cardGalleryFive;

  /**
   * cardGalleryForth is the fourth container; in the Impl id table card_gallery_forth sits beside
   * cvFour, ivImageFour and ivCancelFour.
   */
  @NonNull
  public final RelativeLayout cardGalleryForth;

  @NonNull
  public final RelativeLayout cardGalleryOne;

  @NonNull
  public final RelativeLayout cardGallerySix;

  @NonNull
  public final RelativeLayout cardGalleryThree;

  @NonNull
  public final RelativeLayout cardGalleryTwo;

  /**
   * cvCover, ivImageCover and ivCancelCover form the cover slot, whose container is rlCoverImage
   * rather than a cardGallery field.
   */
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvFive;

  @NonNull
  public final CardView cvFour;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final CardView cvSix;

  @NonNull
  public final CardView cvThree;

  @NonNull
  public final CardView cvTwo;

  @NonNull
  public final ImageView ivCancelCover;

  @NonNull
  public final ImageView ivCancelFive;

  @NonNull
  public final ImageView ivCancelFour;

  @NonNull
  public final ImageView ivCancelOne;

  @NonNull
  public final ImageView ivCancelSix;

  @NonNull
  public final ImageView ivCancelThree;

  @NonNull
  public final ImageView ivCancelTwo;

  @NonNull
  public final ImageView ivImageCover;

  @NonNull
  public final ImageView ivImageFive;

  @NonNull
  public final ImageView ivImageFour;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageSix;

  @NonNull
  public final ImageView ivImageThree;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final RelativeLayout rlCoverImage;

  /**
   * Root view of the layout; the Impl reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlMainGalleryPicture;

  /**
   * A nested binding for the included toolbar_with_title layout rather than a plain View; the Impl
   * forwards invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbarLayout;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvGalleryTitle;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * fields to track, and the Impl passes 1, for toolbarLayout.
   */
  protected ActivityGalleryPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, RelativeLayout cardGalleryFive, RelativeLayout cardGalleryForth,
      RelativeLayout cardGalleryOne, RelativeLayout cardGallerySix,
      RelativeLayout cardGalleryThree, RelativeLayout cardGalleryTwo, CardView cvCover,
      CardView cvFive, CardView cvFour, CardView cvOne, CardView cvSix, CardView cvThree,
      CardView cvTwo, ImageView ivCancelCover, ImageView ivCancelFive, ImageView ivCancelFour,
      ImageView ivCancelOne, ImageView ivCancelSix, ImageView ivCancelThree, ImageView ivCancelTwo,
      ImageView ivImageCover, ImageView ivImageFive, ImageView ivImageFour, ImageView ivImageOne,
      ImageView ivImageSix, ImageView ivImageThree, ImageView ivImageTwo,
      RelativeLayout rlCoverImage, RelativeLayout rlMainGalleryPicture,
      ToolbarWithTitleBinding toolbarLayout, TextView tvCoverTitle, TextView tvGalleryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardGalleryFive = cardGalleryFive;
    this.cardGalleryForth = cardGalleryForth;
    this.cardGalleryOne = cardGalleryOne;
    this.cardGallerySix = cardGallerySix;
    this.cardGalleryThree = cardGalleryThree;
    this.cardGalleryTwo = cardGalleryTwo;
    this.cvCover = cvCover;
    this.cvFive = cvFive;
    this.cvFour = cvFour;
    this.cvOne = cvOne;
    this.cvSix = cvSix;
    this.cvThree = cvThree;
    this.cvTwo = cvTwo;
    this.ivCancelCover = ivCancelCover;
    this.ivCancelFive = ivCancelFive;
    this.ivCancelFour = ivCancelFour;
    this.ivCancelOne = ivCancelOne;
    this.ivCancelSix = ivCancelSix;
    this.ivCancelThree = ivCancelThree;
    this.ivCancelTwo = ivCancelTwo;
    this.ivImageCover = ivImageCover;
    this.ivImageFive = ivImageFive;
    this.ivImageFour = ivImageFour;
    this.ivImageOne = ivImageOne;
    this.ivImageSix = ivImageSix;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.rlCoverImage = rlCoverImage;
    this.rlMainGalleryPicture = rlMainGalleryPicture;
    this.toolbarLayout = toolbarLayout;
    this.tvCoverTitle = tvCoverTitle;
    this.tvGalleryTitle = tvGalleryTitle;
  }

  @NonNull
  public static ActivityGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent and delegates to the four-argument form; with
    // attachToRoot false the root only supplies layout params and the returned view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and handed unchanged to inflateInternal together with
    // this layout id.
    return ViewDataBinding.<ActivityGalleryPictureBinding>inflateInternal(inflater, R.layout.activity_gallery_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // layout_ attributes on its root element are not turned into LayoutParams.
    return ViewDataBinding.<ActivityGalleryPictureBinding>inflateInternal(inflater, R.layout.activity_gallery_picture, null, false, component);
  }

  public static ActivityGalleryPictureBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the base bind returns a ViewDataBinding,
    // which is why the result is cast.
    return (ActivityGalleryPictureBinding)bind(component, view, R.layout.activity_gallery_picture);
  }
}
