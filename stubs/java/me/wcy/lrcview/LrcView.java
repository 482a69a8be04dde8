// Stand-in for wangchenyan's LrcView (not served), on top of the Lauzy LrcView
// stand-in (same drawing, parsing and dragging), under the app's names: a(String) = loadLrc (LRC
// text), b(long) = updateTime, a(boolean, g) = setDraggable with the listener that seeks to the line a
// drag stops on; setLabel is the text shown while there are no lyrics.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;

import com.lauzy.freedom.library.Lrc;
import com.lauzy.freedom.library.LrcHelper;

public class LrcView extends com.lauzy.freedom.library.LrcView {
    public boolean draggable;
    public g onPlayClickListener;

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void a(String lrcText) {
        setLrcData(LrcHelper.parseLrcFromText(lrcText == null ? "" : lrcText));
    }

    public void b(long time) {
        updateTime(time);
    }

    public void a(boolean draggable, g onPlayClickListener) {
        this.draggable = draggable;
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    protected void onLineChosen(Lrc lrc) {
        if (draggable && onPlayClickListener != null) onPlayClickListener.onPlayClick(lrc.getTime());
    }

    /** OnPlayClickListener: true when the player went to the time. */
    public interface g {
        boolean onPlayClick(long time);
    }
}
