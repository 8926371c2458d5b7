/*
 * Opens the FAQ screen from a signed-in guide's profile and checks the questions read from the
 * server and the answer a tap reveals. The screen's title is its first text, and the last three
 * texts are the questions in server order.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

import org.junit.Test;

import java.util.Arrays;

/** Job 19: the server's questions for guides are listed; a tapped one shows its answer. */
public class FaqTest extends SignedInGuideCase {

    @Test
    public void theGuidesQuestionsAreListedAndATappedOneIsAnswered() throws Exception {
        Activity home = myProfile(guide("faq1@example.com"));
        click(home, R.id.cvFaq);
        Activity faq = next(home);
        // The list loads from the server after the screen opens, so the test waits for one known
        // question first.
        waitFor(() -> texts(faq).contains("When am I paid?"));
        assertEquals("FAQ", texts(faq).get(0));
        idle();
        // Only the last three texts are compared, because the title and other screen texts come
        // before the rows.
        assertEquals(Arrays.asList("How do I receive booking requests?", "When am I paid?", "Can I decline a request?"),
                texts(faq).subList(texts(faq).size() - 3, texts(faq).size()));

        ((RecyclerView) faq.findViewById(R.id.rvFaq)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvQuestionFaq).performClick();
        // Tapping the question at position 1 shows its answer, which starts "The traveller pays".
        // The answer starting "Make yourself available" stays hidden.
        idle();
        assertTrue(texts(faq).stream().anyMatch(t -> t.startsWith("The traveller pays")));
        assertFalse(texts(faq).stream().anyMatch(t -> t.startsWith("Make yourself available")));
    }
}
