/*
 * Tests the gallery screen's picture slots by playing the part of the picker. pick() taps a slot,
 * chooses the gallery in the dialog, and answers the ACTION_PICK request with a content URI whose
 * stream is a small PNG. The first test fills three slots, clears one and checks what Save stores
 * for the guide. The second seeds server pictures, removes or replaces them, and checks which ids
 * Save asks the store to delete, including when the first save is refused for an expired token.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.GalleryPictureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import backend.Store;

/** Job 15: pictures picked from the gallery fill their slots and Save uploads them. */
public class GalleryTest extends SignedInGuideCase {

    private static byte[] picture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a tiny but decodable image
        // that the app can show in a slot.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Taps a slot, chooses the gallery in the sheet and answers the picker as the host would. */
    private static void pick(FragmentActivity gallery, int slot, String name) {
        // The gallery needs only storage: a guide who denied the camera still picks from it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Both storage permissions are granted on every call, so the gallery choice goes straight
        // to the picker under the camera denial above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(gallery, slot);
        idle();
        // The chooser is looked up by its fragment tag "choosePhotoDialog"; a null here means the
        // slot tap did not open it.
        DialogFragment sheet = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("choosePhotoDialog");
        sheet.getDialog().findViewById(R.id.textGallery).performClick();
        idle();
        // The gallery must have started an activity for result with ACTION_PICK. The same intent
        // is then answered with RESULT_OK and the URI as data.
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Each call passes its own name, so every pick gets a separate URI with its own registered
        // stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        shadowOf(gallery.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture()));
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void picturesPickedShowInTheirSlotsAndSaveUploadsThem() throws Exception {
        Store.User g = guide("gallery1@example.com");
        Activity home = myProfile(g);
        click(home, R.id.cvProfileInformation);
        Activity presentation = next(home);
        click(presentation, R.id.tvPhotosCover);
        FragmentActivity gallery = (FragmentActivity) next(presentation);
        pick(gallery, R.id.cvCover, "1");
        pick(gallery, R.id.cvOne, "2");
        pick(gallery, R.id.cvTwo, "3");
        assertArrayEquals(new int[]{View.VISIBLE, View.VISIBLE, View.VISIBLE},
                new int[]{visibility(gallery, R.id.ivImageCover), visibility(gallery, R.id.ivImageOne), visibility(gallery, R.id.ivImageTwo)});
        // Cancelling slot two hides its image again, so Save should upload the cover and slot one
        // only.
        click(gallery, R.id.ivCancelTwo);
        assertEquals(View.GONE, visibility(gallery, R.id.ivImageTwo));
        click(gallery, R.id.btnSave);
        waitFor(gallery::isFinishing);

        assertNotEquals("", g.coverPic);
        assertEquals(1, g.images.size());
        // The image URL is cut down to the part after "/uploads/", which must be a key of the
        // store's uploads. For example, ".../uploads/ab.png" becomes "ab.png".
        assertTrue(store().uploads.containsKey(g.images.get(0).url.replaceFirst(".*/uploads/", "")));
    }

    @Test
    public void removedAndReplacedServerPicturesAreDeleted() throws Exception {
        Store.User g = guide("gallery2@example.com");
        // The guide starts with a cover and two gallery images, each saved as an upload in the
        // store.
        g.coverPic = store().saveUpload("cover.png", picture());
        Store.Image first = store().addImage(g, store().saveUpload("a.png", picture()));
        Store.Image second = store().addImage(g, store().saveUpload("b.png", picture()));
        myProfile(g);
        FragmentActivity gallery = (FragmentActivity) start(GalleryPictureActivity.class, new Intent());
        // The cover and the first image are cleared, and slot two gets a new pick over the second
        // server image.
        click(gallery, R.id.ivCancelCover);
        click(gallery, R.id.ivCancelOne);
        pick(gallery, R.id.cvTwo, "4");
        // The save is refused once for the expired token and sent again after the refresh.
        store().expireAccessTokens();
        // The delete-id count is taken first, so only the ids this save sent are compared.
        int saves = store().galleryDeleteIds.size();
        click(gallery, R.id.btnSave);
        waitFor(gallery::isFinishing);

        // Exactly one entry is expected, holding both old ids joined by a comma; ids 7 and 8 would
        // give "7,8". The refused first attempt therefore left no entry.
        assertEquals(List.of(first.id + "," + second.id), store().galleryDeleteIds.subList(saves, store().galleryDeleteIds.size()));
        assertEquals("", g.coverPic);
        assertEquals(1, g.images.size());
        // The one image left is the new pick, not the replaced server image.
        assertNotEquals(second.id, g.images.get(0).id);
    }
}
