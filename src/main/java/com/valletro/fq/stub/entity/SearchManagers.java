/*
 * Wraps a member_list of RoomManagers; the getter returns the stored reference, null until set.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class SearchManagers {


    private List<RoomManagers> member_list;

    public List<RoomManagers> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<RoomManagers> member_list) {
        this.member_list = member_list;
    }

}
