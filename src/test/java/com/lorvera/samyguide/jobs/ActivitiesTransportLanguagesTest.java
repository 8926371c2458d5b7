/*
 * Drives the filter screen that edits a guide's favourite activities, means of transport and
 * spoken languages. It lists a catalogue from the server's store, marks with a check the rows
 * whose ids the guide already holds, and on save replaces that set in the store. Rows are reached
 * through the RecyclerView's view holders. The older filter screens are only checked to close on
 * back.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.FilterActivity;
import com.lorvera.samyguide.view.FilterFavoriteActivity;
import com.lorvera.samyguide.view.FilterLanguageActivity;
import com.lorvera.samyguide.view.FilterTransportActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Store;

/** Job 14: FilterActivity lists a catalogue, marks the guide's choices and saves a new choice. */
public class ActivitiesTransportLanguagesTest extends SignedInGuideCase {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not bound, so callers use only
     * positions already laid out.
     */
    private static View row(Activity filter, int position) {
        return ((RecyclerView) filter.findViewById(R.id.rvFilterList)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void toggle(Activity filter, int position) {
        row(filter, position).findViewById(R.id.llMainRowFilter).performClick();
    }

    /**
     * Waiting for the screen to finish lets the save reach the store before a test reads the
     * guide's set.
     */
    private static void save(Activity filter) {
        click(filter, R.id.btnSave);
        waitFor(filter::isFinishing);
    }

    @Test
    public void eachModeListsTheCatalogueMarksTheChoiceAndSavesANewOne() throws Exception {
        // Each of the three sets starts as {1}, so row 0, which carries id 1, must show its check
        // and row 1 must not. Tapping row 0 then drops 1 and tapping row 1 adds 2, which leaves
        // {2}.
        Store.User g = guide("filter1@example.com");
        List<Set<Integer>> chosen = Arrays.asList(g.activities, g.transports, g.languages);
        for (Set<Integer> c : chosen) c.add(1);
        Activity home = myProfile(g);
        click(home, R.id.cvProfileInformation);
        Activity presentation = next(home);
        // Links and catalogue names pair by index: each presentation link opens the filter in one
        // mode, whose titles come from the matching store list.
        int[] links = {R.id.tvFavoriteActivities, R.id.tvMeansOfTransport, R.id.tvSpokenLanguages};
        String[] catalogues = {"activities", "transports", "languages"};
        for (int i = 0; i < links.length; i++) {
            click(presentation, links[i]);
            Activity filter = next(presentation);
            // Idling lets the catalogue reply bind the rows before texts and check marks are read.
            idle();
            List<String> titles = new ArrayList<>();
            for (JsonElement e : store().list(catalogues[i])) titles.add(e.getAsJsonObject().get("title").getAsString());
            assertTrue(texts(filter).containsAll(titles));
            assertEquals(View.VISIBLE, row(filter, 0).findViewById(R.id.ivFilterCheck).getVisibility());
            assertEquals(View.GONE, row(filter, 1).findViewById(R.id.ivFilterCheck).getVisibility());
            toggle(filter, 0);
            toggle(filter, 1);
            save(filter);
            assertEquals(Collections.singleton(2), chosen.get(i));
        }
    }

    @Test
    public void switchingEntriesOffKeepsTheOtherIds() throws Exception {
        // A two-digit id, beside 1.
        JsonObject tenth = store().list("activities").get(0).getAsJsonObject().deepCopy();
        // A deep copy leaves the first entry as it is; appended at the end, the new entry does not
        // shift the rows the test taps.
        tenth.addProperty("id", 10);
        store().list("activities").add(tenth);
        try {
            Store.User g = guide("filter2@example.com");
            // Rows 2, 4, 3 and 0 carry ids 3, 5, 4 and 1. Starting from {1, 3, 5, 10}, the taps
            // switch 3, 5 and 1 off and 4 on, so 10 must come through untouched, giving {4, 10}.
            g.activities.addAll(Arrays.asList(1, 3, 5, 10));
            myProfile(g);
            Activity filter = start(FilterActivity.class, new Intent().putExtra("filterType", "activity"));
            toggle(filter, 2);
            toggle(filter, 4);
            toggle(filter, 3);
            toggle(filter, 0);
            save(filter);
            assertEquals(new HashSet<>(Arrays.asList(4, 10)), g.activities);
        } finally {
            // The catalogue lives in the server's store, which outlives this test, so the extra
            // entry is removed even when an assertion fails.
            store().list("activities").remove(tenth);
        }
    }

    @Test
    public void theOlderFilterScreensCloseOnBack() {
        // Each older screen starts with an empty intent; tapping back alone must finish it.
        for (Class<? extends Activity> screen : Arrays.asList(FilterFavoriteActivity.class, FilterLanguageActivity.class, FilterTransportActivity.class)) {
            Activity filter = start(screen, new Intent());
            click(filter, R.id.ivBack);
            assertTrue(screen.getSimpleName(), filter.isFinishing());
        }
    }
}
