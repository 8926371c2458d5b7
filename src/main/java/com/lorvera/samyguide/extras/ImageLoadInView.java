/*
 * Static helpers that load an image from a URL or Uri into an ImageView through the app's Glide
 * API, each with its own fallback drawable. Every Glide load caches both the original data and
 * transformed results on disk.
 */
package com.lorvera.samyguide.extras;

import android.net.Uri;
import android.widget.ImageView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.glide.GlideApp;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoadInView {

    /**
     * A null url shows the default user image directly. An empty string still goes to Glide, and
     * the error drawable then shows the same image.
     */
    public static void setProfileSrcUrl(ImageView imageView, String url) {
        if (url == null)
            imageView.setImageResource(R.drawable.default_user_image);
        else
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user_image)
                    .error(R.drawable.default_user_image)
                    .into(imageView);
    }

    /**
     * Same as setProfileSrcUrl but with the newer default user image as placeholder, error and
     * null fallback.
     */
    public static void setGallerySrcUrl(ImageView imageView, String url) {
        if (url == null)
            imageView.setImageResource(R.drawable.default_user_image_new);
        else
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user_image_new)
                    .error(R.drawable.default_user_image_new)
                    .into(imageView);
    }


    /**
     * A null or empty url does nothing, so the view keeps whatever image it already shows. There
     * is no placeholder or error drawable.
     */
    public static void setSrcUrl(ImageView imageView, String url) {
        if (url != null && !url.isEmpty())
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
    }

    /**
     * Unlike the profile loader, an empty url is treated like null and shows the cover background
     * without starting a Glide request.
     */
    public static void setCoverSrcUrl(ImageView imageView, String url) {
        if (url != null && !url.isEmpty())
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.full_image_bg)
                    .error(R.drawable.full_image_bg)
                    .into(imageView);
        else
            imageView.setImageResource(R.drawable.full_image_bg);
    }

    /**
     * Loads a local or content Uri with the default user image as placeholder; a null Uri leaves
     * the view untouched.
     */
    public static void setImageURI(final ImageView imageView, final Uri uri) {
        if (uri != null)
            GlideApp.with(imageView.getContext())
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user_image)
                    .into(imageView);
    }

}
