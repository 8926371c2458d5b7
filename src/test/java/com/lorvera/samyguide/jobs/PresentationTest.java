/*
 * Drives the guide's presentation screen from My profile: it edits the three texts and the
 * nationality spinner, saves, and then reads the guide record in the test store to see what the
 * server kept. Each test then reopens or checks the screen. The second test runs both the load and
 * the save with expired access tokens, to show that each call is repeated after a refresh.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.lorvera.samyguide.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Store;

/** Job 13: the presentation (texts and nationality) is saved to the server and shown again. */
public class PresentationTest extends SignedInGuideCase {

    /**
     * Opens the presentation screen from home and waits until the nationality spinner has an
     * adapter, so the nations list is in before a test touches the spinner. It is also used to
     * reopen the screen after a save.
     */
    private static Activity open(Activity home) throws Exception {
        click(home, R.id.cvProfileInformation);
        Activity presentation = next(home);
        waitFor(() -> ((Spinner) presentation.findViewById(R.id.spinnerNationality)).getAdapter() != null);
        idle();
        return presentation;
    }

    @Test
    public void presentationIsSavedAndShownAgain() throws Exception {
        Store.User g = guide("pres1@example.com");
        Activity home = myProfile(g);
        Activity presentation = open(home);
        ((Spinner) presentation.findViewById(R.id.spinnerNationality)).setSelection(2);
        idle();
        // A nationality picked alone is a change that back asks about.
        presentation.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pressing the dialog's action keeps the screen open, as the next assertion shows, so the
        // picked nation stays for the save below.
        press(ACTION);
        assertFalse(presentation.isFinishing());
        type(presentation, R.id.etAboutMe, "Born in Lisbon");
        type(presentation, R.id.etDescription, "Old town walks");
        type(presentation, R.id.etAvailability, "Weekends");
        click(presentation, R.id.btnSave);
        waitFor(presentation::isFinishing);

        // Spinner position 2 is expected to reach the server as nation id 3 and to show again as
        // Spanish when the screen is reopened.
        assertEquals(Arrays.asList("Born in Lisbon", "Old town walks", "Weekends", 3),
                Arrays.asList(g.about, g.description, g.availableInformation, g.nationId));
        Activity again = open(home);
        assertTrue(texts(again).containsAll(Arrays.asList("Born in Lisbon", "Old town walks", "Weekends", "Spanish")));
    }

    @Test
    public void anEditAsksBeforeLeavingAndASaveWithAnExpiredTokenIsRefreshed() throws Exception {
        Store.User g = guide("pres2@example.com");
        Activity home = myProfile(g);
        // The nations list, asked with an expired token, is asked again after a refresh.
        store().expireAccessTokens();
        Activity presentation = open(home);
        type(presentation, R.id.etAboutMe, "Changed");
        presentation.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press(ACTION);
        assertFalse(presentation.isFinishing());

        store().expireAccessTokens();
        click(presentation, R.id.btnSave);
        waitFor(presentation::isFinishing);
        assertEquals("Changed", g.about);
        // The spinner showing the first nation for a guide without one is no choice.
        assertEquals(0, g.nationId);
    }
}
