/*
 * Tests the rates screen and the SIM card and pickup screens reached from it. Each test logs a
 * guide in, sets fields on the guide record in the test store, drives the screens and reads back
 * what the server saved. logIn and choose are package-level helpers that SettingsTest also uses.
 * openRates waits for the rate spinner to fill, because its items come from the server. One test
 * holds the store's lock to show that Save does nothing before the rate arrives, and another
 * expires tokens before both the load and the save.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.RatesAndOptionsActivity;
import com.lorvera.samyguide.models.ModelPriceSpinnerItem;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Store;

/** Job 16: rates and options, the SIM card and the pickup places. */
public class RatesAndOptionsTest extends AppTestCase {

    /** Registers a guide and logs them in through the login screen and the home it leads to. */
    static Store.User logIn(String email) throws Exception {
        Store.User guide = store().registerGuide(email, "secret1", "Ana", "Lopes");
        // Home asks for the location and overlay permissions; those screens are not this test's.
        started(loggedInHome(email));
        return guide;
    }

    /** Chooses the item with this label, as a tap in the open drop-down does. */
    static void choose(Activity activity, int spinnerId, String label) {
        // Items are ModelPriceSpinnerItem and are matched on their item name, such as "40€". The
        // first match is selected, and frames are run so the choice takes effect before the caller
        // goes on.
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((ModelPriceSpinnerItem) spinner.getItemAtPosition(i)).getItemName().equals(label)) {
                spinner.setSelection(i);
                nextFrames();
                return;
            }
        }
        // A label with no item fails the test instead of leaving the old choice in place.
        throw new AssertionError("no item " + label);
    }

    private static RatesAndOptionsActivity openRates() {
        RatesAndOptionsActivity rates = start(RatesAndOptionsActivity.class, new Intent());
        // tvPrice is the rate spinner; a count above zero means the rate list has arrived.
        waitFor(() -> ((Spinner) rates.findViewById(R.id.tvPrice)).getCount() > 0);
        return rates;
    }

    @Test
    public void aChosenRateAndTheDiscountsAreSavedAndReadBack() throws Exception {
        Store.User guide = logIn("rates1@example.com");
        guide.pricePerHour = "25";
        guide.discount6Hour = true;
        RatesAndOptionsActivity rates = openRates();
        assertTrue(texts(rates).contains("25€"));
        // A 25€ rate with the 6-hour discount on: 6 × 25 = 150€, shown as 135.00€, which is 10%
        // off and matches the ten switch being checked.
        assertTrue(texts(rates).contains("For example, 6 hours cost 135.00€ instead of the full price."));
        assertTrue(((SwitchCompat) rates.findViewById(R.id.switchDiscount10)).isChecked());

        choose(rates, R.id.tvPrice, "40€");
        // The fifteen switch maps to discount18Hour, so both discounts are set after the save.
        click(rates, R.id.switchDiscount15);
        click(rates, R.id.btnSave);
        waitFor(rates::isFinishing);
        assertEquals("40", guide.pricePerHour);
        assertTrue(guide.discount6Hour && guide.discount18Hour);

        RatesAndOptionsActivity again = openRates();
        assertTrue(texts(again).contains("40€"));
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchDiscount15)).isChecked());
    }

    @Test
    public void saveBeforeTheRateHasLoadedSendsNothing() throws Exception {
        Store.User guide = logIn("rates6@example.com");
        guide.pricePerHour = "25";
        RatesAndOptionsActivity rates;
        // The server answers nothing while the test holds its store, so Save comes before the rate.
        synchronized (store()) {
            rates = start(RatesAndOptionsActivity.class, new Intent());
            click(rates, R.id.btnSave);
        }
        // Once the rate has loaded, the earlier Save has had no effect: the screen stays open and
        // the price is still 25.
        waitForText(rates, "25€");
        settle();
        assertFalse(rates.isFinishing());
        assertEquals("25", guide.pricePerHour);
    }

    @Test
    public void theSimCardNeedsItsProviderAndIsSaved() throws Exception {
        Store.User guide = logIn("rates2@example.com");
        RatesAndOptionsActivity rates = openRates();
        click(rates, R.id.llSim);
        Activity sim = next(rates);
        // Turning the SIM card on without a provider must be refused before anything is sent.
        click(sim, R.id.switchSimCard);
        click(sim, R.id.btnSave);
        waitForText(sim, "Please enter the SIM card provider.");
        assertFalse(guide.simCard);

        type(sim, R.id.etProvider, "Orange");
        choose(sim, R.id.tvSimCardPrice, "12€ per day");
        click(sim, R.id.btnSave);
        waitFor(sim::isFinishing);
        assertTrue(guide.simCard);
        // The chosen "12€ per day" label is saved as the bare number "12".
        assertEquals("12", guide.simPrice);
        assertEquals("Orange", guide.simProvider);
        assertEquals("Yes", ((TextView) openRates().findViewById(R.id.tvYesNoSim)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void pickupPlacesAreListedAddedRemovedAndSaved() throws Exception {
        Store.User guide = logIn("rates3@example.com");
        guide.airports.add("Orly");
        RatesAndOptionsActivity rates = openRates();
        click(rates, R.id.llPickup);
        Activity pickup = next(rates);
        // Frames are run so the list shows the place the guide already has.
        nextFrames();
        assertTrue(texts(pickup).contains("Orly"));

        // Adding with an empty name shows a prompt instead of a row.
        click(pickup, R.id.ivAddStation);
        waitForText(pickup, "Please enter the name of the airport or station.");
        type(pickup, R.id.etStationName, "Gare du Nord");
        click(pickup, R.id.ivAddStation);
        nextFrames();
        assertTrue(texts(pickup).contains("Gare du Nord"));
        RecyclerView places = pickup.findViewById(R.id.rvPickupOption);
        // Row 0 is Orly, the older place, so after it is deleted only Gare du Nord is left to
        // save.
        places.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        nextFrames();
        assertFalse(texts(pickup).contains("Orly"));
        click(pickup, R.id.switchPickup);
        choose(pickup, R.id.tvPickupPrice, "30€");
        click(pickup, R.id.btnSave);
        waitFor(pickup::isFinishing);
        assertTrue(guide.airportPickup);
        assertEquals("30", guide.pickupPrice);
        assertEquals(Arrays.asList("Gare du Nord"), guide.airports);
    }

    @Test
    public void pickupWithoutPlacesIsRefusedAndBackAsksBeforeDroppingEdits() throws Exception {
        logIn("rates4@example.com");
        RatesAndOptionsActivity rates = openRates();
        click(rates, R.id.llPickup);
        Activity pickup = next(rates);
        click(pickup, R.id.switchPickup);
        // With pickup on but no places, Save is refused.
        click(pickup, R.id.btnSave);
        waitForText(pickup, "Please add at least one airport or station.");

        // Back with unsaved edits does not leave; it shows the dialog checked below.
        pickup.onBackPressed();
        assertFalse(pickup.isFinishing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Abandonner les modifications ?",
                ((TextView) popup.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        Store.User guide = logIn("rates5@example.com");
        guide.pricePerHour = "33";
        // The token expires before the load, so the rate request itself must be refreshed and
        // repeated; it expires again before the save.
        store().expireAccessTokens();
        RatesAndOptionsActivity rates = openRates();
        waitForText(rates, "33€");
        store().expireAccessTokens();
        choose(rates, R.id.tvPrice, "34€");
        click(rates, R.id.btnSave);
        waitFor(rates::isFinishing);
        assertEquals("34", guide.pricePerHour);
    }
}
