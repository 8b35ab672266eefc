/*
 * Rules dialog that puts the four-step undercover play flow into thirdTv and the win conditions
 * into firstTv. It covers word assignment, 20-second turns in seat order, voting with a PK
 * tie-break, and the civilian and undercover win rules.
 */
package com.example.game.dialog;

import android.content.Context;

import com.example.game.R;
import com.example.game.databinding.TripleTextBaseBinding;
import com.valletro.fq.core.dialog.BaseDialog;

public class UndercoverRulesDialog extends BaseDialog<TripleTextBaseBinding> {

    public UndercoverRulesDialog(Context context) {
        super(context);
        setRuleText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_undercoverl_rules ;
    }

    private void setRuleText() {
        mBinding.thirdTv.setText("(1)游戏开始后,平民拿到同一词语,卧底拿到与之相关的另一词语。这时平民与卧底都不知道互相的身份,卧底也不知道自己是卧底;\n"
                +"(2)随机从某位玩家开始描述,描述时间为20s,后续按照座位顺序进行发言;\n"
        +"(3)每轮描述完毕,所有在场玩家投票选出怀疑的卧底人选,得票最多者出局。若出现2人票数同为最高,则进入 PK ,其余玩家再从2人中投出1人,若再次平票则直接进入下一轮;\n"
        +"(4)重复描述和投票流程直到游戏结束。");

        mBinding.firstTv.setText("(1)平民获胜:投出所有卧底才能获胜;\n"
                +"(2)卧底获胜：房间内卧底人数+1  大于等于平民人数时，获胜");
    }
}
