/*
 * Dialog that writes three fixed draw-and-guess scoring rules into a single TextView when it is
 * constructed.
 */
package com.example.game.dialog;

import android.content.Context;

import com.example.game.R;
import com.example.game.databinding.RoleItemBaseBinding;
import com.valletro.fq.core.dialog.BaseDialog;

public class RolePlayDialog extends BaseDialog<RoleItemBaseBinding> {

    public RolePlayDialog(Context context) {
        super(context);
        showRules();
    }

    private void showRules() {
        mBinding.roleTv.setText("(1)一人作画其他人猜，先猜对者得分高；\n(2)猜对的人越多，作画人得分越高;\n(3)全员猜对作画人不得分；");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_draw_guess_play_role;
    }
}
