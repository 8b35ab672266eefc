/*
 * Keeps the latest seat order as MicroSort wrappers built from room data; both methods lock on the
 * cache, so an update and a clear never run at the same time.
 */
package com.valletro.fq.stub.room;

import com.valletro.fq.stub.entity.socket.MicroSort;
import com.valletro.fq.stub.entity.socket.RoomData;

import java.util.ArrayList;
import java.util.List;

public class MicroSortCache {

    private List<MicroSort> microSorts;

    /**
     * Builds the new list first and then swaps it in with one assignment, so a null input keeps
     * the old order while an empty list replaces it with an empty one.
     */
    public synchronized void updateSorts(List<RoomData.MicroOrder> sorts) {
        if (sorts != null) {
            List<MicroSort> tempList = new ArrayList<>();
            for (RoomData.MicroOrder one : sorts) {
                MicroSort microSort = new MicroSort();
                microSort.setMicroOrderData(one);
                tempList.add(microSort);
            }

            microSorts = tempList;
        }
    }

    public synchronized void clearSorts() {
        if (microSorts != null) {
            microSorts.clear();
        }
    }

}
