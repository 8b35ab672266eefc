/*
 * Vertical layout holding a content TextView and a toggle button that collapses the content to a
 * set number of lines or expands it fully. The line limit comes from the showLines attribute,
 * default 3. setText waits for the next pre-draw, when the line count is known, to decide whether
 * the button is shown and which state applies. The stored expanded flag survives setText, so
 * reused views keep their state.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.stub.R;

public class ExpandTextView extends LinearLayout {

    private boolean expanded;

    private int collapsedLines;

    private TextView contentText;

    private TextView expandButton;

    private OnExpandStatusListener expandStatusListener;

    /**
     * This constructor reads no attributes, so collapsedLines stays 0: no line limit is set, and
     * setText always hides the button.
     */
    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text, this);

        contentText = findViewById(R.id.contentText);
        if (collapsedLines > 0) {
            contentText.setMaxLines(collapsedLines);
        }
        expandButton = findViewById(R.id.textPlus);
        expandButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String s = expandButton.getText().toString();
                // The toggle direction is chosen from the button's current label, not from the
                // expanded field; the label and the flag change together in each branch.
                if ("全文".equals(s.trim())) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandButton.setText("收起");
                    setExpand(true);
                } else {
                    contentText.setMaxLines(collapsedLines);
                    expandButton.setText("全文");
                    setExpand(false);
                }

                if (expandStatusListener != null) {
                    // The listener is told after the state has been stored, so isExpanded already
                    // returns the new value.
                    expandStatusListener.onExpandChanged(isExpanded());
                }
            }
        });
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);

        try {
            // The attribute is read inside try so that the TypedArray is recycled even if reading
            // fails.
            collapsedLines = a.getInt(R.styleable.ExpandTextView_showLines, 3);
        } finally {
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        // Line count is only valid once the text has been laid out, so the check is deferred to
        // the next pre-draw.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the check run once per setText call; returning true lets
                // that frame draw normally.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);

                // The button appears only when the text is longer than the collapsed limit;
                // shorter text is shown whole and the button is hidden.
                if (collapsedLines > 0 && contentText.getLineCount() > collapsedLines) {
                    if (expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        expandButton.setText("收起");
                    } else {
                        contentText.setMaxLines(collapsedLines);
                        expandButton.setText("全文");
                    }
                    expandButton.setVisibility(VISIBLE);
                } else {
                    expandButton.setVisibility(GONE);
                }
                return true;
            }
        });

        contentText.setText(text);
        // The movement method is set again on every call, coloured from the FCCCCCC resource.
        contentText.setMovementMethod(new ClickSpanMovementMethod(getResources().getColor(R.color.FCCCCCC)));
    }

    /**
     * Only stores the flag; the line limit and label follow it at the next setText pre-draw or
     * button click.
     */
    public void setExpand(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandStatusListener(OnExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    public interface OnExpandStatusListener {
        void onExpandChanged(boolean expanded);
    }
}
