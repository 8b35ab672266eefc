/*
 * Renders account ledger entries as rows: the creation time, a signed amount coloured by direction
 * with a unit suffix, and a description built from the entry's action. The type string decides the
 * sign and colour, and the unit code 1, 2 or 3 decides the suffix. The action chooses between text
 * with inline images (a gift image or a chest icon) placed on a placeholder character, fixed text,
 * or the ext description. Unknown actions fall back to ext.desc, or to empty text.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TextRowBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.ExpenseData;
import com.valletro.fq.stub.utils.level.ColoredLabelImageSpan;
import com.valletro.fq.stub.utils.level.GiftImageSpan;

public class IncomeAdapter extends BindingRecyclerAdapter<ExpenseData.ListBean, TextRowBinding> {

    public IncomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_income;
    }

    @Override
    protected void bindItem(BindingViewHolder<TextRowBinding> holder, ExpenseData.ListBean item) {
        holder.binding.timeText.setText(item.createTime);
        // "incre" gives a red "+" amount and "expend" gives a grey "-" amount. For example, type
        // "incre", unit 2 and coin 50 produce "+50M豆". The amount text is set only for units 1 to
        // 3.
        if (item.type.equals("incre")) {
            holder.binding.valueText.setTextColor(context.getResources().getColor(R.color.FFFF5353));
            if (item.unit == 1) {
                holder.binding.valueText.setText("+" + item.coin + "钻石");
            } else if (item.unit == 2) {
                holder.binding.valueText.setText("+" + item.coin + "M豆");
            } else if (item.unit == 3) {
                holder.binding.valueText.setText("+" + item.coin + "元");
            }
        } else if (item.type.equals("expend")) {
            holder.binding.valueText.setTextColor(context.getResources().getColor(R.color.FF666666));
            if (item.unit == 1) {
                holder.binding.valueText.setText("-" + item.coin + "钻石");
            } else if (item.unit == 2) {
                holder.binding.valueText.setText("-" + item.coin + "M豆");
            } else if (item.unit == 3) {
                holder.binding.valueText.setText("-" + item.coin + "元");
            }
        }
        // The "guildCharge" and "sendGift" actions build the same lead text ("赠送" plus the
        // recipient nickname) and a gift image; they differ only in the trailing text.
        if (item.action.equals("guildCharge")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("赠送" + item.ext.toNickname);
            // The length is taken before the placeholder is added, so the span covers just that
            // one character. For example, nickname "Ann" gives "赠送Ann" of length 5, and the span
            // covers 5 to 6.
            int length = stringBuilder.length();
            // U+FFFC is the object replacement character; GiftImageSpan draws giftImage in its
            // place inside primaryText.
            stringBuilder.append("\ufffc");
            // SPAN_INCLUSIVE_EXCLUSIVE means the span would grow with text inserted at its start
            // but not with text appended after it, so the later append stays plain text.
            stringBuilder.setSpan(new GiftImageSpan(context, holder.binding.primaryText, item.ext.giftImage), length, length + "\ufffc".length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(item.ext.giftCount + "豆");
            holder.binding.primaryText.setText(stringBuilder);
        } else if (item.action.equals("sendGift")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("赠送" + item.ext.toNickname);
            int length = stringBuilder.length();
            stringBuilder.append("\ufffc");
            stringBuilder.setSpan(new GiftImageSpan(context, holder.binding.primaryText, item.ext.giftImage), length, length + "\ufffc".length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(item.ext.giftName + "*" + item.ext.giftCount);
            holder.binding.primaryText.setText(stringBuilder);
        }
        else if (item.action.equals("BuyHarmmer0")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("开");
            stringBuilder.append("\ufffc");
            // The silver chest icon is reduced by 12 px in width and height from its intrinsic
            // size so it fits the text line, and is drawn through ColoredLabelImageSpan with white
            // as the colour argument.
            Drawable payDrawable = DensityUtils.getDrawable(context, R.drawable.ic_expense_silver);
            payDrawable.setBounds(0, 0, payDrawable.getIntrinsicWidth() - 12,
                    payDrawable.getIntrinsicHeight() - 12);
            // Here the span range is worked out from the end of the builder, which just after the
            // append is the single placeholder character.
            stringBuilder.setSpan(new ColoredLabelImageSpan(payDrawable, context, Color.WHITE), stringBuilder.length() - "\ufffc".length(),
                    stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append("宝箱*" + item.ext.giftCount + "次");
            holder.binding.primaryText.setText(stringBuilder);
        }

        else if (item.action.equals("BuyHarmmer1")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("开");
            stringBuilder.append("\ufffc");
            // Same layout as BuyHarmmer0, but using the gold chest icon.
            Drawable payDrawable = DensityUtils.getDrawable(context, R.drawable.ic_expense_gold);
            payDrawable.setBounds(0, 0, payDrawable.getIntrinsicWidth() - 12,
                    payDrawable.getIntrinsicHeight() - 12);
            stringBuilder.setSpan(new ColoredLabelImageSpan(payDrawable, context, Color.WHITE), stringBuilder.length() - "\ufffc".length(),
                    stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append("宝箱*" + item.ext.giftCount + "次");
            holder.binding.primaryText.setText(stringBuilder);
        }
        else if (item.action.equals("attire")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("购买");
            // The placeholder's start index is kept so the gift image span covers only that
            // character; the name, count and "天" follow it as plain text.
            int length = stringBuilder.length();
            stringBuilder.append("\ufffc");
            stringBuilder.setSpan(new GiftImageSpan(context, holder.binding.primaryText, item.ext.giftImage), length, length + "\ufffc".length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(item.ext.giftName + "*" + item.ext.giftCount + "天");
            holder.binding.primaryText.setText(stringBuilder);
        } else if (item.action.equals("sendRedPackets")) {
            holder.binding.primaryText.setText("发红包");
        }
        else if (item.action.equals("lottery")){
            // A lottery entry uses its own description when one is present, and otherwise fixed
            // text.
            if(item.ext.desc!=null){
                holder.binding.primaryText.setText(item.ext.desc);
            }else{
                holder.binding.primaryText.setText("抽奖消耗");
            }
        }

        else if (item.ext != null && item.ext.desc != null) {
            holder.binding.primaryText.setText(item.ext.desc);
        } else {
            holder.binding.primaryText.setText("");
        }
    }
}
