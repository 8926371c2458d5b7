/*
 * Exercises the accounts and payments screens against the test server: the list of bank accounts
 * and received payments with its per-row menu, the two-step flow that first creates a Stripe
 * account with identity documents and then registers a bank account, and each form's validation.
 * Stripe's client library is pointed at the server before each test and restored after it, so
 * tokens and uploads land in the store's maps. openPayments opens the list from home's profile tab
 * as a controllable activity, photo answers the document chooser with a generated picture, and the
 * RecyclerView click overload drives a row's popup menu.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.AddAccountFirstActivity;
import com.lorvera.samyguide.activities.AddAccountSecondActivity;
import com.lorvera.samyguide.activities.BaseActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;
import com.stripe.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Store;

/** Job 22: accounts and payments: the list, its menu, adding a Stripe account and a bank account. */
public class PaymentsTest extends AppTestCase {

    /**
     * Points both the Stripe API base and the upload base at the test server before each test, so
     * account tokens and document files reach the store's stripeTokens and stripeFiles.
     */
    @Before
    public void stripeAtTheStandIn() {
        Stripe.overrideApiBase(server.stripeBase());
        Stripe.overrideUploadBase(server.stripeBase());
    }

    /**
     * Puts the library's own bases back after each test, since the override is static and would
     * otherwise carry into later tests.
     */
    @After
    public void restoreStripe() {
        Stripe.overrideApiBase(Stripe.LIVE_API_BASE);
        Stripe.overrideUploadBase(Stripe.UPLOAD_API_BASE);
    }

    /** Logs the guide in and opens the accounts screen from the profile tab. */
    private static ActivityController<PaymentNewActivity> openPayments(String email) throws Exception {
        HomeActivity home = loggedInHome(email);
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Waits until the payments entry exists, since the tab's content appears only after the
        // tab is selected.
        waitFor(() -> home.findViewById(R.id.llPayments) != null);
        started(home);
        click(home, R.id.llPayments);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentNewActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is started from the captured intent through a controller, so a test can
        // pause, stop, restart and resume it.
        return Robolectric.buildActivity(PaymentNewActivity.class, intent).setup();
    }

    /** Picks a document photo with the chooser: the camera app or the gallery answers with a picture. */
    private static void photo(AddAccountFirstActivity form, int side, int source) throws Exception {
        click(form, side);
        // The chooser is a dialog fragment tagged choosePhotoDialog; the wait covers it being
        // added before its camera or gallery entry is clicked.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("choosePhotoDialog") != null);
        form.getSupportFragmentManager().findFragmentByTag("choosePhotoDialog")
                .requireView().findViewById(source).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        // A camera request expects the picture at the file named by BaseActivity.captureMediaFile
        // in the external Pictures folder, so the image is written there and the result carries no
        // data; a gallery pick instead returns the file's Uri in the result.
        File picture = source == R.id.textCamera
                ? new File(form.getExternalFilesDir("Pictures"), BaseActivity.captureMediaFile.getLastPathSegment())
                : new File(form.getCacheDir(), "gallery.png");
        // A 60 by 40 RGB PNG gives the form a readable document to send.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK,
                source == R.id.textCamera ? null : new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Robolectric records the latest popup menu, so the listener is called with the chosen item
     * rather than tapping the popup; the row must already be bound, or the holder lookup returns
     * null and the click fails.
     */
    private static void click(RecyclerView list, int row, int menuItem) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivOverflowMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuItem));
    }

    @Test
    public void addsAStripeAccountThenABankAccount() throws Exception {
        Store.User guide = store().registerGuide("pay1@example.com", "secret1", "Ana", "Lopes");
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted up front so the chooser's picks go straight
        // to the picture source.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PaymentNewActivity> list = openPayments("pay1@example.com");
        // A new guide has no bank account, so the empty-list message appears first.
        waitForText(list.get(), app.getString(R.string.text_no_bank_account));

        click(list.get(), R.id.btnAddNewAccount);
        // The list is paused and stopped as if covered by the forms, then restarted and resumed at
        // the end before the new account is looked for.
        list.pause().stop();
        AddAccountFirstActivity first = (AddAccountFirstActivity) next(list.get());
        type(first, R.id.etFirstName, "Ana");
        type(first, R.id.etLastName, "Lopes");
        type(first, R.id.etEmail, "pay1@example.com");
        type(first, R.id.etPhone, "612345678");
        click(first, R.id.tvDateOfBirth);
        // The picker opens on the latest date allowed, 18 years ago today.
        press(OK);
        // Accepting the picker fills the date field; only that it is no longer empty is checked
        // here.
        waitFor(() -> first.<TextView>findViewById(R.id.tvDateOfBirth).length() > 0);
        type(first, R.id.etLineOne, "1 rue de Rivoli");
        type(first, R.id.etCity, "Paris");
        type(first, R.id.etState, "IDF");
        type(first, R.id.etPostalCode, "75001");
        photo(first, R.id.rlAddDocumentFront, R.id.textCamera);
        photo(first, R.id.rlAddDocumentBack, R.id.textGallery);
        click(first, R.id.btnSave);
        waitFor(first::isFinishing);

        // With the date picked as today minus 18 years, the store gets dob as an ISO date and the
        // Stripe token carries the year on its own; both document ids must name files uploaded to
        // the store.
        LocalDate born = LocalDate.now().minusYears(18);
        assertEquals(born.toString(), guide.stripeAccount.get("dob"));
        assertEquals("Ana", guide.stripeAccount.get("first_name"));
        Map<String, String> token = store().stripeTokens.get(guide.stripeAccount.get("token"));
        assertEquals(String.valueOf(born.getYear()), token.get("account[individual][dob][year]"));
        assertTrue(store().stripeFiles.containsKey(token.get("account[individual][verification][document][front]")));
        assertTrue(store().stripeFiles.containsKey(token.get("account[individual][verification][document][back]")));

        // Saving the Stripe form finishes it and opens the bank form next.
        AddAccountSecondActivity second = (AddAccountSecondActivity) next(first);
        type(second, R.id.etBankAccountNumber, "FR7630006000011234567890189");
        type(second, R.id.etHolderName, "Ana Lopes");
        type(second, R.id.etBankName, "Banque Test");
        click(second, R.id.btnRegisterBank);
        waitFor(second::isFinishing);
        list.restart().resume();
        waitForText(list.get(), "Banque Test");
        // The new account is the only one, and it is labelled as the default.
        assertTrue(texts(list.get()).contains(app.getString(R.string.text_default_account)));
        assertEquals("Ana Lopes", guide.bankAccounts.get(0).holderName);
    }

    @Test
    public void listsPaymentsAndItsMenuSetsTheDefaultAndDeletes() throws Exception {
        Store.User guide = store().registerGuide("pay2@example.com", "secret1", "Ana", "Lopes");
        // An empty Stripe account map marks the guide as already having one, which decides what
        // the add button opens at the end.
        guide.stripeAccount = new HashMap<>();
        store().addBankAccount(guide, "FR7630006000011111111111111", "Ana Lopes", "Banque Une");
        store().addBankAccount(guide, "FR7630006000012222222222222", "Ana Lopes", "Banque Deux");
        guide.pricePerHour = "20";
        Store.User traveller = store().createTraveller("trav22@example.com", "secret1", "Tom", "Berg");
        // 3 hours at a price per hour of 20 gives the payment of 60 that the list must show as EUR
        // 60.00.
        Store.Booking trip = store().requestBooking(traveller.id, guide.id, "2030-05-01", "10:00", 3, "Old town");
        store().payBooking(trip.id);
        PaymentNewActivity list = openPayments("pay2@example.com").get();
        waitForText(list, "Banque Deux");
        assertTrue(texts(list).containsAll(List.of(trip.number, "EUR 60.00")));
        RecyclerView rows = list.findViewById(R.id.rvPayments);

        // Making the second account the default must clear the flag on the first.
        click(rows, 1, R.id.menu_default_account);
        waitFor(() -> guide.bankAccounts.get(1).isDefault);
        assertFalse(guide.bankAccounts.get(0).isDefault);
        // The list redraws after the change, so row 0 is awaited until it is bound again and its
        // menu icon is visible, before click looks up its holder.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ivOverflowMenu).isShown());

        // Deleting row 0 removes the first account from both the store and the screen.
        click(rows, 0, R.id.menu_delete_account);
        waitFor(() -> guide.bankAccounts.size() == 1);
        waitFor(() -> !texts(list).contains("Banque Une"));
        assertEquals("Banque Deux", guide.bankAccounts.get(0).bankName);

        // With a Stripe account already, "add" goes straight to the bank form.
        click(list, R.id.btnAddNewAccount);
        assertEquals(AddAccountSecondActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentDatesThatCannotBeReadAreShownAsStored() throws Exception {
        Store.User guide = store().registerGuide("pay5@example.com", "secret1", "Ana", "Lopes");
        guide.pricePerHour = "20";
        Store.User traveller = store().createTraveller("trav22b@example.com", "secret1", "Tom", "Berg");
        Store.Payment first = store().payBooking(store().requestBooking(traveller.id, guide.id, "2030-05-01", "10:00", 2, "Old town").id);
        Store.Payment later = store().payBooking(store().requestBooking(traveller.id, guide.id, "2030-06-01", "10:00", 2, "Port").id);
        // The first payment row has no date, a later one a date in another form.
        first.startDate = "";
        later.startDate = "2030-06-01 10:00";
        PaymentNewActivity list = openPayments("pay5@example.com").get();
        waitForText(list, later.bookingNumber);
        // Neither date may break the list: the row with the empty date still shows its booking
        // number, and the date in the other form is shown exactly as stored.
        assertTrue(texts(list).containsAll(List.of(first.bookingNumber, "2030-06-01 10:00")));
    }

    @Test
    public void theStripeFormChecksItsFieldsInOrderAndSendsNothingUntilValid() throws Exception {
        store().registerGuide("pay3@example.com", "secret1", "Ana", "Lopes");
        loggedInHome("pay3@example.com");
        AddAccountFirstActivity form = start(AddAccountFirstActivity.class, new Intent());
        Application app = RuntimeEnvironment.getApplication();
        // The file count is taken before any step, so the end can show that nothing was uploaded.
        int files = store().stripeFiles.size();
        // Each step holds the field to fill, the text to type and the alert that save must show
        // before that text is typed; a field id of 0 types nothing. For example, with the form
        // empty, save shows the first-name alert and Ana is typed; later ana@ goes into email, so
        // the next save shows the invalid-email alert, after which a full address is typed.
        Object[][] steps = {
                {R.id.etFirstName, "Ana", R.string.alert_text_empty_first_name},
                {R.id.etLastName, "Lopes", R.string.alert_text_empty_last_name},
                {R.id.etEmail, "ana@", R.string.alert_text_empty_email},
                {R.id.etEmail, "pay3@example.com", R.string.alert_text_invalid_email},
                {R.id.etPhone, "12", R.string.alert_text_empty_phone},
                {R.id.etPhone, "612345678", R.string.alert_text_invalid_phone},
                {R.id.tvDateOfBirth, "01 june 1990", R.string.alert_text_empty_dob},
                {R.id.etLineOne, "1 rue de Rivoli", R.string.alert_text_empty_address_line_one},
                {R.id.etCity, "Paris", R.string.alert_text_empty_city},
                {R.id.etState, "IDF", R.string.alert_text_empty_state},
                {R.id.etPostalCode, "75001", R.string.alert_text_empty_postal_code},
                {0, "", R.string.alert_text_empty_identification_document},
        };
        for (Object[] step : steps) {
            click(form, R.id.btnSave);
            waitForText(form, app.getString((int) step[2]));
            if ((int) step[0] != 0) type(form, (int) step[0], (String) step[1]);
        }
        // A picked document that can no longer be read is reported, and Stripe is not called.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A gallery document is picked and its file deleted before save, so reading it fails.
        photo(form, R.id.rlAddDocumentFront, R.id.textGallery);
        File picked = new File(form.getCacheDir(), "gallery.png");
        assertTrue(picked.delete());
        int tokens = store().stripeTokens.size();
        click(form, R.id.btnSave);
        waitForText(form, app.getString(R.string.msg_something_went_wrong));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No token and no file may be created; the counts are compared once the latest dialog has
        // closed.
        assertEquals(tokens, store().stripeTokens.size());
        assertEquals(files, store().stripeFiles.size());
    }

    @Test
    public void theBankFormChecksItsFieldsAndShowsTheServersRefusal() throws Exception {
        Store.User guide = store().registerGuide("pay4@example.com", "secret1", "Ana", "Lopes");
        // An existing Stripe account lets the bank form be used directly.
        guide.stripeAccount = new HashMap<>();
        loggedInHome("pay4@example.com");
        AddAccountSecondActivity form = start(AddAccountSecondActivity.class, new Intent());
        Application app = RuntimeEnvironment.getApplication();
        click(form, R.id.btnRegisterBank);
        waitForText(form, app.getString(R.string.alert_text_empty_iban_number));
        // The number 12 passes the form's own checks and is refused by the server, whose message
        // is shown while the form stays open and no account is stored.
        type(form, R.id.etBankAccountNumber, "12");
        click(form, R.id.btnRegisterBank);
        waitForText(form, app.getString(R.string.alert_text_empty_holder_name));
        type(form, R.id.etHolderName, "Ana Lopes");
        click(form, R.id.btnRegisterBank);
        waitForText(form, app.getString(R.string.alert_text_empty_bank_name));
        type(form, R.id.etBankName, "Banque Test");
        click(form, R.id.btnRegisterBank);
        waitForText(form, "Please enter a valid account number.");
        assertFalse(form.isFinishing());
        assertTrue(guide.bankAccounts.isEmpty());
    }
}
