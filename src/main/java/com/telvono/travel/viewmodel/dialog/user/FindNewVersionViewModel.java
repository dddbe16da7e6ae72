/*
 * Downloads an installation package through the interactor and reports each stage twice: to
 * DownloadHelper's companion, for the notification, and to LiveData observed by the dialog. Start,
 * progress and failure share progressLiveData, where -1 marks failure, while the finished file
 * goes to fileLiveData.
 */
package com.telvono.travel.viewmodel.dialog.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.telvono.travel.base.viewmodel.BaseViewModel;

import java.io.File;

import unnamed.DownloadCallback;
import unnamed.DownloadHelper;
import unnamed.FindNewVersionInteractor;
import unnamed.ViewModelDependencies;

public final class FindNewVersionViewModel extends BaseViewModel {


    public final FindNewVersionInteractor findNewVersionInteractor;

    public FindNewVersionViewModel(FindNewVersionInteractor findNewVersionInteractor, ViewModelDependencies deps) {
        super(findNewVersionInteractor, deps);
        this.findNewVersionInteractor = findNewVersionInteractor;
    }

    /** The downloaded installation package. */
    public final MutableLiveData<File> fileLiveData = new MutableLiveData<>();

    /** 0 when the download starts, then the percentage; -1 when it fails. */
    public final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    /** Downloads the installation package at url, showing its progress in the notification too. */
    public void download(String url) {
        // Runs in viewModelScope, so work the interactor launches there is cancelled when this
        // ViewModel is cleared.
        findNewVersionInteractor.download(ViewModelKt.getViewModelScope(this), url, new DownloadCallback() {
            @Override
            public void onStart() {
                // Each callback tells DownloadHelper first and then posts. postValue can merge
                // values posted before the main thread delivers them, so observers may miss
                // intermediate percentages that the helper still receives.
                DownloadHelper.Companion.callStart();
                progressLiveData.postValue(0);
            }

            @Override
            public void onProgress(int progress) {
                DownloadHelper.Companion.callProgress(progress);
                progressLiveData.postValue(progress);
            }

            @Override
            public void onSuccess(File file) {
                DownloadHelper.Companion.callFinish(file);
                fileLiveData.postValue(file);
            }

            @Override
            public void onError(String message) {
                DownloadHelper.Companion.callFail();
                progressLiveData.postValue(-1);
            }
        });
    }
}
