/*
 * Shows the claim details of one red packet in a dialog. The packet id is read from the fragment
 * arguments in initView. It is then sent to the getRedPacketDetail endpoint, and the reply fills a
 * summary line and a list adapter. Request errors are ignored, so the dialog stays empty.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveDetailData;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RedEnvelopeDetailAdapter;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.DetailListBaseBinding;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class RedEnvelopeDetailDialogFragment extends BaseDialogFragment {

  private String envelopeId;

  @Override
  protected BasePresenter initPresenter() {
    return createPresenter();
  }

  /**
   * Fragments need a public no-argument constructor so the system can recreate them; the id then
   * comes back from the saved arguments.
   */
  public RedEnvelopeDetailDialogFragment() {
  }

  /**
   * The envelope id is kept in the arguments, so a fragment the system recreates still has it.
   */
  public RedEnvelopeDetailDialogFragment(String id) {
    Bundle args = new Bundle();
    args.putString("id", id);
    setArguments(args);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_red_envelope_detail_dialog;
  }

  private RedEnvelopeDetailAdapter adapter;

  @Override
  protected void initView() {
    // Reads the id that the one-argument constructor put into the arguments.
    envelopeId = getArguments().getString("id");
    adapter = new RedEnvelopeDetailAdapter(mContext);
    ((DetailListBaseBinding) mBinding).detailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    ((DetailListBaseBinding) mBinding).detailRecyclerView.setAdapter(adapter);
    // Started after the adapter is attached, because showDetail writes into it.
    fetchDetail();
  }

  /**
   * Runs the request on the io scheduler and delivers the reply on the main thread, because the
   * reply updates views.
   */
  private void fetchDetail() {
    RetrofitClient.getInstance()
            .getServiceForUrl(ApiService.class, 1)
            .getRedPacketDetail(envelopeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new NewSubscriberCallBack() {
                      @Override
                      public void onSuccess(Object po) {
                        showDetail((RedPacketReceiveDetailData) po);
                      }

                      // Builds the summary from count and getNum; for example, count 3 and getNum
                      // 10 give "已领取3/10个红包". It then replaces the list with data.getList().
                      public void showDetail(RedPacketReceiveDetailData data) {
                        ((DetailListBaseBinding) mBinding).receiveCountText
                                .setText("已领取" + data.getCount() + "/" + data.getGetNum() + "个红包");
                        adapter.setItems(data.getList());
                      }

                      @Override
                      public void onError(int code, String msg) {}
                    });
  }

  protected RoomPresenterImpl createPresenter() {
    return new RoomPresenterImpl();
  }

  @Override
  public void onError(int code, String msg) {}
}
