/*
 * Tests the song area end to end from the message tab. The category screen leads to category lists
 * and then a song list, and a row there opens the player. The player is checked for pause, seek to
 * the end, previous/next, collecting a song, and the notification broadcasts. The test ends with
 * song search. The helpers find rows and read screens by their rendered text, which shown() joins
 * with " | ", so the assertions compare whole runs of visible text in screen order.
 */
package com.ai.ppye.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.message.MessageFragment;
import com.ai.ppye.ui.home.SearchActivity;
import com.ai.ppye.ui.test.SongPlayActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.ApiRequests;

public class SongTest extends AppTestBase {

    /** Taps the row (or the row's click area) that shows the text. */
    static void tapRow(Activity screen, String text) {
        // Searches the whole window, so a row anywhere on the screen, including inside lists, is
        // found.
        View label = label(screen.getWindow().getDecorView(), text);
        if (label == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(screen.getWindow().getDecorView()));
        }
        // The click goes to the label's parent, which is the row or its click area, not to the
        // text view itself.
        click((View) label.getParent());
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does.
     */
    static View label(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition makes a non-group view end the search with no
        // children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String screen(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /**
     * The full screen text is the assertion message, so a failure shows what was actually
     * rendered.
     */
    static void has(Activity activity, String part) {
        String all = screen(activity);
        assertTrue(all, all.contains(part));
    }

    @Test
    public void categoriesSongListsSearchPlayAndCollect() throws Exception {
        // Every media source reports a 60-second duration and no preparation delay, so songs
        // prepare at once and can be seeked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        login("13900000171");
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_main_message));
        // Index 3 of the main screen's fragments is cast to the message tab.
        click(((MessageFragment) main.fragments.get(3)).grindingEarsTv);
        GrindingEarsActivity ears = next(main, GrindingEarsActivity.class);
        waitFor(() -> ears.categoryTwoAdapter != null);
        has(ears, "经典儿歌 | 睡前故事 | 经典儿歌 | 更多 | 中文经典儿歌 | 英文启蒙儿歌 | 睡前故事 | 更多 | 温馨睡前故事");

        // a category, its song lists, a list's songs
        click(ears.getWindow().getDecorView(), "更多"); // the last section's "more"
        GrindingEarsCategoryOneActivity stories = next(ears, GrindingEarsCategoryOneActivity.class);
        waitFor(() -> stories.adapter != null);
        has(stories, "睡前故事 | 1首 | 1w | 温馨睡前故事");
        // The grid entry is on the first category screen, so the next activity is taken from that
        // screen again.
        tapRow(ears, "经典儿歌"); // the grid's entry
        GrindingEarsCategoryOneActivity classics = next(ears, GrindingEarsCategoryOneActivity.class);
        waitFor(() -> classics.adapter != null);
        has(classics, "经典儿歌 | 2首 | 2w | 中文经典儿歌 | 1首 | 1w | 英文启蒙儿歌");
        tapRow(classics, "中文经典儿歌");
        GrindingEarsSongListActivity list = next(classics, GrindingEarsSongListActivity.class);
        waitFor(() -> list.adapter != null);
        has(list, "中文经典儿歌 | 宝宝爱听的中文儿歌 | 2首 | 1 | 随机播放 | 小星星 | 0 | 0 | 01:35 | 播放 | 两只老虎 | 0 | 0 | 01:20 | 播放");

        // the list plays from its first song; pause, seek to the end (list mode goes on), next
        tapRow(list, "两只老虎");
        SongPlayActivity play = next(list, SongPlayActivity.class);
        waitFor(() -> play.playerManager.isPlaying());
        assertEquals("小星星", play.pTvCourseDisplayTitle.getText().toString());
        assertTrue(play.pIbCourseDisplayPlay.isSelected());
        click(play.pIbCourseDisplayPlay);
        assertFalse(play.playerManager.isPlaying());
        assertFalse(play.pIbCourseDisplayPlay.isSelected());
        click(play.pIbCourseDisplayPlay);
        // setProgress does not call the touch callbacks, so the stop-tracking handler is called by
        // hand to perform the seek; two idle seconds let the song end and list mode move on.
        play.pSbCourseDisplayProgressBar.setProgress(99);
        play.onStopTrackingTouch(play.pSbCourseDisplayProgressBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("两只老虎", play.pTvCourseDisplayTitle.getText().toString());
        assertTrue(play.playerManager.isPlaying());
        click(play.pIbCourseDisplayPre);
        assertEquals("小星星", play.pTvCourseDisplayTitle.getText().toString());
        click(play.pIbCourseDisplayNext);
        assertEquals("两只老虎", play.pTvCourseDisplayTitle.getText().toString());

        // collect the second song from its row; the server keeps it
        has(play, "小星星 | 01:35 | 播放 | 收藏 | 两只老虎 | 01:20 | 播放 | 收藏");
        // In the player's list, the second row's button with this id is the one labelled 收藏, which
        // collects that song.
        click(play.pRvSongPlayList.getChildAt(1).findViewById(R.id.ib_course_display_comment));
        waitFor(() -> "收藏成功".equals(toast()));
        // The server is asked directly: the untouched first song reports 1 and the collected
        // second song reports 2.
        List<SongDetailsDTO.SongDetailsBean> songs = ApiRequests.songApi.getSongSecondDetails(71).blockingFirst().data.getSongDetails();
        assertEquals(1, songs.get(0).getIsCollect());
        assertEquals(2, songs.get(1).getIsCollect());

        // the player notification's pause/play and close, through the receiver
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ai.ppye.android.ACTION_PAUSE_START"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.pIbCourseDisplayPlay.isSelected());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ai.ppye.android.ACTION_PAUSE_START"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.pIbCourseDisplayPlay.isSelected());
        // The close action stops playback and clears the play button's selected state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ai.ppye.android.ACTION_CLOSE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.playerManager.isPlaying());
        assertFalse(play.pIbCourseDisplayPlay.isSelected());

        // search songs from the category screen; a word no song has finds nothing
        click(ears.findViewById(R.id.iv_right));
        SearchActivity search = next(ears, SearchActivity.class);
        type(search.pEdtSearch, "小");
        // Tapping this view after typing starts the search and opens the result screen.
        click(search.mTvCancel);
        SearchSongResultActivity found = next(search, SearchSongResultActivity.class);
        // The word 小 matches two songs.
        waitFor(() -> found.adapter.getData().size() == 2);
        has(found, "小星星");
        has(found, "小熊晚安");
        type(found.etContent, "恐龙");
        click(found.tvCancel);
        // A new search from the result screen replaces its data; with no match, the list ends
        // empty.
        waitFor(() -> found.adapter.getData().isEmpty());
        assertFalse(screen(found).contains("小星星"));
    }
}
