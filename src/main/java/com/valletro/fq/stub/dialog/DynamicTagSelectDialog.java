/*
 * Two-step picker for a tag and then one of its topics. setTagData lists every tag name in a flow
 * layout. Tapping a tag stores its id and name, refills the same name list with that tag's topics
 * and redraws as step 2. Tapping a topic passes tag and topic to the listener and dismisses.
 * Because one shared list feeds both steps, a tap position indexes tag_list in step 1 and the
 * selected tag's topic_list in step 2.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.TopicTagBinding;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicTagSelectDialog extends BaseDialog<TopicTagBinding> {
    DynamicTagTopicBean tagData;
    String tagId, tagName, topicId, topicName;
    DynamicTagTopicBean.TagListBean selectedTag;

    public DynamicTagSelectDialog(Context context) {
        super(context);
        // Sizes the container to the full screen width and four sevenths of the screen height.
        AspectRatioUtils.setAspectRatio(mBinding.container, ScreenUtils2.getScreenWidth(mContext),
                Math.round(ScreenUtils2.getScreenHeight(mContext) / 7 * 4));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_dynamic_one_select;
    }

    private TagSelectedListener listener;

    public void setTagSelectedListener(TagSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {

    }

    public void setTagData(DynamicTagTopicBean tagData) {
        // tagData and its tag_list must be non-null. Calling this again returns to step 1 and
        // clears any earlier selection.
        this.tagData = tagData;
        mBinding.titleText.setText("选择标签");
        tagNames.clear();
        //初始化数据
        for (int i = 0; i < tagData.tag_list.size(); i++) {
            tagNames.add(tagData.tag_list.get(i).tag_name);
        }
        tagId = "";
        tagName = "";
        topicId = "";
        topicName = "";
        showStep(1);

    }

    private void showStep(int step) {
        mBinding.titleText.setText(step == 1 ? "选择标签" : "选择话题");
        // A new adapter is made for each step over the same list, so the flow layout redraws with
        // the refilled names.
        mBinding.tagFlowLayout.setAdapter(new TagAdapter<String>(tagNames) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //根据layout_id布局来创建控件
                TextView custom_tv = (TextView) LayoutInflater.from(mContext).inflate(
                        R.layout.dy_topic_tag_flowlay_tv, mBinding.tagFlowLayout, false);
                //设置控件的值
                custom_tv.setText("# " + s);
                //返回控件
                return custom_tv;
            }
        });

        mBinding.tagFlowLayout.setOnTagClickListener(
                (view, position, parent) -> {

                            // step is captured by this lambda, so each listener knows which stage
                            // it was installed for.
                            if (step == 1) {
                                //标签
                                selectedTag = tagData.tag_list.get(position);
                                tagId = selectedTag.id;
                                tagName = selectedTag.tag_name;
                                // Cleared in place and refilled in topic_list order, so step 2
                                // positions line up with topic_list.
                                tagNames.clear();
                                //初始化数据

                                for (int i = 0; i < selectedTag.topic_list.size(); i++) {
                                    tagNames.add(selectedTag.topic_list.get(i).topic_name);
                                }
                                showStep(2);
                            } else {
                                if (selectedTag != null && selectedTag.topic_list != null) {
                                    DynamicTagTopicBean.TagListBean.TopicListBean tagListBean =
                                            selectedTag.topic_list.get(position);
                                    topicId = tagListBean.id;
                                    topicName = tagListBean.topic_name;
                                    // The listener is optional; without one, a topic tap only
                                    // dismisses.
                                    if (listener != null) {
                                        listener.onTagSelected(tagId, tagName, topicId, topicName);

                                    }
                                    dismiss();
                                }
                            }
                            // Returning true marks every tap as handled.
                            return true;
                        });

    }

    public interface TagSelectedListener {
        void onTagSelected(String tagId,String tagName, String topicId,String topicName);
    }

    /**
     * Holds the names for whichever level is shown, copied in the same order as the source list,
     * which the click handler relies on.
     */
    private List<String> tagNames = new ArrayList<>();
}
