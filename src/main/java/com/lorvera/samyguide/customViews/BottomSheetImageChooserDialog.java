package com.lorvera.samyguide.customViews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.ChoosePhotoDialogBinding;

/**
 * Bottom sheet offering a photo from the camera or from the gallery (layout choose_photo_dialog).
 * The choice goes to the activity that shows the sheet, which implements BottomSheetListener; the
 * sheet then closes. Cancel only closes it.
 */
public class BottomSheetImageChooserDialog extends BottomSheetDialogFragment {

    /**
     * Told which option was pressed: the view is the camera or the gallery text (R.id.textCamera,
     * R.id.textGallery).
     */
    public interface BottomSheetListener {
        void onButtonClicked(View v);
    }

    private BottomSheetListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity has to be the listener. Showing the sheet from any other context fails
        // here, at attach, rather than silently at the first click.
        if (context instanceof BottomSheetListener) {
            listener = (BottomSheetListener) context;
        } else {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the detached sheet holds no reference to the old activity. A click that
        // arrives after detach only closes the sheet.
        listener = null;
        super.onDetach();
    }

    /**
     * The sheet's frame is transparent, so the layout's rounded background shows.
     */
    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChoosePhotoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.choose_photo_dialog, container, false);
        View.OnClickListener onOption = v -> {
            // The listener is null between detach and a later attach.
            if (listener != null) {
                listener.onButtonClicked(v);
            }
            // The sheet closes after the callback, whether or not a listener was there to receive
            // it.
            dismiss();
        };
        binding.textCamera.setOnClickListener(onOption);
        binding.textGallery.setOnClickListener(onOption);
        binding.textCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
