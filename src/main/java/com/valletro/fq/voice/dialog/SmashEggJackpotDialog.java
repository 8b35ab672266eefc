/*
 * A dialog fragment that lists jackpot rewards for two pools, chosen by two tabs. initView
 * requests the jackpot data through the presenter and sets up a three-column grid; showBoxJackPot
 * stores the answer and fills the grid with the pool that poolType names. Each tab click records
 * its pool, attaches a new adapter, restyles the tabs through selectPool and, once data has
 * arrived, fills the grid from the stored bean. Of the presenter answers, only showBoxJackPot and
 * onError do anything here.
 */
package com.valletro.fq.voice.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.TreasureChestBindingBase;

import java.util.List;

@SuppressLint("ValidFragment")
public class SmashEggJackpotDialog extends BaseDialogFragment implements RoomContract.BoxView {
    /**
     * Replaced on each tab click, so showBoxJackPot always fills the adapter attached to the grid
     * at that moment.
     */
    MusicListAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_egg_jackpot;
    }

    @Override
    protected void initView() {
        ((RoomPresenterImpl) mPresenter).loadBoxJackPot();
        // Starts on pool 1 with its tab styled as selected, matching the default poolType.
        poolType = 1;
        ((TreasureChestBindingBase) mBinding).tvGoldPool.setSelected(true);
        ((TreasureChestBindingBase) mBinding).tvGoldPool.setTextColor(mContext.getResources().getColor(R.color.white));
        ((TreasureChestBindingBase) mBinding).tvSilverPool.setSelected(false);
        ((TreasureChestBindingBase) mBinding).tvSilverPool.setTextColor(mContext.getResources().getColor(R.color.F8FFFFF));
        adapter = new MusicListAdapter(18, R.layout.item_smash_reward);
        ((TreasureChestBindingBase) mBinding).rvRewards.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((TreasureChestBindingBase) mBinding).rvRewards.setAdapter(adapter);

        ((TreasureChestBindingBase) mBinding).ivClose.setOnClickListener((v) -> onCloseClicked(v));
        ((TreasureChestBindingBase) mBinding).tvGoldPool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poolType = 1;
                // A new adapter and layout manager on every click drop the rows of the pool shown
                // before.
                adapter = new MusicListAdapter(18, R.layout.item_smash_reward);
                ((TreasureChestBindingBase) mBinding).rvRewards.setLayoutManager(new GridLayoutManager(mContext, 3));
                ((TreasureChestBindingBase) mBinding).rvRewards.setAdapter(adapter);
                selectPool(1);
                // Fills from the stored bean; until showBoxJackPot has run, the grid stays empty.
                if (jackpotBean != null) adapter.setNewData((List) jackpotBean.getGold_pool());
            }
        });

        ((TreasureChestBindingBase) mBinding).tvSilverPool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poolType = 2;
                adapter = new MusicListAdapter(19, R.layout.item_smash_reward);
                ((TreasureChestBindingBase) mBinding).rvRewards.setLayoutManager(new GridLayoutManager(mContext, 3));
                ((TreasureChestBindingBase) mBinding).rvRewards.setAdapter(adapter);
                selectPool(2);
                if (jackpotBean != null) adapter.setNewData((List) jackpotBean.getSilver_pool());
            }
        });
    }


    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Besides restyling the tabs, it asks the presenter for init data with the same index; that
     * answer reaches showOpenBoxInit, which does nothing here.
     */
    private void selectPool(int index) {
        ((RoomPresenterImpl) mPresenter).loadOpenBoxInit(index);
        switch (index) {
            case 1:
                ((TreasureChestBindingBase) mBinding).tvGoldPool.setSelected(true);
                ((TreasureChestBindingBase) mBinding).tvGoldPool.setTextColor(mContext.getResources().getColor(R.color.white));
                ((TreasureChestBindingBase) mBinding).tvSilverPool.setSelected(false);
                ((TreasureChestBindingBase) mBinding).tvSilverPool.setTextColor(mContext.getResources().getColor(R.color.F8FFFFF));
                break;
            case 2:
                ((TreasureChestBindingBase) mBinding).tvSilverPool.setSelected(true);
                ((TreasureChestBindingBase) mBinding).tvSilverPool.setTextColor(mContext.getResources().getColor(R.color.white));
                ((TreasureChestBindingBase) mBinding).tvGoldPool.setSelected(false);
                ((TreasureChestBindingBase) mBinding).tvGoldPool.setTextColor(mContext.getResources().getColor(R.color.F8FFFFF));
                break;
        }
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    @Override
    public void onError(int msgId, String msg) {
        // Any error code hides progress and shows the message as a toast.
        hideProgress();
        SafeToastUtils.showShortToast(msg);
    }

    /**
     * Pool that showBoxJackPot shows: 1 means the gold list, and any other value means the silver
     * list.
     */
    int poolType = 1;
    BoxJackPotBean jackpotBean;

    @Override
    public void showBoxGiftResults(List<BoxGiftResultsBean> results) {

    }

    @Override
    public void showOpenBoxInit(OpenBoxInitBean bean) {

    }

    /**
     * Stores the bean even when it is null, which clears the data that tab clicks use. A null pool
     * list leaves the grid as it was.
     */
    @Override
    public void showBoxJackPot(BoxJackPotBean boxJackPotBean) {
        jackpotBean = boxJackPotBean;
        if (boxJackPotBean != null) {
            if (poolType == 1) {
                if (boxJackPotBean.getGold_pool() != null)
                    adapter.setNewData((List) boxJackPotBean.getGold_pool());
            } else {
                if (boxJackPotBean.getSilver_pool() != null)
                    adapter.setNewData((List) boxJackPotBean.getSilver_pool());
            }
        }
    }

    @Override
    public void showBoxRank(BoxRankBean boxRankBean) {

    }

    @Override
    public void showBoxRules(BoxRulesBean boxRulesBean) {

    }
}
