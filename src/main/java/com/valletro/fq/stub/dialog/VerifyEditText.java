/*
 * Turns an EditText into a row of code cells. The real text is painted transparent, and onDraw
 * paints each typed character in its own cell above an underline. A TextWatcher mirrors the text
 * into codeBuffer, trims anything past totalCount and reports progress or completion to the
 * InputListener. It also shifts the left padding so the invisible cursor follows the next empty
 * cell. Drawing and padding depend on cellWidth, which only onSizeChanged computes.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.valletro.fq.stub.R;

public class VerifyEditText extends AppCompatEditText {
    private int lineColor;//边框线颜色
    private int textColor;//文字的颜色
    private int totalCount;//验证码的个数
    private int intervalLength;//每个验证码之间的间隔，以px算
    private int viewWidth;//控件的宽度
    private int viewHeight;//控件的高度
    private int cellWidth;//每个验证码的单元格宽度
    private Paint textPaint;//文字的画笔
    private Paint linePaint;//线画笔
    private InputListener inputListener;//输入完成监听回掉
    private StringBuffer codeBuffer = new StringBuffer();//保存输入的字符的临时变量

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyEditText, defStyleAttr, 0);
        // With the attributes absent, the view has four cells with 30 px between them.
        totalCount = typedArray.getInt(R.styleable.VerifyEditText_totalCount, 4);
        intervalLength = typedArray.getInt(R.styleable.VerifyEditText_intervalLength, 30);
        lineColor = typedArray.getColor(R.styleable.VerifyEditText_lineColor, getColorCompat( R.color.CDCDCD));
        textColor = typedArray.getColor(R.styleable.VerifyEditText_textColor, getColorCompat(R.color.primary_black));
        typedArray.recycle();
        initView();
    }

    /**
     * 初始化控件,画笔
     */
    private void initView() {
        setBackground(null);
        setMaxLines(1);
        setLines(1);
        // Touches and long presses are consumed: a touch only opens the soft keyboard and a long
        // press does nothing, so the user cannot select text or move the cursor by touch.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(VerifyEditText.this, 0);
                return true;
            }
        });
        // The EditText's own glyphs stay invisible; only the characters drawn in onDraw show.
        setTextColor(getColorCompat(android.R.color.transparent));

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);

        textPaint = new Paint();
        textPaint.setTextSize(spToPx(22));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;
        // The width left after the gaps is split with integer division: a 600 px view with 4 cells
        // and 30 px gaps gives (600 - 90) / 4 = 127. Half a cell of left padding puts the cursor
        // at the first cell's centre.
        cellWidth = (viewWidth - (totalCount - 1) * intervalLength) / totalCount;
        setPadding(cellWidth / 2, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalCount <= 0) return;
        float startX = 0;
        float endX = 0;
        float stopY = 3;
        for (int i = 0; i < totalCount; i++) {
            /*绘制文字*/
            String mText = codeBuffer != null && codeBuffer.length() > i ? String.valueOf(codeBuffer.charAt(i)) : "";
            // endX is the start of the current cell; the character is centred in it, with its
            // baseline at half the height plus half the text size.
            canvas.drawText(mText, endX + cellWidth / 2 - textPaint.measureText(mText) / 2, viewHeight / 2 + textPaint.getTextSize() / 2, textPaint);
            endX += (cellWidth + intervalLength);
        }
        for (int i = 0; i < totalCount; i++) {
            /*绘制文字下方直线*/
            endX = cellWidth * (i + 1) + intervalLength * i;
            canvas.drawLine(startX, viewHeight - stopY, endX, viewHeight - stopY, linePaint);
            startX += (cellWidth + intervalLength);
        }
    }

    /**
     * edittext文字监听，支持验证码输入的回调，以及文字的选中
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cleared on every change so it always mirrors the current text.
            codeBuffer.delete(0, codeBuffer.length());
            if (!TextUtils.isEmpty(editable.toString())) {//如果输入了文字
                if (editable.toString().length() > totalCount) {
                    // Deleting the overflow changes the Editable again, which re-enters
                    // afterTextChanged with the trimmed text; that call refills codeBuffer, so
                    // this one returns early.
                    editable.delete(totalCount, editable.length());//删除超出个数的字符
                    return;
                }
                codeBuffer.append(editable);
                // A full code fires onInputComplete and a partial one fires onCountChanged with
                // its length; empty text fires neither.
                if (editable.toString().length() == totalCount) {
                    if (inputListener != null) {
                        inputListener.onInputComplete(codeBuffer.toString());//如果输入满了，调用输入完成回调
                    }
                } else if (inputListener != null) {
                    inputListener.onCountChanged(editable.toString().length());
                }
            }
            /*调整左边距，使光标始终位于已输入文字之后*/
            int padx = codeBuffer.length() < totalCount ? (int) ((cellWidth + intervalLength) * codeBuffer.length() + cellWidth / 2 - getPaint().measureText(!TextUtils.isEmpty(codeBuffer.toString()) ? codeBuffer.toString() : "")) :
                    (int) ((cellWidth + intervalLength) * (codeBuffer.length() - 1)
                            + textPaint.measureText(codeBuffer.substring(codeBuffer.length() - 1, codeBuffer.length())) / 2 + cellWidth / 2 - getPaint().measureText(!TextUtils.isEmpty(codeBuffer.toString()) ? codeBuffer.toString() : ""));
            // The cursor sits at the padding plus the width of the invisible text, so that width
            // is subtracted. Below totalCount the cursor lands at the centre of the next empty
            // cell: with 2 typed and the numbers above, 157 * 2 + 63 = 377. When full it lands
            // just right of the last drawn character.
            setPadding(padx, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    };

    public interface InputListener {
        /**
         * 输入完成后的接口回调
         *
         * @param code 回调出来的文字
         */
        void onInputComplete(String code);

        void onCountChanged(int len);
    }

    /**
     * 设置输入完成监听
     */
    public void setOnInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 获取验证码
     */
    public String getVerifyCode() {
        // Never longer than totalCount, since overflow is trimmed before the buffer is filled.
        return codeBuffer.toString();
    }

    /**
     * sp转px
     */
    public int spToPx(float spVal) {
        // Adding 0.5 rounds to the nearest pixel: 22 sp at scaled density 2.75 is 60.5, plus 0.5
        // gives 61.
        return (int) (spVal * (getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public int getColorCompat( int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }
}
