/*
 * Drives the availability row of My profile. A tap opens a dialog in which the negative button
 * carries out the change and the positive one cancels it. The store's accountActive flag and the
 * row's label must follow each confirmed change, including after the access token has expired.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvera.samyguide.R;

import org.junit.Test;

import backend.Store;

/** Job 18: the availability toggle of My profile, confirmed, flips the account on the server. */
public class AvailabilityTest extends SignedInGuideCase {

    @Test
    public void theToggleMakesTheGuideUnavailableAndAvailableAgain() throws Exception {
        Store.User g = guide("avail1@example.com");
        Activity home = myProfile(g);
        click(home, R.id.llAccountStatus);
        // ACTION is the dialog's negative button, which confirms here.
        press(ACTION);
        waitFor(() -> texts(home).contains(home.getString(R.string.text_unavailable)));
        assertFalse(g.accountActive);

        click(home, R.id.llAccountStatus);
        press(ACTION);
        waitFor(() -> texts(home).contains(home.getString(R.string.text_available)));
        assertTrue(g.accountActive);
    }

    @Test
    public void cancelKeepsTheStateAndAnExpiredTokenIsRefreshed() throws Exception {
        Store.User g = guide("avail2@example.com");
        Activity home = myProfile(g);
        click(home, R.id.llAccountStatus);
        // OK, the positive button, dismisses without a change, so the account stays active.
        press(OK);
        idle();
        assertTrue(g.accountActive);

        // From here the change reaches the store only if the app gets a new token and sends the
        // request again.
        store().expireAccessTokens();
        click(home, R.id.llAccountStatus);
        press(ACTION);
        waitFor(() -> !g.accountActive);
        waitFor(() -> texts(home).contains(home.getString(R.string.text_unavailable)));
    }
}
