/*
 * Checks the guide's profile as travellers see it, reached from My profile. The guide record in
 * the test store is filled in first, then the info screen's three ViewPager tabs are read for the
 * profile, the map marker and the reviews. viewMyProfile and tab are the shared steps. The tests
 * cover a guide with nothing set, expired tokens, an empty last name and review paging across a
 * lost connection.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.FullImageActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Store;

/** Job 12: from My profile, the guide's profile as travellers see it, in three tabs. */
public class ProfileAsOthersSeeItTest extends SignedInGuideCase {

    /**
     * Waits until "L." is on screen, which the tests take as the sign that the guide has loaded on
     * the info screen.
     */
    private static Activity viewMyProfile(Store.User g) throws Exception {
        Activity home = myProfile(g);
        click(home, R.id.llViewProfile);
        Activity info = next(home);
        waitFor(() -> texts(info).contains("L."));
        return info;
    }

    /**
     * Switches the pager to the given tab (0 for the profile, 2 for the reviews, as the tests use
     * them) and returns every text once the looper is idle. Inside waitFor it rereads the tab
     * until the reviews arrive.
     */
    private static List<String> tab(Activity info, int position) {
        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(position);
        idle();
        return texts(info);
    }

    @Test
    public void profileLocationAndReviewsTabsShowTheServersGuide() throws Exception {
        Store.User g = guide("view1@example.com");
        g.about = "Born in Lisbon";
        g.nationId = 2;
        g.activities.add(1);
        g.latitude = "38.7223";
        g.longitude = "-9.1393";
        store().addImage(g, store().baseUrl + "uploads/none.png");
        Store.User t = store().createTraveller("view1t@example.com", "secret1", "Tom", "Reed");
        store().writeReview(t.id, g.id, 5, "");
        store().writeReview(t.id, g.id, 3, "");
        GuideInfoActivity info = (GuideInfoActivity) viewMyProfile(g);

        // Nation id 2 shows as the French flag, and activity 1 shows as Hiking.
        assertTrue(texts(info).containsAll(Arrays.asList("Ana", "🇫🇷", "Born in Lisbon", "Hiking")));
        assertEquals(Collections.singletonList("38.7223,-9.1393"), markers(info.findViewById(R.id.mapView)));
        waitFor(() -> tab(info, 2).contains("Based on 2 reviews"));
        // Ratings 5 and 3 give the average 4.0, that is (5 + 3) / 2, shown beside the two single
        // ratings.
        assertTrue(texts(info).containsAll(Arrays.asList("4.0", "3.0", "5.0")));

        tab(info, 0);
        ((RecyclerView) info.findViewById(R.id.rvGallery)).getChildAt(0).findViewById(R.id.ivGalleryImage).performClick();
        // Tapping the first gallery image, the one added above, opens the full-size image screen.
        assertTrue(next(info) instanceof FullImageActivity);
    }

    @Test
    public void aGuideWithNothingSetShowsEmptyTabs() throws Exception {
        GuideInfoActivity info = (GuideInfoActivity) viewMyProfile(guide("view2@example.com"));

        // With no activities, the favourite-activities title is not shown at all.
        assertFalse(texts(info).contains(info.getString(R.string.title_text_favourite_activities)));
        assertTrue(markers(info.findViewById(R.id.mapView)).isEmpty());
        waitFor(() -> tab(info, 2).contains(info.getString(R.string.text_no_reviews_moment)));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheProfileAndReviewsLoad() throws Exception {
        Store.User g = guide("view3@example.com");
        store().writeReview(store().createTraveller("view3t@example.com", "secret1", "Tom", "Reed").id, g.id, 2, "");
        Activity home = myProfile(g);
        store().expireAccessTokens();
        click(home, R.id.llViewProfile);
        Activity info = next(home);

        waitFor(() -> texts(info).contains("L."));
        waitFor(() -> tab(info, 2).contains("Based on 1 reviews"));
    }

    @Test
    public void aGuideWithoutLastNameShowsNoInitial() throws Exception {
        Store.User g = guide("view4@example.com");
        g.lastName = "";
        Activity home = myProfile(g);
        click(home, R.id.llViewProfile);
        Activity info = next(home);

        waitForText(info, "Ana");
        assertEquals("", text(info, R.id.tvLastName));
    }

    @Test
    public void theNextReviewPageTriedOfflineIsAskedForOnceOnline() throws Exception {
        Store.User g = guide("view5@example.com");
        Store.User t = store().createTraveller("view5t@example.com", "secret1", "Tom", "Reed");
        // Eleven reviews: the first load fills ten rows, so the eleventh needs a second page
        // request.
        for (int i = 0; i < 11; i++) store().writeReview(t.id, g.id, 4, "");
        Activity info = viewMyProfile(g);
        tab(info, 2);
        RecyclerView reviews = info.findViewById(R.id.rvReview);
        waitFor(() -> reviews.getAdapter().getItemCount() == 10);

        // Offline, scrolling to the last loaded row asks for the next page, and that request fails
        // with the connection message.
        NetworkTest.network(false);
        reviews.scrollToPosition(9);
        waitForText(info, info.getString(R.string.msg_check_internet_connection));
        NetworkTest.network(true);
        // Away from the end and back: the list tells its scroll listener when the rows shown change.
        reviews.scrollToPosition(0);
        nextFrames();
        reviews.scrollToPosition(9);
        waitFor(() -> reviews.getAdapter().getItemCount() == 11);
    }
}
