/*
 * Checks SimpleChatView with a RoomMsgAdapter inside a frame 600 pixels high. setUp builds the
 * view, gives the adapter one header row and a flush interval of 100, and each test feeds lists of
 * numbered messages, lets time pass with driver.settle, then reads the adapter count and the texts
 * of the rows that were laid out. start must be called before addMessages for the messages to
 * count, which the second test depends on.
 */
package com.valletro.fq.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dornebex.mua.host.AppDriver;
import com.valletro.fq.core.view.chat.SimpleChatView;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.voice.adapter.RoomMsgAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat list: messages arrive in bursts (from the socket thread) and are shown in order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    private AppDriver driver;
    private FrameLayout root;
    private SimpleChatView<RoomMsgBean, RoomMsgAdapter> chatView;
    private RoomMsgAdapter adapter;

    @Before
    public void setUp() {
        driver = new AppDriver(new File("target/screens-test"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        chatView = new SimpleChatView<>(activity);
        // A fixed height of 600 lets only some rows be laid out, so the checks look at the rows
        // that are visible, not all of them.
        root.addView(chatView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);
        adapter = new RoomMsgAdapter(null);
        // The header adds one item to the adapter count, which is why the expected counts below
        // are 1 plus the number of messages.
        adapter.addHeaderView(new View(activity));
        chatView.withAdapter(adapter);
        // A short interval, so the settle waits below cover several flushes.
        chatView.withFlushInterval(100);
    }

    @Test
    public void burstsShowInOrderAtTheBottom() throws Exception {
        chatView.start();
        Thread socket = new Thread(() -> {
            for (int burst = 0; burst < 3; burst++) {
                chatView.addMessages(messages(burst * 10, 10));
            }
        });
        socket.start();
        // join makes the background thread's thirty messages come before the five added next on
        // the test thread, so the full order runs from m0 to m34.
        socket.join();
        chatView.addMessages(messages(30, 5));
        driver.settle(400);

        // One header plus 30 messages from the thread and 5 from the test thread gives 36.
        assertEquals(1 + 35, adapter.getItemCount());
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.size() > 1);
        assertEquals("m34", shown.get(shown.size() - 1));
        int first = Integer.parseInt(shown.get(0).substring(1));
        for (int i = 0; i < shown.size(); i++) {
            // The visible rows must be consecutive: if the first row shown is m27, the rows must
            // read m27 through m34 with no gap and no swap.
            assertEquals("m" + (first + i), shown.get(i));
        }
    }

    @Test
    public void messagesBeforeStartAreDroppedAndAScrolledUpListShowsTheBanner() throws Exception {
        // These five arrive before start and must be dropped, leaving only the header in the
        // count.
        chatView.addMessages(messages(0, 5));
        chatView.start();
        driver.settle(200);
        assertEquals(1, adapter.getItemCount());

        chatView.addMessages(messages(0, 40));
        driver.settle(300);
        // Scrolling to the top moves the view away from the bottom, so the next messages should
        // raise the banner instead of scrolling into view.
        chatView.scrollToPosition(0);
        driver.settle(100);
        chatView.addMessages(messages(40, 2));
        driver.settle(300);

        TextView banner = root.findViewById(R.id.chat_news_id);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        driver.settle(200);
        // Clicking the banner hides it and brings the list to the bottom, where the last of the 42
        // messages, m41, has to be the last row shown.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("m41", shown().get(shown().size() - 1));
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chatView.getChildCount(); i++) {
            // Rows without the message text view, such as the header, give null here and are left
            // out of the list.
            TextView text = chatView.getChildAt(i).findViewById(com.valletro.fq.voice.R.id.room_msg_tv);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static List<RoomMsgBean> messages(int from, int count) {
        List<RoomMsgBean> list = new ArrayList<>();
        // Example: messages(30, 5) makes m30 to m34, each of type 4 with the user id set to its
        // own number.
        for (int i = from; i < from + count; i++) {
            RoomMsgBean bean = new RoomMsgBean();
            bean.setType(4);
            bean.setUserid(String.valueOf(i));
            bean.setMsg(new SpannableStringBuilder("m" + i));
            list.add(bean);
        }
        return list;
    }
}
