/*
 * Shows a user's owned decorations in a three-column grid and lets them equip, unequip, renew or
 * go and obtain the selected item. initView asks ProfilePresenterImpl for the list, and
 * showDressUpList fills the adapter and pre-selects the first equipped item. A grid tap copies
 * that item's fields into the fragment's state fields. The two buttons, submitTv and tvRenew, then
 * branch on get_type and the expiry flag, either calling the presenter or opening another screen.
 * Presenter results come back through the ProfileViews.AttireView callbacks: showTip reloads the
 * list, and every callback that ends a request hides the progress indicator.
 */
package com.valletro.fq.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.activity.ShoppingMallActivity;
import com.valletro.fq.mine.activity.task.TaskActivity;
import com.valletro.fq.mine.binding.RenewPriceBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.DressUpPriceDialog;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.dialog.VipPayDialog;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * * 我的装扮
 * <p>
 * get_type 类型 1：房间 2：宝箱 3：续期 6：VIP 7：SVIP 8：任务 10：爵位
 * <p>
 * isOverdue
 * 是否过期
 * 0:过期  1:没有过期
 * is_ware 是否装扮
 */
@RuntimeTypeMarker
public class DressUpFragment2 extends BaseFragment
        implements ProfileViews.AttireView{
    /**
     * Id of the selected item, as a string; onPrimaryClick passes it to setAttire when equipping.
     */
    String itemId;
    /**
     * The selected item's pid. It goes to setAttire for both equip and unequip, so it must be set
     * before either button works.
     */
    String parentId;
    MixedItemAdapter adapter;
    /**
     * The selected item's attid, used for buyAttire. -1 means no item is chosen, and the renew
     * dialog's callback refuses to buy while it is -1.
     */
    int attireId= -1;
    /**
     * Room id of the selected item. In onPrimaryClick, 0 blocks the room join for types 1 and 2.
     */
    int roomId=0;
    /**
     * Item currently selected or auto-selected as equipped. It stays null until a tap or a list
     * with an equipped item; the type 3 renew path checks it for null.
     */
    DressUpListBean dressUpListBean;
    /**
     * Price dialog for renewing. It is created on first use and then reused, and its item and
     * listener are set again on every open.
     */
    DressUpPriceDialog timeDialog;
    /**
     * get_type of the selection. -1 matches no case in either click switch, so both buttons do
     * nothing until an item is chosen.
     */
    int type=-1;
    /**
     * is_ware of the selection: 0 leads to an equip request, 1 to an unequip request, and any
     * other value does nothing.
     */
    int equipState =-1;
    /**
     * Created on first need in showFirstChargeDialog and reused after that.
     */
    FirstChargeDialog firstChargeDialog;
    /**
     * isOverdue of the selection: 0 takes the obtain/renew branches, 1 takes the equip/unequip
     * branches, and -1 takes neither.
     */
    int overdueState =-1;
    /**
     * List last delivered to showDressUpList. Click positions index straight into it, so it must
     * match what the adapter shows.
     */
    List<DressUpListBean> beans;
    /**
     * Joins a room given its id as a string; used by the types 1 and 2 button paths.
     */
    RoomJoiner eggHelper;
    private int userId;
    private String itemName;

    /**
     * mPresenter comes from createPresenter, and every cast in this class assumes a
     * ProfilePresenterImpl. An override that returns another type would fail at those casts.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Puts userId and itemName both in fields and in the arguments Bundle. The Bundle copy is what
     * the fragment gets back after the system recreates it, and initView reads it again.
     */
    public static DressUpFragment2 newInstance(int userId, String itemName) {
        DressUpFragment2 fragment = new DressUpFragment2();
        fragment.userId = userId;
        fragment.itemName = itemName;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putString("itemName", itemName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout whose binding is cast to RenewPriceBinding everywhere in this class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress_up_b;
    }

    /**
     * Starts the list request, hides the bottom bar until an item is chosen, builds the grid with
     * an empty view, and wires the tap logic that drives both buttons.
     */
    @Override
    protected void initView(View view) {
        // Argument values take priority over the fields, so a recreated fragment keeps the same
        // user and label.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            itemName = getArguments().getString("itemName");
        }
        eggHelper = new RoomJoiner();
        // The progress indicator stays up until showDressUpList or onError hides it.
        showProgress();
        ((ProfilePresenterImpl) mPresenter).loadDressUpList(userId);
        ((RenewPriceBinding) mBinding).submitTv.setText("立即续费");

        ((RenewPriceBinding) mBinding).bottomLayout.setVisibility(View.GONE);
        // Each grid cell uses item_dress_subclass_my; the grid layout manager is attached to
        // heardRv just below.
        adapter = new MixedItemAdapter(14,R.layout.item_dress_subclass_my);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RenewPriceBinding) mBinding).heardRv.setLayoutManager(new GridLayoutManager(mContext,3));
        ((RenewPriceBinding) mBinding).heardRv.setAdapter(adapter);
        // The inflated view has no parent. It is passed to the adapter with setEmptyView().
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.dress_up_empty_view, null);
        ((TextView)emptyView.findViewById(R.id.dress_up_empty_tv)).setText("您还没有获得"+itemName+"哦～");
        // This text in the empty view opens the shop route. Its "type" extra is 0 when itemName
        // contains "头像" and 1 otherwise; for example "我的头像框" gives 0.
        TextView tvCancle = emptyView.findViewById(R.id.tv_cancle);
        adapter.setEmptyView(emptyView);
        tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemName is read when the click happens; if no argument supplied it, this
                    // could be null.
                    ARouterUtils.buildRoute("/mine/shopMall")
                            .withInt("type", itemName.contains("头像") ?0:1)
                            .navigation();
                }
            });


        // A tap reveals the bottom bar, makes the tapped item the only selected one, copies its
        // fields into the state fields, then sets button labels by get_type.
        adapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            ((RenewPriceBinding) mBinding).bottomLayout.setVisibility(View.VISIBLE);
            // Only a non-null list and a non-null item at that position are handled; otherwise the
            // bar is shown but the state and labels stay as they were.
            if (beans != null && beans.get(position) != null) {
                dressUpListBean = beans.get(position);
                itemId = dressUpListBean.id + "";
                parentId = dressUpListBean.pid;
                // Single selection: every other item's isSelect is cleared so the adapter
                // highlights only one cell after the refresh.
                for (int i = 0; i < beans.size(); i++) {
                    if (i == position) {
                        beans.get(i).isSelect = true;
                    } else {
                        beans.get(i).isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // These copies are what onPrimaryClick and onSecondaryClick read. A tap therefore
                // changes what both buttons will do, not just how they look.
                type = dressUpListBean.get_type;
                roomId = dressUpListBean.room_id;
                equipState = dressUpListBean.is_ware;
                overdueState = dressUpListBean.isOverdue;
                attireId = dressUpListBean.attid;
                ((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
                ((RenewPriceBinding) mBinding).submitTv.setVisibility(View.VISIBLE);
                ((RenewPriceBinding) mBinding).submitTv.setText("去获取");
                // Before the switch, tvRenew is hidden and submitTv shows "去获取"; each case
                // overrides from there. A type not listed, for example 11, keeps these defaults.
                // For example, type 6 with isOverdue 0 ends with tvRenew showing "开通会员" and
                // submitTv hidden.
                switch (type) {
					
					// These types only make sure tvRenew is hidden and let updateButtonState set
					// the primary button's selected state and label.
					case 0:
					case 4:
                    case 5:
                        ((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
						// If isOverdue is 0, submitTv keeps its "去获取" default text and is only
						// unselected.
						updateButtonState();				
                        break;
					case 1:
                    case 2:
					case 9:
						// An expired item gets a secondary "去获取" button and an unselected primary.
						// A valid one gets a selected primary labelled equip or unequip from
						// is_ware. updateButtonState then applies the same result again.
						if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("去获取");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(false);
						} else {
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}
						} 
                        updateButtonState();		
						break;
                    // Type 3 has no updateButtonState call, so its labels are set fully here. An
                    // expired item offers "续费" on tvRenew and a renew dialog on submitTv.
                    case 3:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("续费");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(false);
                        } else {
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}
                        }
                        break;							
                    // Expired VIP items hide submitTv completely, leaving only the open-membership
                    // button. Valid ones show both the renew label and the equip toggle.
                    case 6:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("开通会员");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.GONE); 		
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("VIP续费");
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}                       
                        }
                        break;
                    // Same layout as type 6, but with the super-membership labels.
                    case 7:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("开通超级会员");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.GONE); 
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("SVIP续费");
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}                        
						}
                        break;
                    // The secondary button always ends up visible with "去获取", and it opens the
                    // task screen through onSecondaryClick.
                    case 8:
						((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
						((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
						((RenewPriceBinding) mBinding).tvRenew.setText("去获取");
                        updateButtonState();	
                        break;
					// Expired items show "爵位过期" on tvRenew. That button has no action for type 10
					// in onSecondaryClick.
					case 10:
						if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("爵位过期");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(false);
						} else {
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}
						} 
						updateButtonState();			
						break;	
					
                }
            }
        });
        ((RenewPriceBinding) mBinding).allLl.setOnClickListener(v -> hidePanel(v));
    }

    /**
     * Hides the overlay and the price list together.
     */
    private void hidePanel(View v) {
        ((RenewPriceBinding) mBinding).allLl.setVisibility(View.GONE);
        ((RenewPriceBinding) mBinding).priceRv.setVisibility(View.GONE);
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        // An expired item only unselects submitTv and leaves its current text. A valid one selects
        // it and shows "装扮" when is_ware is 0 and "卸下" otherwise. Example: isOverdue 1, is_ware 1
        // gives a selected button reading "卸下".
        if (overdueState == 0) {
            ((RenewPriceBinding) mBinding).submitTv.setSelected(false);
        } else {
            ((RenewPriceBinding) mBinding).submitTv.setSelected(true);
            if (equipState == 0) {
                ((RenewPriceBinding) mBinding).submitTv.setText("装扮");
            } else {
                ((RenewPriceBinding) mBinding).submitTv.setText("卸下");
            }
        }
    }

    /**
     * tvRenew goes to onSecondaryClick and submitTv to onPrimaryClick. allLl also gets a listener
     * in initView; both hide the same two views.
     */
    @Override
    protected void initListener() {
        ((RenewPriceBinding) mBinding).allLl.setOnClickListener(v -> dismissPanel(v));
        ((RenewPriceBinding) mBinding).tvRenew.setOnClickListener(v -> onSecondaryClick(v));
        ((RenewPriceBinding) mBinding).submitTv.setOnClickListener(v -> onPrimaryClick(v));
    }
        private void dismissPanel(View v) {
		// 实现面板dismiss的代码
		((RenewPriceBinding) mBinding).allLl.setVisibility(View.GONE);
		((RenewPriceBinding) mBinding).priceRv.setVisibility(View.GONE);
	}

	/**
	 * Secondary button: types 1 and 2 join the item's room, types 3 and 9 open the shopping mall,
	 * 6 and 7 show the VIP pay dialog at the bottom, and 8 opens the task screen. Any other type
	 * does nothing.
	 */
	private void onSecondaryClick(View v) {
		switch (type) {
			case 1:
			case 2:
				// Unlike the primary path, there is no roomId check here, so roomId 0 is passed as
				// "0".
				eggHelper.joinRoom(roomId + "", mContext);
				break;
			case 3:
				startActivity(new Intent(mContext, ShoppingMallActivity.class));
				break;
			case 6:
			case 7:
				new VipPayDialog().showAtBottom(getFragmentManager());
				break;
			case 8:
				startActivity(new Intent(mContext, TaskActivity.class));
				break;
			case 9:
				startActivity(new Intent(mContext, ShoppingMallActivity.class));
				break;
				
			default:
		}
	}

	/**
	 * Primary button: for every handled type, isOverdue 1 sends an equip or unequip request.
	 * isOverdue 0 picks a type-specific obtain action, and any other isOverdue value does nothing.
	 * Requests report back through showTip or onError, which hide the progress indicator.
	 */
	private void onPrimaryClick(View v) {
		switch (type) {
			case 0:
				if (overdueState == 0) {
					// An expired type 0 item cannot be obtained here; only a toast is shown.
					SafeToastUtils.showShortToast("活动过期了，不能购买");
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener充值===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener充值===卸下>");
					}
				}
				break;
			case 1:
			case 2:
				if (overdueState == 0) {
					LogUtils.log("setOnClickListener宝箱获取===过期了>");
					// The room join runs only for a real room id; with 0, the expired tap just
					// logs. The "isShowEgg" flag is stored before the join.
					if (roomId != 0) {
						SpUtils.put("isShowEgg", true);
						eggHelper.joinRoom(roomId + "", mContext);
						SafeToastUtils.showShortToast("宝箱活动获取");
					}
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener宝箱获取===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener===卸下>");
					}
				}
				break;
			case 3:	
				// An expired renewable item opens the price dialog, bound to the selected item.
				// Without a selection it toasts instead.
				if (overdueState == 0) {
					if (dressUpListBean == null) {
						SafeToastUtils.showShortToast("请选择要购买的");
					} else {
						LogUtils.log("setOnClickListener=续费==" + attireId);
						if (timeDialog == null) {
							timeDialog = new DressUpPriceDialog(mContext);
						}
						timeDialog.bindDressUp(dressUpListBean);
						// A fresh listener is set each time. Because it reads the attireId field
						// when the time is chosen, not when it is created, a later tap changes
						// what gets bought.
						timeDialog.setOnSelectTimeListener(new DressUpPriceDialog.OnSelectTimeListener() {
							@Override
							public void onTimeSelected(String time) {
								// "0" counts as no duration chosen. Example: time "30" with
								// attireId 12 calls buyAttire(12, "30"); time "0" or attireId -1
								// only shows a toast.
								if (!time.equals("0") && attireId != -1) {
									showProgress();
									((ProfilePresenterImpl) mPresenter).buyAttire(attireId, time);
								} else {
									SafeToastUtils.showShortToast("请选择要购买的");
								}
							}
						});
						timeDialog.show();
					}
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener充值===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener充值===卸下>");
					}
				}
				break;
			// An expired type 4 item asks the presenter for first-charge data, and the result
			// arrives in showFirstCharge.
			case 4:
				if (overdueState == 0) {
					showProgress();
					loadAttireData();
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener宝箱获取===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener===卸下>");
					}
				}
				break;
			// An expired VIP item opens the VIP route with type 0; type 7 below uses type 1 on the
			// same route.
			case 6:
				if (overdueState == 0) {
					ARouterUtils.buildRoute("/mine/vip")
							.withInt("type", 0)
							.navigation();
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener宝箱获取===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener===卸下>");
					}
				}
				break;
			case 7:
				if (overdueState == 0) {
					ARouterUtils.buildRoute("/mine/vip")
							.withInt("type", 1)
							.navigation();
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener宝箱获取===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener===卸下>");
					}
				}
				break;
			// An expired task item opens the task screen, the same target as the secondary button
			// for this type.
			case 8:
				if (overdueState == 0) {
					startActivity(new Intent(mContext, TaskActivity.class));
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener金币商城获取===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener=金币商城==卸下>");
					}
				}
				break;
			// Expired holiday items (type 9) and title items (type 10) cannot be renewed here; the
			// user only gets a toast.
			case 9:
				if (overdueState == 0) {
					SafeToastUtils.showShortToast("已过期");
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener节假日活动===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener=节假日活动==卸下>");
					}
				}


				break;
			case 10:
				if (overdueState == 0) {
					SafeToastUtils.showShortToast("已过期，送礼物增涨经验值");
				} else if (overdueState == 1) {
					if (equipState == 0) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(itemId, parentId);
						LogUtils.log("setOnClickListener爵位特权===装扮>");
					} else if (equipState == 1) {
						showProgress();
						((ProfilePresenterImpl) mPresenter).setAttire(-1 + "", parentId);
						LogUtils.log("setOnClickListener=爵位特权==卸下>");
					}
				}
				break;

		}
	}
	
    /**
     * Creates the presenter that every mPresenter cast in this class relies on.
     */
    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * The server message is ignored and a fixed success toast is shown. The list is not reloaded
     * here.
     */
    @Override
    public void showBuyAttireResult(String message){
        SafeToastUtils.showShortToast("续费成功");
        hideProgress();
    }

    @Override
    public void showAttireInit(AttirInitBean attirInitBean){
        hideProgress();
    }

    /**
     * Stores the list, gives it to the adapter, then auto-selects the first item with is_ware 1.
     * Its fields fill the same state the tap handler writes, and the bottom bar is shown only if
     * such an item was found.
     */
    @Override
    public void showDressUpList(List<DressUpListBean> list){
        hideProgress();
        // A null list leaves the previous data, selection and bar untouched.
        if (list!=null)
        {
            beans = list;
            boolean isEquipment = false;
            LogUtils.log("onDressSubclassMY===>>>"+list+"===>>>"+beans);
            adapter.replaceData(beans);
            for (int i = 0; i < beans.size(); i++) {
                // A null element ends the method at once. The later items, the adapter refresh and
                // the bottom-bar update are all skipped.
                if (beans.get(i) == null) {
                    return;
                }
                // Only the first equipped item is taken, because the break after the switch stops
                // the scan. Items after it keep whatever isSelect value they already had.
                if (beans.get(i).is_ware == 1) {
                    dressUpListBean = beans.get(i);
                    // Here attireId takes the item's attid, the same field the click handler uses.
                    attireId = dressUpListBean.attid;
                    type = dressUpListBean.get_type;
                    roomId = dressUpListBean.room_id;
                    parentId = dressUpListBean.pid;
                    equipState = dressUpListBean.is_ware;
                    beans.get(i).isSelect = true;
                    overdueState = dressUpListBean.isOverdue;
                    isEquipment = true;
					
                    // is_ware is 1 on this path, so every valid-item branch below shows "卸下". The
                    // type groupings differ from the tap handler; here types 1 and 2 share the
                    // branch with 0 and 4.
                    switch (type) {
					case 0:
					case 1:
					case 2:
					case 4:
						// For these types an expired item shows tvRenew without setting its text,
						// so it keeps whatever label it had before.
						if (overdueState == 0) {
							((RenewPriceBinding) mBinding).submitTv.setSelected(false);
							((RenewPriceBinding) mBinding).submitTv.setText("去获取");
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
						} else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}					
						}
						break;
					case 3:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("续费");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(false);
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}
        
                        }
                        break;


					// Type 5 only unselects the primary button and changes no labels.
					case 5:
						((RenewPriceBinding) mBinding).submitTv.setSelected(false);
						break;
                    case 6:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("开通会员");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.GONE); 		
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("VIP续费");
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}                       
                        }
                        break;
                    case 7:
                        if (overdueState == 0) {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("开通超级会员");
							((RenewPriceBinding) mBinding).submitTv.setVisibility(View.GONE); 
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.VISIBLE);
							((RenewPriceBinding) mBinding).tvRenew.setText("SVIP续费");
							((RenewPriceBinding) mBinding).submitTv.setSelected(true);
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}                        
						}
                        break;
                    // The primary button is always selected for type 8. When expired it reads
                    // "去获取" and tvRenew is hidden; otherwise tvRenew shows "去获取" beside the equip
                    // toggle.
                    case 8:
						((RenewPriceBinding) mBinding).submitTv.setSelected(true);
						if (overdueState == 0) {
							((RenewPriceBinding) mBinding).submitTv.setText("去获取");
                            ((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
                        } else {
							((RenewPriceBinding) mBinding).tvRenew.setText("去获取");
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}							
                        }						
                        break;	
					// For types 9 and 10 an expired item reads "已过期" with tvRenew hidden; a valid
					// one shows the equip toggle.
					case 9:
					case 10:
						((RenewPriceBinding) mBinding).submitTv.setSelected(true);
						((RenewPriceBinding) mBinding).tvRenew.setVisibility(View.GONE);
						if (overdueState == 0) {
							((RenewPriceBinding) mBinding).submitTv.setText("已过期");
						} else {
							if (equipState == 0) {
								((RenewPriceBinding) mBinding).submitTv.setText("装扮");
							} else {
								((RenewPriceBinding) mBinding).submitTv.setText("卸下");
							}                        
						}
						
                        default:break;
                    }
                    break;
                } else {
                    beans.get(i).isSelect = false;
                }
            }

            // One refresh after the scan shows the new selection flags.
            adapter.notifyDataSetChanged();
            ((RenewPriceBinding) mBinding).bottomLayout.setVisibility(isEquipment ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called with the presenter's tip. It reloads the list so the labels match the new is_ware
     * values, then posts a RedPacketInfo with count 202. onEvent here ignores 202, so the post
     * does not trigger another reload.
     */
    @Override
    public void showTip(String tip){
        hideProgress();
        SafeToastUtils.showShortToast(tip);
        ((ProfilePresenterImpl) mPresenter).loadDressUpList(userId);
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(202);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void showGiftInfo(GiftInfoBean giftInfoBean){

    }

    /**
     * A null result means the charge offer cannot be claimed and only a toast is shown; otherwise
     * the dialog opens.
     */
    @Override
    public void showFirstCharge(FirstChargeData firstChargeData){
        hideProgress();
        if (firstChargeData == null){
            SafeToastUtils.showShortToast("充值活动已获取过,不能在获取");
        }else {
            showFirstChargeDialog(firstChargeData);
        }
    }

    @Override
    public void showAttireTypes(List<AttireTypeBean> attireTypeBeans){

    }

    @Override
    public void showShopMallList(List<ShopMallListBean> shopMallListBeans){

    }

    /**
     * The base class handles the error first; then the indicator is hidden so it never stays up
     * after a failed request.
     */
    @Override
    public void onError(int type,String tips){
        super.onError(type, tips);
        hideProgress();
    }


    /**
     * If this fragment is registered with EventBus, a RedPacketInfo with count 201 or 204 reloads
     * the list on the main thread. Other counts, including the 202 posted by showTip, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info){
        int count = info.getCount();
        switch (count){
            case 201:
            case 204:
                ((ProfilePresenterImpl) mPresenter).loadDressUpList(userId);
                break;
        }
    }

    /**
     * Starts the first-charge request used by the expired type 4 path; the result arrives in
     * showFirstCharge.
     */
    private void loadAttireData() {
        ((ProfilePresenterImpl) mPresenter).loadFirstCharge();
    }

    /**
     * 新手充值对话框
     * @param firstChargeData
     */
    public void showFirstChargeDialog(FirstChargeData firstChargeData) {
        // Nothing is shown without data or without a first_pay section. The dialog is created
        // once, and fresh data is set before every showing.
        if(firstChargeData == null || firstChargeData.getFirst_pay() == null) return;
        if (firstChargeDialog == null){
            firstChargeDialog = new FirstChargeDialog(mContext);
        }
        firstChargeDialog.setChargeData(firstChargeData);
        firstChargeDialog.showAtCenter();
    }
}
