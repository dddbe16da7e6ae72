/*
 * Turns the interactor's download callbacks into two LiveData streams for a dialog. Progress
 * numbers go to statusLiveData and the finished file goes to fileLiveData. Every call to download
 * reports into the same two streams.
 */
package com.telvono.travel.viewmodel.dialog.plan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.telvono.travel.base.viewmodel.BaseViewModel;

import java.io.File;

import unnamed.DownloadAlbumInteractor;
import unnamed.DownloadCallback;
import unnamed.ViewModelDependencies;

public final class DownloadAlbumViewModel extends BaseViewModel {


    public final DownloadAlbumInteractor downloadAlbumInteractor;

    public DownloadAlbumViewModel(DownloadAlbumInteractor downloadAlbumInteractor, ViewModelDependencies deps) {
        super(downloadAlbumInteractor, deps);
        this.downloadAlbumInteractor = downloadAlbumInteractor;
    }

    /** Each downloaded picture. */
    public final MutableLiveData<File> fileLiveData = new MutableLiveData<>();

    /** 0 when a picture starts, then its percentage; -1 when it fails. */
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    /** Downloads the picture at url into the folder path. */
    public void download(String url, String path) {
        // Passing viewModelScope means work the interactor launches in that scope is cancelled
        // when this ViewModel is cleared.
        downloadAlbumInteractor.download(ViewModelKt.getViewModelScope(this), url, path, new DownloadCallback() {
            @Override
            public void onStart() {
                // postValue hands the value to the main thread, and if several posts land before
                // it runs, observers see only the last one; a quick 0 followed by a percentage may
                // therefore show only the percentage.
                statusLiveData.postValue(0);
            }

            @Override
            public void onProgress(int progress) {
                statusLiveData.postValue(progress);
            }

            @Override
            public void onSuccess(File file) {
                fileLiveData.postValue(file);
            }

            @Override
            public void onError(String message) {
                statusLiveData.postValue(-1);
            }
        });
    }
}
