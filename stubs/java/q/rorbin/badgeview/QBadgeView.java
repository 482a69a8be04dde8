// Stand-in for QBadgeView (not served): bindTarget puts the target view and this
// badge in one frame in the target's place; the badge draws its number in a filled round shape at
// its gravity corner of the target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    public int badgeNumber;
    public int badgeGravity = Gravity.END | Gravity.TOP;
    public int backgroundColor = 0xFFE84E40;
    public float padding, offsetX, offsetY;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        padding = dp(5);
        offsetX = offsetY = dp(1);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // A target with no parent is left as it is and the badge never appears here, while the
        // library throws IllegalStateException.
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.setId(targetView.getId());
            frame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
            targetView.setId(View.NO_ID);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    /** The text the badge shows; null when it shows nothing or a dot. */
    public String getBadgeText() {
        if (badgeNumber <= 0) return null;
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored here, while the library, given true, plays a hiding
        // animation before it clears the badge.
        setBadgeNumber(0);
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // This stub keeps any gravity, while the library accepts only its listed corner, edge and
        // centre gravities and throws IllegalStateException for others.
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) return;
        String text = getBadgeText();
        float height = text == null ? padding * 2 : textPaint.getTextSize() + padding * 2;
        float width = text == null ? height : Math.max(height, textPaint.measureText(text) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX : horizontal == Gravity.RIGHT
                ? getWidth() - width - offsetX : (getWidth() - width) / 2;
        float top = vertical == Gravity.TOP ? offsetY : vertical == Gravity.BOTTOM
                ? getHeight() - height - offsetY : (getHeight() - height) / 2;
        RectF rect = new RectF(left, top, left + width, top + height);
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (text != null) {
            canvas.drawText(text, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
