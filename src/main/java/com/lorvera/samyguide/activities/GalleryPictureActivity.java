/*
 * Lets the signed-in user edit a profile gallery made of one cover picture and six numbered tiles,
 * starting from the user info held in SessionManager. Tapping a tile stores its index in
 * currentImage and opens a chooser. The camera or gallery result is then routed into that tile's
 * slot in images, or into coverImage for index 0, and the server image it replaces is queued in
 * deleteImages. Save sends one multipart request carrying delete ids, the cover and the new files,
 * with an Authorization header built from the stored token. A null save response leads to a token
 * refresh whose success re-runs the save, and goBack guards against leaving with unsaved edits.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.customViews.BottomSheetImageChooserDialog;
import com.lorvera.samyguide.databinding.ActivityGalleryPictureBinding;
import com.lorvera.samyguide.extras.FileUtil;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.models.ModelUserImage;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GalleryPictureActivity extends BaseActivity implements View.OnClickListener, IProfileView, IOauthView,
        BottomSheetImageChooserDialog.BottomSheetListener {

    private ActivityGalleryPictureBinding binding;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private ModelUserInfo userInfo;
    /**
     * Comma-joined text form of deleteImages, rebuilt from scratch inside callEditProfileApi just
     * before it is sent.
     */
    private String deleteImageIds = "";
    /**
     * Tile the chooser was opened for: 0 is the cover and 1 to 6 are the tiles. onActivityResult
     * reads it later to decide where the picked picture goes, so it must be set before the chooser
     * is shown.
     */
    private int currentImage;
    /**
     * Newly picked cover Uri. While it is null the save sends the delete_cover_img flag instead of
     * a cover_pic file.
     */
    private Uri coverImage = null;
    /**
     * New picks for tiles one to six, where the index is the tile number minus one and null means
     * no new file for that tile. setUserData replaces it with six null slots.
     */
    private List<Uri> images = new ArrayList<>();
    /**
     * Server ids of gallery images to delete on save. Every add is guarded by contains, so an id
     * is listed at most once however often its tile is cancelled or replaced.
     */
    private ArrayList<Integer> deleteImages = new ArrayList<>();
    /**
     * True while nothing has been edited, so back closes at once. Any tile tap or cancel sets it
     * to false, and a successful save sets it back to true.
     */
    private boolean goBack = true;
    /**
     * Set to 1 by the cover cancel button and back to 0 when a new cover is picked. It is sent
     * only when coverImage is null.
     */
    private int removeCoverImage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_picture);
        binding.toolbarLayout.tvTitle.setText(R.string.title_text_pictures_gallery);

        // Both presenters report back through this activity's IProfileView and IOauthView
        // callbacks, such as onEditProfile, onOauthSuccess and onError.
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // userInfo has to be loaded before setUserData, which reads it. After a successful save
        // the session copy is replaced in onEditProfile.
        userInfo = SessionManager.getUserInfo(this);
        setUserData();

        // The back arrow is wired here. onClick also handles the save, tile and cancel ids.
        binding.toolbarLayout.ivBack.setOnClickListener(this);
    }

    /**
     * Shows the server cover and server images, and resets images. A server image at list position
     * i lands in tile i+1, which is why cancelling or replacing tile n queues userImages.get(n -
     * 1) for deletion.
     */
    private void setUserData() {
        ArrayList<ModelUserImage> userImages = userInfo.getUserImages();

        if (userInfo.getCoverPic() != null && !userInfo.getCoverPic().isEmpty()) {
            binding.ivImageCover.setVisibility(View.VISIBLE);
            ImageLoadInView.setGallerySrcUrl(binding.ivImageCover, userInfo.getCoverPic());
            binding.ivCancelCover.setVisibility(View.VISIBLE);
        }

        // The six null slots must exist before any pick or cancel, because images.set(index, ...)
        // on a shorter list throws IndexOutOfBoundsException.
        images = new ArrayList<>();
        for (int i = 0; i < 6; i++)
            images.add(null);

        if (userImages != null && !userImages.isEmpty()) {
            // List positions above 5 match no case, so at most six server images are shown.
            for (int i = 0; i < userInfo.getUserImages().size(); i++) {
                switch (i) {
                    case 0: {
                        binding.ivImageOne.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageOne, userImages.get(i).getImage());
                        binding.ivCancelOne.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 1: {
                        binding.ivImageTwo.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageTwo, userImages.get(i).getImage());
                        binding.ivCancelTwo.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 2: {
                        binding.ivImageThree.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageThree, userImages.get(i).getImage());
                        binding.ivCancelThree.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 3: {
                        binding.ivImageFour.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageFour, userImages.get(i).getImage());
                        binding.ivCancelFour.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 4: {
                        binding.ivImageFive.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageFive, userImages.get(i).getImage());
                        binding.ivCancelFive.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 5: {
                        binding.ivImageSix.setVisibility(View.VISIBLE);
                        ImageLoadInView.setGallerySrcUrl(binding.ivImageSix, userImages.get(i).getImage());
                        binding.ivCancelSix.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the save request from the edit state. delete_img_ids is put in every request, either
     * a cover_pic file or the delete_cover_img flag goes with it, and there is one images[] part
     * per non-null slot. Each file is first copied through FileUtil and then run through
     * Compressor at quality 100. Without a connection only the network alert is shown and nothing
     * is sent.
     */
    private void callEditProfileApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            try {
                HashMap<String, RequestBody> hashMap = new HashMap<>();

                // Joins the marked ids with commas and no trailing separator. For example, ids 12
                // and 15 give "12,15", and a single id 7 gives "7". An empty list leaves the field
                // empty, and the field is still sent. A repeated save starts the list afresh.
                deleteImageIds = "";
                for (int i = 0; i < deleteImages.size(); i++) {
                    if (deleteImageIds.equalsIgnoreCase(""))
                        deleteImageIds = deleteImageIds.concat(String.valueOf(deleteImages.get(i)));
                    else
                        deleteImageIds = deleteImageIds.concat(",").concat(String.valueOf(deleteImages.get(i)));
                }

                hashMap.put("delete_img_ids", RequestBody.create(MediaType
                        .parse("multipart/form-data"), deleteImageIds));

                // Stays null when there is no new cover or when its file failed. It is passed to
                // the presenter as null in both cases.
                MultipartBody.Part coverImageBody = null;
                if (coverImage != null) {
                    // A failing cover image is skipped; the rest is still sent
                    try {
                        File file = FileUtil.from(this, coverImage);
                        File compressedFile = new Compressor(this).setQuality(100).compressToFile(file);
                        coverImageBody = MultipartBody.Part.createFormData("cover_pic",
                                Utility.getFileName(this, Uri.fromFile(compressedFile)), RequestBody.create(MediaType
                                        .parse("image/*"), compressedFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Example: cancel the cover and then save, and this sends "1"; save with the
                    // cover untouched and it sends "0". When a new cover is chosen the flag is
                    // left out entirely.
                    hashMap.put("delete_cover_img", RequestBody.create(MediaType
                            .parse("multipart/form-data"), String.valueOf(removeCoverImage)));
                }

                // fileCount counts only the filled slots, so files are packed from the front of the
                // array whatever tile they came from. With new files in tiles two and five,
                // imageFiles[0] and imageFiles[1] are set, and the other four entries stay null.
                int fileCount = 0;
                MultipartBody.Part[] imageFiles = new MultipartBody.Part[images.size()];
                // images holds six slots after setUserData, so this guard only matters if that
                // list were replaced with an empty one.
                if (images.size() > 0) {
                    for (Uri image : images) {
                        if (image != null) {
                            // Unlike the cover, a failure here throws IOException to the outer
                            // catch. In that case no request is sent and the error is shown.
                            File file = FileUtil.from(this, image);
                            File compressedFile = new Compressor(this).setQuality(100).compressToFile(file);
                            imageFiles[fileCount] = MultipartBody.Part.createFormData("images[]",
                                    Utility.getFileName(this, Uri.fromFile(compressedFile)), RequestBody.create(MediaType
                                            .parse("image/*"), compressedFile));
                            fileCount++;
                        }
                    }
                }

                // The token is read fresh on each call, so a retry from onOauthSuccess uses the
                // token that was just saved.
                ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
                HashMap<String, String> hashMapHeader = new HashMap<>();
                hashMapHeader.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

                // captureMediaFile is cleared before sending. onActivityResult sets it again from
                // the next camera or gallery result.
                captureMediaFile = null;
                // The outcome comes back through onEditProfile, or through onError and
                // enableLoadingBar on this activity.
                profilePresenter.editProfileGallery(this, hashMap, coverImageBody, imageFiles, hashMapHeader);
            } catch (IOException e) {
                e.printStackTrace();
                onError(getString(R.string.msg_something_went_wrong));
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Asks for a new token by sending the stored refresh token as a multipart form, with the
     * current token in the Authorization header. Success arrives in onOauthSuccess, which saves
     * the token and repeats the save. Each null save response therefore costs one refresh and one
     * retry.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            hashMap.put("grant_type", RequestBody.create(
                    MediaType.parse("multipart/form-data"), "refreshtoken"));
            hashMap.put("client_id", RequestBody.create(
                    MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            hashMap.put("client_secret", RequestBody.create(
                    MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            hashMap.put("refresh_token", RequestBody.create(
                    MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> hashMapHeader = new HashMap<>();
            hashMapHeader.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            oauthLoginPresenter.oauthLogin(this, hashMap, hashMapHeader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A new chooser is built on every click, but only the tile and cover ids show it.
        BottomSheetImageChooserDialog dialog = new BottomSheetImageChooserDialog();

        switch (view.getId()) {
            case R.id.btnSave: {
                callEditProfileApi();
                break;
            }

            case R.id.ivBack: {
                onBackPressed();
                break;
            }

            case R.id.cvCover: {
                // goBack is cleared as soon as the chooser opens, so backing out afterwards asks
                // for confirmation even if no picture was picked.
                goBack = false;
                currentImage = 0;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvOne: {
                goBack = false;
                currentImage = 1;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvTwo: {
                goBack = false;
                currentImage = 2;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvThree: {
                goBack = false;
                currentImage = 3;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvFour: {
                goBack = false;
                currentImage = 4;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvFive: {
                goBack = false;
                currentImage = 5;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            case R.id.cvSix: {
                goBack = false;
                currentImage = 6;
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            }

            // Hides tile one and drops any new pick for it. If the server list has an entry at
            // position 0, that image's id is queued for deletion. For example, with two server
            // images, cancelling tile three only clears images[2] and queues nothing.
            case R.id.ivCancelOne: {
                goBack = false;
                binding.ivImageOne.setVisibility(View.GONE);
                binding.ivCancelOne.setVisibility(View.GONE);
                images.set(0, null);
                // The size check keeps get(0) in range. Each cancel case below uses the same check
                // with its own position.
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 1) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(0).getId()))
                        deleteImages.add(userInfo.getUserImages().get(0).getId());
                }
                break;
            }

            case R.id.ivCancelTwo: {
                goBack = false;
                binding.ivImageTwo.setVisibility(View.GONE);
                binding.ivCancelTwo.setVisibility(View.GONE);
                images.set(1, null);
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 2) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(1).getId()))
                        deleteImages.add(userInfo.getUserImages().get(1).getId());
                }
                break;
            }

            case R.id.ivCancelThree: {
                goBack = false;
                binding.ivImageThree.setVisibility(View.GONE);
                binding.ivCancelThree.setVisibility(View.GONE);
                images.set(2, null);
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 3) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(2).getId()))
                        deleteImages.add(userInfo.getUserImages().get(2).getId());
                }
                break;
            }

            case R.id.ivCancelFour: {
                goBack = false;
                binding.ivImageFour.setVisibility(View.GONE);
                binding.ivCancelFour.setVisibility(View.GONE);
                images.set(3, null);
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 4) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(3).getId()))
                        deleteImages.add(userInfo.getUserImages().get(3).getId());
                }
                break;
            }

            case R.id.ivCancelFive: {
                goBack = false;
                binding.ivImageFive.setVisibility(View.GONE);
                binding.ivCancelFive.setVisibility(View.GONE);
                images.set(4, null);
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 5) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(4).getId()))
                        deleteImages.add(userInfo.getUserImages().get(4).getId());
                }
                break;
            }

            case R.id.ivCancelSix: {
                goBack = false;
                binding.ivImageSix.setVisibility(View.GONE);
                binding.ivCancelSix.setVisibility(View.GONE);
                images.set(5, null);
                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 6) {
                    if (!deleteImages.contains(userInfo.getUserImages().get(5).getId()))
                        deleteImages.add(userInfo.getUserImages().get(5).getId());
                }
                break;
            }

            // The cover has no server id. Removing it is signalled by removeCoverImage = 1
            // together with a null coverImage, so the save sends delete_cover_img = 1.
            case R.id.ivCancelCover: {
                goBack = false;
                removeCoverImage = 1;
                binding.ivImageCover.setVisibility(View.GONE);
                binding.ivCancelCover.setVisibility(View.GONE);
                coverImage = null;
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits the discard dialog decides whether to close. Otherwise the activity
        // closes normally.
        if (!goBack) {
            showChangesPopup();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Asks whether to drop unsaved edits. "Poursuivre" only closes the dialog, while "Abandonner"
     * finishes the activity without saving, and the pending picks and deletions are lost with it.
     */
    private void showChangesPopup() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Abandonner les modifications ?");
        builder.setMessage("Si vous revenez en arrière maintenant, vous perdrez toutes vos modifications.");
        builder.setCancelable(true);

        builder.setNegativeButton("Poursuivre les changements", (dialog, which) -> {
            dialog.cancel();
        });

        builder.setPositiveButton("Abandonner", (dialog, which) -> {
            dialog.cancel();
            // finish is called directly rather than onBackPressed, which would show this dialog
            // again while goBack is still false.
            finish();
        });

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // Button colours are set in the show listener because AlertDialog.getButton returns the
        // buttons only once the dialog has been shown.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButtonRed));
        });
        alertDialog.show();
    }

    /**
     * Both choices hand off to BaseActivity. Their results come back through onActivityResult with
     * code REQUEST_CAMERA or REQUEST_GALLERY.
     */
    @Override
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.textCamera: {
                openCamera();
                break;
            }

            case R.id.textGallery: {
                openGallery();
                break;
            }
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The new token must be saved before the retry, because callEditProfileApi reads it from
        // SessionManager.
        SessionManager.saveTokenDetail(this, response);
        callEditProfileApi();
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
        // A null response starts a token refresh, and the save is then retried from
        // onOauthSuccess.
        if (response == null) {
            callRefreshToken();
        } else {
            // goBack is set before calling onBackPressed, so the activity closes instead of
            // showing the discard dialog.
            goBack = true;
            // Stores the server's updated user info, so this screen shows the saved gallery the
            // next time it opens.
            SessionManager.saveUserInfo(this, response.getUserInfo());
            Alerter.create(this)
                    .setText(response.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
            onBackPressed();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean progressBar, String message) {
        // Shows or hides BaseActivity's progress bar, using the message only when showing.
        if (progressBar)
            loadProgressBar(this, message);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String message) {
        Alerter.create(this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Cancellable warning dialog. Only the OK button leads to logoutDeactivatedAccount, while
        // back or an outside tap just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    /**
     * This callback and the three after it do nothing on this screen.
     */
    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onNationListSuccess(ResponseFilter response) {

    }

    @Override
    public void onUserProfile(ResponseUserInfo response) {

    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    /**
     * Routes a camera or gallery result to the tile in currentImage. Both paths update the same
     * state, but camera uses captureMediaFile as it stands when the result arrives, while gallery
     * takes the Uri from the returned intent. Results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // camera capture
            case REQUEST_CAMERA: {
                if (resultCode == RESULT_OK) {
                    try {
                        // Observers of the captured Uri are told it changed. Any exception in this
                        // block is printed, and the rest of the update for this result is skipped.
                        getContentResolver().notifyChange(captureMediaFile, null);

                        // Example: currentImage 3 writes images[2]. The cover, index 0, is kept in
                        // coverImage instead, since 0 - 1 would be out of range.
                        if (currentImage != 0)
                            images.set(currentImage - 1, captureMediaFile);
                        switch (currentImage) {
                            case 0: {
                                binding.ivImageCover.setVisibility(View.VISIBLE);
                                binding.ivCancelCover.setVisibility(View.VISIBLE);
                                coverImage = captureMediaFile;
                                // Picking a new cover clears an earlier removal flag, so the save
                                // uploads the new picture.
                                removeCoverImage = 0;
                                ImageLoadInView.setImageURI(binding.ivImageCover, coverImage);
                                break;
                            }

                            case 1: {
                                binding.ivImageOne.setVisibility(View.VISIBLE);
                                binding.ivCancelOne.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageOne, captureMediaFile);
                                // Replacing tile one also queues its server image for deletion,
                                // just as cancelling it does. Picking twice for the same tile
                                // still lists the id only once.
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 1) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(0).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(0).getId());
                                }
                                break;
                            }

                            case 2: {
                                binding.ivImageTwo.setVisibility(View.VISIBLE);
                                binding.ivCancelTwo.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageTwo, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 2) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(1).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(1).getId());
                                }
                                break;
                            }

                            case 3: {
                                binding.ivImageThree.setVisibility(View.VISIBLE);
                                binding.ivCancelThree.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageThree, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 3) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(2).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(2).getId());
                                }
                                break;
                            }

                            case 4: {
                                binding.ivImageFour.setVisibility(View.VISIBLE);
                                binding.ivCancelFour.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageFour, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 4) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(3).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(3).getId());
                                }
                                break;
                            }

                            case 5: {
                                binding.ivImageFive.setVisibility(View.VISIBLE);
                                binding.ivCancelFive.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageFive, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 5) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(4).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(4).getId());
                                }
                                break;
                            }

                            case 6: {
                                binding.ivImageSix.setVisibility(View.VISIBLE);
                                binding.ivCancelSix.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageSix, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 6) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(5).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(5).getId());
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            // gallery pick
            case REQUEST_GALLERY: {
                if (resultCode == RESULT_OK) {
                    // The returned intent's Uri becomes captureMediaFile. A null Uri leaves every
                    // tile unchanged.
                    captureMediaFile = data.getData();
                    if (captureMediaFile != null) {
                        // The same index mapping as the camera path applies, for example
                        // currentImage 6 writes images[5].
                        if (currentImage != 0)
                            images.set(currentImage - 1, captureMediaFile);
                        switch (currentImage) {
                            case 0: {
                                binding.ivImageCover.setVisibility(View.VISIBLE);
                                binding.ivCancelCover.setVisibility(View.VISIBLE);
                                coverImage = captureMediaFile;
                                removeCoverImage = 0;
                                ImageLoadInView.setImageURI(binding.ivImageCover, coverImage);
                                break;
                            }

                            case 1: {
                                binding.ivImageOne.setVisibility(View.VISIBLE);
                                binding.ivCancelOne.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageOne, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 1) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(0).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(0).getId());
                                }
                                break;
                            }

                            case 2: {
                                binding.ivImageTwo.setVisibility(View.VISIBLE);
                                binding.ivCancelTwo.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageTwo, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 2) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(1).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(1).getId());
                                }
                                break;
                            }

                            case 3: {
                                binding.ivImageThree.setVisibility(View.VISIBLE);
                                binding.ivCancelThree.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageThree, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 3) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(2).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(2).getId());
                                }
                                break;
                            }

                            case 4: {
                                binding.ivImageFour.setVisibility(View.VISIBLE);
                                binding.ivCancelFour.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageFour, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 4) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(3).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(3).getId());
                                }
                                break;
                            }

                            case 5: {
                                binding.ivImageFive.setVisibility(View.VISIBLE);
                                binding.ivCancelFive.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageFive, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 5) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(4).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(4).getId());
                                }
                                break;
                            }

                            case 6: {
                                binding.ivImageSix.setVisibility(View.VISIBLE);
                                binding.ivCancelSix.setVisibility(View.VISIBLE);
                                ImageLoadInView.setImageURI(binding.ivImageSix, captureMediaFile);
                                if (userInfo.getUserImages() != null && userInfo.getUserImages().size() >= 6) {
                                    if (!deleteImages.contains(userInfo.getUserImages().get(5).getId()))
                                        deleteImages.add(userInfo.getUserImages().get(5).getId());
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
