/*
 * Wraps a ranking list read from the capitalized key Ranks.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

public class RoomRanks {

    private List<String> Ranks;

    public List<String> getRanks() {
            return Ranks;
    }

    public void setRanks(List<String> Ranks) {
        this.Ranks = Ranks;
    }
}
