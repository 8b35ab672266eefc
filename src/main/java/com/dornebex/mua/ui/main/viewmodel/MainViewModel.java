/*
 * View model for the main screen that passes repository requests through to the activity and shows
 * a blocking dialog on whichever activity should host it. Each getter returns the LiveData from
 * MainRepository unchanged for the caller to observe. The dialog methods share the loadingDialog
 * field, and onCleared dismisses any dialog still open when the view model is discarded.
 */
package com.dornebex.mua.ui.main.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dornebex.mua.repository.MainRepository;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.kit.startup.TimeAlertDialog;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.entity.TheReacllBean;
import com.valletro.fq.stub.entity.UserOnLineData;
import com.valletro.fq.stub.entity.YoungerIsOpenBean;
import com.valletro.fq.stub.entity.YoungerTimeBean;
import com.valletro.fq.stub.entity.task.SignBean;
import com.valletro.fq.voice.activity.RoomActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MainViewModel extends ViewModel {
    /**
     * Package-visible so that MainViewModel_MembersInjector can set it after construction; it is
     * still null while the constructor runs.
     */
    ApiClient networkApi;
    private final MainRepository repository;
    private TimeAlertDialog loadingDialog;

    public MainViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<YoungerTimeBean>> getYoungerTime() {
        return repository.getYoungerTime();
    }

    public LiveData<Resource<YoungerIsOpenBean>> getYoungerIsOpen() {
        return repository.getYoungerIsOpen();
    }

    public LiveData<Resource<List<CustomMsgBean>>> getCustomMsgList() {
        return repository.getCustomMsgs();
    }

    public LiveData<Resource<List<String>>> getStringList() {
        return repository.getTags();
    }

    public LiveData<Resource<List<TheReacllBean>>> getRecallList() {
        return repository.getTheReacllList();
    }

    public LiveData<Resource<List<SignBean>>> getSignList() {
        return repository.getSignList();
    }

    public LiveData<Resource<List<UserOnLineData>>> getUserOnLine(String filterSex, int type) {
        return repository.getOnlineUsers(filterSex, type);
    }

    public void showLoadingDialog() {
        // The host comes from getDialogContext, which may finish the room screen before the dialog
        // is built.
        loadingDialog = new TimeAlertDialog(getDialogContext());
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Safe to call before any show. It clears the reference, so calling it twice
        // dismisses the dialog only once.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onCleared() {
        // Dismissing first keeps the dialog from staying up after the view model is gone.
        dismissLoadingDialog();
        super.onCleared();
    }

    // When the room is on top, it is closed and the dialog goes to the activity below it
    private Context getDialogContext() {
        Activity currentActivity = ActivityTrackerImpl.getInstance().getCurrentActivity();
        // If the tracker reports no current activity, null is returned, since instanceof is false
        // for null.
        if (!(currentActivity instanceof RoomActivity)) {
            return currentActivity;
        }
        // Walks the tracker's map from its last entry backwards and takes the first activity that
        // is not the current one. With entries [Main, Room] and Room on top, this returns Main. If
        // no other entry exists, the room activity itself is returned after finish is called on
        // it.
        LinkedHashMap<Class<? extends Activity>, Activity> activityMap = ActivityTrackerImpl.getInstance().getActivityMap();
        List<Map.Entry<Class<? extends Activity>, Activity>> arrayList = new ArrayList(activityMap.entrySet());
        int size = activityMap.size();
        Activity activity = currentActivity;
        ListIterator listIterator = arrayList.listIterator(size);
        while (listIterator.hasPrevious()) {
            Activity entryActivity = (Activity) ((Map.Entry) listIterator.previous()).getValue();
            if (entryActivity != activity) {
                activity = entryActivity;
                break;
            }
        }
        currentActivity.finish();
        return activity;
    }
}
