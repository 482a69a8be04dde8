// Stand-in for willy's ScaleRatingBar library BaseRatingBar (not served): a
// row of five stars (srb_numStars in the layout changes the count); tapping or dragging over a star
// sets the rating to that star, setRating fills the stars up to the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public int numStars = 5;
    public float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("srb_numStars".equals(attrs.getAttributeName(i))) numStars = attrs.getAttributeIntValue(i, 5);
        }
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(24);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < this.rating ? Color.parseColor("#FFCC66") : Color.LTGRAY);
        }
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        // Only whole stars here: with five stars, a touch at 30% of the width gives ceil(1.5) = 2.
        // The library also honours its step size, which allows half stars.
        setRating((int) Math.ceil(event.getX() * numStars / getWidth()));
        return true;
    }
}
