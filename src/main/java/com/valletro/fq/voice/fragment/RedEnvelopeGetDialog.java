/*
 * Shows a room red packet in one of three states taken from the preview data's status: a countdown
 * (1), an openable packet (2) or an empty one (4). initView needs the preview passed to the
 * constructor; it wires the clicks, then bindData copies the id, nickname and sender uid into
 * fields that the click handlers and callbacks read later. Tapping open asks RoomPresenterImpl to
 * receive the packet, and the presenter answers through the RedPacketReceiveView callbacks.
 * showRedPacketReceived swaps the preview for the result and notifies the open listener, while
 * onError shows the message and closes. When the countdown ends, the view switches to the openable
 * state.
 */
package com.valletro.fq.voice.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.entity.redpacket.RedPacketPreviewData;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveData;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RedEnvelopeReceiveBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeGetDialog extends BaseDialogFragment implements RoomContract.RedPacketReceiveView {
    /**
     * Notified only after a packet has been received and its result is on screen; it may stay
     * null.
     */
    private OnRedEnvelopeOpenListener listener;
    private RedPacketPreviewData previewData;
    /**
     * Kept so that a second startCountDown cancels the running timer instead of leaving two timers
     * writing the same text.
     */
    private CountDownTimer countDownTimer;
    private String roomId;//房间ID
    private String redPacketId;
    private String nickname;
    private String sendUid;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public RedEnvelopeGetDialog() {
    }

    /**
     * The data is not kept in arguments: a dialog the system recreates has none and closes itself.
     */
    public RedEnvelopeGetDialog(String roomId, RedPacketPreviewData previewData) {
        this.roomId = roomId;
        this.previewData = previewData;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope_get_dialog;
    }

    @Override
    protected void initView() {
        // Nothing can be shown without preview data, so the dialog closes before any view is
        // touched.
        if (previewData == null) {
            dismiss();
            return;
        }
        // Listeners are set before bindData fills redPacketId and sendUid. This order works
        // because the handlers read those fields only when tapped.
        onClick();
        bindData();

    }

    /**
     * Exactly one of the three layouts is visible for status 1, 2 or 4. Any other status hides all
     * three and binds only the shared sender details.
     */
    private void bindData() {
        ((RedEnvelopeReceiveBaseBinding) mBinding).countDownLayout.setVisibility(previewData.getStatus() == 1 ? View.VISIBLE : View.GONE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).openLayout.setVisibility(previewData.getStatus() == 2 ? View.VISIBLE : View.GONE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).emptyLayout.setVisibility(previewData.getStatus() == 4 ? View.VISIBLE : View.GONE);
        // These copies outlive the binding step: the open, detail, follow and avatar handlers and
        // showRedPacketReceived read them rather than previewData.
        redPacketId = previewData.getId();
        nickname = previewData.getNickname();
        sendUid = previewData.getSend_uid();
        ((RedEnvelopeReceiveBaseBinding) mBinding).nicknameTv.setText(previewData.getNickname());
        // The avatar URL gets an image-processing query asking the image host for a copy resized
        // to a height of 100. The same placeholder is passed for both fallback images.
        ImageLoader.loadCircleThumbnail(((RedEnvelopeReceiveBaseBinding) mBinding).avatarIv, previewData.getAvatar() + "?x-oss-process=image/resize,h_100", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        ImageLoader.loadImage(((RedEnvelopeReceiveBaseBinding) mBinding).backgroundIv, previewData.getBackgroundImage(), R.mipmap.bg_get_red_envelope, R.mipmap.bg_get_red_envelope);
        ImageLoader.loadImage(((RedEnvelopeReceiveBaseBinding) mBinding).openIv, previewData.getOpenIvImage(), R.mipmap.ic_open_red_ebvelope, R.mipmap.ic_open_red_ebvelope);
        ((RedEnvelopeReceiveBaseBinding) mBinding).followTv.setVisibility(previewData.getIs_atten() == 0 ? View.VISIBLE : View.GONE);

        if (previewData.getStatus() == 1) {
            // Counts down from the seconds given in the preview; onFinish then produces the same
            // look as status 2. For status 4 nothing is set beyond the empty layout.
            startCountDown(previewData.getCount_down());
        } else if (previewData.getStatus() == 2) {
            ((RedEnvelopeReceiveBaseBinding) mBinding).descTv.setText("发了一个" + (previewData.getRed_countcoin() + "M豆红包"));

        } else if (previewData.getStatus() == 4) {

        }

    }

    private void onClick() {
        ((RedEnvelopeReceiveBaseBinding) mBinding).openIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RoomPresenterImpl) mPresenter).receiveRedPacket(roomId, redPacketId);
            }
        });
        ((RedEnvelopeReceiveBaseBinding) mBinding).detailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail dialog is shown before dismiss, so getFragmentManager is read while
                // this dialog is still attached.
                RedEnvelopeDetailDialogFragment redEnvelopeDetailDialogFragment
                        = new RedEnvelopeDetailDialogFragment(redPacketId);
                redEnvelopeDetailDialogFragment.showAtCenter(getFragmentManager());
                dismiss();

            }
        });
        ((RedEnvelopeReceiveBaseBinding) mBinding).resultDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedEnvelopeDetailDialogFragment redEnvelopeDetailDialogFragment
                        = new RedEnvelopeDetailDialogFragment(redPacketId);
                redEnvelopeDetailDialogFragment.showAtCenter(getFragmentManager());
                dismiss();
            }
        });
        ((RedEnvelopeReceiveBaseBinding) mBinding).followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter takes a list of uids; here it holds only the packet's sender.
                List<String> uids = new ArrayList<>();
                uids.add(sendUid);
                ((RoomPresenterImpl) mPresenter).sendRoomMessage(uids);
            }
        });

        ((RedEnvelopeReceiveBaseBinding) mBinding).avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar copies the sender's uid to the clipboard.
                ClipboardUtils.copy(sendUid);
            }
        });
    }

    /**
     * Hides the preview and background and shows the received coin amount. The tip is '抢到了' plus
     * the nickname plus a suffix, and the span colours only the nickname. With nickname 'Amy', it
     * covers indices 3 to 6, right after the three leading characters, with the end exclusive.
     */
    @Override
    public void showRedPacketReceived(RedPacketReceiveData data) {
        //拆开红包
        ((RedEnvelopeReceiveBaseBinding) mBinding).previewLayout.setVisibility(View.GONE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).backgroundIv.setVisibility(View.GONE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).resultLayout.setVisibility(View.VISIBLE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).coinTv.setText("" + data.getGet_coin());
        SpannableString spannableString = new SpannableString("抢到了" + nickname + "派发的M豆");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFAF990"));
        spannableString.setSpan(colorSpan, 3, 3 + nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((RedEnvelopeReceiveBaseBinding) mBinding).receiveTipTv.setText(spannableString);
        // The listener is told only after the result is on screen.
        if (listener != null) {
            listener.onOpen();
        }

    }

    /**
     * Shows a short toast and hides the follow button.
     */
    @Override
    public void onRedPacketEmpty() {
        SafeToastUtils.showShortToast("关注成功");
        ((RedEnvelopeReceiveBaseBinding) mBinding).followTv.setVisibility(View.GONE);
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }


    /**
     * Any presenter error shows its message and closes the dialog, whatever the code.
     */
    @Override
    public void onError(int code, String msg) {
        SafeToastUtils.showShortToast(msg);
        dismiss();
    }


    /**
     * 抢完回调
     */
    public interface OnRedEnvelopeOpenListener {
        void onOpen();
    }

    /**
     * Should be set before the dialog opens a packet; a null listener just skips the notification.
     */
    public void setOpenListener(OnRedEnvelopeOpenListener listener) {
        this.listener = listener;
    }

    /**
     * 开启倒计时
     *
     * @param totalSeconds 总秒数
     */
    private void startCountDown(int totalSeconds) {
        // 取消上一个计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 创建并启动新的计时器
        countDownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the time as mm:ss with zero padding. A millisUntilFinished of 125000
                // gives 125 seconds, which is 2 minutes and 5 seconds, shown as 02:05; minutes of
                // 100 or more print all their digits.
                long secondsRemaining = millisUntilFinished / 1000;
                long minutes = secondsRemaining / 60;
                long seconds = secondsRemaining % 60;

                String minutesString = (minutes < 10) ? "0" + minutes : minutes + "";
                String secondsString = (seconds < 10) ? "0" + seconds : seconds + "";

                String time = minutesString + ":" + secondsString;

                // 在这里更新UI，显示倒计时的时间
                ((RedEnvelopeReceiveBaseBinding) mBinding).countDownTv.setText(time);
            }

            // Switches to the openable state by hand, matching what bindData shows for status 2,
            // with the amount still taken from the constructor's preview data.
            @Override
            public void onFinish() {
                // 倒计时结束时的操作
                ((RedEnvelopeReceiveBaseBinding) mBinding).openLayout.setVisibility(View.VISIBLE);
                ((RedEnvelopeReceiveBaseBinding) mBinding).descTv.setText("发了一个" + (previewData.getRed_countcoin() + "M豆红包"));
                ((RedEnvelopeReceiveBaseBinding) mBinding).countDownLayout.setVisibility(View.GONE);
                ((RedEnvelopeReceiveBaseBinding) mBinding).emptyLayout.setVisibility(View.GONE);
            }
        };

        // 启动新的计时器
        countDownTimer.start();
    }
}
