/*
 * A clickable span that draws its text bold and black with no underline. Its click handler does
 * nothing, so in practice it only styles the covered text.
 */
package com.ralbefen.widget;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextBoldSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass first applies the link colour and underline. The three lines that follow
        // override both and add bold.
        super.updateDrawState(ds);
        ds.setFakeBoldText(true);
        ds.setColor(Color.BLACK);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {

    }
}
