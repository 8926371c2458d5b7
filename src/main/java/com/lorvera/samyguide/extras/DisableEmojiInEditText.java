/*
 * Input filter that rejects any typed or pasted text containing emoji-like characters.
 */
package com.lorvera.samyguide.extras;

import android.text.InputFilter;
import android.text.Spanned;

public class DisableEmojiInEditText implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {

            int type = Character.getType(source.charAt(index));

            // Emoji outside the basic plane arrive as surrogate pairs, while symbols such as ☺ are
            // OTHER_SYMBOL. Returning "" drops the whole inserted chunk, and null keeps the input
            // unchanged.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }

}
