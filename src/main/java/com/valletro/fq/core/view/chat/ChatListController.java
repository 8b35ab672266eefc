/*
 * Keeps a chat RecyclerView in step with messages arriving from elsewhere. enqueue hands lists to
 * a PeriodicFlusher, which calls consume on the main looper once per flush interval. consume
 * replaces the adapter's items and, past the load threshold, asks the adapter to refresh a range.
 * It then either scrolls to the last item or, if the user had scrolled up, shows a hint view added
 * next to the RecyclerView in its parent. setAdapter and the setters must run before start, which
 * installs the layout manager, adapter, scroll listener and flusher.
 */
package com.valletro.fq.core.view.chat;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.R;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.DensityUtils;

import java.util.List;

/**
 * Drives a chat RecyclerView: buffers incoming messages, flushes them periodically
 * and shows a new-message hint when the list is not at the bottom.
 */
public class ChatListController<D extends ChatMessage> implements MessageConsumer<D> {

	private RecyclerView recyclerView;

	private LinearLayoutManager layoutManager;

	private ChatAdapter<D> adapter;

	/**
	 * Message flusher, periodically fetching the latest data to refresh the UI.
	 */
	private MessageFlusher<D> flusher;

	/**
	 * Message flush interval in milliseconds
	 * Message list threshold, memory safety threshold
	 **/
	private int flushInterval = 400,
		    loadThreshold = 200,
		    pendingCount = 0,
		    maxItems = 10;

	/**
	 * Only stores the view; nothing is wired up until setAdapter and start are called.
	 */
	ChatListController(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	/**
	 * flushInterval is read here, so calling setFlushInterval after start does not change the
	 * running flusher.
	 */
	private void startFlushing() {
		flusher = new PeriodicFlusher<>(this, flushInterval);
		flusher.start();
	}

	private void addScrollListener() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Checked only once scrolling settles. The last visible position counts partly
				// shown items, so the newest item need only be on screen for the hint to hide.
				if (newState == RecyclerView.SCROLL_STATE_IDLE
					&& findLastVisiblePosition() == itemCount() - 1) {//Slide to the bottom
					hideNewMessageBanner();
				}
			}
		});
	}

	/**
	 * 初始化ChatListView
	 * Initialize ChatListView
	 */
	private void setupLayout() {
		// The layout manager is kept in a field because findLastVisiblePosition and scrollToBottom
		// query it later.
		layoutManager = new LinearLayoutManager(recyclerView.getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * 扔数据到队列，供统一线程弹射更新UI
	 * Throw the data into the queue for unified thread bouncing to update the UI.
	 */
	public void enqueue(List<D> messages) {
		// A null or empty list still hides the hint; the flusher then ignores it.
		if (messages == null || messages.isEmpty()) {
			hideNewMessageBanner();
		}
		// Before start there is no flusher, so messages passed in now are dropped.
		if (flusher == null) {
			return;
		}
		flusher.enqueue(messages);
	}

	@Override
	public void consume(List<D> messages) {
		// Runs on the main thread from the flusher. The bottom check happens before setItems, so
		// it reflects where the user was before the new items arrived.
		if (!isAtBottom()) {
			showNewMessageBanner();
			adapter.setItems(messages);
			scrollToLoadPoint();
		} else {
			adapter.setItems(messages);
			scrollToLoadPoint();
			scrollToBottom();
		}
	}

	/**
	 * 显示新消息到来通知
	 * Display new message arrival notification
	 */
	private void showNewMessageBanner() {
		// The hint lives in the RecyclerView's parent and is found by id, so it is built once and
		// reused on later calls.
		ViewGroup rootView = (ViewGroup) recyclerView.getParent();
		TextView textView = rootView.findViewById(R.id.chat_news_id);

		if (null == textView) {
			textView = new TextView(recyclerView.getContext());
			textView.setId(R.id.chat_news_id);
			textView.setText(" 有新消息 ");
			textView.setTextColor(0xFFFF2C76);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Drawable drawable = DensityUtils.getDrawable(ApplicationUtils.getApplication(), R.drawable.ic_arrow_bottom);
			if (drawable != null) {
				drawable.setBounds(0, 0, 30, 20);
				textView.setCompoundDrawables(null, null, drawable, null);
				textView.setCompoundDrawablePadding(6);
			}

			textView.setBackgroundResource(R.drawable.bg_chat_news);

			// The hint is inserted directly after the RecyclerView among the parent's children, so
			// it draws on top of the list.
			int index = rootView.getChildCount();
			for (int i = 0; i < rootView.getChildCount(); i++) {
				if (rootView.getChildAt(i).equals(recyclerView)) {
					index = i;
				}
			}
			rootView.addView(textView, index + 1);

			// The params type comes from the parent layout, so only the branch matching the
			// parent's class runs, and each branch pins the hint to the list's lower edge.
			ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
			if (layoutParams instanceof ConstraintLayout.LayoutParams) {
				((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = recyclerView.getId();
				textView.setLayoutParams(layoutParams);
			} else if (layoutParams instanceof RelativeLayout.LayoutParams) {
				((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// bottomMargin is the gap between the list's bottom and the parent's bottom. For
				// example, a parent 1000 px high with the list ending at 900 px gives a margin of
				// 100.
				int bottom = recyclerView.getBottom();
				((RelativeLayout.LayoutParams) layoutParams).bottomMargin = rootView.getHeight() - bottom;
				textView.setLayoutParams(layoutParams);
			} else if (layoutParams instanceof FrameLayout.LayoutParams) {
				((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM;
				int bottom = recyclerView.getBottom();
				((FrameLayout.LayoutParams) layoutParams).bottomMargin = rootView.getHeight() - bottom;
				((FrameLayout.LayoutParams) layoutParams).width = FrameLayout.LayoutParams.WRAP_CONTENT;
				((FrameLayout.LayoutParams) layoutParams).height = FrameLayout.LayoutParams.WRAP_CONTENT;
				textView.setLayoutParams(layoutParams);
			} else if (layoutParams instanceof LinearLayout.LayoutParams) {
				((LinearLayout.LayoutParams) layoutParams).width = LinearLayout.LayoutParams.WRAP_CONTENT;
				((LinearLayout.LayoutParams) layoutParams).height = DensityUtils.dpToPx(ApplicationUtils.getApplication(), 32.0F);
				((LinearLayout.LayoutParams) layoutParams).topMargin = -((LinearLayout.LayoutParams) layoutParams).height;
				// A top margin equal to minus the 32 dp height pulls the hint up over the end of
				// the RecyclerView that comes before it.
				textView.setLayoutParams(layoutParams);
			}

			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					scrollToBottom();
				}
			});
		}
		// Runs for both a new and a reused hint, showing again one that hideNewMessageBanner set
		// to GONE.
		textView.setVisibility(View.VISIBLE);
	}

	public void stop() {
		if (flusher != null) {
			flusher.stop();
		}
	}

	/**
	 * When the list holds more items than the threshold, asks the adapter to refresh
	 * the range from 0 to the item count minus half the threshold.
	 */
	private void scrollToLoadPoint() {
		int itemCount = itemCount();
		// With the default threshold of 200, loadPoint is 100. With 250 items this calls
		// refreshRange(0, 150); with 200 or fewer items nothing is called.
		int loadPoint = loadThreshold / 2;
		if (itemCount > loadThreshold) {
			adapter.refreshRange(0, itemCount - loadPoint);
		}
	}

	/**
	 * Detect if it is at the bottom.
	 *
	 * @return True if the list cannot scroll further down
	 */
	private boolean isAtBottom() {
		return !recyclerView.canScrollVertically(1);
	}

	/**
	 * Scroll the RecyclerView to the bottom
	 */
	private void scrollToBottom() {
		// Deferred to a later main-loop message, so it runs after the current setItems call has
		// returned.
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				int lastItemPos = adapter.getItemCount() - 1;
				layoutManager.findFirstCompletelyVisibleItemPosition();
				recyclerView.scrollToPosition(lastItemPos);
				hideNewMessageBanner();
			}
		});
	}

	private void hideNewMessageBanner() {
		TextView newMessageBanner = findNewMessageBanner();
		if (newMessageBanner == null) {
			return;
		}
		newMessageBanner.clearAnimation();
		newMessageBanner.setVisibility(View.GONE);
	}

	private int findLastVisiblePosition() {
		return layoutManager.findLastVisibleItemPosition();
	}

	private int itemCount() {
		return adapter.getItemCount();
	}

	private TextView findNewMessageBanner() {
		ViewGroup wrapper = (ViewGroup) recyclerView.getParent();
		return wrapper.findViewById(R.id.chat_news_id);
	}

	/**
	 * Must be called before start, because setupLayout attaches this adapter to the RecyclerView.
	 */
	public void setAdapter(ChatAdapter adapter) {
		this.adapter = adapter;
	}

	public void start() {
		setupLayout();
		addScrollListener();
		startFlushing();
	}

	public void setFlushInterval(int interval) {
		// A negative interval falls back to 400 ms. A value of 0 is kept, and the flusher then
		// reposts with no delay.
		this.flushInterval = interval < 0 ? 400 : interval;
	}

	public void setLoadThreshold(int threshold) {
		// Values below 200 are ignored, so the threshold never drops under its default.
		if (threshold < 200) {
			return;
		}
		this.loadThreshold = threshold;
	}

}
