// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): @-mentions typed
// into the input box: the mentioned team members and robot, and the "@name " text they put in.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AitManager implements TextWatcher {
    private final boolean robotEnable;
    private final List<String> aitTeamMember = new ArrayList<>();
    private String aitRobot;
    private String aitRobotName;
    private AitTextChangeListener listener;

    /**
     * context and teamId are ignored in this stub and nothing adds to aitTeamMember, so
     * getAitTeamMember always returns an empty list; the UIKit's manager tracks the team members
     * picked for a mention.
     */
    public AitManager(Context context, String teamId, boolean robotEnable) {
        this.robotEnable = robotEnable;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public List<String> getAitTeamMember() {
        return new ArrayList<>(aitTeamMember);
    }

    /** The robot mentioned in the text, or null. */
    public String getAitRobot() {
        return aitRobot;
    }

    /** The text without the robot's "@name " mention. */
    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null || aitRobotName == null || robotAccount == null || !robotAccount.equals(aitRobot)) {
            return text;
        }
        return text.replace("@" + aitRobotName + " ", "");
    }

    /** Puts "@name " into the input box at start and remembers the robot. */
    public void insertAitRobot(String account, String name, int start) {
        if (!robotEnable) {
            return;
        }
        aitRobot = account;
        aitRobotName = name;
        String content = "@" + name + " ";
        if (listener != null) {
            listener.onTextAdd(content, start, content.length());
        }
    }

    public void reset() {
        aitTeamMember.clear();
        aitRobot = null;
        aitRobotName = null;
    }

    /** The member picker is not part of this stand-in; nothing comes back from it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A mention deleted from the text is forgotten. */
    @Override
    public void afterTextChanged(Editable s) {
        if (aitRobotName != null && !s.toString().contains("@" + aitRobotName)) {
            aitRobot = null;
            aitRobotName = null;
        }
    }
}
