/*
 * Simulates losing and regaining the network through Robolectric's connectivity shadow and checks
 * two effects. The system's connectivity broadcast must make the app send its own
 * connection-change intent carrying the state, first off and then on. Screens opened with no
 * connection must show the check-your-connection alert, list no stored bank account and add no
 * account.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.AddAccountSecondActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Job 24: the connection going and coming back, and the screens' checks without one. */
public class NetworkTest extends AppTestCase {

    /**
     * Replaces the active network with a Wi-Fi one whose detailed and plain states both match the
     * requested flag; screens that check the connection read this value.
     */
    static void network(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    public void theReceiverTellsOfTheConnectionGoingAndComingBack() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> told = new ArrayList<>();
        for (boolean connected : new boolean[]{false, true}) {
            network(connected);
            // What the system sends to the receivers that the manifest declares.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Runs the work the broadcast queued, so the app's own connection-change broadcast is
            // recorded before the scan below.
            ShadowLooper.idleMainLooper();
            for (Intent i : shadowOf(app).getBroadcastIntents())
                if (i.getAction().equals("com.lorvera.todmarket.CONNECTION_CHANGE")) {
                    assertEquals("connectionChange", i.getStringExtra("notify_type"));
                    // The default is the opposite of the expected value, so a broadcast missing
                    // IsConnected makes the final comparison fail.
                    told.add(i.getBooleanExtra("IsConnected", !connected));
                }
            // Cleared each round so the second pass reads only what reconnecting caused.
            shadowOf(app).clearBroadcastIntents();
        }
        assertEquals(List.of(false, true), told);
    }

    @Test
    public void withoutAConnectionTheScreensAlertAndSendNothing() throws Exception {
        Store.User guide = store().registerGuide("net1@example.com", "secret1", "Ana", "Lopes");
        // An existing Stripe account map plus one stored bank account give the list something it
        // must not show, and the count at the end a starting value of 1.
        guide.stripeAccount = new java.util.HashMap<>();
        store().addBankAccount(guide, "FR7630006000019876543210123", "Ana Lopes", "Banque Une");
        loggedInHome("net1@example.com");
        // The network is cut after login, so only the screens opened below run without it.
        network(false);
        String alert = RuntimeEnvironment.getApplication().getString(R.string.msg_check_internet_connection);

        PaymentNewActivity list = start(PaymentNewActivity.class, new Intent());
        waitForText(list, alert);
        assertFalse(texts(list).contains("Banque Une"));

        AddAccountSecondActivity bank = start(AddAccountSecondActivity.class, new Intent());
        type(bank, R.id.etBankAccountNumber, "FR7630006000011234567890189");
        type(bank, R.id.etHolderName, "Ana Lopes");
        type(bank, R.id.etBankName, "Banque Test");
        click(bank, R.id.btnRegisterBank);
        waitForText(bank, alert);
        settle();
        // settle lets any late request finish; the store must still hold only the account added
        // above.
        assertEquals(1, guide.bankAccounts.size());
    }
}
