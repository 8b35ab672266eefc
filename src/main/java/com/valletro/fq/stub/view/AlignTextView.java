/*
 * Draws a TextView's plain String text itself so that each wrapped line is stretched to fill the
 * width, with the last line left-aligned. onDraw walks the layout that TextView has already
 * computed and sends each line to drawJustifiedLine. That method spreads the spare width evenly
 * between characters. Because super.onDraw is skipped for String text, the paint colour is kept in
 * step with the text colour through the setTextColor override.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valletro.fq.stub.R;

public class AlignTextView extends AppCompatTextView {
    /**
     * Read from the alignOnlyOneLine attribute, false by default; when true, text that fits on one
     * line is justified too, rather than treated as a left-aligned last line.
     */
    private boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context,AttributeSet attrs){
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine=ta.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        ta.recycle();
        //ensure paint has same color as textView,
        // because our customized TextView do not call super.onDraw()
        setTextColor(getCurrentTextColor());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        //文本由自己用paint绘制，所以修改文字颜色时要同步修改paint的颜色
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text=getText();
        // Only a plain String is justified; spanned or other CharSequence text falls back to the
        // normal TextView drawing.
        if(!(text instanceof String)){
            super.onDraw(canvas);
            return;
        }

        String s=(String)text;
        Layout layout=getLayout();

        for (int i = 0; i < layout.getLineCount(); i++) {
            // Layout baselines are measured from the top of the text area, so the top padding is
            // added to get canvas coordinates.
            int lineBaseLine = layout.getLineBaseline(i)+getPaddingTop();
            int lineStart=layout.getLineStart(i);
            int lineEnd=layout.getLineEnd(i);
            // With a single line and the flag set, that line is justified; otherwise the single
            // line is also the last line and takes the left-aligned branch below.
            if(alignOnlyOneLine && layout.getLineCount()==1){
                float desiredWidth= StaticLayout.getDesiredWidth(s,lineStart,lineEnd,getPaint());
                drawJustifiedLine(canvas, s.substring(lineStart,lineEnd), lineBaseLine, desiredWidth);
            }else{
                if(i==layout.getLineCount()-1) {
                    //the last line is left-aligned
                    canvas.drawText(s.substring(lineStart), getPaddingLeft(), lineBaseLine, getPaint());
                    // The last line runs to the end of the string, so nothing is left to draw
                    // after it.
                    break;
                }
                float desiredWidth= StaticLayout.getDesiredWidth(s,lineStart,lineEnd,getPaint());
                drawJustifiedLine(canvas, s.substring(lineStart,lineEnd), lineBaseLine, desiredWidth);
            }
        }
    }

    private void drawJustifiedLine(Canvas canvas,String s,float lineBaseline,float desiredWidth){
        if(s.length()<1) return;
        float x=getPaddingLeft();
        boolean lastLineFeed=s.charAt(s.length()-1)=='\n';
        // One gap sits between each pair of neighbouring characters, so a line of n characters has
        // n-1 gaps to share the spare width.
        int pieceCount=s.length()-1;
        // A line that ends with a line feed closes a paragraph and keeps natural spacing; a single
        // character has no gap to widen.
        if(lastLineFeed || pieceCount==0){
            //line ending with a line feed or a single character, left-align
            canvas.drawText(s,x,lineBaseline,getPaint());
        }else{
            // Example: measured width 300, padding 10 on each side, desiredWidth 250 and 6
            // characters give delta = (300-250-20)/5 = 6px per gap.
            float delta=(getMeasuredWidth()-desiredWidth-getPaddingLeft()-getPaddingRight())/pieceCount;
            //假如每一行的宽度(五个字的字符串)是500px，而textView的宽度是520，这一行有5个字符，字符之间有4个间隔
            //字符之间的间隔是delta = (520 - 500)/4,所以字间距加大
            //now draw text piece by piece
            for (int i = 0; i <s.length() ; i++) {
                String c=String.valueOf(s.charAt(i));
                float cw=StaticLayout.getDesiredWidth(c,getPaint());
                canvas.drawText(c,x,lineBaseline,getPaint());
                // Each character advances x by its own measured width plus delta, so the last
                // character ends at the right padding edge.
                x+=cw+delta;
            }
        }
    }
}
